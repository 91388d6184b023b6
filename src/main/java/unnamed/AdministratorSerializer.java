/*
 * Converts Administrator objects to and from any kotlinx.serialization format as a structure of
 * five string fields: id, name, nickname, picture and gender. A single static descriptor marks all
 * five fields optional. deserialize reads fields in whatever order the decoder yields them and
 * records which ones arrived in a bit mask handed to the Administrator constructor. serialize
 * writes only fields that differ from the empty string, unless the format asks for defaults. Both
 * directions use the descriptor's element indices 0 to 4.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AdministratorSerializer implements GeneratedSerializer {
   public static final AdministratorSerializer INSTANCE = new AdministratorSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The descriptor is given INSTANCE, so INSTANCE must already be assigned when this block
      // runs; static initializers run in textual order, which ensures it. The 5 is the element
      // count.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.talvirio.inkco.data.device.dto.Administrator", INSTANCE, 5);
      // Passing true flags every element as optional, which fits serialize leaving out
      // empty-string fields.
      generatedDescriptor.addElement("id", true);
      generatedDescriptor.addElement("name", true);
      generatedDescriptor.addElement("nickname", true);
      generatedDescriptor.addElement("picture", true);
      generatedDescriptor.addElement("gender", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean reading = true;
      // Bit i is set when element i is read; for example, input carrying only name and gender
      // leaves 2 | 16 = 18.
      int seenMask = 0;
      String id = null;
      String name = null;
      String nickname = null;
      String picture = null;
      String gender = null;

      while(reading) {
         // -1 means the decoder has no more elements. A key that appears twice simply overwrites
         // the earlier value, so the last one wins.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           // Any index outside 0 to 4 throws UnknownFieldException.
                           throw new UnknownFieldException(index);
                        }

                        gender = composite.decodeStringElement(desc, 4);
                        seenMask |= 16;
                     } else {
                        picture = composite.decodeStringElement(desc, 3);
                        seenMask |= 8;
                     }
                  } else {
                     nickname = composite.decodeStringElement(desc, 2);
                     seenMask |= 4;
                  }
               } else {
                  name = composite.decodeStringElement(desc, 1);
                  seenMask |= 2;
               }
            } else {
               id = composite.decodeStringElement(desc, 0);
               seenMask |= 1;
            }
         } else {
            reading = false;
         }
      }

      // endStructure must come after the loop so the decoder can finish the structure before the
      // object is built.
      composite.endStructure(desc);
      // Fields that were never read are still null here, and their bits in seenMask are clear.
      return new Administrator(seenMask, id, name, nickname, picture, gender);
   }

   @Override
   public KSerializer[] childSerializers() {
      // One string serializer per element, in descriptor index order.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return new KSerializer[0];
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      Administrator administrator = (Administrator)value;
      String gender = administrator.gender;
      String picture = administrator.picture;
      String nickname = administrator.nickname;
      String name = administrator.name;
      String id = administrator.id;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // An element equal to the empty string is left out unless the format asks for defaults. For
      // example, with default encoding off, an Administrator whose only non-empty field is name
      // writes just that one element.
      if (composite.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(id, "")) {
         composite.encodeStringElement(desc, 0, id);
      }

      if (composite.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(name, "")) {
         composite.encodeStringElement(desc, 1, name);
      }

      if (composite.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(nickname, "")) {
         composite.encodeStringElement(desc, 2, nickname);
      }

      if (composite.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(picture, "")) {
         composite.encodeStringElement(desc, 3, picture);
      }

      if (composite.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(gender, "")) {
         composite.encodeStringElement(desc, 4, gender);
      }

      composite.endStructure(desc);
   }
}
