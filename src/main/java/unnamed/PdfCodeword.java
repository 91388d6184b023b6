package unnamed;

/**
 * A PDF417 codeword (value, bucket, row) and, built with the five-value constructor, the symbol's
 * metadata read from its row indicators (ZXing's Codeword and BarcodeMetadata): column count, the
 * upper and lower parts of the row count (the lower part kept in value), the error correction
 * level, and the row count in row.
 */
public final class PdfCodeword {
    public int value;
    public int bucket;
    /** Row number; -1 while unknown. For metadata, the row count. */
    public int row = -1;
    public int columnCount;
    public int rowCountUpperPart;
    public int errorCorrectionLevel;

    public PdfCodeword(int columnCount, int rowCountUpperPart, int rowCountLowerPart, int errorCorrectionLevel,
            int bucket) {
        this.columnCount = columnCount;
        this.rowCountUpperPart = rowCountUpperPart;
        this.value = rowCountLowerPart;
        this.errorCorrectionLevel = errorCorrectionLevel;
        this.bucket = bucket;
        this.row = rowCountUpperPart + rowCountLowerPart;
    }

    /** Sets the row from a row indicator codeword's value and bucket. */
    public void setRowNumberAsRowIndicatorColumn() {
        this.row = (this.value / 30) * 3 + this.bucket / 3;
    }
}
