package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of PreviewDitherResult: three required strings, imagePath, template and
 * templateStyle.
 */
public final class PreviewDitherResultSerializer implements StructSerializer {
    public static final PreviewDitherResultSerializer INSTANCE = new PreviewDitherResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.PreviewDitherResult", INSTANCE, 3);
        generated.addElement("imagePath", false);
        generated.addElement("template", false);
        generated.addElement("templateStyle", false);
        descriptor = generated;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        String imagePath = null;
        String template = null;
        String templateStyle = null;
        int seen = 0;
        while (true) {
            int index = structure.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                imagePath = structure.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                template = structure.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                templateStyle = structure.decodeStringElement(descriptor, 2);
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        structure.endStructure(descriptor);
        return new PreviewDitherResult(imagePath, seen, template, templateStyle);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PreviewDitherResult result = (PreviewDitherResult) value;
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeStringElement(descriptor, 0, result.imagePath);
        structure.encodeStringElement(descriptor, 1, result.template);
        structure.encodeStringElement(descriptor, 2, result.templateStyle);
        structure.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
