/*
 * Converts device responses from the server into DeviceInfo models. For each response the type
 * config is parsed into a PhotoResolution, the optional extended-information JSON is decoded to
 * read a status level, and the share members are mapped into DeviceMembers; the remaining response
 * fields are copied across unchanged. A null config parse result gives a default PhotoResolution,
 * and extended information that fails to decode gives level 0, so a single bad entry does not stop
 * the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class DeviceInfoMapper {
    /**
     * Shared JSON decoder derived from Json.Default and configured by the ValueTransformer builder
     * block; it is used to decode extendInformation.
     */
    public static final Json jsonSerializer = JsonKt.Json(Json.Default, (kotlin.jvm.functions.Function1) new ValueTransformer(25));

    /**
     * The administrator becomes the owner ShareMember, and each entry of members becomes a
     * ShareMember in the same order; only id, name, nickname, picture and gender are copied.
     */
    public static final DeviceMembers toCompositeDevice(DeviceShareMember deviceShareMember) {
        Administrator administrator = deviceShareMember.administrator;
        ShareMember shareMember = new ShareMember(administrator.id, administrator.name, administrator.nickname, administrator.picture, administrator.gender);
        Iterable members = deviceShareMember.members;
        // Presized to the member count when members is a Collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(members, 10));
        for (Administrator administrator2 : (Iterable<Administrator>) members) {
            arrayList.add(new ShareMember(administrator2.id, administrator2.name, administrator2.nickname, administrator2.picture, administrator2.gender));
        }
        return new DeviceMembers(shareMember, arrayList);
    }

    /**
     * Returns a new list with one DeviceInfo per response, in input order.
     */
    public static final ArrayList<DeviceInfo> toDeviceModels(java.util.List<DeviceResponse> arrayList) {
        ArrayList<DeviceInfo> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            DeviceResponse deviceResponse = (DeviceResponse) it.next();
            Json typeConfigJson = TypeConfigParser.json;
            // A null result means there is no usable type config; the else branch below then uses
            // a default PhotoResolution.
            DeviceInfoResponse deviceInfoResponseB = TypeConfigParser.parse(deviceResponse.typeConfig);
            DeviceExtendInfo extendInfo = null;
            Object parsed = null;
            PhotoResolution photoResolution;
            if (deviceInfoResponseB != null) {
                ArtboardConfig artboard = deviceInfoResponseB.artboard;
                OutputProfile outputProfile = deviceInfoResponseB.outputProfile;
                DeviceCommunicationConfigDto communication = deviceInfoResponseB.communication;
                DeviceDisplaySizeDto deviceDisplaySizeDto = artboard != null ? artboard.displaySize : null;
                // Density stays 0.0 unless the artboard gives a positive value: 2.5 is kept, while
                // -1.0 or a missing density gives 0.0.
                double d = 0.0d;
                if (artboard != null) {
                    DensityValue density = artboard.density;
                    if (density != null && density.value > 0.0d) {
                        d = density.value;
                    }
                }
                CommunicationItemDto communicationItemDto = communication != null ? communication.mqtt : null;
                // Type: communication first, then output profile, then artboard
                String str = null;
                // A source counts only when its trimmed text is not blank: a protocol of "  " is
                // skipped, and an output profile type of " A1 " gives "A1". The artboard type is
                // taken trimmed without a blank check, and "" is the last fallback.
                if (communicationItemDto != null && communicationItemDto.protocol != null) {
                    str = StringsKt.trim(communicationItemDto.protocol).toString();
                    if (StringsKt.isBlank(str)) {
                        str = null;
                    }
                }
                if (str == null) {
                    if (outputProfile != null && outputProfile.type != null) {
                        str = StringsKt.trim(outputProfile.type).toString();
                        if (StringsKt.isBlank(str)) {
                            str = null;
                        }
                    }
                    if (str == null) {
                        if (artboard != null && artboard.type != null) {
                            str = StringsKt.trim(artboard.type).toString();
                        }
                        if (str == null) {
                            str = "";
                        }
                    }
                }
                // Name: communication first, then output profile
                String str2 = null;
                // Same rule as the type: the image format wins when it is not blank, then the
                // trimmed output profile name, then "".
                if (communicationItemDto != null && communicationItemDto.imageFormat != null) {
                    str2 = StringsKt.trim(communicationItemDto.imageFormat).toString();
                    if (StringsKt.isBlank(str2)) {
                        str2 = null;
                    }
                }
                if (str2 == null) {
                    if (outputProfile != null && outputProfile.name != null) {
                        str2 = StringsKt.trim(outputProfile.name).toString();
                    }
                    if (str2 == null) {
                        str2 = "";
                    }
                }
                // A missing, zero or negative width or height becomes 0.
                int width = 0;
                if (deviceDisplaySizeDto != null && deviceDisplaySizeDto.width > 0) {
                    width = deviceDisplaySizeDto.width;
                }
                int height = 0;
                if (deviceDisplaySizeDto != null && deviceDisplaySizeDto.height > 0) {
                    height = deviceDisplaySizeDto.height;
                }
                // The format is the trimmed artboard format, or "" when it is missing.
                String format = null;
                if (artboard != null && artboard.format != null) {
                    format = StringsKt.trim(artboard.format).toString();
                }
                photoResolution = new PhotoResolution(d, width, height, format == null ? "" : format, str, str2);
            } else {
                photoResolution = new PhotoResolution();
            }
            // Extended information is optional: null, blank or undecodable text leaves extendInfo
            // null.
            String str3 = deviceResponse.extendInformation;
            if (str3 != null) {
                String trimmed = StringsKt.trim(str3).toString();
                if (StringsKt.isBlank(trimmed)) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    Object decoded;
                    // Any throwable from decoding is caught and wrapped in a FailureResult, which
                    // is then discarded, so bad JSON never stops the mapping of the list.
                    try {
                        Json jsonFormat = DeviceInfoMapper.jsonSerializer;
                        decoded = (DeviceExtendInfo) jsonFormat.decodeFromString((DeserializationStrategy) DeviceExtendInfo.Companion.serializer(), trimmed);
                    } catch (Throwable th) {
                        decoded = new FailureResult(th);
                    }
                    if (!(decoded instanceof FailureResult)) {
                        parsed = decoded;
                    }
                    extendInfo = (DeviceExtendInfo) parsed;
                    parsed = extendInfo;
                }
            }
            DeviceStatus deviceStatus;
            Integer num;
            int iG;
            // The status level goes through MathUtils.clamp with bounds 0 and 100; missing
            // extended info, status or level gives 0.
            if (parsed != null && (deviceStatus = extendInfo.status) != null && (num = deviceStatus.level) != null) {
                iG = MathUtils.clamp(num, 0, 100);
            } else {
                iG = 0;
            }
            // All other fields come straight from the response; one argument is always "" here,
            // and the share members are mapped by toCompositeDevice.
            arrayList2.add(new DeviceInfo(deviceResponse.id, deviceResponse.deviceId, deviceResponse.name, deviceResponse.typeId, deviceResponse.typeName, iG, deviceResponse.onlineState, deviceResponse.pictureUrl, deviceResponse.permission, deviceResponse.typeDescription, deviceResponse.typeConfig, deviceResponse.protocolTypes, deviceResponse.tenantId, photoResolution, "", toCompositeDevice(deviceResponse.deviceShareMember)));
        }
        return arrayList2;
    }
}
