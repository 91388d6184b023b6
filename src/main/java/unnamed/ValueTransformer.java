/*
 * Packs many single-argument functions into one Callback2 class: the lambdaId given at
 * construction picks which of cases 0 to 29, or the default, invoke runs. Each case casts obj to
 * the type it expects, so an argument of another type throws ClassCastException. The cases trim or
 * test Strings and Photo fields, unwrap a Context, narrow a value by instanceof, format a byte as
 * hex, set flags on a ViewFlags, or configure a JsonBuilder. The flag and builder cases change obj
 * in place and return Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.time.format.DateTimeFormatter;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class ValueTransformer implements Callback2 {
    public final int lambdaId;

    public ValueTransformer(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override // unnamed.Callback2
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            case 0:
                Context context = (Context) obj;
                // Unwraps only one level: a ContextWrapper yields its base context, and any other
                // Context yields null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            case 1:
                String text = (String) obj;
                // StringsKt.trim drops leading and trailing whitespace and returns a CharSequence,
                // hence the toString; "  a b " becomes "a b".
                return StringsKt.trim(text).toString();
            case 2:
                String title = (String) obj;
                // isBlank is true for an empty or all-whitespace string, so "" and "  " give false
                // while " x" gives true.
                return Boolean.valueOf(!StringsKt.isBlank(title));
            case 3:
                Photo photo = (Photo) obj;
                return StringsKt.trim(photo.name).toString();
            case 4:
                Photo photo2 = (Photo) obj;
                // Unlike case 3, the name is returned untrimmed.
                return photo2.name;
            case 5:
                Photo photo3 = (Photo) obj;
                return StringsKt.trim(photo3.id).toString();
            // Cases 6, 7, 9, 11, 13, 15, 17, 19 and 21 test non-blankness exactly as case 2 does,
            // and cases 8, 10, 12, 14, 16, 18 and 20 trim exactly as case 1 does; only the id
            // differs.
            case 6:
                String visibleTitle = (String) obj;
                return Boolean.valueOf(!StringsKt.isBlank(visibleTitle));
            case 7:
                String imagePath = (String) obj;
                return Boolean.valueOf(!StringsKt.isBlank(imagePath));
            case 8:
                String albumId = (String) obj;
                return StringsKt.trim(albumId).toString();
            case 9:
                String albumId2 = (String) obj;
                return Boolean.valueOf(!StringsKt.isBlank(albumId2));
            case 10:
                String albumId3 = (String) obj;
                return StringsKt.trim(albumId3).toString();
            case 11:
                String albumId4 = (String) obj;
                return Boolean.valueOf(!StringsKt.isBlank(albumId4));
            case 12:
                String albumId5 = (String) obj;
                return StringsKt.trim(albumId5).toString();
            case 13:
                String imagePath2 = (String) obj;
                return Boolean.valueOf(!StringsKt.isBlank(imagePath2));
            case 14:
                String imagePath3 = (String) obj;
                return StringsKt.trim(imagePath3).toString();
            case 15:
                String albumId6 = (String) obj;
                return Boolean.valueOf(!StringsKt.isBlank(albumId6));
            case 16:
                String title2 = (String) obj;
                return StringsKt.trim(title2).toString();
            case 17:
                String title3 = (String) obj;
                return Boolean.valueOf(!StringsKt.isBlank(title3));
            case 18:
                String albumId7 = (String) obj;
                return StringsKt.trim(albumId7).toString();
            case 19:
                String imagePath4 = (String) obj;
                return Boolean.valueOf(!StringsKt.isBlank(imagePath4));
            case 20:
                String albumId8 = (String) obj;
                return StringsKt.trim(albumId8).toString();
            case 21:
                String imagePath5 = (String) obj;
                return Boolean.valueOf(!StringsKt.isBlank(imagePath5));
            case 22:
                byte byteValue = ((Byte) obj).byteValue();
                // Masking with 255 turns the signed byte into 0 to 255 before formatting, and %02X
                // gives two uppercase hex digits: -1 becomes "FF", and 10 becomes "0A".
                Object[] args = {Integer.valueOf(byteValue & 255)};
                return String.format("%02X", Arrays.copyOf(args, 1));
            case 23:
                KeyedItem2 item = (KeyedItem2) obj;
                // Any KeyedItem2 that is not a KeyedItemEntry maps to null.
                return item instanceof KeyedItemEntry ? (KeyedItemEntry) item : null;
            case 24:
                ViewFlags flags = (ViewFlags) obj;
                // Sets isLocked and isEnabled and leaves the other flags as they were.
                flags.isLocked = true;
                flags.isEnabled = true;
                return Unit.INSTANCE;
            case 25:
                // The Json of DeviceInfoMapper skips keys it does not know.
                ((kotlinx.serialization.json.JsonBuilder) obj).setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 26:
                ViewFlags flags3 = (ViewFlags) obj;
                // Sets only isLocked.
                flags3.isLocked = true;
                return Unit.INSTANCE;
            case 27:
                JsonElement jsonObj = (JsonElement) obj;
                // Returns null for any JsonElement that is not a JsonObject.
                return jsonObj instanceof JsonObject ? (JsonObject) jsonObj : null;
            case 28:
                ViewFlags viewFlags = (ViewFlags) obj;
                // Sets isLocked, isActive and isSelected.
                viewFlags.isLocked = true;
                viewFlags.isActive = true;
                viewFlags.isSelected = true;
                return Unit.INSTANCE;
            case 29:
                // The Json of BlufiClient2 writes default values too, so "action" is always sent.
                ((kotlinx.serialization.json.JsonBuilder) obj).setEncodeDefaults(true);
                return Unit.INSTANCE;
            // Every lambdaId outside 0..29 lands here and treats obj as ViewFlags.
            default:
                // Sets isEnabled and clears isVisible.
                ViewFlags viewFlags2 = (ViewFlags) obj;
                viewFlags2.isEnabled = true;
                viewFlags2.isVisible = false;
                return Unit.INSTANCE;
        }
    }
}
