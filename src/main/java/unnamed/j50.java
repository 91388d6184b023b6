package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

/**
 * A decoder (kotlinx.serialization's Decoder and, once a structure is begun, CompositeDecoder).
 */
public interface j50 extends Decoder, CompositeDecoder {
}
