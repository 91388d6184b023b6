/*
 * An immutable value of nine fields: a url string, two pairs of int sizes, float left and top
 * offsets, and mode and algo strings, with algo defaulting to "FLOYD". It is marked for Kotlin
 * serialization. The constructor taking a seen0 bit mask validates which fields arrived against
 * the serializer's descriptor, while the eight-argument constructor builds values directly.
 * equals, hashCode and toString all cover the nine fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@KotlinSerializable
public final class PreviewDither {
  public static final PreviewDitherCompanion Companion = new PreviewDitherCompanion();
  public final String url;
  public final int width;
  public final int height;
  public final int imageWidth;
  public final int imageHeight;
  public final float left;
  public final float top;
  public final String mode;
  public final String algo;

  /**
   * The low eight bits of seen0 (mask 255) must all be set, and bit 0x100 alone decides whether
   * algo was supplied.
   */
  public PreviewDither(
      int seen0,
      String url,
      int width,
      int height,
      int imageWidth,
      int imageHeight,
      float left,
      float top,
      String mode,
      String algo) {
    // Any missing required field, as with seen0 = 0x7F, is reported through throwMissingFieldException
    // against the expected mask 255.
    if (255 != (seen0 & 0xff)) {
      PluginExceptionsKt.throwMissingFieldException(
          seen0,
          255,
          PreviewDitherSerializer.INSTANCE.getDescriptor());
      // throwMissingFieldException always throws. The throw null only ends this branch for Java,
      // so the final fields need no assignment here.
      throw null;
    } else {
      this.url = url;
      this.width = width;
      this.height = height;
      this.imageWidth = imageWidth;
      this.imageHeight = imageHeight;
      this.left = left;
      this.top = top;
      this.mode = mode;
      // For example, seen0 = 0xFF ignores the passed algo and stores "FLOYD", while seen0 = 0x1FF
      // stores the given algo as it is.
      if (0 == (seen0 & 0x100)) {
        this.algo = "FLOYD";
      } else {
        this.algo = algo;
      }
    }
  }

  /**
   * Always sets algo to "FLOYD"; this constructor offers no way to choose another value.
   */
  public PreviewDither(String url, int width, int height, int imageWidth, int imageHeight, float left, float top, String mode) {
    super();
    this.url = url;
    this.width = width;
    this.height = height;
    this.imageWidth = imageWidth;
    this.imageHeight = imageHeight;
    this.left = left;
    this.top = top;
    this.mode = mode;
    algo = "FLOYD";
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof PreviewDither)) {
      return false;
    }
    PreviewDither that = (PreviewDither) other;
    if (!Intrinsics.areEqual(url, that.url)) {
      return false;
    }
    if (width != that.width) {
      return false;
    } else if (height != that.height) {
      return false;
    } else if (imageWidth != that.imageWidth) {
      return false;
    } else if (imageHeight != that.imageHeight) {
      // Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
      // This matches Float.hashCode in hashCode below.
      return false;
    } else if (Float.compare(left, that.left) != 0) {
      return false;
    } else if (Float.compare(top, that.top) != 0) {
      return false;
    } else if (!Intrinsics.areEqual(mode, that.mode)) {
      return false;
    } else if (!Intrinsics.areEqual(algo, that.algo)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A fold in field order: each step adds a field's hash and multiplies by 31, and algo's hash
    // is added last without a final multiply.
    int result = url.hashCode() * 31;
    result = (result + Integer.hashCode(width)) * 31;
    result = (result + Integer.hashCode(height)) * 31;
    result = (result + Integer.hashCode(imageWidth)) * 31;
    result = (result + Integer.hashCode(imageHeight)) * 31;
    result = (result + Float.hashCode(left)) * 31;
    result = (result + Float.hashCode(top)) * 31;
    result = (result + mode.hashCode()) * 31;

    return result + algo.hashCode();
  }

  @Override
  public final String toString() {
    // Produces text like PreviewDither(url=..., width=..., ..., algo=FLOYD), with the fields in
    // declaration order and floats in StringBuilder's float format, such as 0.5.
    StringBuilder builder = new StringBuilder();
    builder.append("PreviewDither(url=")
        .append(url)
        .append(", width=")
        .append(width)
        .append(", height=")
        .append(height)
        .append(", imageWidth=")
        .append(imageWidth)
        .append(", imageHeight=")
        .append(imageHeight)
        .append(", left=")
        .append(left)
        .append(", top=")
        .append(top)
        .append(", mode=")
        .append(mode)
        .append(", algo=");

    builder.append(algo).append(')');

    return builder.toString();
  }
}
