/*
 * Adapts a Retrofit service method in one of two styles. Variant 0 returns whatever the wrapped
 * CallAdapter produces. Any other variant treats the method as a suspend function: the adapted
 * Call is enqueued with a ContinuationCallback over a cancellable continuation that wraps the
 * caller's one. Cancelling that continuation triggers a CallCancelHandler built from the call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CancellableContinuationImpl;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class SuspendCallAdapter extends ServiceMethod {
  // 0: returns the adapted call, otherwise suspends until the call completes
  public final int variant;
  public final CallAdapter delegate;

  public SuspendCallAdapter(
      RequestFactory requestFactory,
      Retrofit retrofit,
      Converter converter,
      CallAdapter callAdapter,
      int i) {
    super(requestFactory, retrofit, converter);
    this.variant = i;
    this.delegate = callAdapter;
  }

  @Override
  public final Object adapt(ServiceCall paramHolder, Object[] objArr) {
    switch (this.variant) {
      case 0:
        return this.delegate.adapt(paramHolder);
      default:
        Call call = (Call) this.delegate.adapt(paramHolder);
        // A suspend function receives its Continuation as the last argument, so the last element
        // of objArr is the caller's continuation.
        Continuation continuation = (Continuation) objArr[objArr.length - 1];
        Object result;
        try {
          CancellableContinuationImpl cancellableContinuationImpl =
              new CancellableContinuationImpl(CoroutineScopesKt.intercepted(continuation), 1);
          // Cancellability is set up before the cancellation handler is registered and before the
          // call is enqueued.
          cancellableContinuationImpl.initCancellability();
          cancellableContinuationImpl.invokeOnCancellation(new CallCancelHandler(call, 2));
          call.enqueue(new ContinuationCallback(cancellableContinuationImpl, 2));
          // getResult yields COROUTINE_SUSPENDED while the call is pending, or the value at once
          // if the continuation was already resumed.
          result = cancellableContinuationImpl.getResult();
        } catch (Exception e) {
          // A synchronous failure is handed to SuspendErrors with the continuation, and the method
          // then reports itself suspended.
          SuspendErrors.throwAfterSuspend(e, continuation);
          result = CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        return result;
    }
  }
}
