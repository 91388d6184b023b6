/*
 * Converts PreviewDither objects to and from any kotlinx.serialization format through one shared
 * descriptor of nine named elements. The element indices fixed in the static block drive
 * everything else: deserialize switches on them, serialize writes them in the same order, and
 * childSerializers lists one serializer per index, so all four must change together. Decoding
 * records which elements arrived in a bit mask that is handed to the PreviewDither constructor.
 * Encoding writes every element except algo when it holds its default.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PreviewDitherSerializer implements GeneratedSerializer {

    /**
     * Declared before descriptor so the static block below can pass this already non-null instance
     * into the descriptor.
     */
    public static final PreviewDitherSerializer INSTANCE = new PreviewDitherSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls sets indices 0 to 8; the second argument marks an
        // element optional, and only algo is, so the descriptor treats the other eight as
        // required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.talvirio.inkco.data.file.model.PreviewDither", INSTANCE, 9);
        serialDescriptor.addElement("url", false);
        serialDescriptor.addElement("width", false);
        serialDescriptor.addElement("height", false);
        serialDescriptor.addElement("imageWidth", false);
        serialDescriptor.addElement("imageHeight", false);
        serialDescriptor.addElement("left", false);
        serialDescriptor.addElement("top", false);
        serialDescriptor.addElement("mode", false);
        serialDescriptor.addElement("algo", true);
        descriptor = serialDescriptor;
    }

    @Override
    public PreviewDither deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The placeholders null, 0 and 0.0F are passed for any element that never arrives; the
        // mask tells them apart from real values.
        String url = null;
        String mode = null;
        String algo = null;
        int width = 0;
        int height = 0;
        int imageWidth = 0;
        int imageHeight = 0;
        float left = 0.0F;
        float top = 0.0F;
        int presentMask = 0;
        // Elements may come in any order; a repeated index overwrites the earlier value and sets
        // the same bit again. For example, reading url, width and algo gives presentMask 1 | 2 |
        // 256 = 259.
        while (true) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // -1 means no elements remain; endStructure must run before the object is built
                // and returned.
                case -1:
                    composite.endStructure(desc);
                    return new PreviewDither(presentMask, url, width, height, imageWidth, imageHeight, left, top, mode, algo);

                case 0:
                    url = composite.decodeStringElement(desc, index);
                    presentMask |= 1;
                    break;
                case 1:
                    width = composite.decodeIntElement(desc, index);
                    presentMask |= 2;
                    break;
                case 2:
                    height = composite.decodeIntElement(desc, index);
                    presentMask |= 4;
                    break;
                case 3:
                    imageWidth = composite.decodeIntElement(desc, index);
                    presentMask |= 8;
                    break;
                case 4:
                    imageHeight = composite.decodeIntElement(desc, index);
                    presentMask |= 16;
                    break;
                case 5:
                    left = composite.decodeFloatElement(desc, index);
                    presentMask |= 32;
                    break;
                case 6:
                    top = composite.decodeFloatElement(desc, index);
                    presentMask |= 64;
                    break;
                case 7:
                    mode = composite.decodeStringElement(desc, index);
                    presentMask |= 128;
                    break;
                case 8:
                    algo = composite.decodeStringElement(desc, index);
                    presentMask |= 256;
                    break;
                default:
                    // Any index outside 0 to 8 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
    }


    @Override
    public void serialize(Encoder encoder, Object value) {
        SerialDescriptor desc = this.getDescriptor();
        // Any value that is not a PreviewDither fails this cast with ClassCastException.
        PreviewDither dither = (PreviewDither) value;
        CompositeEncoder structure = encoder.beginStructure(desc);
        String url = dither.url;
        String algo = dither.algo;
        structure.encodeStringElement(desc, 0, url);
        structure.encodeIntElement(desc, 1, dither.width);
        structure.encodeIntElement(desc, 2, dither.height);
        structure.encodeIntElement(desc, 3, dither.imageWidth);
        structure.encodeIntElement(desc, 4, dither.imageHeight);
        float left = dither.left;
        structure.encodeFloatElement(desc, 5, left);
        float top = dither.top;
        structure.encodeFloatElement(desc, 6, top);
        structure.encodeStringElement(desc, 7, dither.mode);
        // "algo" is optional and is skipped when it holds its default "FLOYD"
        if (structure.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(algo, "FLOYD")) {
            structure.encodeStringElement(desc, 8, algo);
        }

        structure.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        // One serializer per descriptor index, in the same order: a string, four ints, two floats
        // and two strings.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the single static descriptor, which every call of deserialize and serialize
        // shares.
        return descriptor;
    }
}
