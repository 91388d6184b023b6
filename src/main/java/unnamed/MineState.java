package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * What the "mine" tab shows: the account situation, nickname and avatar, the devices with the
 * selected one, and each device's status by id.
 */
public final class MineState {
    public final MineAccount account;
    public final String nickname;
    public final String avatarUrl;
    public final List devices;
    public final int selectedIndex;
    public final Map statusMap;

    public MineState(MineAccount account, String nickname, String avatarUrl, List devices, int selectedIndex,
            Map statusMap) {
        this.account = account;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.devices = devices;
        this.selectedIndex = selectedIndex;
        this.statusMap = statusMap;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MineState)) {
            return false;
        }
        MineState state = (MineState) other;
        return account == state.account && Intrinsics.areEqual(nickname, state.nickname)
                && Intrinsics.areEqual(avatarUrl, state.avatarUrl) && Intrinsics.areEqual(devices, state.devices)
                && selectedIndex == state.selectedIndex && Intrinsics.areEqual(statusMap, state.statusMap);
    }

    @Override
    public int hashCode() {
        int result = account == null ? 0 : account.hashCode();
        result = result * 31 + (nickname == null ? 0 : nickname.hashCode());
        result = result * 31 + (avatarUrl == null ? 0 : avatarUrl.hashCode());
        result = result * 31 + (devices == null ? 0 : devices.hashCode());
        result = result * 31 + selectedIndex;
        return result * 31 + (statusMap == null ? 0 : statusMap.hashCode());
    }
}
