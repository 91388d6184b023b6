package stubs.backend;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * Stand-in part: makes the frame preview the back end answers to print/vision-templates/preview.
 * The uploaded image is scaled to imageWidth x imageHeight, placed at (left, top) on a white
 * width x height canvas, reduced to the panel's palette (mode) by the chosen dithering (algo) and
 * written as a 24-bit BMP.
 */
public final class Dither {
    private static final int[] BLACK_WHITE = {0x000000, 0xFFFFFF};
    private static final int[] GRAY4 = {0x000000, 0x555555, 0xAAAAAA, 0xFFFFFF};
    private static final int[] SEVEN_COLOR = {0x000000, 0xFFFFFF, 0x00FF00, 0x0000FF, 0xFF0000, 0xFFFF00, 0xFF8000};
    private static final int[] SIX_COLOR = {0x000000, 0xFFFFFF, 0xFFFF00, 0xFF0000, 0x0000FF, 0x00FF00};

    private Dither() {
    }

    public static int[] palette(String mode) {
        String m = mode == null ? "" : mode.toUpperCase(Locale.ROOT);
        if (m.contains("BW") || m.contains("MONO") || m.contains("BLACK")) return BLACK_WHITE;
        if (m.contains("GRAY") || m.contains("GREY")) return GRAY4;
        if (m.contains("7")) return SEVEN_COLOR;
        return SIX_COLOR;
    }

    public static byte[] preview(byte[] source, int width, int height, int imageWidth, int imageHeight, int left, int top, String mode, String algo) throws IOException {
        BufferedImage input = ImageIO.read(new ByteArrayInputStream(source));
        if (input == null) throw new IOException("not an image");
        if (width <= 0) width = input.getWidth();
        if (height <= 0) height = input.getHeight();
        if (imageWidth <= 0 || imageHeight <= 0) {
            double scale = Math.min(width / (double) input.getWidth(), height / (double) input.getHeight());
            imageWidth = (int) Math.round(input.getWidth() * scale);
            imageHeight = (int) Math.round(input.getHeight() * scale);
            left = (width - imageWidth) / 2;
            top = (height - imageHeight) / 2;
        }
        BufferedImage canvas = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = canvas.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.drawImage(input, left, top, imageWidth, imageHeight, null);
        g.dispose();
        dither(canvas, palette(mode), algo);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(canvas, "bmp", out);
        return out.toByteArray();
    }

    /** Reduces image in place to the colours of palette. */
    public static void dither(BufferedImage image, int[] palette, String algo) {
        String a = algo == null ? "" : algo.toUpperCase(Locale.ROOT);
        int w = image.getWidth();
        int h = image.getHeight();
        float[][] rgb = new float[w * h][3];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = image.getRGB(x, y);
                rgb[y * w + x][0] = (p >> 16) & 0xFF;
                rgb[y * w + x][1] = (p >> 8) & 0xFF;
                rgb[y * w + x][2] = p & 0xFF;
            }
        }
        int[][] bayer = {{0, 8, 2, 10}, {12, 4, 14, 6}, {3, 11, 1, 9}, {15, 7, 13, 5}};
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float[] c = rgb[y * w + x];
                float[] v = c;
                if (a.contains("ORDER") || a.contains("BAYER")) {
                    float t = (bayer[y & 3][x & 3] / 16f - 0.5f) * 64f;
                    v = new float[]{c[0] + t, c[1] + t, c[2] + t};
                }
                int q = nearest(palette, v);
                image.setRGB(x, y, q);
                if (a.contains("ORDER") || a.contains("BAYER") || a.contains("NONE") || a.contains("THRESHOLD")) continue;
                float er = c[0] - ((q >> 16) & 0xFF);
                float eg = c[1] - ((q >> 8) & 0xFF);
                float eb = c[2] - (q & 0xFF);
                if (a.contains("ATKINSON")) {
                    int[][] at = {{1, 0}, {2, 0}, {-1, 1}, {0, 1}, {1, 1}, {0, 2}};
                    for (int[] d : at) spread(rgb, w, h, x + d[0], y + d[1], er, eg, eb, 1f / 8f);
                } else {
                    spread(rgb, w, h, x + 1, y, er, eg, eb, 7f / 16f);
                    spread(rgb, w, h, x - 1, y + 1, er, eg, eb, 3f / 16f);
                    spread(rgb, w, h, x, y + 1, er, eg, eb, 5f / 16f);
                    spread(rgb, w, h, x + 1, y + 1, er, eg, eb, 1f / 16f);
                }
            }
        }
    }

    private static void spread(float[][] rgb, int w, int h, int x, int y, float er, float eg, float eb, float f) {
        if (x < 0 || x >= w || y >= h) return;
        float[] c = rgb[y * w + x];
        c[0] += er * f;
        c[1] += eg * f;
        c[2] += eb * f;
    }

    private static int nearest(int[] palette, float[] c) {
        int best = palette[0];
        double bestD = Double.MAX_VALUE;
        for (int p : palette) {
            double dr = c[0] - ((p >> 16) & 0xFF);
            double dg = c[1] - ((p >> 8) & 0xFF);
            double db = c[2] - (p & 0xFF);
            double d = dr * dr * 0.30 + dg * dg * 0.59 + db * db * 0.11;
            if (d < bestD) {
                bestD = d;
                best = p;
            }
        }
        return best;
    }
}
