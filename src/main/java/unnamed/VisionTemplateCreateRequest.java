/*
 * Immutable request describing a vision template to create, made of text fields, integer width and
 * height, and a boolean flag. The mask constructor requires all 13 low bits of seen to be set, or
 * it reports a missing field against the serializer's descriptor. The second constructor builds a
 * request locally and fills appId, sizeInches, type, visionType, status and modelSchema with fixed
 * values. equals, hashCode and toString each cover all 13 fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@KotlinSerializable
public final class VisionTemplateCreateRequest {
	public final String appId;
	public final String content;
	public final String name;
	public final String releaseTime;
	public final String status;
	public final String modelSchema;
	public final int width;
	public final int height;
	public final boolean sizeInches;
	public final String style;
	public final String thumbnail;
	public final String type;
	public final String visionType;
	public static final VisionTemplateCreateRequestCompanion Companion = new VisionTemplateCreateRequestCompanion();

	public VisionTemplateCreateRequest(int seen, String appId, String content, String name, int width, int height, boolean sizeInches, String style, String thumbnail, String type, String visionType,  String releaseTime,  String status, String modelSchema) {
		// 8191 is 13 one bits, one per field. A mask such as 8189, with bit 1 clear, fails, so
		// every field must have been present.
		if (8191 != (seen & 8191)) {
			PluginExceptionsKt.throwMissingFieldException(seen, 8191, VisionTemplateCreateRequestSerializer.INSTANCE
                    .getDescriptor());
			throw null;
		} else {
			this.appId = appId;
			this.content = content;
			this.name = name;
			this.width = width;
			this.height = height;
			this.sizeInches = sizeInches;
			this.style = style;
			this.thumbnail = thumbnail;
			this.type = type;
			this.visionType = visionType;
            this.releaseTime = releaseTime;
            this.status = status;
            this.modelSchema = modelSchema;
		}
	}

	public VisionTemplateCreateRequest( int width, int height, String content, String name, String style, String thumbnail, String releaseTime) {
		// The getClass calls reject null content, style or thumbnail; name and releaseTime may be
		// null.
		content.getClass();
		style.getClass();
		thumbnail.getClass();
		this.appId = "";
		this.content = content;
		this.name = name;
		this.width = width;
		this.height = height;
		this.sizeInches = false;
		this.style = style;
		this.thumbnail = thumbnail;
		this.type = "vision";
		this.visionType = "PERSONAL";
        this.releaseTime = releaseTime;
        this.status = null;
        this.modelSchema = null;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof VisionTemplateCreateRequest)) {
			return false;
		} else {
			VisionTemplateCreateRequest request = (VisionTemplateCreateRequest) other;
			// Intrinsics.areEqual treats two nulls as equal, so the nullable status and
			// modelSchema compare without a separate null check.
			if (!Intrinsics.areEqual(this.appId, request.appId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.content, request.content)) {
				return false;
			} else if (!Intrinsics.areEqual(this.name, request.name)) {
				return false;
			} else if (this.width != request.width) {
				return false;
			} else if (this.height != request.height) {
				return false;
			} else if (this.sizeInches != request.sizeInches) {
				return false;
			} else if (!Intrinsics.areEqual(this.style, request.style)) {
				return false;
			} else if (!Intrinsics.areEqual(this.thumbnail, request.thumbnail)) {
				return false;
			} else if (!Intrinsics.areEqual(this.type, request.type)) {
				return false;
			} else if (!Intrinsics.areEqual(this.visionType, request.visionType)) {
				return false;
			} else if (!Intrinsics.areEqual(this.releaseTime, request.releaseTime)) {
				return false;
			} else if (!Intrinsics.areEqual(this.status, request.status)) {
				return false;
            } else return Intrinsics.areEqual(this.modelSchema, request.modelSchema);
		}
	}

	@Override
	public final int hashCode() {
		// appId.hashCode is called directly, so it must not be null. Further down, status and
		// modelSchema are folded in by hand with 0 for null, and the last addition is not
		// multiplied by 31.
		int hash = this.appId.hashCode() * 31;
		hash = HashUtils.combine(this.content, hash, 31);
		hash = HashUtils.combine(this.name, hash, 31);
		hash = HashUtils.combine(this.width, hash, 31);
		hash = HashUtils.combine(this.height, hash, 31);
		hash = Format.combineBoolean(hash, 31, this.sizeInches);

		hash = HashUtils.combine(this.style, hash, 31);
		hash = HashUtils.combine(this.thumbnail, hash, 31);
		hash = HashUtils.combine(this.type, hash, 31);
		hash = HashUtils.combine(this.visionType, hash, 31);
        hash = HashUtils.combine(this.releaseTime, hash, 31);
        int hashCode = this.status == null ? 0 : this.status.hashCode();

        hash += hashCode;
        hash *= 31;
        hashCode = this.modelSchema == null ? 0 : this.modelSchema.hashCode();
        hash += hashCode;
		return hash;
	}

	@Override
	public final String toString() {
		StringBuilder sb = Format.begin("VisionTemplateCreateRequest(appId=", this.appId, ", content=", this.content, ", name=");
        sb.append(this.name);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", sizeInches=");
        sb.append(this.sizeInches);
        sb.append(", style=");
        // The Format helpers append value, label, value, label in turn, keeping the field order of
        // the constructor.
        Format.appendFields(sb, this.style, ", thumbnail=", this.thumbnail, ", type=");
        Format.appendFields(sb, this.type, ", visionType=", this.visionType, ", releaseTime=");
        Format.appendFields(sb, this.releaseTime, ", status=", status, ", modelSchema="
                );
        return Format.finish(sb, this.modelSchema, ")");
	}
}
