/*
 * Recovers barcode metadata from the codewords of one row indicator column, then clears codewords
 * in that column that disagree with it. Only value mod 30 of each codeword is read. The row,
 * shifted by 2 on the right-hand side, decides by row mod 3 which field the value feeds: upper row
 * count, error correction level with lower row count, or column count. Candidates gather in
 * tallies, and the first value of each tally is used.
 */
package unnamed;

// Row indicator column; isLeft tells on which side of the barcode it lies.
public final class LeftDecoder extends FrameClock {
    public final boolean isLeft;

    public LeftDecoder(BarcodeBounds bounds, boolean isLeft) {
        super(bounds);
        this.isLeft = isLeft;
    }

    /**
     * Returns null when any field lacks a candidate or the totals are out of range. Otherwise it
     * prunes the shared codeword array as a side effect and returns the metadata.
     */
    public final PdfCodeword getBarcodeMetadata() {
        PdfCodeword[] codewords = (PdfCodeword[]) this.codewords;
        ValueTally columnCount = new ValueTally();
        ValueTally rowCountUpperPart = new ValueTally();
        ValueTally rowCountLowerPart = new ValueTally();
        ValueTally errorCorrectionLevel = new ValueTally();
        for (PdfCodeword codeword : codewords) {
            if (codeword != null) {
                codeword.setRowNumberAsRowIndicatorColumn();
                // Only value mod 30 carries metadata, so 64 and 34 both give 4.
                int rowIndicatorValue = codeword.value % 30;
                int row = codeword.row;
                // Shifting the right column's row by 2 lines its row groups up with the left
                // column's field order.
                if (!this.isLeft) {
                    row += 2;
                }
                // Example on the left side: row 0 with value 64 gives 4 and an upper part of 13.
                // Row 1 with 35 gives 5, so level 1 and lower part 2. Row 2 with 38 gives 8, so
                // column count 9.
                int rowGroup = row % 3;
                if (rowGroup != 0) {
                    if (rowGroup != 1) {
                        if (rowGroup == 2) {
                            rowIndicatorValue++;
                            columnCount.setValue(rowIndicatorValue);
                        }
                    } else {
                        errorCorrectionLevel.setValue(rowIndicatorValue / 3);
                        rowCountLowerPart.setValue(rowIndicatorValue % 3);
                    }
                } else {
                    rowCountUpperPart.setValue(rowIndicatorValue * 3 + 1);
                }
            }
        }
        // The metadata is accepted only if all four tallies hold a value, there is at least one
        // column, and upper plus lower rows fall in 3..90.
        if (columnCount.getValue().length != 0 && rowCountUpperPart.getValue().length != 0
                && rowCountLowerPart.getValue().length != 0 && errorCorrectionLevel.getValue().length != 0
                && columnCount.getValue()[0] >= 1
                && rowCountUpperPart.getValue()[0] + rowCountLowerPart.getValue()[0] >= 3
                && rowCountUpperPart.getValue()[0] + rowCountLowerPart.getValue()[0] <= 90) {
            PdfCodeword metadata = new PdfCodeword(columnCount.getValue()[0], rowCountUpperPart.getValue()[0],
                    rowCountLowerPart.getValue()[0], errorCorrectionLevel.getValue()[0], 0);
            // Pruning happens before returning, so later reads of the same array see only
            // consistent codewords.
            removeIncorrectCodewords(codewords, metadata);
            return metadata;
        }
        return null;
    }

    // Clears codewords that do not agree with the given metadata.
    public final void removeIncorrectCodewords(PdfCodeword[] codewords, PdfCodeword metadata) {
        for (int i = 0; i < codewords.length; i++) {
            PdfCodeword codeword = codewords[i];
            if (codeword != null) {
                int rowIndicatorValue = codeword.value % 30;
                int row = codeword.row;
                // A codeword whose row exceeds the metadata's row value is dropped without further
                // checks.
                if (row > metadata.row) {
                    codewords[i] = null;
                } else {
                    if (!this.isLeft) {
                        row += 2;
                    }
                    // This uses the same grouping as getBarcodeMetadata, and each group checks
                    // only the field it encodes.
                    int rowGroup = row % 3;
                    if (rowGroup != 0) {
                        if (rowGroup != 1) {
                            if (rowGroup == 2) {
                                rowIndicatorValue++;
                                if (rowIndicatorValue != metadata.columnCount) {
                                    codewords[i] = null;
                                }
                            }
                        } else if (rowIndicatorValue / 3 != metadata.errorCorrectionLevel || rowIndicatorValue % 3 != metadata.value) {
                            codewords[i] = null;
                        }
                    } else if (rowIndicatorValue * 3 + 1 != metadata.rowCountUpperPart) {
                        codewords[i] = null;
                    }
                }
            }
        }
    }

    @Override
    public final String toString() {
        // The side is printed first, followed by the base class's text.
        return "IsLeft: " + this.isLeft + "\n" + super.toString();
    }
}
