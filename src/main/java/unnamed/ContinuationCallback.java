package unnamed;

import kotlin.KotlinNullPointerException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Invocation;
import retrofit2.Response;

/**
 * Resumes a waiting coroutine with the call's outcome. Kind 0: the body, which must not be null;
 * kind 1: the body or null; kind 2: the whole response. A failed call, or (kinds 0 and 1) an
 * unsuccessful response, resumes it with the exception.
 */
public final class ContinuationCallback implements Callback {
    public final CancellableContinuation continuation;
    public final int kind;

    public ContinuationCallback(CancellableContinuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        if (this.kind == 2) {
            resume(response);
            return;
        }
        if (!response.isSuccessful()) {
            fail(new HttpException(response));
            return;
        }
        Object body = response.body();
        if (body == null && this.kind == 0) {
            Invocation invocation = call.request().tag(Invocation.class);
            String where = invocation == null ? "the service method"
                    : invocation.method().getDeclaringClass().getName() + '.' + invocation.method().getName();
            fail(new KotlinNullPointerException("Response from " + where
                    + " was null but response body type was declared as non-null"));
            return;
        }
        resume(body);
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        fail(t);
    }

    private void resume(Object value) {
        this.continuation.resumeWith(value);
    }

    private void fail(Throwable t) {
        this.continuation.resumeWith(ResultKt.createFailure(t));
    }
}
