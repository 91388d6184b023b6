package unnamed;

public abstract class ProducerBufferBase extends BufferHeader {

    /** Offset of the field looked up by the name "producerLimit". */
    public static final long producerLimitOffset = FieldUpdaters.newLongUpdater(ProducerBufferBase.class, "producerLimit");

    /**
     * The updater above finds this field by the name "producerLimit", so renaming it breaks that
     * lookup.
     */
    public long producerLimit;

    public Object[] buffer;
}
