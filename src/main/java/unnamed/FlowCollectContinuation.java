/*
 * Holds suspended state for Channel.collectInternal: the fields and label keep its progress across
 * suspensions, and resumeBody stores the result, flags label and re-enters collectInternal with
 * this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends Continuation2 {
  public Channel stateOwner;
  public FlowCollector2 scope;
  public ChannelSlot flow;
  public Job collector;

  public final Channel owner;
  public Object result;
  public int label;

  public FlowCollectContinuation(Channel owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object resumeBody(Object result) {
    this.result = result;
    // The top bit of label is set before collectInternal is re-entered with this continuation as
    // its state.
    this.label |= 0x80000000;
    Channel.collectInternal(this.owner, null, this);
    return CoroutineStatus.COROUTINE_SUSPENDED;
  }
}
