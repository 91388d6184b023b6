package unnamed;

import java.util.ArrayList;

/**
 * 发送记录组，表示特定日期的发送记录。
 */
public final class SendRecordGroup {

    /**
     * 记录的日期标签。
     */
    public final String dateLabel;

    /**
     * 该日期对应的发送记录列表。
     */
    public final ArrayList records;

    /**
     * 构造一个发送记录组实例。
     *
     * @param dateLabel 日期标签
     * @param records   该日期的发送记录列表
     */
    public SendRecordGroup(String dateLabel, ArrayList records) {
        this.dateLabel = dateLabel;
        // Keeps the caller's list itself, so later changes to it show up in equals, hashCode and
        // toString.
        this.records = records;
    }

    // 判断两个发送记录组是否相等
    @Override
    public final boolean equals(Object other) {
        // 如果两个对象是同一个，返回true
        if (this != other) {
            // 检查传入对象是否是 SendRecordGroup 类型
            if (other instanceof SendRecordGroup) {
                // 比较日期标签
                SendRecordGroup otherGroup = (SendRecordGroup) other;
                // dateLabel and records must be non-null; equals and hashCode call them directly.
                // Changing the list while the group is a hash key breaks lookups.
                if (this.dateLabel.equals(otherGroup.dateLabel)) {
                    // 比较发送记录列表
                    return records.equals(otherGroup.records);
                }
            }
            // 如果不相等，返回 false
            return false;
        }
        // 返回 true，表示对象相等
        return true;
    }

    // 返回对象的哈希码，用于支持 Map 等数据结构的功能
    @Override
    public final int hashCode() {
        // 计算 dateLabel 和 records 的哈希码的组合值
        return records.hashCode() + (this.dateLabel.hashCode() * 31);
    }

    // 返回对象的字符串表示，便于调试和日志记录
    public final String toString() {
        // 构建字符串 "SendRecordSectionUiModel(dateLabel=" + dateLabel + ", records=" + records + ")"
        return "SendRecordSectionUiModel(dateLabel=" + this.dateLabel + ", records=" + records + ")";
    }
}
