package com.talvirio.inkco.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ShapeDrawableBase;

/**
 * The view measures to the largest ratioWidth:ratioHeight box the specs allow. The ratio defaults
 * to 4:3.
 */
public final class AspectRatioImageView extends AppCompatImageView {
    public float currentScale;
    public int ratioHeight;
    public int ratioWidth;

    public AspectRatioImageView(Context context, AttributeSet attributeSet, int flags) {
        this(context, (flags & 2) != 0 ? null : attributeSet);
    }

    public final float getCurrentScale() {
        return this.currentScale;
    }

    @Override // androidx.appcompat.widget.AppCompatImageView, android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.ratioWidth > 0 && this.ratioHeight > 0) {
            int mode = View.MeasureSpec.getMode(widthMeasureSpec);
            int size = View.MeasureSpec.getSize(widthMeasureSpec);
            int mode2 = View.MeasureSpec.getMode(heightMeasureSpec);
            int size2 = View.MeasureSpec.getSize(heightMeasureSpec);
            // An UNSPECIFIED side (mode 0) counts as scale 1. For example, ratio 4:3 with exact
            // 400x600 gives min(100, 200) = 100, so the size is 400x300.
            float min = Math.min((float) (mode == 0 ? this.ratioWidth : size) / this.ratioWidth, (float) (mode2 == 0 ? this.ratioHeight : size2) / this.ratioHeight);
            if (min < 0.0f) {
                min = 0.0f;
            }
            this.currentScale = min;
            int measuredWidth = ShapeDrawableBase.roundToInt(this.ratioWidth * min);
            // Each side is at least 1 px, even when the scale rounds to zero.
            if (measuredWidth < 1) {
                measuredWidth = 1;
            }
            int roundedHeight = ShapeDrawableBase.roundToInt(min * this.ratioHeight);
            int measuredHeight = roundedHeight >= 1 ? roundedHeight : 1;
            setMeasuredDimension(measuredWidth, measuredHeight);
            return;
        }
        // A non-positive ratio falls back to normal image view measuring.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public AspectRatioImageView(Context context) {
        this(context, (AttributeSet) null, 6);
    }

    public AspectRatioImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.ratioWidth = 4;
        this.ratioHeight = 3;
        this.currentScale = 1.0f;
    }

    /** The image's size, which sets the ratio the view keeps. */
    public final void setImageSize(int width, int height) {
        setAspectRatio(width, height);
    }

    public final void setAspectRatio(int width, int height) {
        // Non-positive sizes are ignored, and a new layout is requested only when the ratio really
        // changes.
        if (width > 0 && height > 0 && (this.ratioWidth != width || this.ratioHeight != height)) {
            this.ratioWidth = width;
            this.ratioHeight = height;
            requestLayout();
        }
    }
}
