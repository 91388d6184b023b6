package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/** Body asking for an SMS verification code: phone, scene, channels and area code. */
public final class SmsCodeRequest {
    public static final Companion Companion = new Companion();
    public final String phone;
    public final String scene;
    public final List<String> channelType;
    public final String areaCode;

    public SmsCodeRequest(String phone, String scene, List<String> channelType, String areaCode) {
        this.phone = phone;
        this.scene = scene;
        this.channelType = channelType;
        this.areaCode = areaCode;
    }

    @Override
    public String toString() {
        return "SmsCodeRequest(phone=" + phone + ", scene=" + scene + ", channelType=" + channelType + ", areaCode=" + areaCode + ")";
    }

    public static final class Companion {
        private static final KSerializer<SmsCodeRequest> SERIALIZER = new JsonTreeSerializer<SmsCodeRequest>("SmsCodeRequest") {
            @Override
            protected SmsCodeRequest read(JsonObject o, Json json) {
                return new SmsCodeRequest(str(o, "phone", ""), str(o, "scene", ""), strings(o, "channelType"), str(o, "areaCode", ""));
            }

            @Override
            protected Map<String, Object> write(SmsCodeRequest value, Json json) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("phone", value.phone);
                m.put("scene", value.scene);
                m.put("channelType", value.channelType);
                m.put("areaCode", value.areaCode);
                return m;
            }
        };

        public KSerializer<SmsCodeRequest> serializer() {
            return SERIALIZER;
        }
    }
}
