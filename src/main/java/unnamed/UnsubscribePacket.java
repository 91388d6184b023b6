package unnamed;

import io.netty.buffer.ByteBuf;

/**
 * 取消订阅数据包类，处理 UNSUBSCRIBE 消息的编码。
 */
public final class UnsubscribePacket extends PacketBase {

    // 固定的 UNSUBSCRIBE 头部字节
    public static final int UNSUBSCRIBE_HEADER =
            (PacketType.UNSUBSCRIBE.code() << 4) | 0x02; // 消息类型 + 标志位

    /**
     * 构造取消订阅数据包。
     *
     * @param packetId 数据包 ID
     */
    public UnsubscribePacket(int packetId) {
        super(packetId);
    }

    /**
     * context must be an UnsubscribeMessage whose payload is an UnsubscribePayload, else the casts
     * throw ClassCastException.
     */
    @Override
    public final void encode(PacketContext context, ByteBuf packetContent, int remainingLength) {
        // 将上下文转换为特定的 UnsubscribeMessage 类型
        UnsubscribeMessage message = (UnsubscribeMessage) context;
        // 写入 UNSUBSCRIBE 固定头部
        packetContent.writeByte(UNSUBSCRIBE_HEADER);
        // 写入剩余长度
        vh1.o(remainingLength, packetContent);
        // 写入数据包 ID
        packetContent.writeShort(message.packetId);
        // 获取取消订阅的主题过滤器列表
        FilterList topicFilters = ((UnsubscribePayload) message.payload).topicFilters;
        // 遍历每个主题过滤器，将其编码
        for (int i = 0; i < topicFilters.size(); i++) {
            // 编码每个主题过滤器并写入到 ByteBuf
            ((TopicFilter) topicFilters.get(i)).encode(packetContent);
        }
    }

    /**
     * Counts only the variable header and payload, not the fixed header or remaining-length bytes.
     * Filters of 7 and 9 bytes give 2 + 7 + 9 = 18.
     */
    @Override
    public final int encodedLength(PacketContext context) {
        // 获取取消订阅的主题过滤器列表
        FilterList topicFilters = ((UnsubscribePayload) ((UnsubscribeMessage) context).payload).topicFilters;
        // 计算 PacketId 所需空间
        int size = 2;
        // 遍历并累加每个主题过滤器的编码长度
        for (int i = 0; i < topicFilters.size(); i++) {
            size += ((TopicFilter) topicFilters.get(i)).encodedLength();
        }
        // 返回总编码长度
        return size;
    }
}
