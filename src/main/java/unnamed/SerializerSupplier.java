/*
 * A Function0 bound to one NameIndex, whose lambdaId picks what invoke computes. Id 0 yields the
 * child serializers of the index's generated serializer. Id 1 yields the descriptors of its
 * type-parameter serializers, packed by DescriptorArrays.compactArray. Any other id yields
 * DeviceDetailFactory.descriptorHashCode over the typeParameterDescriptors value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class SerializerSupplier implements Function0 {
    public final int lambdaId;
    public final NameIndex serializer;

    public SerializerSupplier(NameIndex nameIndex, int lambdaId) {
        this.lambdaId = lambdaId;
        this.serializer = nameIndex;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        // lambdaId is final and set at construction, so an instance runs the same branch on every
        // call.
        switch (this.lambdaId) {
            case 0:
                NameIndex enumDescriptor = this.serializer;
                GeneratedSerializer generatedSerializer = enumDescriptor.generatedSerializer;
                if (generatedSerializer != null) {
                    return generatedSerializer.childSerializers();
                }
                // A NameIndex without a generated serializer yields the shared EMPTY_SERIALIZERS
                // constant, not null.
                return SerializerConstants.EMPTY_SERIALIZERS;
            case 1:
                NameIndex enumDescriptor2 = this.serializer;
                GeneratedSerializer generatedSerializer2 = enumDescriptor2.generatedSerializer;
                ArrayList list;
                if (generatedSerializer2 != null) {
                    Serializer[] typeSerializers = generatedSerializer2.typeParametersSerializers();
                    list = new ArrayList<>(typeSerializers.length);
                    for (Serializer typeSerializer : typeSerializers) {
                        // Descriptors keep the order of typeParametersSerializers.
                        list.add(typeSerializer.getDescriptor());
                    }
                } else {
                    // With no generated serializer the list stays null, and that null itself is
                    // passed to compactArray.
                    list = null;
                }
                return DescriptorArrays.compactArray(list);
            default:
                NameIndex enumDescriptor3 = this.serializer;
                return DeviceDetailFactory.descriptorHashCode(enumDescriptor3, (MetadataReader[]) enumDescriptor3.typeParameterDescriptors.getValue());
        }
    }
}
