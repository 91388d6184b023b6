/*
 * Wraps a PixelSource and presents every byte as 255 minus its unsigned value, keeping the
 * source's width and height. getMatrix fills a new array, while getRow inverts in place the row
 * array the source returns. Rotation wraps the rotated source again, so the inversion survives it.
 */
package unnamed;

public final class InvertingFilter extends PixelSource {
  public final PixelSource source;

  public InvertingFilter(PixelSource source) {
    super(source.width, source.height);
    this.source = source;
  }

  @Override
  public final byte[] getMatrix() {
    var matrix = source.getMatrix();
    var length = width * height;
    var result = new byte[length];
    for (var i = 0; i < length; i++) {
      // The mask reads the signed byte as 0 to 255: byte -1 is 255 and becomes 0, and 0x10 becomes
      // 0xEF.
      result[i] = (byte) (0xff - (matrix[i] & 0xff));
    }
    return result;
  }

  @Override
  public final byte[] getRow(int y, byte[] row) {
    var result = source.getRow(y, row);
    for (var i = 0; i < width; i++) {
      result[i] = (byte) (0xff - (result[i] & 0xff));
    }
    return result;
  }

  @Override
  public final boolean isRotateSupported() {
    return source.isRotateSupported();
  }

  @Override
  public final PixelSource rotateCounterClockwise() {
    return new InvertingFilter(source.rotateCounterClockwise());
  }
}
