/*
 * Failed image-request result holding an optional drawable, the originating request and the error
 * that caused the failure. The drawable and request are exposed through the result base type's
 * getters. equals and hashCode cover all three fields, and a null drawable is compared with
 * null-tolerant equality.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult2 extends ResultBase {
    public final Drawable drawable;
    public final ImageRequest request;
    public final Throwable throwable;

    public ErrorResult2(Drawable drawable, ImageRequest request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ErrorResult2) {
                ErrorResult2 that = (ErrorResult2) object;
                return Intrinsics.areEqual(this.drawable, that.drawable) && Intrinsics.areEqual(this.request, that.request) && this.throwable.equals(that.throwable);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Drawable drawable = this.drawable;
        // Multiplier-31 combination with drawable first. For example, a null drawable contributes
        // 0, so the hash reduces to request hash times 31 plus throwable hash.
        return this.throwable.hashCode() + (((this.request.hashCode() + ((drawable != null ? drawable.hashCode() : 0) * 31)) * 31));
    }
}
