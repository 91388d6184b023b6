/*
 * Collects candidate centers on a grid read through image.c(x, y). The caller passes three run
 * lengths ending at position i2 on line i. crossCheckVertical re-measures the three runs along the
 * crossing line through the middle run's centre, starting from i in c's second argument. A
 * candidate that passes the size checks is compared with the entries in possibleCenters: a close
 * match is returned as the averaged center. Otherwise the candidate is stored, reported to
 * resultPointCallback, and null is returned, so a center is returned only when it is found a
 * second time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ac {
    public final am image;
    public final ArrayList possibleCenters;
    public final int startX;
    public final float moduleSize;
    /**
     * Scratch counts reused by every crossCheckVertical call and zeroed at its start, so calls on
     * one instance must not overlap.
     */
    public final int[] stateCount;
    public final cg2 resultPointCallback;
    public final int endX;
    public final int startY;
    public final int endY;

    public ac(am bitMatrix, int i, int i2, int i3, int i4, float f, cg2 callback) {
        this.image = bitMatrix;
        this.possibleCenters = new ArrayList(5);
        this.startX = i;
        this.endX = i2;
        this.startY = i3;
        this.endY = i4;
        this.moduleSize = f;
        this.stateCount = new int[3];
        this.resultPointCallback = callback;
    }

    /**
     * Each of the three counts must be within half a module of moduleSize: with moduleSize 4,
     * counts 3 to 5 pass and 2 or 6 fail.
     */
    public final boolean isRatioValid(int[] iArr) {
        float f = this.moduleSize;
        float f2 = f / 2.0f;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(f - iArr[i]) >= f2) {
                return false;
            }
        }
        return true;
    }

    public final zb crossCheckVertical(int i, int i2, int[] iArr) {
        int i3 = iArr[0];
        int i4 = iArr[1];
        int i5 = iArr[2];
        int i6 = i3 + i4 + i5;
        // horizontal center of the candidate, measured from its right edge
        float f = i2 - i5 - i4 / 2.0f;
        int i7 = (int) f;
        // Any run that grows past twice the original middle count ends the check: with a middle
        // count of 3 the cap is 6, and a run reaching 7 fails.
        int i8 = i4 * 2;
        am bitMatrix = this.image;
        int i9 = bitMatrix.d;
        int[] iArr2 = this.stateCount;
        iArr2[0] = 0;
        iArr2[1] = 0;
        iArr2[2] = 0;
        int i10 = i;
        // Walks back from i over cells where c is true; running off the start or past the cap
        // leaves f3 as NaN.
        while (i10 >= 0 && bitMatrix.c(i7, i10) && iArr2[1] <= i8) {
            iArr2[1] = iArr2[1] + 1;
            i10--;
        }
        float f3 = Float.NaN;
        if (i10 >= 0 && iArr2[1] <= i8) {
            // Then keeps walking back over cells where c is false; this run may end at index 0
            // without failing.
            while (i10 >= 0 && !bitMatrix.c(i7, i10) && iArr2[0] <= i8) {
                iArr2[0] = iArr2[0] + 1;
                i10--;
            }
            if (iArr2[0] <= i8) {
                int i13 = i + 1;
                // Then walks forward from i + 1, adding to the same middle count; reaching the
                // bound image.d fails.
                while (i13 < i9 && bitMatrix.c(i7, i13) && iArr2[1] <= i8) {
                    iArr2[1] = iArr2[1] + 1;
                    i13++;
                }
                if (i13 != i9 && iArr2[1] <= i8) {
                    while (i13 < i9 && !bitMatrix.c(i7, i13) && iArr2[2] <= i8) {
                        iArr2[2] = iArr2[2] + 1;
                        i13++;
                    }
                    int i14 = iArr2[2];
                    // The new total must stay within 40% of the original: for an original 3 + 3 +
                    // 3 = 9, totals 6 to 12 pass.
                    if (i14 <= i8 && Math.abs(iArr2[0] + iArr2[1] + i14 - i6) * 5 < i6 * 2 && isRatioValid(iArr2)) {
                        // The middle run's centre is counted back from where the forward walk
                        // stopped: stopping at 30 with counts 3 and 3 gives 30 - 3 - 1.5 = 25.5.
                        f3 = (i13 - iArr2[2]) - (iArr2[1] / 2.0f);
                    }
                }
            }
        }
        if (!Float.isNaN(f3)) {
            // The estimated module size is the mean of the original counts, e.g. (3 + 4 + 2) / 3 =
            // 3.
            float f4 = (iArr[0] + iArr[1] + iArr[2]) / 3.0f;
            Iterator it = this.possibleCenters.iterator();
            while (it.hasNext()) {
                zb center = (zb) it.next();
                float f5 = center.c;
                float f6 = center.a;
                float f7 = center.b;
                // A stored center matches when both coordinates lie within one estimated size and
                // the sizes differ by at most 1 or by no more than the stored size; stored (35.5,
                // 20, 3) and new (36, 21, 3.2) average to (35.75, 20.5, 3.1).
                if (Math.abs(f3 - f7) <= f4 && Math.abs(f - f6) <= f4) {
                    float abs = Math.abs(f4 - f5);
                    if (abs <= 1.0f || abs <= f5) {
                        float f8 = (f6 + f) / 2.0f;
                        float f9 = (f7 + f3) / 2.0f;
                        float f10 = (center.c + f4) / 2.0f;
                        return new zb(f8, f9, f10);
                    }
                }
            }
            zb newCenter = new zb(f, f3, f4);
            this.possibleCenters.add(newCenter);
            cg2 callback = this.resultPointCallback;
            if (callback != null) {
                callback.a(newCenter);
            }
        }
        return null;
    }
}
