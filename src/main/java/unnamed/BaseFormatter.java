package unnamed;

/** Describes the data its reader gives. */
public abstract class BaseFormatter {

    public final DataReader source;

    public BaseFormatter(DataReader source) {
        this.source = source;
    }

    public abstract String describe() throws ReadException, DetectionFailedException;
}
