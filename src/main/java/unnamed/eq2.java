package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * An encoder (kotlinx.serialization's Encoder and, once a structure is begun, CompositeEncoder).
 */
public interface eq2 extends Encoder, CompositeEncoder {
}
