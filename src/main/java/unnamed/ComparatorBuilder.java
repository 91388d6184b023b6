package unnamed;

import java.util.Comparator;

/**
 * Orders scan results by name: kind 1 compares found frames (ConnectRequest), kind 2 Wi-Fi
 * networks (WifiNetwork), case-insensitively.
 */
public final class ComparatorBuilder implements Comparator<Object> {
    public final int kind;

    public ComparatorBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (this.kind == 1) {
            return String.CASE_INSENSITIVE_ORDER.compare(((ConnectRequest) a).name, ((ConnectRequest) b).name);
        }
        return String.CASE_INSENSITIVE_ORDER.compare(((WifiNetwork) a).ssid, ((WifiNetwork) b).ssid);
    }
}
