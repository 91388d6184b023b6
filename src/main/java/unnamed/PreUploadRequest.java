package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Body announcing a file before its upload: its name, size in bytes, MD5 and file type. */
public final class PreUploadRequest {
    public static final Companion Companion = new Companion();
    public final String originFileName;
    public final int fileSize;
    public final String md5;
    public final int fileType;

    public PreUploadRequest(String originFileName, int fileSize, String md5, int fileType) {
        this.originFileName = originFileName;
        this.fileSize = fileSize;
        this.md5 = md5;
        this.fileType = fileType;
    }

    /** Deserialization constructor: mask bits 1, 2, 4, 8 mark the four fields; all are required. */
    public PreUploadRequest(int mask, int fileSize, int fileType, String originFileName, String md5) {
        if ((mask & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, PreUploadRequestSerializer.INSTANCE.getDescriptor());
        }
        this.originFileName = originFileName;
        this.fileSize = fileSize;
        this.md5 = md5;
        this.fileType = fileType;
    }

    @Override
    public String toString() {
        return "PreUploadRequest(originFileName=" + originFileName + ", fileSize=" + fileSize + ", md5=" + md5 + ", fileType=" + fileType + ")";
    }

    public static final class Companion {
        public KSerializer<PreUploadRequest> serializer() {
            return PreUploadRequestSerializer.INSTANCE;
        }
    }
}
