package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The body ProducerFlowOperator runs in its coroutine scope: each upstream value runs the
 * operator's transform on the collector, cancelling the run of the previous value
 * (kotlinx.coroutines' collectLatest does the work).
 */
public final class ProducerCollect implements Function2<Object, Continuation, Object> {
    public final ProducerFlowOperator operator;
    public final FlowCollector collector;

    public ProducerCollect(ProducerFlowOperator operator, FlowCollector collector, Continuation completion) {
        this.operator = operator;
        this.collector = collector;
    }

    @Override
    public Object invoke(Object scope, Continuation continuation) {
        Function2 action = (value, valueContinuation) ->
                operator.collector.invoke(collector, value, valueContinuation);
        return FlowKt.collectLatest(operator.upstream(), action, continuation);
    }
}
