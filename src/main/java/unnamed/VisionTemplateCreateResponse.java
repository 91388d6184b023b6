/*
 * Serializable response holding one template id, created through the serialization plugin's
 * constructor with a bitmask of the fields that were seen. equals, hashCode and toString use only
 * templateId, and toString labels it "id".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@KotlinSerializable
public final class VisionTemplateCreateResponse {

   public static final VisionTemplateCreateResponseCompanion Companion = new VisionTemplateCreateResponseCompanion();
   public final String templateId;


   public VisionTemplateCreateResponse(int seenFields, String templateId) {
      // Bit 0 marks the required id field as present.
      if(1 != (seenFields & 1)) {
         // For example, seenFields 0 gives 0 & 1 = 0 and reports the missing field against
         // expected mask 1, while seenFields 1 or 3 passes and stores the id.
         PluginExceptionsKt.throwMissingFieldException(seenFields, 1, VisionTemplateCreateResponseSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.templateId = templateId;
      }
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof VisionTemplateCreateResponse)) {
         return false;
      } else {
         VisionTemplateCreateResponse response = (VisionTemplateCreateResponse)other;
         return Intrinsics.areEqual(this.templateId, response.templateId);
      }
   }

   @Override
   public int hashCode() {
      return this.templateId.hashCode();
   }

   @Override
   public String toString() {
      return Format.concat("VisionTemplateCreateResponse(id=", this.templateId, ")");
   }
}
