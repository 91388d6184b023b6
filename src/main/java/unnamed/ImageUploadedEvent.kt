package unnamed

/** Tells the personal info page that the new avatar was stored. */
object ImageUploadedEvent
