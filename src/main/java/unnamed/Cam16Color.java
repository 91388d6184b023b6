/*
 * Converts colors into the CAM16 appearance model and back, using the matrices in t53. fromArgb
 * converts each sRGB channel with t53.w, then applies the t53.f and t53.c matrices and the
 * adaptation and compression of the shared conditions c13.k to derive hue, chroma, lightness and
 * the UCS values. fromJch builds the same fields directly from lightness, chroma and hue. toXyz
 * runs the model backwards under the conditions it is given and passes its three results to yw.a,
 * which returns an int.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color {
    public final float aStar;
    public final float bStar;
    public final float chroma;
    /**
     * Hue in degrees; fromArgb keeps it in [0, 360), while fromJch stores the caller's value
     * unchanged.
     */
    public final float hue;
    public final float lightness;
    /**
     * Both factories fill this field with 1.7J/(1 + 0.007J), where J is the lightness; J = 50
     * gives 85/1.35, about 62.96.
     */
    public final float saturation;

    public Cam16Color(float hue, float chroma, float lightness, float saturation, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.saturation = saturation;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    public static Cam16Color fromArgb(int argb) {
        c13 conditions = c13.k;
        float red = t53.w(Color.red(argb));
        float green = t53.w(Color.green(argb));
        float blue = t53.w(Color.blue(argb));
        // Each row of t53.f weights the three channel values into one sum, giving f3, f6 and f9.
        float[][] xyzMatrix = t53.f;
        float[] fs = xyzMatrix[0];
        float f1 = fs[0] * red;
        float f2 = fs[1] * green + f1;
        float f3 = fs[2] * blue + f2;
        float[] fs1 = xyzMatrix[1];
        float f4 = fs1[0] * red;
        float f5 = fs1[1] * green + f4;
        float f6 = fs1[2] * blue + f5;
        float[] fs2 = xyzMatrix[2];
        float f7 = red * fs2[0];
        float f8 = green * fs2[1] + f7;
        float f9 = blue * fs2[2] + f8;
        // t53.c maps f3, f6 and f9 to f12, f15 and f18 in the same row-by-row way.
        float[][] coneMatrix = t53.c;
        float[] fs3 = coneMatrix[0];
        float f10 = fs3[0] * f3;
        float f11 = fs3[1] * f6 + f10;
        float f12 = fs3[2] * f9 + f11;
        float[] fs4 = coneMatrix[1];
        float f13 = fs4[0] * f3;
        float f14 = fs4[1] * f6 + f13;
        float f15 = fs4[2] * f9 + f14;
        float[] fs5 = coneMatrix[2];
        float f16 = f3 * fs5[0];
        float f17 = f6 * fs5[1] + f16;
        float f18 = f9 * fs5[2] + f17;
        float[] g = conditions.g;
        float i1 = conditions.i;
        float d = conditions.d;
        float a = conditions.a;
        // Each response is scaled by its conditions.g factor and then compressed as
        // 400·sign(v)·x/(x + 27.13) with x = (|v|·h/100)^0.42, so the sign survives the power.
        float f19 = g[0] * f12;
        float f20 = g[1] * f15;
        float f21 = g[2] * f18;
        float h = conditions.h;
        float f22 = (float) Math.pow(Math.abs(f19) * h / 100.0, 0.42);
        float f23 = (float) Math.pow(Math.abs(f20) * h / 100.0, 0.42);
        float f24 = (float) Math.pow(Math.abs(f21) * h / 100.0, 0.42);
        float f25 = Math.signum(f19) * 400.0F * f22 / (f22 + 27.13F);
        float f26 = Math.signum(f20) * 400.0F * f23 / (f23 + 27.13F);
        float f27 = Math.signum(f21) * 400.0F * f24 / (f24 + 27.13F);
        double d1 = f27;
        // f28 and f29 are the two opponent axes; f31 feeds the chroma denominator and f32 is the
        // weighted response that sets lightness.
        float f28 = (float) (f26 * -12.0 + f25 * 11.0 + d1) / 11.0F;
        float f29 = (float) (f25 + f26 - d1 * 2.0) / 9.0F;
        float f30 = f26 * 20.0F;
        float f31 = (21.0F * f27 + (f25 * 20.0F + f30)) / 20.0F;
        float f32 = (f25 * 40.0F + f30 + f27) / 20.0F;
        // atan2 yields degrees from -180 to 180, and a negative hue has 360 added, so -30 becomes
        // 330.
        float f33 = (float) Math.atan2(f29, f28) * 180.0F / 3.1415927F;
        if (f33 < 0.0F) {
            f33 += 360.0F;
        } else if (f33 >= 360.0F) {
            f33 -= 360.0F;
        }
        float f34 = 3.1415927F * f33 / 180.0F;
        // Lightness is 100 times (f32·b/a) raised to the power j·d, so f32·b equal to a gives
        // exactly 100.
        float f35 = (float) Math.pow(f32 * conditions.b / a, conditions.j * d) * 100.0F;
        Math.sqrt(f35 / 100.0F);
        float f36 = a + 4.0F;
        // Hues below 20.14 degrees have 360 added before the cosine, so 10 becomes 370; 3846.1538
        // equals 50000/13.
        float f37 = (float) (Math.cos((f33 < 20.14 ? 360.0F + f33 : f33) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.e * conditions.c * (float) Math.sqrt(f29 * f29 + f28 * f28) / (f31 + 0.305F);
        // Chroma is this compressed term times the square root of lightness/100.
        float f38 = (float) Math.pow(1.64 - Math.pow(0.29, conditions.f), 0.73) * (float) Math.pow(f37, 0.9);
        float f39 = f38 * (float) Math.sqrt(f35 / 100.0);
        Math.sqrt(f38 * d / f36);
        // 43.85965 is 1/0.0228, so the value is ln(1 + 0.0228·i·C)/0.0228, which is split into
        // aStar and bStar along the hue angle.
        float f40 = (float) Math.log(i1 * f39 * 0.0228F + 1.0F) * 43.85965F;
        double d2 = f34;
        float f41 = f40 * (float) Math.cos(d2);
        float f42 = f40 * (float) Math.sin(d2);
        return new Cam16Color(f33, f39, f35, 1.7F * f35 / (0.007F * f35 + 1.0F), f41, f42);
    }

    /**
     * No color conversion happens here: the inputs are stored as J, C and h, and the UCS fields
     * are derived from them and c13.k's i exactly as fromArgb derives them.
     */
    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        c13 conditions = c13.k;
        float d = conditions.d;
        double d1 = lightness / 100.0;
        Math.sqrt(d1);
        float f3 = conditions.a + 4.0F;
        float f4 = conditions.i * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(d1) * conditions.d / f3);
        float f5 = (float) Math.log(f4 * 0.0228 + 1.0) * 43.85965F;
        double d2 = 3.1415927F * hue / 180.0F;
        float f6 = f5 * (float) Math.cos(d2);
        float f7 = f5 * (float) Math.sin(d2);
        return new Cam16Color(hue, chroma, lightness, 1.7F * lightness / (0.007F * lightness + 1.0F), f6, f7);
    }

    /**
     * Runs the model backwards under the conditions c passed in, rebuilding the responses from
     * hue, chroma and lightness and undoing the compression, the scaling and the matrices.
     */
    public final int toXyz(c13 c) {
        float b = this.chroma;
        float c1 = this.lightness;
        double d;
        float f;
        // Zero chroma or zero lightness sets f to 0, which avoids dividing by sqrt(0).
        if (b != 0.0 && (d = c1) != 0.0) {
            f = b / (float) Math.sqrt(d / 100.0);
        } else {
            f = 0.0F;
        }
        double d1 = f;
        float f1 = c.f;
        float h = c.h;
        // Undoes the 0.9 power and the (1.64 - 0.29^f)^0.73 factor; 1.1111 is 1/0.9.
        float f2 = (float) Math.pow(d1 / Math.pow(1.64 - Math.pow(0.29, f1), 0.73), 1.1111111111111112);
        double d2 = this.hue * 3.1415927F / 180.0F;
        float f3 = (float) (Math.cos(2.0 + d2) + 3.8) * 0.25F;
        // Inverts the lightness power with the exponent 1/(d·j), so f6 recovers the value that f32
        // had in fromArgb.
        float f4 = c.a * (float) Math.pow(c1 / 100.0, 1.0 / c.d / c.j);
        float f5 = f3 * 3846.1538F * c.e * c.c;
        float f6 = f4 / c.b;
        float f7 = (float) Math.sin(d2);
        float f8 = (float) Math.cos(d2);
        // f10 and f11 split f9 by the hue's cosine and sine into the two opponent values.
        float f9 = (0.305F + f6) * 23.0F * f2 / (f2 * 108.0F * f7 + (11.0F * f2 * f8 + f5 * 23.0F));
        float f10 = f8 * f9;
        float f11 = f9 * f7;
        float f12 = f6 * 460.0F;
        // The weights 460, 451, 288, 891, 261, 220 and 6300 over 1403 rebuild the three compressed
        // responses from f6 and the opponent values.
        float f13 = (288.0F * f11 + (451.0F * f10 + f12)) / 1403.0F;
        float f14 = (f12 - 891.0F * f10 - 261.0F * f11) / 1403.0F;
        float f15 = (f12 - f10 * 220.0F - f11 * 6300.0F) / 1403.0F;
        // Reverses the 400·x/(x + 27.13) compression; when |response| exceeds 400 the quotient is
        // negative and max clamps it to 0, and 2.380952 is 1/0.42.
        float f16 = (float) Math.max(0.0, Math.abs(f13) * 27.13 / (400.0 - Math.abs(f13)));
        float signum = Math.signum(f13);
        float f17 = 100.0F / h;
        float f18 = signum * f17 * (float) Math.pow(f16, 2.380952380952381);
        float f19 = (float) Math.max(0.0, Math.abs(f14) * 27.13 / (400.0 - Math.abs(f14)));
        float f20 = Math.signum(f14) * f17 * (float) Math.pow(f19, 2.380952380952381);
        float f21 = (float) Math.max(0.0, Math.abs(f15) * 27.13 / (400.0 - Math.abs(f15)));
        float f22 = Math.signum(f15) * f17 * (float) Math.pow(f21, 2.380952380952381);
        float[] g = c.g;
        // Dividing by c.g undoes the per-channel scaling applied in the forward direction.
        float f23 = f18 / g[0];
        float f24 = f20 / g[1];
        float f25 = f22 / g[2];
        // Rows of t53.d weight the three values into the arguments passed to yw.a.
        float[][] d3 = t53.d;
        float[] fs = d3[0];
        float f26 = fs[0] * f23;
        float f27 = fs[1] * f24 + f26;
        float f28 = fs[2] * f25 + f27;
        float[] fs1 = d3[1];
        float f29 = fs1[0] * f23;
        float f30 = fs1[1] * f24 + f29;
        float f31 = fs1[2] * f25 + f30;
        float[] fs2 = d3[2];
        float f32 = f23 * fs2[0];
        float f33 = f24 * fs2[1] + f32;
        return yw.a(f28, f31, f25 * fs2[2] + f33);
    }
}
