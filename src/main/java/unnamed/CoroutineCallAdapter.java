/*
 * Runs a Retrofit-style service call as a Kotlin suspend call. The call adapter first converts the
 * raw call. The caller's continuation then awaits either the whole response or only the body,
 * depending on isAsync.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class CoroutineCallAdapter extends ServiceMethod {
   public final CallAdapter callAdapter;
   public final boolean isAsync;

   public CoroutineCallAdapter(RequestFactory requestFactory, HttpClient callFactory, Converter responseConverter, CallAdapter callAdapter, boolean isAsync) {
      super(requestFactory, callFactory, responseConverter);
      this.callAdapter = callAdapter;
      this.isAsync = isAsync;
   }

   @Override
   public final Object adapt(ServiceCall call, Object[] args) {
      AdaptedCall adaptedCall = (AdaptedCall)this.callAdapter.adapt(call);
      // A suspend method receives its continuation as the last argument, so args must hold at
      // least one element.
      Continuation continuation = (Continuation)args[args.length - 1];

      try {
         if (this.isAsync) {
            return Extensions.awaitResponse(adaptedCall, continuation);
         }

         return Extensions.awaitBody(adaptedCall, continuation);
      } catch (VirtualMachineError | ThreadDeath | LinkageError e) {
         throw e;
      } catch (Throwable e) {
         // Other failures are rethrown through the continuation.
         Extensions.suspendAndThrow(e, continuation);
         // Returning the suspension marker tells the caller the outcome arrives later through the
         // continuation.
         return CoroutineSingletons.COROUTINE_SUSPENDED;
      }
   }
}
