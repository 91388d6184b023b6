/*
 * Stores Wi-Fi passwords in SharedPreferences under the SHA-256 of the trimmed network name, and
 * decrypts values kept as AES-GCM ciphertext. The AES key lives in the Android Keystore and is
 * generated on first use under a fixed alias. The preferences object is built lazily on the first
 * call to removePassword.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class WifiPasswordCipher {
    public final Context context;
    /**
     * The preferences are built lazily by LazyProducer on the first getValue call, not when this
     * object is constructed.
     */
    public final or2 passwordStore = new or2(new LazyProducer(25, this));

    public WifiPasswordCipher(Context context) {
        this.context = context;
    }

    public static String hashKey(String str) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            // Surrounding whitespace is trimmed before hashing, so "home" and " home " map to the
            // same preference key.
            byte[] bytes = StringsKt.trim((CharSequence) str).toString().getBytes(Charsets.UTF_8);
            byte[] digest = messageDigest.digest(bytes);
            return ArraysKt.joinToString(digest, "", "", "", -1, "...", new MappingFunction(8));
        } catch (Throwable th) {
            // The generic rethrow passes checked digest exceptions on unchanged, with no wrapping
            // and no throws clause.
            throw rethrowUnchecked(th);
        }
    }

    /** The SHA-256 hex of the trimmed text: the preference key of a network's password. */
    public static String sha256Hex(String str) {
        return hashKey(str);
    }

    // The stored value has the form "<iv>:<ciphertext>", both parts Base64.
    public static String decrypt(String str) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The split uses a limit of 2, so "a:b" gives ["a", "b"], "a:b:c" gives ["a", "b:c"], and
        // text with no colon gives one part.
        String[] delimiters = {":"};
        String delimiter = delimiters[0];
        List parts;
        if (delimiter.length() == 0) {
            StringsKt.requireNonNegativeLimit(2);
            List delimiterList = Arrays.asList(delimiters);
            w80 ranges = new w80(str, 2, new ContinuationLambda(7, delimiterList));
            IterableWrapper rangeIterable = new IterableWrapper(1, ranges);
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rangeIterable, 10));
            parts = arrayList;
            Iterator it = rangeIterable.iterator();
            while (true) {
                v80 rangeIterator = (v80) it;
                if (!rangeIterator.hasNext()) {
                    break;
                }
                n51 range = (p51) rangeIterator.next();
                arrayList.add(str.subSequence(range.c, range.d + 1).toString());
            }
        } else {
            parts = StringsKt.split(str, new String[]{delimiter}, false, 2);
        }
        if (parts.size() == 2) {
            // Flag 2 is Base64.NO_WRAP. The first part is the GCM nonce and the second is the
            // ciphertext with its tag.
            byte[] decode = Base64.decode((String) parts.get(0), 2);
            byte[] decode2 = Base64.decode((String) parts.get(1), 2);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE with a 128-bit tag. doFinal throws if the tag does not
            // verify.
            cipher.init(2, getOrCreateKey(), new GCMParameterSpec(128, decode));
            byte[] doFinal = cipher.doFinal(decode2);
            Charset charset = Charsets.UTF_8;
            return new String(doFinal, charset);
        }
        // Reached when the value has no colon. It throws IllegalArgumentException, so the null
        // return below only satisfies the compiler.
        ExceptionThrower.throwIllegalArgument("Failed requirement.");
        return null;
    }

    /**
     * Loads the Keystore and returns the key stored under the alias if it is a SecretKey. If not,
     * it generates one that is stored under that alias.
     */
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        SecretKey secretKey = null;
        keyStore.load(null);
        Key key = keyStore.getKey("inkco_wifi_password_key", null);
        if (key instanceof SecretKey) {
            secretKey = (SecretKey) key;
        }
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 is encrypt plus decrypt. The key is limited to 256-bit AES in GCM mode without
        // padding, which matches decrypt's cipher.
        keyGenerator.init(new KeyGenParameterSpec.Builder("inkco_wifi_password_key", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
        return keyGenerator.generateKey();
    }

    public final void removePassword(String str) {
        // Blank input returns early, without creating the preferences or hashing anything.
        if (StringsKt.isBlank(str)) {
            return;
        }
        SharedPreferences sharedPreferences = (SharedPreferences) this.passwordStore.getValue();
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.remove(hashKey(str));
        // apply writes in the background, so the removal is not yet on disk when this returns.
        edit.apply();
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, escape without a throws
     * clause. The RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
