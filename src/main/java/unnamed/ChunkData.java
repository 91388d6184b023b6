/*
 * Holds one numbered piece of data and whether it is the final piece. The array reference is
 * stored as passed.
 */
package unnamed;

/**
 * 分块数据
 */
public final class ChunkData {
    public final int index;      // 块索引
    public final byte[] data;    // 块数据
    public final boolean isLast; // 是否最后一块

    public ChunkData(int index, boolean isLast, byte[] data) {
        this.index = index;
        this.data = data;
        this.isLast = isLast;
    }
}
