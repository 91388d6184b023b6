/*
 * Serializable value of three strings, imagePath, template and templateStyle, with field-wise
 * equals, a hashCode built from all three and a readable toString. The first constructor stores
 * its arguments unchecked. The second takes a bit mask of the fields that are present and requires
 * all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * 预览抖动结果
 */
@KotlinSerializable
public final class PreviewDitherResult {
    public final String imagePath;
    public final String template;
    public final String templateStyle;

    public PreviewDitherResult(String imagePath, String template, String templateStyle) {
        this.imagePath = imagePath;
        this.template = template;
        this.templateStyle = templateStyle;
    }

    public PreviewDitherResult(String imagePath, int $serializationConstructorMarker, String template, String templateStyle) {
        // All three low bits of the marker must be set, one per field. Marker 5 has one bit clear,
        // so 5 & 7 = 5, which is not 7, and throwMissingFields is called with the serializer's
        // descriptor.
        if (7 != ($serializationConstructorMarker & 7)) {
            AnimationCallback.throwMissingFields($serializationConstructorMarker, 7, PreviewDitherResultSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.imagePath = imagePath;
        this.template = template;
        this.templateStyle = templateStyle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreviewDitherResult)) {
            return false;
        }
        PreviewDitherResult p0 = (PreviewDitherResult) other;
        if (!Intrinsics.areEqual(this.imagePath, p0.imagePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.template, p0.template)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateStyle, p0.templateStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // All three strings are dereferenced, so a null field makes hashCode throw, even though
        // equals handles nulls through Intrinsics.areEqual.
        return (((this.imagePath.hashCode() * 31) + this.template.hashCode()) * 31) + this.templateStyle.hashCode();
    }

    @Override
    public String toString() {
        return "PreviewDitherResult(imagePath=" + this.imagePath + ", template=" + this.template + ", templateStyle=" + this.templateStyle + ")";
    }

    public static final PreviewDitherResultCompanion Companion = new PreviewDitherResultCompanion();
}
