package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

/** Collects the sharing commands of a shared flow; a kotlinx FlowCollector. */
fun interface FlowCollectorHolder : FlowCollector<SharingCommand>
