package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The serializers of a triple's three parts; its descriptor has the elements "first", "second"
 * and "third" with their descriptors.
 */
public final class SerializerTriple {
    public final KSerializer first;
    public final KSerializer second;
    public final KSerializer third;

    public SerializerTriple(KSerializer first, KSerializer second, KSerializer third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
