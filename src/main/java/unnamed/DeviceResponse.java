/*
 * Immutable device record built by kotlinx.serialization. The constructor receives two presence
 * bitmasks, seen1 for elements 0 to 31 and seen2 for element 32, followed by every decoded value.
 * It rejects input that lacks any required element by naming each missing one in a
 * MissingFieldException, and it substitutes a shared empty list for each absent list element.
 * childSerializers supplies lazily created serializers by element position. equals, hashCode and
 * toString cover every field in constructor order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

@KotlinSerializable
public final class DeviceResponse {
    public static final ApiResponseSerializerProvider Companion = new ApiResponseSerializerProvider();
    /**
     * Serializer table indexed by element position. Null slots need no class-specific serializer,
     * and each non-null slot wraps a PopupFactory in a Lazy, so the factory runs only when its
     * serializer is first requested.
     */
    public static final Lazy[] childSerializers;
    public final int activateState;
    public final String activateTime;
    public final int bindingState;
    public final String bindingTime;
    public final List currentFirmwareInformation;
    public final String deviceId;
    public final DeviceShareMember deviceShareMember;
    public final int disabledState;
    public final String extendInformation;
    public final String firmwareId;
    public final List firmwareItemVos;
    public final String firmwareNumber;
    public final String gatewayDeviceId;
    public final String id;
    public final boolean isAutoUpgrade;
    public final String lastOnlineTime;
    public final String macAddress;
    public final String name;
    public final int onlineState;
    public final int permission;
    public final String pictureUrl;
    public final int protocolType;
    public final List protocolTypes;
    public final String pushFirmwareId;
    public final List pushFirmwareItemVos;
    public final String pushFirmwareNumber;
    public final String registerTime;
    public final String tenantId;
    public final String typeConfig;
    public final String typeDescription;
    public final String typeId;
    public final String typeName;
    public final String upgradeState;

    static {
        PopupFactory first = new PopupFactory(5);
        // PUBLICATION mode lets threads that race on first access each run the factory without a
        // lock, but all of them end up with the single value that was published first.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(mode, first), LazyKt.lazy(mode, new PopupFactory(6)), null, null, LazyKt.lazy(mode, new PopupFactory(7)), null, null, null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(mode, new PopupFactory(8))};
    }

    /**
     * Both presence masks come before the values. When a value's bit is clear, the argument passed
     * for it is ignored, which is why each list field checks its bit instead of trusting the
     * argument.
     */
    public DeviceResponse(int seen1, int seen2, String id, String deviceId, String name, String typeId, String typeName, int protocolType, int bindingState, int activateState, int onlineState, int disabledState, String activateTime, String firmwareNumber, String firmwareId, List firmwareItemVos, List currentFirmwareInformation, String pushFirmwareNumber, String pushFirmwareId, List pushFirmwareItemVos, String pictureUrl, String extendInformation, String macAddress, boolean isAutoUpgrade, String registerTime, String upgradeState, String lastOnlineTime, String bindingTime, int permission, DeviceShareMember deviceShareMember, String gatewayDeviceId, String typeDescription, String typeConfig, String tenantId, List protocolTypes) {
        // -155649 equals ~155648, which is every bit except 8192, 16384 and 131072, the bits of
        // the three list elements tested below. Every other element indexed 0 to 31 is therefore
        // required, and because the second required word is 0, element 32 is never required. For
        // example, seen1 = -1 passes because every required bit is set.
        if (-155649 != (seen1 & -155649)) {
            int[] seen = {seen1, seen2};
            int[] required = {-155649, 0};
            // The descriptor is fetched only on this failure path, to translate bit positions into
            // element names.
            SerialDescriptor metadata = DeviceResponseSerializer.INSTANCE.getDescriptor();
            metadata.getClass();
            ArrayList missingFields = new ArrayList();
            for (int i = 0; i < 2; i++) {
                // Keeps the bits that are required but not seen. For each word i, the loop shifts
                // right one bit at a time and maps bit b to element i * 32 + b, so a seen1 lacking
                // only bits 0 and 3 reports the names of elements 0 and 3, in ascending order.
                int bits = required[i] & (~seen[i]);
                if (bits != 0) {
                    for (int bit = 0; bit < 32; bit++) {
                        if ((bits & 1) != 0) {
                            missingFields.add(metadata.getElementName((i * 32) + bit));
                        }
                        bits >>>= 1;
                    }
                }
            }
            // Every missing name is reported at once, together with the descriptor's serial name,
            // and construction stops before any field is assigned.
            throw new MissingFieldException(missingFields, metadata.getSerialName());
        }
        // Once the mask check passes, required fields are copied straight from the arguments.
        this.id = id;
        this.deviceId = deviceId;
        this.name = name;
        this.typeId = typeId;
        this.typeName = typeName;
        this.protocolType = protocolType;
        this.bindingState = bindingState;
        this.activateState = activateState;
        this.onlineState = onlineState;
        this.disabledState = disabledState;
        this.activateTime = activateTime;
        this.firmwareNumber = firmwareNumber;
        this.firmwareId = firmwareId;
        // One empty list is shared as the default for all four list elements, so an absent list
        // reads as empty rather than null.
        List emptyList = CollectionsKt.emptyList();
        // Bit 13 (8192) marks firmwareItemVos as present, and bits 14 and 17 below do the same for
        // currentFirmwareInformation and pushFirmwareItemVos. With seen1 equal to exactly -155649,
        // all three bits are clear and all three lists become empty, whatever the arguments hold.
        if ((seen1 & 8192) == 0) {
            this.firmwareItemVos = emptyList;
        } else {
            this.firmwareItemVos = firmwareItemVos;
        }
        if ((seen1 & 16384) == 0) {
            this.currentFirmwareInformation = emptyList;
        } else {
            this.currentFirmwareInformation = currentFirmwareInformation;
        }
        this.pushFirmwareNumber = pushFirmwareNumber;
        this.pushFirmwareId = pushFirmwareId;
        if ((seen1 & 131072) == 0) {
            this.pushFirmwareItemVos = emptyList;
        } else {
            this.pushFirmwareItemVos = pushFirmwareItemVos;
        }
        this.pictureUrl = pictureUrl;
        this.extendInformation = extendInformation;
        this.macAddress = macAddress;
        this.isAutoUpgrade = isAutoUpgrade;
        this.registerTime = registerTime;
        this.upgradeState = upgradeState;
        this.lastOnlineTime = lastOnlineTime;
        this.bindingTime = bindingTime;
        this.permission = permission;
        this.deviceShareMember = deviceShareMember;
        this.gatewayDeviceId = gatewayDeviceId;
        this.typeDescription = typeDescription;
        this.typeConfig = typeConfig;
        this.tenantId = tenantId;
        // protocolTypes is element 32, the first element of the second word, so its flag is bit 0
        // of seen2.
        if ((seen2 & 1) == 0) {
            this.protocolTypes = emptyList;
        } else {
            this.protocolTypes = protocolTypes;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceResponse)) {
            return false;
        }
        DeviceResponse that = (DeviceResponse) obj;
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeId, that.typeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeName, that.typeName)) {
            return false;
        }
        if (this.protocolType != that.protocolType) {
            return false;
        }
        if (this.bindingState != that.bindingState) {
            return false;
        }
        if (this.activateState != that.activateState) {
            return false;
        }
        if (this.onlineState != that.onlineState) {
            return false;
        }
        if (this.disabledState != that.disabledState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activateTime, that.activateTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firmwareNumber, that.firmwareNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firmwareId, that.firmwareId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firmwareItemVos, that.firmwareItemVos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentFirmwareInformation, that.currentFirmwareInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushFirmwareNumber, that.pushFirmwareNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushFirmwareId, that.pushFirmwareId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pushFirmwareItemVos, that.pushFirmwareItemVos)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureUrl, that.pictureUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extendInformation, that.extendInformation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.macAddress, that.macAddress)) {
            return false;
        }
        if (this.isAutoUpgrade != that.isAutoUpgrade) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registerTime, that.registerTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.upgradeState, that.upgradeState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastOnlineTime, that.lastOnlineTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bindingTime, that.bindingTime)) {
            return false;
        }
        if (this.permission != that.permission) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceShareMember, that.deviceShareMember)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gatewayDeviceId, that.gatewayDeviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeDescription, that.typeDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeConfig, that.typeConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tenantId, that.tenantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.protocolTypes, that.protocolTypes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, starting from id's hash times 31 and passing the
        // multiplier 31 to each helper, so reordering fields changes the value.
        int result = this.id.hashCode() * 31;
        result = HashUtils.combine(this.deviceId, result, 31);
        result = HashUtils.combine(this.name, result, 31);
        result = HashUtils.combine(this.typeId, result, 31);
        result = HashUtils.combine(this.typeName, result, 31);
        result = HashUtils.combine(this.protocolType, result, 31);
        result = HashUtils.combine(this.bindingState, result, 31);
        result = HashUtils.combine(this.activateState, result, 31);
        result = HashUtils.combine(this.onlineState, result, 31);
        result = HashUtils.combine(this.disabledState, result, 31);
        result = HashUtils.combine(this.activateTime, result, 31);
        result = HashUtils.combine(this.firmwareNumber, result, 31);
        result = HashUtils.combine(this.firmwareId, result, 31);
        result = Format.combineObject(this.firmwareItemVos, result, 31);
        result = Format.combineObject(this.currentFirmwareInformation, result, 31);
        result = HashUtils.combine(this.pushFirmwareNumber, result, 31);
        result = HashUtils.combine(this.pushFirmwareId, result, 31);
        result = Format.combineObject(this.pushFirmwareItemVos, result, 31);
        result = HashUtils.combine(this.pictureUrl, result, 31);
        result = HashUtils.combine(this.extendInformation, result, 31);
        // macAddress is folded first, and that intermediate result then goes to combineBoolean
        // together with isAutoUpgrade.
        result = Format.combineBoolean(HashUtils.combine(this.macAddress, result, 31), 31, this.isAutoUpgrade);
        result = HashUtils.combine(this.registerTime, result, 31);
        result = HashUtils.combine(this.upgradeState, result, 31);
        result = HashUtils.combine(this.lastOnlineTime, result, 31);
        result = HashUtils.combine(this.bindingTime, result, 31);
        result = HashUtils.combine(this.permission, result, 31);
        // deviceShareMember is folded inline as (its hash + result) * 31.
        result = (this.deviceShareMember.hashCode() + result) * 31;
        result = HashUtils.combine(this.gatewayDeviceId, result, 31);
        result = HashUtils.combine(this.typeDescription, result, 31);
        result = HashUtils.combine(this.typeConfig, result, 31);
        result = HashUtils.combine(this.tenantId, result, 31);
        // The last field, protocolTypes, is added without a further multiply by 31.
        return this.protocolTypes.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Builds text in the data-class form DeviceResponse(id=..., deviceId=..., ...). Each
        // helper appends a value, the next label, a second value and the label after that, and
        // lists and deviceShareMember print through their own toString.
        StringBuilder internalInner = Format.startBuilder("DeviceResponse(id=", this.id, ", deviceId=", this.deviceId, ", name=");
        Format.appendPair(internalInner, this.name, ", typeId=", this.typeId, ", typeName=");
        internalInner.append(this.typeName);
        internalInner.append(", protocolType=");
        internalInner.append(this.protocolType);
        internalInner.append(", bindingState=");
        // appendIntPair has the same shape as appendPair, taking two int values.
        Format.appendIntPair(internalInner, this.bindingState, ", activateState=", this.activateState, ", onlineState=");
        Format.appendIntPair(internalInner, this.onlineState, ", disabledState=", this.disabledState, ", activateTime=");
        Format.appendPair(internalInner, this.activateTime, ", firmwareNumber=", this.firmwareNumber, ", firmwareId=");
        internalInner.append(this.firmwareId);
        internalInner.append(", firmwareItemVos=");
        internalInner.append(this.firmwareItemVos);
        internalInner.append(", currentFirmwareInformation=");
        internalInner.append(this.currentFirmwareInformation);
        internalInner.append(", pushFirmwareNumber=");
        internalInner.append(this.pushFirmwareNumber);
        internalInner.append(", pushFirmwareId=");
        internalInner.append(this.pushFirmwareId);
        internalInner.append(", pushFirmwareItemVos=");
        internalInner.append(this.pushFirmwareItemVos);
        internalInner.append(", pictureUrl=");
        Format.appendPair(internalInner, this.pictureUrl, ", extendInformation=", this.extendInformation, ", macAddress=");
        internalInner.append(this.macAddress);
        internalInner.append(", isAutoUpgrade=");
        internalInner.append(this.isAutoUpgrade);
        internalInner.append(", registerTime=");
        Format.appendPair(internalInner, this.registerTime, ", upgradeState=", this.upgradeState, ", lastOnlineTime=");
        Format.appendPair(internalInner, this.lastOnlineTime, ", bindingTime=", this.bindingTime, ", permission=");
        internalInner.append(this.permission);
        internalInner.append(", deviceShareMember=");
        internalInner.append(this.deviceShareMember);
        internalInner.append(", gatewayDeviceId=");
        Format.appendPair(internalInner, this.gatewayDeviceId, ", typeDescription=", this.typeDescription, ", typeConfig=");
        Format.appendPair(internalInner, this.typeConfig, ", tenantId=", this.tenantId, ", protocolTypes=");
        internalInner.append(this.protocolTypes);
        internalInner.append(")");
        return internalInner.toString();
    }
}
