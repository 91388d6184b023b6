package unnamed;

import java.util.Formatter;

/**
 * A column of a PDF417 detection result (ZXing's DetectionResultColumn): one codeword slot for
 * each image row of its bounds.
 */
public class FrameClock {
    public final BarcodeBounds bounds;
    public final Object codewords;

    public FrameClock(BarcodeBounds bounds) {
        this.bounds = bounds;
        this.codewords = new PdfCodeword[bounds.maxY - bounds.minY + 1];
    }

    @Override
    public String toString() {
        try (Formatter formatter = new Formatter()) {
            int row = 0;
            for (PdfCodeword codeword : (PdfCodeword[]) codewords) {
                if (codeword == null) {
                    formatter.format("%3d:    |   %n", row++);
                    continue;
                }
                formatter.format("%3d: %3d|%3d%n", row++, codeword.row, codeword.value);
            }
            return formatter.toString();
        }
    }
}
