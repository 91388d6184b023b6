package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A serial descriptor: the shape (name, kind, elements) of a serializable type.
 */
public interface ok2 extends SerialDescriptor {
}
