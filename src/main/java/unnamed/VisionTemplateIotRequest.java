package unnamed;

import java.util.Map;

/**
 * Serializable request whose equality and hash cover all nine fields.
 */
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

    public static final ValueHolder[] childSerializers;

    static {
        SerializerInitializer serializerInitializer = new SerializerInitializer(6);
        LazyMode lazyMode = LazyMode.PUBLICATION;
        // Only index 6, model, the seventh field in serial order, gets its own serializer, created
        // lazily on first use.
        childSerializers = new ValueHolder[]{null, null, null, null, null, null, LazySupport.lazy(lazyMode, serializerInitializer), null, null};
    }

    public VisionTemplateIotRequest(int seen0, String tenantId, String userId, String sn, String source, String templateId, String mode, Map<String, String> model, String fileType, String algo) {
        // 511 is nine set bits, one per field, so any field missing from the input is reported and
        // all nine are required.
        if (511 != (seen0 & 511)) {
            MissingFieldErrors.report(seen0, 511, VisionTemplateIotRequestSerializer.INSTANCE.getDescriptor());
            // report is expected to throw; if it returns, throw null still aborts with a
            // NullPointerException.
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

    /**
     * App-side constructor: source is fixed to "APP", algo to "FLOYD" and model to an empty map;
     * templateId is not null-checked.
     */
    public VisionTemplateIotRequest(String tenantId, String userId, String sn, String templateId, String mode, String fileType) {
        // These calls fail fast with a NullPointerException on null arguments.
        tenantId.getClass();
        userId.getClass();
        sn.getClass();
        mode.getClass();
        fileType.getClass();
        this.tenantId = tenantId;
        this.userId = userId;
        this.sn = sn;
        this.source = "APP";
        this.templateId = templateId;
        this.mode = mode;
        this.model = EmptyMapHolder.EMPTY;
        this.fileType = fileType;
        this.algo = "FLOYD";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisionTemplateIotRequest) || !Equality.areEqual(this.tenantId, ((VisionTemplateIotRequest) other).tenantId) || !Equality.areEqual(this.userId, ((VisionTemplateIotRequest) other).userId) || !Equality.areEqual(this.sn, ((VisionTemplateIotRequest) other).sn) || !Equality.areEqual(this.source, ((VisionTemplateIotRequest) other).source) || !Equality.areEqual(this.templateId, ((VisionTemplateIotRequest) other).templateId) || !Equality.areEqual(this.mode, ((VisionTemplateIotRequest) other).mode) || !Equality.areEqual(this.model, ((VisionTemplateIotRequest) other).model) || !Equality.areEqual(this.fileType, ((VisionTemplateIotRequest) other).fileType) || !Equality.areEqual(this.algo, ((VisionTemplateIotRequest) other).algo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31; model and algo are dereferenced directly, so they must not
        // be null here.
        return this.algo.hashCode() + HashCombiner.combine(this.fileType, (this.model.hashCode() + HashCombiner.combine(this.mode, HashCombiner.combine(this.templateId, HashCombiner.combine(this.source, HashCombiner.combine(this.sn, HashCombiner.combine(this.userId, this.tenantId.hashCode() * 31, 31), 31), 31), 31), 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbQ = StringConcat.builderOf("VisionTemplateIotRequest(tenantId=", this.tenantId, ", userId=", this.userId, ", sn=");
        StringConcat.appendPair(sbQ, this.sn, ", source=", this.source, ", templateId=");
        StringConcat.appendPair(sbQ, this.templateId, ", mode=", this.mode, ", model=");
        sbQ.append(this.model);
        sbQ.append(", filetype=");
        sbQ.append(this.fileType);
        sbQ.append(", algo=");
        return StringConcat.close(sbQ, this.algo, ")");
    }
}
