/*
 * View model that joins the entered serial, the repository's device list and the saving flag into
 * one DeviceNameState stream. The combined state is shared in the view model scope and exposed
 * through a ChannelFlowAdapter, while sharedEvents gives read-only access to events that are not
 * replayed.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * The name starts empty and the enabled flag starts false.
 * nameState holds the serial of the device being renamed, enabledState whether a new name is
 * being saved; events carries the outcome of a save (RenameSuccess or RenameFailure).
 */
public final class DeviceNameViewModel extends ViewModel {
    public final SyncRepository repository;
    public final MutableState nameState;
    public final MutableState enabledState;
    public final MutableSharedFlow events;
    public final SharedFlow sharedEvents;
    public final ChannelFlowAdapter state;

    public DeviceNameViewModel(SyncRepository syncRepository) {
        this.repository = syncRepository;
        this.nameState = new MutableState("");
        this.enabledState = new MutableState(Boolean.FALSE);
        // No replay and room for five buffered events; once five are waiting, emit suspends
        // instead of dropping.
        this.events = SharedFlowKt.MutableSharedFlow(0, 5, BufferOverflow.SUSPEND);
        this.sharedEvents = FlowKt.asSharedFlow(this.events);
        Flow devicesFlow = syncRepository.getDevicesFlow();
        // Recomputed whenever any of the three inputs changes. It picks the first device whose
        // trimmed deviceId equals the trimmed serial, so " AB12 " matches deviceId "AB12", and
        // leaves the device null when none matches.
        Flow combined = FlowKt.combine(this.nameState, devicesFlow, this.enabledState, (sn, devices, saving, continuation) -> {
            String key = StringsKt.trim((String) sn).toString();
            DeviceInfo found = null;
            for (Object item : (List) devices) {
                if (StringsKt.trim(((DeviceInfo) item).deviceId).toString().equals(key)) {
                    found = (DeviceInfo) item;
                    break;
                }
            }
            return new DeviceNameState(found, (Boolean) saving);
        });
        // The upstream runs while there are subscribers and stops 5000 ms after the last one
        // leaves; replay expiration Long.MAX_VALUE keeps the last value, and the initial state has
        // no device and is not saving.
        this.state = new ChannelFlowAdapter(FlowKt.stateIn(combined, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new DeviceNameState(null, false)));
    }
}
