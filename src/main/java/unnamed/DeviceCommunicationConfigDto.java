/*
 * Carries three optional communication settings, mqtt, ble and provisioning, where any missing one
 * is null. Equality, hashing and toString cover all three fields in that order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

@KotlinSerializable
public final class DeviceCommunicationConfigDto {
    public static final DeviceCommunicationConfigCompanion Companion = new DeviceCommunicationConfigCompanion();
    public final CommunicationItemDto ble;
    public final CommunicationItemDto mqtt;
    public final CommunicationItemDto provisioning;

    /**
     * The mask picks which arguments are kept: value 1 keeps mqtt from the second argument, value
     * 2 keeps ble from the third, and value 4 keeps provisioning from the fourth. For example,
     * mask 5 keeps mqtt and provisioning and sets ble to null even if one was passed.
     */
    public DeviceCommunicationConfigDto(int i, CommunicationItemDto communicationItemDto, CommunicationItemDto communicationItemDto2, CommunicationItemDto communicationItemDto3) {
        if ((i & 1) == 0) {
            this.mqtt = null;
        } else {
            this.mqtt = communicationItemDto;
        }
        if ((i & 2) == 0) {
            this.ble = null;
        } else {
            this.ble = communicationItemDto2;
        }
        if ((i & 4) == 0) {
            this.provisioning = null;
        } else {
            this.provisioning = communicationItemDto3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceCommunicationConfigDto)) {
            return false;
        }
        DeviceCommunicationConfigDto deviceCommunicationConfigDto = (DeviceCommunicationConfigDto) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two configs with the same missing
        // fields compare equal.
        return Intrinsics.areEqual(this.mqtt, deviceCommunicationConfigDto.mqtt) && Intrinsics.areEqual(this.ble, deviceCommunicationConfigDto.ble) && Intrinsics.areEqual(this.provisioning, deviceCommunicationConfigDto.provisioning);
    }

    @Override
    public final int hashCode() {
        CommunicationItemDto communicationItemDto = this.mqtt;
        // Null fields count as 0 in the 31-multiplier hash: only mqtt set, with hash m, gives
        // 961·m, and all fields null gives 0.
        int hashCode = (communicationItemDto == null ? 0 : communicationItemDto.hashCode()) * 31;
        CommunicationItemDto communicationItemDto2 = this.ble;
        int hashCode2 = (hashCode + (communicationItemDto2 == null ? 0 : communicationItemDto2.hashCode())) * 31;
        CommunicationItemDto communicationItemDto3 = this.provisioning;
        return hashCode2 + (communicationItemDto3 != null ? communicationItemDto3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DeviceCommunicationConfigDto(mqtt=" + this.mqtt + ", ble=" + this.ble + ", provisioning=" + this.provisioning + ")";
    }
}
