package unnamed;

import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.KotlinExtensions;

/**
 * Kotlin extension helpers handed to the real libraries.
 */
public final class Extensions {
    /** Suspends until the call's response arrives. */
    public static Object awaitResponse(Call call, Continuation continuation) {
        return KotlinExtensions.awaitResponse(call, continuation);
    }

    /** Suspends until the call's body arrives; a null body is an error. */
    public static Object awaitBody(Call call, Continuation continuation) {
        return KotlinExtensions.await(call, continuation);
    }

    /** Throws the exception through the continuation after suspending. */
    public static Object suspendAndThrow(Throwable e, Continuation continuation) {
        return KotlinExtensions.suspendAndThrow(e, continuation);
    }

    private Extensions() {
    }

    /** Loads the picture at url (a file path, content Uri or web URL) into view, as wr1.I does. */
    public static void loadImage(android.widget.ImageView view, String url, Integer width, Integer height, Object onSuccess,
            Object onError, int mask) {
        wr1.I(view, url, width, height, onSuccess, onError, mask);
    }
}
