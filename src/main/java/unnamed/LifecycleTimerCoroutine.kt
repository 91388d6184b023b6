/*
 * Turns state and the two timings in timer into SharingCommand emissions on holder, with
 * suspending delays between them, so each call emits either one START or a stop sequence ending in
 * a replay-cache reset.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingCommand

/**
 * 根据订阅数发出命令：有订阅者时发出 START；
 * 否则等待 delayBeforeStop，若 cancelDelay > 0 则发出 STOP 并再等待 cancelDelay，
 * 最后发出 STOP_AND_RESET_REPLAY_CACHE
 */
suspend fun lifecycleTimer(holder: FlowCollectorHolder, state: Int, timer: LifecycleTiming) {
    val cancelDelay = timer.cancelDelay

    if (state > 0) {
        holder.emit(SharingCommand.START)
        return
    }

    delay(timer.delayBeforeStop)
    if (cancelDelay > 0) {
        holder.emit(SharingCommand.STOP)
        delay(cancelDelay)
    }
    holder.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}
