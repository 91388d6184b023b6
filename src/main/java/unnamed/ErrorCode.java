/*
 * Error kinds grouped by area: general operations, input and image handling, device management,
 * user management and WeChat availability.
 */
package unnamed;

/** 错误码枚举 */
public enum ErrorCode {
  /** 通用业务错误 */
  OPERATION_FAILED,

  /** 输入与图像处理错误 */
  INVALID_INPUT,
  IMAGE_PROCESSING_FAILED,
  IMAGE_UPLOAD_FAILED,
  ORIGINAL_IMAGE_MISSING,
  PROCESSED_IMAGE_MISSING,

  /** 设备管理错误 */
  DEVICE_INFO_INVALID,
  DEVICE_RESOLUTION_INVALID,
  DEVICE_UNAVAILABLE,

  /** 用户管理错误 */
  INVITATION_CODE_MISSING,
  NICKNAME_REQUIRED,

  /** 微信相关错误 */
  WECHAT_UNAVAILABLE,
}
