package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

/**
 * Decoding options: context a, bitmap config b, colour space c, target size d, scale e, whether
 * the size may be inexact f, whether RGB_565 is allowed g, and premultiplied alpha h.
 */
public final class zx1 {
    public final Context a;
    public final Bitmap.Config b;
    public final ColorSpace c;
    public final xm2 d;
    public final xh2 e;
    public final boolean f;
    public final boolean g;
    public final boolean h;

    public zx1(Context a, Bitmap.Config b, ColorSpace c, xm2 d, xh2 e, boolean f, boolean g, boolean h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
