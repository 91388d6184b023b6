package unnamed;

import java.util.Comparator;

/**
 * Strongest signal first, then the tie-break: kind 0 sorts frames by RSSI, kind 1 Wi-Fi networks
 * by RSSI.
 */
public final class SortComparator implements Comparator<Object> {
    public final Comparator<Object> thenBy;
    public final int kind;

    public SortComparator(Comparator<Object> thenBy, int kind) {
        this.thenBy = thenBy;
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        int result = this.kind == 0
                ? Integer.compare(((ConnectRequest) b).rssi, ((ConnectRequest) a).rssi)
                : Integer.compare(((WifiNetwork) b).rssi, ((WifiNetwork) a).rssi);
        return result != 0 ? result : this.thenBy.compare(a, b);
    }
}
