package unnamed;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/** File writes of the dither preview (the same write as AppSuspendLambda case 12). */
public final class FsUtils {
    private FsUtils() {
    }

    /**
     * Writes the preview body to cache/dither_preview/preview_&lt;ms&gt;.bmp and returns the file;
     * a missing or empty file fails.
     */
    public static File writeImageFile(Context context, ResponseBody body) throws IOException {
        File dir = new File(context.getCacheDir(), "dither_preview");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File previewFile = new File(dir, "preview_" + System.currentTimeMillis() + ".bmp");
        try (InputStream input = body.byteStream();
             OutputStream output = new BufferedOutputStream(new FileOutputStream(previewFile), 8192)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) >= 0) {
                output.write(buffer, 0, n);
            }
        }
        if (previewFile.exists() && previewFile.length() > 0L) {
            return previewFile;
        }
        throw new IllegalStateException("\u6296\u52a8\u56fe\u7247\u4fdd\u5b58\u5931\u8d25");
    }
}
