package unnamed;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 * A handler of an MQTT connection: n is told the connection's settings once it is connected,
 * u gets each user event of the channel (passing it on unless overridden), v tells whether one
 * instance may serve several channels.
 */
public abstract class st extends ChannelInboundHandlerAdapter {
    public void n(mt context) {
    }

    public void u(ChannelHandlerContext ctx, Object event) {
        ctx.fireUserEventTriggered(event);
    }

    public boolean v() {
        return false;
    }

    @Override
    public final void userEventTriggered(ChannelHandlerContext ctx, Object event) {
        u(ctx, event);
    }

    @Override
    public final boolean isSharable() {
        return v();
    }
}
