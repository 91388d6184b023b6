package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/**
 * The descriptor of an enum serializer: one element per constant, of kind ENUM.
 */
public final class im0 extends i42 {
    public im0(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
    }

    @Override
    public final SerialKind getKind() {
        return SerialKind.ENUM.INSTANCE;
    }
}
