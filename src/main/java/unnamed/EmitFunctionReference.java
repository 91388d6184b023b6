package unnamed;

import kotlin.coroutines.Continuation;

// Function reference to FlowCollector2.emit.
public final class EmitFunctionReference extends FunctionReferenceBase implements TriFunction {
    /**
     * 3 is the arity: collector, emitted value and continuation.
     */
    public static final EmitFunctionReference EMIT_INSTANCE = new EmitFunctionReference(3, FlowCollector2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunctionReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a FlowCollector2 and the third a Continuation, or
        // the casts throw.
        return ((FlowCollector2) obj).emit(obj2, (Continuation) obj3);
    }
}
