package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A frame of the user's, as the app shows it: built by DeviceInfoMapper from the server's device
 * record, with the battery level read from its extended information, the photo resolution read
 * from its type configuration, and its share members.
 */
public final class DeviceInfo {
    /** The record id on the server. */
    public final String id;
    /** The device's own id (its serial number). */
    public final String deviceId;
    public final String name;
    public final String typeId;
    public final String typeName;
    /** Battery level, 0 to 100. */
    public final int battery;
    /** 1 when the frame is online. */
    public final int onlineState;
    public final String pictureUrl;
    public final int permission;
    public final String typeDescription;
    public final String typeConfig;
    public final List protocolTypes;
    public final String tenantId;
    /** The size and format photos for this frame must have (a PhotoResolution). */
    public final Object photoResolution;
    /** The frame's Bluetooth address, when known ("" from the server list). */
    public final String address;
    /** The administrator and members the frame is shared with (a DeviceMembers). */
    public final Object members;
    /** The same values under the names the device screens (AppSuspendLambda) read them by. */
    public final int connectionState;
    public final String model;
    public final String screenType;
    public final String serialNumber;
    public final String imageUrl;
    public final int role;
    public final PhotoResolution display;

    /** The name shown for the frame. */
    public final String getDeviceName() {
        return name;
    }

    public DeviceInfo(String id, String deviceId, String name, String typeId, String typeName, int battery, int onlineState, String pictureUrl, int permission, String typeDescription, String typeConfig, List protocolTypes, String tenantId, Object photoResolution, String address, Object members) {
        this.id = id;
        this.deviceId = deviceId;
        this.name = name;
        this.typeId = typeId;
        this.typeName = typeName;
        this.battery = battery;
        this.onlineState = onlineState;
        this.pictureUrl = pictureUrl;
        this.permission = permission;
        this.typeDescription = typeDescription;
        this.typeConfig = typeConfig;
        this.protocolTypes = protocolTypes;
        this.tenantId = tenantId;
        this.photoResolution = photoResolution;
        this.address = address;
        this.members = members;
        this.connectionState = onlineState;
        this.model = typeName;
        this.screenType = typeDescription;
        this.serialNumber = deviceId;
        this.imageUrl = pictureUrl;
        this.role = permission;
        this.display = photoResolution instanceof PhotoResolution ? (PhotoResolution) photoResolution : new PhotoResolution();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo o = (DeviceInfo) other;
        return battery == o.battery && onlineState == o.onlineState && permission == o.permission
                && Objects.equals(id, o.id) && Objects.equals(deviceId, o.deviceId) && Objects.equals(name, o.name)
                && Objects.equals(typeId, o.typeId) && Objects.equals(typeName, o.typeName)
                && Objects.equals(pictureUrl, o.pictureUrl) && Objects.equals(typeDescription, o.typeDescription)
                && Objects.equals(typeConfig, o.typeConfig) && Objects.equals(protocolTypes, o.protocolTypes)
                && Objects.equals(tenantId, o.tenantId) && Objects.equals(photoResolution, o.photoResolution)
                && Objects.equals(address, o.address) && Objects.equals(members, o.members);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, deviceId, name, typeId, typeName, battery, onlineState, pictureUrl, permission, typeDescription, typeConfig, protocolTypes, tenantId, photoResolution, address, members);
    }

    @Override
    public final String toString() {
        return "DeviceInfo(id=" + id + ", deviceId=" + deviceId + ", name=" + name + ", typeId=" + typeId + ", typeName=" + typeName
                + ", battery=" + battery + ", onlineState=" + onlineState + ", pictureUrl=" + pictureUrl + ", permission=" + permission
                + ", typeDescription=" + typeDescription + ", typeConfig=" + typeConfig + ", protocolTypes=" + protocolTypes
                + ", tenantId=" + tenantId + ", photoResolution=" + photoResolution + ", address=" + address + ", members=" + members + ')';
    }
}
