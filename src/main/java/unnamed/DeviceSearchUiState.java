/*
 * Immutable UI state for a device search screen: the list of devices, two scan flags, the search
 * status, the connection state and the address of a device being verified. The masked constructor
 * fills in defaults for a fresh screen. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSearchUiState {
    public final ConnectionState2 connectionState;
    public final List devices;
    public final boolean hasStartedScan;
    public final boolean isScanning;
    public final SearchStatus searchStatus;
    public final String verifyingDeviceAddress;

    /**
     * Each bit of i selects a default: 1 uses CollectionsKt.emptyList() for devices, 2 and 4 give false, 8 gives
     * SearchStatus.IDLE, 16 gives DisconnectedState. verifyingDeviceAddress is always null here.
     * For example, i = 31 ignores every argument.
     */
    public DeviceSearchUiState(List list, boolean z, boolean z2, SearchStatus searchStatus2, ConnectionState2 connectionState2, int i) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : list, (i & 2) != 0 ? false : z, (i & 4) != 0 ? false : z2, (i & 8) != 0 ? SearchStatus.IDLE : searchStatus2, (i & 16) != 0 ? DisconnectedState.INSTANCE : connectionState2, (String) null);
    }

    public DeviceSearchUiState(List list, boolean z, boolean z2, SearchStatus searchStatus2, ConnectionState2 connectionState2, String str) {
        // devices, searchStatus and connectionState must be non-null or throw NullPointerException
        // here; verifyingDeviceAddress may be null, and the masked constructor always passes null.
        list.getClass();
        searchStatus2.getClass();
        connectionState2.getClass();
        this.devices = list;
        this.isScanning = z;
        this.hasStartedScan = z2;
        this.searchStatus = searchStatus2;
        this.connectionState = connectionState2;
        this.verifyingDeviceAddress = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceSearchUiState)) {
            return false;
        }
        DeviceSearchUiState deviceSearchUiState = (DeviceSearchUiState) obj;
        // searchStatus is compared by reference, the flags with != and the other fields with
        // areEqual, which accepts a null address on both sides.
        if (!Intrinsics.areEqual(this.devices, deviceSearchUiState.devices) || this.isScanning != deviceSearchUiState.isScanning || this.hasStartedScan != deviceSearchUiState.hasStartedScan || this.searchStatus != deviceSearchUiState.searchStatus || !Intrinsics.areEqual(this.connectionState, deviceSearchUiState.connectionState) || !Intrinsics.areEqual(this.verifyingDeviceAddress, deviceSearchUiState.verifyingDeviceAddress)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i;
        // b folds in devices, isScanning and hasStartedScan. searchStatus is added to b before the
        // multiply by 31 and connectionState after it, and the address is added last, with null
        // counting as 0.
        int b = Format.mixBoolean(Format.mixBoolean(this.devices.hashCode() * 31, 31, this.isScanning), 31, this.hasStartedScan);
        int hashCode = this.connectionState.hashCode();
        int hashCode2 = (this.searchStatus.hashCode() + b) * 31;
        String str = this.verifyingDeviceAddress;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        return ((hashCode + hashCode2) * 31) + i;
    }

    public final String toString() {
        // Fields are printed in constructor order, and a null address prints as null.
        return "DeviceSearchUiState(devices=" + this.devices + ", isScanning=" + this.isScanning + ", hasStartedScan=" + this.hasStartedScan + ", searchStatus=" + this.searchStatus + ", connectionState=" + this.connectionState + ", verifyingDeviceAddress=" + this.verifyingDeviceAddress + ")";
    }
}
