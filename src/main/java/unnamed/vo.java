package unnamed;

import java.io.FilterInputStream;

/**
 * An input stream reading a buffered source (BufferedSource.inputStream). kind 1 is the only
 * kind the callers make.
 */
public final class vo extends FilterInputStream {
    public final int kind;

    public vo(sa2 source, int kind) {
        super(source.source.inputStream());
        this.kind = kind;
    }
}
