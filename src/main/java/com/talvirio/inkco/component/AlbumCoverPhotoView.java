package com.talvirio.inkco.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.inkco.timepouch.R;

import unnamed.CoroutineBuildersKt;

/**
 * The image is drawn as a rotated rounded card: a border-coloured outer rectangle, with the image
 * in a rectangle inset by borderInset.
 */
public final class AlbumCoverPhotoView extends AppCompatImageView {
    public final Paint bitmapPaint;
    public float borderInset;
    public final Paint borderPaint;
    public final Path clipPath;
    public float discHeight;
    public float discWidth;
    public float innerRadius;
    public float outerRadius;
    public float rotation;
    public final Matrix shaderMatrix;

    /**
     * Bit 2 in flags drops the attribute set. The one-argument constructor passes 6, so it always
     * uses null.
     */
    public AlbumCoverPhotoView(Context context, AttributeSet attributeSet, int flags) {
        this(context, (flags & 2) != 0 ? null : attributeSet);
    }

    @Override // androidx.appcompat.widget.AppCompatImageView, android.view.View
    public final void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            // Nothing is drawn, not even the border, until setDiscLayout has given positive sizes.
            if (this.discWidth <= 0.0f) {
                return;
            }
            if (this.discHeight <= 0.0f) {
                return;
            }
            // The card is centred in the view. For example, a 200 px wide view with a 120 px disc
            // gives left 40 and right 160.
            RectF rectF = new RectF((getWidth() - this.discWidth) / 2.0f, (getHeight() - this.discHeight) / 2.0f, (getWidth() + this.discWidth) / 2.0f, (getHeight() + this.discHeight) / 2.0f);
            RectF rectF2 = new RectF(rectF);
            rectF2.inset(this.borderInset, this.borderInset);
            int save = canvas.save();
            canvas.rotate(this.rotation, getWidth() / 2.0f, getHeight() / 2.0f);
            canvas.drawRoundRect(rectF, this.outerRadius, this.outerRadius, this.borderPaint);
            BitmapDrawable bitmapDrawable = drawable instanceof BitmapDrawable ? (BitmapDrawable) drawable : null;
            Bitmap bitmap = bitmapDrawable != null ? bitmapDrawable.getBitmap() : null;
            // Non-bitmap drawables and recycled bitmaps are drawn through a clip path instead,
            // because a recycled bitmap cannot back a shader.
            if (bitmap == null || bitmap.isRecycled()) {
                int save2 = canvas.save();
                this.clipPath.reset();
                this.clipPath.addRoundRect(rectF2, this.innerRadius, this.innerRadius, Path.Direction.CW);
                canvas.clipPath(this.clipPath);
                drawable.setBounds((int) rectF2.left, (int) rectF2.top, (int) rectF2.right, (int) rectF2.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(save2);
            } else {
                bitmapDrawable.setFilterBitmap(true);
                // This is a centre crop: the larger scale makes the bitmap cover the inner
                // rectangle. For example, inner 100x100 and bitmap 200x100 give scale 1 and an x
                // shift of (100-200)/2 = -50.
                float max = Math.max(rectF2.width() / bitmap.getWidth(), rectF2.height() / bitmap.getHeight());
                this.shaderMatrix.reset();
                this.shaderMatrix.setScale(max, max);
                this.shaderMatrix.postTranslate(rectF2.left + ((rectF2.width() - (bitmap.getWidth() * max)) / 2.0f), rectF2.top + ((rectF2.height() - (bitmap.getHeight() * max)) / 2.0f));
                BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                bitmapShader.setLocalMatrix(this.shaderMatrix);
                this.bitmapPaint.setShader(bitmapShader);
                canvas.drawRoundRect(rectF2, this.innerRadius, this.innerRadius, this.bitmapPaint);
                // The shader is cleared so the paint does not keep the bitmap between draws.
                this.bitmapPaint.setShader(null);
            }
            canvas.restoreToCount(save);
        }
    }

    /**
     * Sizes are in dp and converted with the screen density. The corner radii are fixed dp values,
     * whatever the card size.
     */
    public final void setDiscLayout(float width, float height, float inset, float rotationDegrees) {
        float density = getResources().getDisplayMetrics().density;
        this.discWidth = width * density;
        this.discHeight = height * density;
        this.borderInset = inset * density;
        this.outerRadius = 5.066f * density;
        this.innerRadius = 3.8f * density;
        this.rotation = rotationDegrees;
        invalidate();
    }

    public AlbumCoverPhotoView(Context context) {
        this(context, (AttributeSet) null, 6);
    }

    public AlbumCoverPhotoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Paint flag 1 is ANTI_ALIAS_FLAG. Flag 7 adds FILTER_BITMAP_FLAG and DITHER_FLAG.
        Paint paint = new Paint(1);
        paint.setColor(CoroutineBuildersKt.resolveColor(context, R.attr.colorOnPrimary));
        this.borderPaint = paint;
        this.bitmapPaint = new Paint(7);
        this.shaderMatrix = new Matrix();
        this.clipPath = new Path();
        // Layer type 1 is LAYER_TYPE_SOFTWARE, so the whole view is drawn in software.
        setLayerType(1, null);
    }
}
