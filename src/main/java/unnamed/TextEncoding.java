package unnamed;

/**
 * Declaration order fixes the ordinals: UNSPECIFIED is 0, UTF_8 is 1.
 */
public enum TextEncoding {
    /**
     * 编码未指定。
     */
    UNSPECIFIED,

    /**
     * 指定使用 UTF-8 编码。
     */
    UTF_8
}
