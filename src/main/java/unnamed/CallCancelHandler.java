package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;

/**
 * Cancels the HTTP call when the coroutine waiting for it is cancelled.
 */
public final class CallCancelHandler implements Function1<Throwable, Unit> {
    public final Call call;
    public final int kind;

    public CallCancelHandler(Call call, int kind) {
        this.call = call;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Throwable cause) {
        this.call.cancel();
        return Unit.INSTANCE;
    }
}
