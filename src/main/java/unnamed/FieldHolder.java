package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.rss.expanded.decoders.AbstractExpandedDecoder;

/**
 * The description of a map entry's fields (protobuf MapEntryLite metadata: key type first, value
 * type second, default value third), and, as a reader, the bits of an expanded RSS symbol held in
 * third, which format decodes with ZXing.
 */
public final class FieldHolder implements DataReader {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public FieldHolder(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * Decodes the general-purpose fields of the bits from position start on (the header the
     * bits carry selects it) and appends them to sb.
     */
    public String format(int start, StringBuilder sb) throws ReadException, DetectionFailedException {
        try {
            sb.append(AbstractExpandedDecoder.createDecoder((BitArray) this.third).parseInformation());
            return sb.toString();
        } catch (NotFoundException e) {
            throw new DetectionFailedException("No fields from position " + start);
        } catch (FormatException e) {
            throw new ReadException("Malformed fields from position " + start);
        }
    }
}
