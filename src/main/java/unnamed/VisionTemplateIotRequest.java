/*
 * Request record with eight string fields and one map, serialized through the Kotlin serialization
 * plugin and compared by value. The first constructor serves deserialization and rejects input
 * that lacks any field. The second takes six values and fills source, model and algo itself.
 * childSerializers holds a lazily built serializer only for the model map's slot.
 */
package unnamed;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@KotlinSerializable
public final class VisionTemplateIotRequest {
    public static final VisionTemplateIotRequestCompanion Companion = new VisionTemplateIotRequestCompanion();
    public final String algo;
    public final Map<String, String> model;
    public final String mode;
    public final String sn;
    public final String source;
    public final String templateId;
    public final String tenantId;
    public final String fileType;
    public final String userId;

    /**
     * Indexed in the serializer's field order: slot 6, the model map, is the only slot with its
     * own serializer.
     */
    public static final Lazy[] childSerializers;

    static {
        SerializerInitializer serializerInitializer = new SerializerInitializer(6);
        // PUBLICATION lets several threads run the initializer at once, but only the first value
        // produced is kept.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, null, null, null, null, null, LazyKt.lazy(lazyMode, serializerInitializer), null, null};
    }

    public VisionTemplateIotRequest(int seen0, String tenantId, String userId, String sn, String source, String templateId, String mode, Map<String, String> model, String fileType, String algo) {
        // 511 has nine one-bits, one per field. If algo, bit 8, is absent, seen0 is 255, the check
        // fails and the missing-field exception is thrown.
        if (511 != (seen0 & 511)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 511, VisionTemplateIotRequestSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws; throw null only tells the compiler so.
            throw null;
        }
        this.tenantId = tenantId;
        this.userId = userId;
        this.sn = sn;
        this.source = source;
        this.templateId = templateId;
        this.mode = mode;
        this.model = model;
        this.fileType = fileType;
        this.algo = algo;
    }

    public VisionTemplateIotRequest(String tenantId, String userId, String sn, String templateId, String mode, String fileType) {
        // Null checks on the required arguments; templateId is left unchecked and may be null.
        tenantId.getClass();
        userId.getClass();
        sn.getClass();
        mode.getClass();
        fileType.getClass();
        this.tenantId = tenantId;
        this.userId = userId;
        this.sn = sn;
        // source and algo get fixed strings and model an empty map, since none of them are
        // parameters here.
        this.source = "APP";
        this.templateId = templateId;
        this.mode = mode;
        this.model = MapsKt.emptyMap();
        this.fileType = fileType;
        this.algo = "FLOYD";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisionTemplateIotRequest) || !Intrinsics.areEqual(this.tenantId, ((VisionTemplateIotRequest) other).tenantId) || !Intrinsics.areEqual(this.userId, ((VisionTemplateIotRequest) other).userId) || !Intrinsics.areEqual(this.sn, ((VisionTemplateIotRequest) other).sn) || !Intrinsics.areEqual(this.source, ((VisionTemplateIotRequest) other).source) || !Intrinsics.areEqual(this.templateId, ((VisionTemplateIotRequest) other).templateId) || !Intrinsics.areEqual(this.mode, ((VisionTemplateIotRequest) other).mode) || !Intrinsics.areEqual(this.model, ((VisionTemplateIotRequest) other).model) || !Intrinsics.areEqual(this.fileType, ((VisionTemplateIotRequest) other).fileType) || !Intrinsics.areEqual(this.algo, ((VisionTemplateIotRequest) other).algo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-based hash over all nine fields in constructor order. templateId counts as 0 when
        // null, while the other fields are dereferenced directly.
        int result = this.tenantId.hashCode() * 31;
        result = (result + this.userId.hashCode()) * 31;
        result = (result + this.sn.hashCode()) * 31;
        result = (result + this.source.hashCode()) * 31;
        result = (result + (this.templateId == null ? 0 : this.templateId.hashCode())) * 31;
        result = (result + this.mode.hashCode()) * 31;
        result = (result + this.model.hashCode()) * 31;
        result = (result + this.fileType.hashCode()) * 31;
        return this.algo.hashCode() + result;
    }

    @Override
    public final String toString() {
        StringBuilder sbQ = new StringBuilder("VisionTemplateIotRequest(tenantId=").append(this.tenantId).append(", userId=").append(this.userId).append(", sn=");
        sbQ.append(this.sn).append(", source=").append(this.source).append(", templateId=");
        sbQ.append(this.templateId).append(", mode=").append(this.mode).append(", model=");
        sbQ.append(this.model);
        sbQ.append(", filetype=");
        sbQ.append(this.fileType);
        sbQ.append(", algo=");
        return sbQ.append(this.algo).append(")").toString();
    }
}
