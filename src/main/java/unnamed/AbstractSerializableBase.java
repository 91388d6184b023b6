/*
 * Abstract base type that adds no members to SerializableRecordBase.
 */
package unnamed;

public abstract class AbstractSerializableBase extends SerializableRecordBase {}
