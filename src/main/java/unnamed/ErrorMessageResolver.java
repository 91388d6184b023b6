/*
 * Turns a Result.Failure into user-facing text. A non-blank message carried by the failure wins;
 * otherwise its ErrorCode is mapped to a string resource and resolved through the stored Context.
 * describe simply delegates to getErrorMessage.
 */
package unnamed;

import android.content.Context;

import com.inkco.timepouch.R;

import java.util.Arrays;
import kotlin.text.StringsKt;

public final class ErrorMessageResolver {

    public final Context context;

    public ErrorMessageResolver(Context context) {
        this.context = context;
    }

    /**
     * Resolves a format string resource with the given arguments, passing a copy of the varargs
     * array to Context.getString; getClass() makes a null result fail fast.
     */
    public final String getString(int i, Object... args) {
        String string = this.context.getString(i, Arrays.copyOf(args, args.length));
        string.getClass();
        return string;
    }

    public final String describe(Result.Failure failure) {
        return getErrorMessage(failure);
    }

    public final String getErrorMessage(Result.Failure failure2) {
        failure2.getClass();
        String message = failure2.message;
        // A blank message, such as one of whitespace only, counts as no message, so the code-based
        // lookup runs instead.
        if (StringsKt.isBlank(message)) {
            message = null;
        }
        if (message != null) {
            return message;
        }
        int i;
        ErrorCode errorCode = failure2.errorCode;
        // The ErrorCode ordinal is translated through ErrorTypeSwitchMap. A null code yields -1
        // and shares the generic operation-failed text with case 12, and any mapped value outside
        // -1 to 12 goes to ExceptionThrower.
        switch (errorCode == null ? -1 : ErrorTypeSwitchMap.errorCodeOrdinals[errorCode.ordinal()]) {
            case -1:
            case 12:
                i = R.string.error_operation_failed;
                break;
            case 1:
                i = R.string.error_invalid_input;
                break;
            case 2:
                i = R.string.error_image_processing_failed;
                break;
            case 3:
                i = R.string.error_image_upload_failed;
                break;
            case 4:
                i = R.string.error_original_image_missing;
                break;
            case 5:
                i = R.string.error_processed_image_missing;
                break;
            case 6:
                i = R.string.error_device_info_invalid;
                break;
            case 7:
                i = R.string.error_device_resolution_invalid;
                break;
            case 8:
                i = R.string.error_device_unavailable;
                break;
            case 9:
                i = R.string.error_invitation_code_missing;
                break;
            case 10:
                i = R.string.error_nickname_required;
                break;
            case 11:
                i = R.string.error_wechat_unavailable;
                break;
            default:
                ExceptionThrower.throwUnexpectedCase();
                return null;
        }
        return getString(i, new Object[0]);
    }
}
