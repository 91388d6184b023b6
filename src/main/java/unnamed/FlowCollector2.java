package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * A collector of a flow: kotlinx.coroutines' FlowCollector, whose emit(value, continuation) takes
 * each value.
 */
public interface FlowCollector2 extends FlowCollector<Object> {
}
