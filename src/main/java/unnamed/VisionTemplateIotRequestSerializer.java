/*
 * kotlinx.serialization serializer for VisionTemplateIotRequest with nine required fields: eight
 * strings and a map named model at index 6. The descriptor built at class load fixes the serial
 * names and their index order, and childSerializers, deserialize and serialize all depend on that
 * order. Decoding accepts fields in any order and passes a bit mask of the fields it saw to the
 * constructor.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VisionTemplateIotRequestSerializer implements GeneratedSerializer {
   /**
    * Single shared instance; the static block passes it to the descriptor, so it must be created
    * before that block runs, which its position above the block ensures.
    */
   public static final VisionTemplateIotRequestSerializer INSTANCE = new VisionTemplateIotRequestSerializer();
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = VisionTemplateIotRequest.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Index 6 uses the map serializer that VisionTemplateIotRequest supplies lazily; every other
      // slot is StringSerializer, in descriptor order.
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, (KSerializer) lazySerializers[6].getValue(), stringSerializer, stringSerializer};
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The type takes no type parameters, so this array is empty.
      return new KSerializer[0];
   }

   static {
      // The second argument of addElement marks an element as optional, and all nine are added as
      // required. The index order here is the element index used by deserialize and serialize.
      PluginGeneratedSerialDescriptor nameIndex = new PluginGeneratedSerialDescriptor("com.talvirio.inkco.data.device.dto.VisionTemplateIotRequest", INSTANCE, 9);
      nameIndex.addElement("tenantId", false);
      nameIndex.addElement("userId", false);
      nameIndex.addElement("sn", false);
      nameIndex.addElement("source", false);
      nameIndex.addElement("templateId", false);
      nameIndex.addElement("mode", false);
      nameIndex.addElement("model", false);
      nameIndex.addElement("filetype", false);
      nameIndex.addElement("algo", false);
      descriptor = nameIndex;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = VisionTemplateIotRequestSerializer.descriptor;
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      Lazy[] lazySerializers = VisionTemplateIotRequest.childSerializers;
      boolean reading = true;
      // Bit i is set when index i is read. For example, tenantId, sn and model give 1|4|64 = 69,
      // and all nine fields give 511.
      int seenMask = 0;
      String tenantId = null;
      String userId = null;
      String sn = null;
      String source = null;
      String templateId = null;
      String mode = null;
      Map model = null;
      String fileType = null;
      String algo = null;

      while (reading) {
         // decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE) when no elements are left,
         // which ends the loop.
         int index = reader.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               tenantId = reader.decodeStringElement(descriptor, 0);
               seenMask |= 1;
               break;
            case 1:
               userId = reader.decodeStringElement(descriptor, 1);
               seenMask |= 2;
               break;
            case 2:
               sn = reader.decodeStringElement(descriptor, 2);
               seenMask |= 4;
               break;
            case 3:
               source = reader.decodeStringElement(descriptor, 3);
               seenMask |= 8;
               break;
            case 4:
               templateId = reader.decodeStringElement(descriptor, 4);
               seenMask |= 16;
               break;
            case 5:
               mode = reader.decodeStringElement(descriptor, 5);
               seenMask |= 32;
               break;
            case 6:
               // The model decoded so far is passed as the previous value, so a repeated model
               // element is decoded with the earlier map available; a repeated string element
               // simply overwrites the earlier value.
               model = (Map) reader.decodeSerializableElement(descriptor, 6, (KSerializer) lazySerializers[6].getValue(), model);
               seenMask |= 64;
               break;
            case 7:
               fileType = reader.decodeStringElement(descriptor, 7);
               seenMask |= 128;
               break;
            case 8:
               algo = reader.decodeStringElement(descriptor, 8);
               seenMask |= 256;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }

      // Fields never seen stay null, and the mask tells the constructor which fields arrived.
      reader.endStructure(descriptor);
      return new VisionTemplateIotRequest(seenMask, tenantId, userId, sn, source, templateId, mode, model, fileType, algo);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      VisionTemplateIotRequest request = (VisionTemplateIotRequest) value;
      SerialDescriptor descriptor = VisionTemplateIotRequestSerializer.descriptor;
      CompositeEncoder structure = encoder.beginStructure(descriptor);
      Lazy[] lazySerializers = VisionTemplateIotRequest.childSerializers;
      // Every field is written on every call, in index order, with no check for defaults or nulls.
      structure.encodeStringElement(descriptor, 0, request.tenantId);
      structure.encodeStringElement(descriptor, 1, request.userId);
      structure.encodeStringElement(descriptor, 2, request.sn);
      structure.encodeStringElement(descriptor, 3, request.source);
      structure.encodeStringElement(descriptor, 4, request.templateId);
      structure.encodeStringElement(descriptor, 5, request.mode);
      structure.encodeSerializableElement(descriptor, 6, (KSerializer) lazySerializers[6].getValue(), request.model);
      structure.encodeStringElement(descriptor, 7, request.fileType);
      structure.encodeStringElement(descriptor, 8, request.algo);
      structure.endStructure(descriptor);
   }
}
