package unnamed;

/** Base of serializable records; declares nothing of its own. */
public abstract class SerializableRecordBase {
}
