package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/** The descriptor of a list whose elements elementDescriptor describes (kotlinx's list descriptor). */
public final class eh extends p71 {

    public final int kind;

    public eh(SerialDescriptor elementDescriptor, int kind) {
        super(SerialDescriptorsKt.listSerialDescriptor(elementDescriptor));
        this.kind = kind;
    }
}
