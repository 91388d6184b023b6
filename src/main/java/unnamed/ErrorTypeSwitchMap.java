package unnamed;

/** The case number of each ErrorCode in ErrorMessageResolver's switch, by ordinal. */
public final class ErrorTypeSwitchMap {
    public static final int[] errorCodeOrdinals;

    static {
        int[] map = new int[ErrorCode.values().length];
        map[ErrorCode.INVALID_INPUT.ordinal()] = 1;
        map[ErrorCode.IMAGE_PROCESSING_FAILED.ordinal()] = 2;
        map[ErrorCode.IMAGE_UPLOAD_FAILED.ordinal()] = 3;
        map[ErrorCode.ORIGINAL_IMAGE_MISSING.ordinal()] = 4;
        map[ErrorCode.PROCESSED_IMAGE_MISSING.ordinal()] = 5;
        map[ErrorCode.DEVICE_INFO_INVALID.ordinal()] = 6;
        map[ErrorCode.DEVICE_RESOLUTION_INVALID.ordinal()] = 7;
        map[ErrorCode.DEVICE_UNAVAILABLE.ordinal()] = 8;
        map[ErrorCode.INVITATION_CODE_MISSING.ordinal()] = 9;
        map[ErrorCode.NICKNAME_REQUIRED.ordinal()] = 10;
        map[ErrorCode.WECHAT_UNAVAILABLE.ordinal()] = 11;
        map[ErrorCode.OPERATION_FAILED.ordinal()] = 12;
        errorCodeOrdinals = map;
    }

    private ErrorTypeSwitchMap() {
    }
}
