/*
 * Immutable configuration record that kotlinx.serialization builds from a presence bitmask and
 * seven values. Bits 1 through 64 each mark one constructor argument as present. An absent version
 * or model becomes "", and any other absent element becomes null, so no element is required.
 * equals, hashCode and toString follow the data-class pattern over all seven fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@KotlinSerializable
public final class DeviceTypeConfigDto {
    public static final DeviceTypeConfigDtoCompanion Companion = new DeviceTypeConfigDtoCompanion();
    public final ChannelConfigDto bleCommunicationConfig;
    public final DeviceCommunicationConfigDto communication;
    public final ChannelConfigDto mqttCommunicationConfig;
    public final String model;
    public final DisplayConfigDto display;
    public final DeviceServerConfigDto serverConfig;
    public final String version;

    /**
     * Example: seen = 5 (bits 1 and 4) keeps version and serverConfig from the arguments, sets
     * model to "", and leaves communication, mqttCommunicationConfig, bleCommunicationConfig and
     * display null, whatever the other arguments hold.
     */
    public DeviceTypeConfigDto(int seen, String version, String model, DeviceServerConfigDto serverConfig, DeviceCommunicationConfigDto communication, ChannelConfigDto mqttCommunicationConfig, ChannelConfigDto bleCommunicationConfig, DisplayConfigDto display) {
        if ((seen & 1) == 0) {
            this.version = "";
        } else {
            this.version = version;
        }
        if ((seen & 2) == 0) {
            this.model = "";
        } else {
            this.model = model;
        }
        // The five object-valued sections default to null when absent, and equals, hashCode and
        // toString all handle that null.
        if ((seen & 4) == 0) {
            this.serverConfig = null;
        } else {
            this.serverConfig = serverConfig;
        }
        if ((seen & 8) == 0) {
            this.communication = null;
        } else {
            this.communication = communication;
        }
        if ((seen & 16) == 0) {
            this.mqttCommunicationConfig = null;
        } else {
            this.mqttCommunicationConfig = mqttCommunicationConfig;
        }
        if ((seen & 32) == 0) {
            this.bleCommunicationConfig = null;
        } else {
            this.bleCommunicationConfig = bleCommunicationConfig;
        }
        if ((seen & 64) == 0) {
            this.display = null;
        } else {
            this.display = display;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceTypeConfigDto)) {
            return false;
        }
        DeviceTypeConfigDto that = (DeviceTypeConfigDto) obj;
        if (!Intrinsics.areEqual(this.version, that.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, that.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverConfig, that.serverConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.communication, that.communication)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mqttCommunicationConfig, that.mqttCommunicationConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bleCommunicationConfig, that.bleCommunicationConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.display, that.display)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from version's hash times 31 and folds in model through HashUtils.combine. After
        // that, each nullable section adds 0 when null, and every step but the last multiplies by
        // 31. A config with only version and model set therefore ends with five steps that each
        // add 0.
        int hash = HashUtils.combine(this.model, this.version.hashCode() * 31, 31);
        DeviceServerConfigDto deviceServerConfigDto = this.serverConfig;
        hash = (hash + (deviceServerConfigDto == null ? 0 : deviceServerConfigDto.hashCode())) * 31;
        DeviceCommunicationConfigDto communication = this.communication;
        hash = (hash + (communication == null ? 0 : communication.hashCode())) * 31;
        ChannelConfigDto mqttCommunicationConfig = this.mqttCommunicationConfig;
        hash = (hash + (mqttCommunicationConfig == null ? 0 : mqttCommunicationConfig.hashCode())) * 31;
        ChannelConfigDto bleCommunicationConfig = this.bleCommunicationConfig;
        hash = (hash + (bleCommunicationConfig == null ? 0 : bleCommunicationConfig.hashCode())) * 31;
        DisplayConfigDto display = this.display;
        return hash + (display != null ? display.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder internalInner = Format.startBuilder("DeviceTypeConfigDto(version=", this.version, ", model=", this.model, ", serverConfig=");
        internalInner.append(this.serverConfig);
        internalInner.append(", communication=");
        internalInner.append(this.communication);
        internalInner.append(", mqttCommunicationConfig=");
        internalInner.append(this.mqttCommunicationConfig);
        internalInner.append(", bleCommunicationConfig=");
        internalInner.append(this.bleCommunicationConfig);
        internalInner.append(", display=");
        internalInner.append(this.display);
        internalInner.append(")");
        return internalInner.toString();
    }
}
