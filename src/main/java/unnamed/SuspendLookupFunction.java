/*
 * Implements two suspend lambdas over the same three inputs, chosen by variant. Variant 0 finds
 * one device by name together with its match mode, and any other variant rebuilds a
 * DeviceLookupState with the latest device list and match modes. invoke copies its arguments into
 * a new instance of the same variant and runs invokeSuspend at once, so each call works on its own
 * captured fields.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SuspendLookupFunction extends SuspendLambda2 implements SuspendTriFunction {
    public List $allDevices;
    public LookupTable $lookupTable;
    public Object $subject;
    /**
     * 0 selects the device lookup; every other value takes the default branch.
     */
    public final int variant;

    public SuspendLookupFunction(int arity, ContinuationBase continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object allDevices, Object lookupTable, TaskContinuation continuation) {
        int variant = this.variant;
        UiMessage unit = UiMessage.INSTANCE;
        switch (variant) {
            case 0: {
                String name = (String) first;
                List devices = (List) allDevices;
                LookupTable table = (LookupTable) lookupTable;
                SuspendLookupFunction r0 = new SuspendLookupFunction(4, continuation, 0);
                r0.$subject = name;
                r0.$allDevices = devices;
                r0.$lookupTable = table;
                // Runs at once with UiMessage.INSTANCE as the resumed value; that is not a failed
                // Result, so throwOnFailure lets it pass.
                return r0.invokeSuspend(unit);
            }
            default: {
                DeviceLookupState state = (DeviceLookupState) first;
                List devices = (List) allDevices;
                LookupTable table = (LookupTable) lookupTable;
                SuspendLookupFunction r0 = new SuspendLookupFunction(4, continuation, 1);
                r0.$subject = state;
                r0.$allDevices = devices;
                r0.$lookupTable = table;
                return r0.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (variant) {
            case 0: {
                String str = (String) this.$subject;
                Iterable devices = this.$allDevices;
                LookupTable table = this.$lookupTable;
                ResultKt.throwOnFailure($result);
                Iterator it = devices.iterator();
                Object candidate;
                DeviceInfo deviceInfo;
                // Find the first device whose trimmed name or model matches.
                do {
                    if (!it.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it.next();
                    deviceInfo = (DeviceInfo) candidate;
                } while (!Intrinsics.areEqual(StringsKt.trim(deviceInfo.name).toString(), str)
                        && !Intrinsics.areEqual(StringsKt.trim(deviceInfo.typeName).toString(), str));
                // Null when no device matched; the holder is still built, with mode AUTO.
                DeviceInfo device = (DeviceInfo) candidate;
                MatchMode mode = MatchMode.AUTO;
                if (device != null) {
                    String trimmedName = StringsKt.trim(device.name).toString();
                    // Match modes are keyed by the trimmed name, or by the trimmed typeName when
                    // the name is blank; name "   " with typeName "X1" looks up "X1". A missing
                    // key keeps AUTO.
                    String name = StringsKt.isBlank(trimmedName) ? StringsKt.trim(device.typeName).toString() : trimmedName;
                    MatchMode now = (MatchMode) table.deviceMatchModes.get(name);
                    if (now != null) {
                        mode = now;
                    }
                }
                return new DeviceDetailHolder(device, mode);
            }
            default: {
                DeviceLookupState state = (DeviceLookupState) this.$subject;
                List devices = this.$allDevices;
                LookupTable table = this.$lookupTable;
                ResultKt.throwOnFailure($result);
                Map matchModes = table.deviceMatchModes;
                DeviceSelection selection = state.selection;
                List options = state.options;
                String query = state.query;
                // Selection, options and query carry over from the previous state; only the device
                // list and match modes are replaced.
                return new DeviceLookupState(selection, options, query, devices, matchModes);
            }
        }
    }
}
