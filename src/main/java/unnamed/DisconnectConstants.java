package unnamed;

/**
 * 提供断开连接相关的常量类
 */
public abstract class DisconnectConstants {

    /**
     * 预定义的正常断开连接信息实例。
     *
     * <p>包含的断开原因为 {@link DisconnectReason#NORMAL_DISCONNECTION}。</p>
     */
    public static final DisconnectInfo NORMAL_DISCONNECTION
            = new DisconnectInfo(DisconnectReason.NORMAL_DISCONNECTION, -1L, null, null, ConstantsHolder.EMPTY);

}
