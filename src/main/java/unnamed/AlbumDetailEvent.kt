package unnamed

/**
 * One-off effects of the album detail page, handled once by the fragment: a save of the album
 * (its name, count and covers go to the album tab), a change of its photos, or the album is gone.
 */
sealed class AlbumDetailEvent {
    /** Photos were removed from an album of this type. */
    class PhotosRemoved(type: AlbumType?) : AlbumTypeChangedEvent(type)

    /** The rename dialog closes (false) after the album was saved under its new name. */
    class ShowRenameDialog(@JvmField val show: Boolean) : AlbumSaveEvent(show)
}

/** The album was saved; syncEnabled asks the album tab to reload instead of patching. */
open class AlbumSaveEvent(@JvmField val syncEnabled: Boolean) : AlbumDetailEvent()

/** The photos of an album of this type changed. */
open class AlbumTypeChangedEvent(@JvmField val source: AlbumType?) : AlbumDetailEvent()

/** The album was deleted: the page closes. */
object AlbumDismissEvent : AlbumDetailEvent()
