/*
 * Immutable value holding a device, its share members, and the current user's id and name, with
 * field-by-field equality and hashing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceShareUiState {
    public final DeviceInfo device;
    public final DeviceMembers shareMember;
    public final String currentUserId;
    public final String currentUserName;

    public DeviceShareUiState(DeviceInfo device, DeviceMembers shareMember, String currentUserId, String currentUserName) {
        // Both user strings are required: getClass throws NullPointerException on null. The
        // device, by contrast, may be null.
        currentUserId.getClass();
        currentUserName.getClass();
        this.device = device;
        this.shareMember = shareMember;
        this.currentUserId = currentUserId;
        this.currentUserName = currentUserName;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DeviceShareUiState) {
                DeviceShareUiState deviceShareUiState = (DeviceShareUiState) obj;
                // shareMember is compared with its own equals, so a null shareMember throws here
                // and in hashCode.
                return Intrinsics.areEqual(this.device, deviceShareUiState.device) && this.shareMember.equals(deviceShareUiState.shareMember) && Intrinsics.areEqual(this.currentUserId, deviceShareUiState.currentUserId) && Intrinsics.areEqual(this.currentUserName, deviceShareUiState.currentUserName);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        DeviceInfo deviceModel = this.device;
        // Uses the 31-multiplier hash over device, shareMember, id and name in that order. A null
        // device contributes 0, so the sum then starts from 0 * 31.
        return this.currentUserName.hashCode() + (this.currentUserId.hashCode() + (this.shareMember.hashCode() + ((deviceModel == null ? 0 : deviceModel.hashCode()) * 31)) * 31) * 31;
    }

    public final String toString() {
        return "DeviceShareUiState(device=" + this.device + ", shareMember=" + this.shareMember + ", currentUserId=" + this.currentUserId + ", currentUserName=" + this.currentUserName + ")";
    }
}
