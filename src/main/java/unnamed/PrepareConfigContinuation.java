package unnamed;

import kotlin.coroutines.Continuation;

/** The state frame of ProvisioningController.prepareConfig. */
public final class PrepareConfigContinuation extends e10 {
    public final ProvisioningController this$0;
    public int label;
    public Object result;

    public PrepareConfigContinuation(ProvisioningController controller, Continuation completion) {
        super(completion);
        this.this$0 = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.prepareConfig(this);
    }
}
