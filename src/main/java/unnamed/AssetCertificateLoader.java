/*
 * Loads certificate material from the app's assets. readAssetBytes copies a whole asset into
 * memory and returns null after logging any failure, and loadCertificates parses those bytes into
 * X.509 certificates. Static helpers cut the Base64 body out of a PEM block and encode a DER
 * length field. The uk0 method a hands this loader, the callback and a one-thread executor to a
 * u50 task run on that executor.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AssetCertificateLoader
implements uk0 {
    public static final char[] EMPTY_CHARS = new char[0];
    public final Context context;

    /**
     * Stores the context exactly as given; the direct flag is not read.
     */
    public AssetCertificateLoader(Context context, boolean direct) {
        this.context = context;
    }

    /**
     * Keeps the application context, so the loader holds no reference to the caller's own context.
     */
    public AssetCertificateLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first BEGIN and the first END marker count; for label CERTIFICATE these are
     * -----BEGIN CERTIFICATE----- and -----END CERTIFICATE-----.
     */
    public static byte[] readPemBlock(String pem, String label) throws IOException {
        String begin = qn2.k("-----BEGIN ", label, "-----");
        String end = qn2.k("-----END ", label, "-----");
        int start = StringsKt.indexOf(pem, begin, 0, false);
        int stop = StringsKt.indexOf(pem, end, 0, false);
        // Returns null when either marker is missing or END does not come after BEGIN.
        if (start < 0 || stop < 0 || stop <= start) {
            return null;
        }
        String body = pem.substring(start + begin.length(), stop);
        sh lines = new sh(3, body);
        ho0 mapper = new ho0(17);
        dj0 mapped = new dj0(lines, mapper, 2);
        ho0 filter = new ho0(18);
        // The body passes through the sh, dj0 and kq0 sequence steps, is joined with no separator,
        // and is Base64 decoded with flag 0, the default mode.
        return Base64.decode(kotlin.sequences.SequencesKt.joinToString(new kq0(mapped, true, filter), "", "", "", -1, "...", null), 0);
    }

    /**
     * Uses short form for lengths under 128 and otherwise a header byte 0x80 | n followed by n
     * big-endian bytes; 300 is 0x012C, giving 0x82 0x01 0x2C. A negative length takes the short
     * branch and becomes a single byte.
     */
    public static byte[] encodeDerLength(int length) {
        Object object;
        if (length < 128) {
            return new byte[]{(byte)length};
        }
        ArrayList<Object> arrayList = new ArrayList<Object>();
        int remaining = length;
        while (remaining > 0) {
            // Inserting at index 0 puts the most significant byte first; an int needs at most four
            // passes.
            arrayList.add(0, (byte)(remaining & 255));
            remaining >>>= 8;
        }
        byte[] header = new byte[]{(byte)(arrayList.size() | 128)};
        byte[] lengthBytes = new byte[arrayList.size()];
        Iterator<Object> iterator = arrayList.iterator();
        for (int i = 0; iterator.hasNext(); ++i) {
            object = iterator.next();
            lengthBytes[i] = ((Number)object).byteValue();
        }
        return kotlin.collections.ArraysKt.plus(header, lengthBytes);
    }

    @Override
    public void a(zw1 callback) {
        wy threadFactory = new wy("EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
        TimeUnit unit = TimeUnit.SECONDS;
        // Zero core threads, at most one thread, threads named through wy; with core timeout
        // allowed, the idle thread ends after 15 seconds.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, unit, queue, threadFactory);
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new u50(this, callback, executor, 4));
    }

    /**
     * Parses every certificate that CertificateFactory finds in the bytes and keeps only
     * X509Certificate instances; malformed data throws CertificateException.
     */
    public List loadCertificates(String name) throws CertificateException {
        byte[] bytes = this.readAssetBytes(name);
        // A missing or unreadable asset yields CollectionsKt.emptyList() instead of an exception.
        if (bytes == null) {
            return CollectionsKt.emptyList();
        }
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        ArrayList<X509Certificate> certificates = new ArrayList<>();
        for (Certificate certificate : factory.generateCertificates(new ByteArrayInputStream(bytes))) {
            X509Certificate x509Certificate = certificate instanceof X509Certificate ? (X509Certificate)certificate : null;
            if (x509Certificate == null) continue;
            certificates.add(x509Certificate);
        }
        return certificates;
    }

    public byte[] readAssetBytes(String name) {
        Object result;
        try {
            InputStream stream = this.context.getAssets().open(name);
            try {
                // Starts the buffer at 8192 bytes or at the stream's available estimate, whichever
                // is larger.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, stream.available()));
                kotlin.io.ByteStreamsKt.copyTo(stream, byteArrayOutputStream, 8192);
                result = byteArrayOutputStream.toByteArray();
            }
            catch (Throwable throwable) {
                // closes the stream and keeps a failure while closing as suppressed
                kotlin.io.CloseableKt.closeFinally(stream, throwable);
                throw throwable;
            }
            stream.close();
        }
        catch (Throwable throwable) {
            result = new xf2(throwable);
        }
        // An xf2 result marks failure, with the cause in field a; the cause is logged at debug
        // level and null is returned.
        Throwable throwable = result instanceof xf2 ? ((xf2) result).a : null;
        if (throwable != null) {
            Log.d("MqttSslConfigFactory", "Asset not available: " + name + ", " + throwable.getMessage());
        }
        return (byte[])(result instanceof xf2 ? null : result);
    }
}
