package com.talvirio.inkco.component;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.CoverViewBinding;
import unnamed.CoroutineBuildersKt;

import java.util.List;

/**
 * An album cover: a rounded tray in the album's colour with up to three photos fanned over it.
 * coverKey names what the cover currently shows, so late image loads can be told apart.
 */
public final class OverseasAlbumCoverView extends FrameLayout {
    public final CoverViewBinding binding;
    public String coverKey;
    public final GradientDrawable trayShape;

    public OverseasAlbumCoverView(Context context) {
        this(context, null);
    }

    public OverseasAlbumCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        this.trayShape = new GradientDrawable();
        this.trayShape.setCornerRadius(8.0f * density);
        View tray = new View(context);
        tray.setBackground(this.trayShape);
        LayoutParams trayParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (40.0f * density), Gravity.BOTTOM);
        addView(tray, trayParams);
        AlbumCoverPhotoView first = addPhoto(context, -8.0f);
        AlbumCoverPhotoView second = addPhoto(context, 0.0f);
        AlbumCoverPhotoView third = addPhoto(context, 8.0f);
        this.binding = new CoverViewBinding(this, tray, first, second, third);
    }

    private AlbumCoverPhotoView addPhoto(Context context, float rotation) {
        AlbumCoverPhotoView photo = new AlbumCoverPhotoView(context);
        photo.setDiscLayout(56.0f, 42.0f, 2.0f, rotation);
        photo.setVisibility(View.GONE);
        addView(photo, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return photo;
    }

    /** Colours the tray; color is an ARGB value. */
    public final void setTrayColor(int color) {
        this.trayShape.setColor(color);
    }

    /** Shows up to three cover photos from these addresses; the others are hidden. */
    public final void setPhotos(List<String> urls) {
        AlbumCoverPhotoView[] photos = {this.binding.firstPhoto, this.binding.secondPhoto, this.binding.thirdPhoto};
        for (int i = 0; i < photos.length; i++) {
            if (urls != null && i < urls.size()) {
                photos[i].setVisibility(View.VISIBLE);
                CoroutineBuildersKt.loadImage(photos[i], urls.get(i), null, null);
            } else {
                photos[i].setVisibility(View.GONE);
            }
        }
    }
}
