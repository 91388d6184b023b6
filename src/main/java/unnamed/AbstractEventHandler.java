/*
 * Base for Netty handlers that react to one tn1 event per stored context: n stores the context,
 * and u dispatches a tn1 to handleMessage only while a context is set. u then passes each event on
 * down the pipeline.
 */
package unnamed;

/**
 * 抽象事件处理基类
 */
public abstract class AbstractEventHandler extends st {

    public mt context;

    @Override
    public void n(mt context) {
        this.context = context;
    }

    @Override
    public final void u(io.netty.channel.ChannelHandlerContext ctx, Object msg) {
        if (msg instanceof tn1 && context != null) {
            // The context is cleared before dispatch, so later tn1 events pass through unhandled
            // until n is called again.
            context = null;
            // 调用子类实现的消息处理方法
            handleMessage(ctx, (tn1) msg);
        }
        ctx.fireUserEventTriggered(msg);
    }

    /**
     * 子类需要实现的消息处理方法
     */
    public abstract void handleMessage(io.netty.channel.ChannelHandlerContext ctx, tn1 message);

    @Override
    public boolean v() {
        return false;
    }
}
