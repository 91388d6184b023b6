package unnamed;

import android.graphics.Paint;

import androidx.core.content.res.ComplexColorCompat;

/** A drawn path of a vector drawable: its stroke, fill and trim. */
public final class VectorPath extends VectorElement {

    public ComplexColorCompat strokeColor;
    public float strokeWidth = 0.0f;
    public ComplexColorCompat fillColor;
    public float strokeAlpha = 1.0f;
    public float fillAlpha = 1.0f;
    public float trimPathStart = 0.0f;
    public float trimPathEnd = 1.0f;
    public float trimPathOffset = 0.0f;
    public Paint.Cap strokeLineCap = Paint.Cap.BUTT;
    public Paint.Join strokeLineJoin = Paint.Join.MITER;
    public float strokeMiterLimit = 4.0f;

    public VectorPath() {
    }

    public VectorPath(VectorPath source) {
        super(source);
    }

    @Override
    public boolean isStateful() {
        return (fillColor != null && fillColor.isStateful()) || (strokeColor != null && strokeColor.isStateful());
    }

    @Override
    public boolean onStateChanged(int[] states) {
        boolean changed = fillColor != null && fillColor.onStateChanged(states);
        return (strokeColor != null && strokeColor.onStateChanged(states)) | changed;
    }
}
