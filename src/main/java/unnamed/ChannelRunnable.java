/*
 * Defers a handler lifecycle callback on a Netty channel handler context to whatever runs this
 * Runnable. Kind 0 calls the owner's handlerAdded and any other kind calls handlerRemoved, both
 * with the stored context.
 */
package unnamed;

public final class ChannelRunnable implements Runnable {
   public ChannelRunnable next;
   public final int kind;
   public final HandlerPipeline owner;
   public final io.netty.channel.ChannelHandlerContext channel;

   public ChannelRunnable(HandlerPipeline owner, io.netty.channel.ChannelHandlerContext channel, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.channel = channel;
   }

   @Override
   public void run() {
      int kind = this.kind;
      io.netty.channel.ChannelHandlerContext channel = this.channel;
      HandlerPipeline owner = this.owner;
      switch(kind) {
      case 0:
         owner.handlerAdded(channel);
         return;
      default:
         owner.handlerRemoved(channel);
         return;
      }
   }
}
