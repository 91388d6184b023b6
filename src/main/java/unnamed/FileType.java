package unnamed;

/** Kinds of files the app uploads, with the type number the server knows them by. */
public enum FileType {
    IMAGE(1);

    public final int code;

    FileType(int code) {
        this.code = code;
    }
}
