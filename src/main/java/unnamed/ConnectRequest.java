package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A frame found by the BLE scan, and the request to connect to it.
 */
public final class ConnectRequest {
    public final String address;
    public final String name;
    public final int rssi;
    public final boolean connectable;
    public final List<String> serviceUuids;
    public final Map<Integer, String> manufacturerData;

    public ConnectRequest(String address, String name, int rssi, boolean connectable, List serviceUuids, Map manufacturerData) {
        this.address = address;
        this.name = name;
        this.rssi = rssi;
        this.connectable = connectable;
        this.serviceUuids = serviceUuids;
        this.manufacturerData = manufacturerData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConnectRequest)) {
            return false;
        }
        ConnectRequest o = (ConnectRequest) other;
        return this.address.equals(o.address) && this.name.equals(o.name) && this.rssi == o.rssi
                && this.connectable == o.connectable && this.serviceUuids.equals(o.serviceUuids)
                && this.manufacturerData.equals(o.manufacturerData);
    }

    @Override
    public final int hashCode() {
        int result = this.address.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.rssi;
        result = result * 31 + Boolean.hashCode(this.connectable);
        result = result * 31 + this.serviceUuids.hashCode();
        return result * 31 + this.manufacturerData.hashCode();
    }

    @Override
    public final String toString() {
        return "ConnectRequest(address=" + this.address + ", name=" + this.name + ", rssi=" + this.rssi
                + ", connectable=" + this.connectable + ", serviceUuids=" + this.serviceUuids
                + ", manufacturerData=" + this.manufacturerData + ")";
    }
}
