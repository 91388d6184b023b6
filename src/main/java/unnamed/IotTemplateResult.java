package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

/** Answer of print/vision-templates/iot: the push record made for the frame and its state. */
public final class IotTemplateResult {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String sn;
    public final String templateId;
    public final String status;

    public IotTemplateResult(String id, String sn, String templateId, String status) {
        this.id = id;
        this.sn = sn;
        this.templateId = templateId;
        this.status = status;
    }

    @Override
    public String toString() {
        return "IotTemplateResult(id=" + id + ", sn=" + sn + ", templateId=" + templateId + ", status=" + status + ")";
    }

    public static final class Companion {
        private static final KSerializer<IotTemplateResult> SERIALIZER = new JsonTreeSerializer<IotTemplateResult>("IotTemplateResult") {
            @Override
            protected IotTemplateResult read(JsonObject o, Json json) {
                return new IotTemplateResult(str(o, "id", ""), str(o, "sn", ""), str(o, "templateId", ""), str(o, "status", ""));
            }
        };

        public KSerializer<IotTemplateResult> serializer() {
            return SERIALIZER;
        }
    }
}
