package unnamed;

public abstract class ThreadLocalPool {

    /**
     * Always 0; assigned once in the static block.
     */
    public static final int INITIAL_INDEX;

    static {
        // 将索引的初始值定义为 0
        INITIAL_INDEX = 0;
        // 创建一个大小为 4 的 ThreadLocal 数组
        ThreadLocal[] threadLocalArray = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            // 初始化数组中的每个 ThreadLocal 实例
            threadLocalArray[i] = new ThreadLocal<Object>();
        }
    }
}
