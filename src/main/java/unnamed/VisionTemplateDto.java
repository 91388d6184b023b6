/*
 * Data record for a vision template as decoded by kotlinx.serialization, with sixteen properties.
 * The constructor takes each property from its argument when the matching seen1 bit is set, or
 * from a default otherwise. equals, hashCode and toString all cover the sixteen properties in
 * constructor order.
 */
package unnamed;

import java.util.List;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

@KotlinSerializable
public final class VisionTemplateDto {
   /**
    * Companion that the serialization plugin uses to reach this class's serializer.
    */
   public static final SerializerCompanion2 Companion = new SerializerCompanion2();
   public final String appId;
   public final String content;
   public final String createdAt;
   public final double height;
   public final String id;
   public final String key;
   public final List labels;
   public final String name;
   public final boolean sizeInches;
   public final String style;
   public final String tenantId;
   public final String thumbnail;
   public final String type;
   public final String updatedAt;
   public final String visionType;
   public final double width;
   /**
    * One slot per property in constructor order; only index 13, labels, holds a serializer,
    * created lazily in PUBLICATION mode, where concurrent threads may compute it but one result is
    * kept.
    */
   public static final ValueHolder[] $childSerializers;

   static {
      ChildSerializersFactory factory = new ChildSerializersFactory(5);
      $childSerializers = new ValueHolder[]{null, null, null, null, null, null, null, null, null, null, null, null, null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, factory), null, null};
   }

   // Bits of seen1 mark which properties were present; absent ones take their defaults.
   public VisionTemplateDto(int seen1, String id, String name, String key, String appId, String content, String style, double width, double height, boolean sizeInches, String thumbnail, String type, String visionType, String tenantId, List labels, String createdAt, String updatedAt) {
      // Bit values run 1, 2, 4 and so on through the parameters starting at id; for example seen1
      // = 3 takes id and name from the arguments, while key becomes null and appId an empty
      // string.
      if ((seen1 & 1) == 0) {
         this.id = "";
      } else {
         this.id = id;
      }

      if ((seen1 & 2) == 0) {
         this.name = "";
      } else {
         this.name = name;
      }

      if ((seen1 & 4) == 0) {
         // key, content, style and tenantId default to null; the other string properties default
         // to an empty string.
         this.key = null;
      } else {
         this.key = key;
      }

      if ((seen1 & 8) == 0) {
         this.appId = "";
      } else {
         this.appId = appId;
      }

      if ((seen1 & 16) == 0) {
         this.content = null;
      } else {
         this.content = content;
      }

      if ((seen1 & 32) == 0) {
         this.style = null;
      } else {
         this.style = style;
      }

      if ((seen1 & 64) == 0) {
         // Absent numbers default to 0.0 and an absent sizeInches to false.
         this.width = 0.0;
      } else {
         this.width = width;
      }

      if ((seen1 & 128) == 0) {
         this.height = 0.0;
      } else {
         this.height = height;
      }

      if ((seen1 & 256) == 0) {
         this.sizeInches = false;
      } else {
         this.sizeInches = sizeInches;
      }

      if ((seen1 & 512) == 0) {
         this.thumbnail = "";
      } else {
         this.thumbnail = thumbnail;
      }

      if ((seen1 & 1024) == 0) {
         this.type = "";
      } else {
         this.type = type;
      }

      if ((seen1 & 2048) == 0) {
         this.visionType = "";
      } else {
         this.visionType = visionType;
      }

      if ((seen1 & 4096) == 0) {
         this.tenantId = null;
      } else {
         this.tenantId = tenantId;
      }

      if ((seen1 & 8192) == 0) {
         // The parameter is overwritten rather than a field, so a missing labels value always
         // becomes the shared empty list.
         labels = EmptyList.INSTANCE;
      }

      this.labels = labels;
      if ((seen1 & 16384) == 0) {
         this.createdAt = "";
      } else {
         this.createdAt = createdAt;
      }

      if ((seen1 & 32768) == 0) {
         this.updatedAt = "";
      } else {
         this.updatedAt = updatedAt;
      }

   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VisionTemplateDto)) {
         return false;
      } else {
         VisionTemplateDto dto = (VisionTemplateDto)other;
         if (!Intrinsics.areEqual(this.id, dto.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, dto.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.key, dto.key)) {
            return false;
         } else if (!Intrinsics.areEqual(this.appId, dto.appId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.content, dto.content)) {
            return false;
         } else if (!Intrinsics.areEqual(this.style, dto.style)) {
            return false;
         } else if (Double.compare(this.width, dto.width) != 0) {
            return false;
         } else if (Double.compare(this.height, dto.height) != 0) {
            return false;
         } else if (this.sizeInches != dto.sizeInches) {
            return false;
         } else if (!Intrinsics.areEqual(this.thumbnail, dto.thumbnail)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, dto.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.visionType, dto.visionType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tenantId, dto.tenantId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.labels, dto.labels)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, dto.createdAt)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.updatedAt, dto.updatedAt);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Rolling hash with multiplier 31: each step adds a field's hash to the running value and
      // multiplies by 31, and helpers carry out the same fold for the non-null strings, the
      // boolean and the list.
      int idHash = this.id.hashCode() * 31;
      int nameHash = HashUtils.combine(this.name, idHash, 31);
      String key = this.key;
      // A null key contributes 0, and the same holds for content, style and tenantId.
      int keyHash = (nameHash + (key == null ? 0 : key.hashCode())) * 31;
      int appIdHash = HashUtils.combine(this.appId, keyHash, 31);
      String content = this.content;
      int contentHash = (appIdHash + (content == null ? 0 : content.hashCode())) * 31;
      String style = this.style;
      int styleHash = (contentHash + (style == null ? 0 : style.hashCode())) * 31;
      int widthHash = (Double.hashCode(this.width) + styleHash) * 31;
      int sizeInchesHash = Format.combineBoolean((Double.hashCode(this.height) + widthHash) * 31, 31, this.sizeInches);
      int thumbnailHash = HashUtils.combine(this.thumbnail, sizeInchesHash, 31);
      int typeHash = HashUtils.combine(this.type, thumbnailHash, 31);
      int visionTypeHash = HashUtils.combine(this.visionType, typeHash, 31);
      String tenantId = this.tenantId;
      int tenantIdHash = (visionTypeHash + (tenantId != null ? tenantId.hashCode() : 0)) * 31;
      int labelsHash = Format.combineList(this.labels, tenantIdHash, 31);
      int createdAtHash = HashUtils.combine(this.createdAt, labelsHash, 31);
      // The last field, updatedAt, is added without a final multiplication by 31.
      return this.updatedAt.hashCode() + createdAtHash;
   }

   @Override
   public final String toString() {
      // Output reads VisionTemplateDto(id=..., name=..., ...), with null properties printed as
      // null.
      StringBuilder builder = new StringBuilder("VisionTemplateDto(id=");
      builder.append(this.id);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", key=");
      builder.append(this.key);
      builder.append(", appId=");
      builder.append(this.appId);
      builder.append(", content=");
      builder.append(this.content);
      builder.append(", style=");
      builder.append(this.style);
      builder.append(", width=");
      builder.append(this.width);
      builder.append(", height=");
      builder.append(this.height);
      builder.append(", sizeInches=");
      builder.append(this.sizeInches);
      builder.append(", thumbnail=");
      builder.append(this.thumbnail);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", visionType=");
      builder.append(this.visionType);
      builder.append(", tenantId=");
      builder.append(this.tenantId);
      builder.append(", labels=");
      builder.append(this.labels);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", updatedAt=");
      builder.append(this.updatedAt);
      builder.append(')');
      return builder.toString();
   }
}
