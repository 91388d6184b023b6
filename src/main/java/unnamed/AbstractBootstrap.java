/*
 * Holds the setup state shared by bootstraps: event loop group, channel maker, handler, attributes
 * and options, and can copy all of it from another Bootstrap.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractBootstrap implements Cloneable {
   /**
    * Read once when the class loads, from a system property; it is true when the property is not
    * set.
    */
   public static final boolean CLOSE_ON_SET_OPTION_FAILURE =
      SystemProps.getBoolean("io.netty.bootstrap.closeOnSetOptionFailure", true);
   public volatile EventLoopGroup group;
   public volatile ChannelMaker channelFactory;
   public volatile ChannelHandler handler;
   public final ConcurrentHashMap attrs = new ConcurrentHashMap<>();
   public final LinkedHashMap options = new LinkedHashMap<>();
   public static final Map.Entry[] EMPTY_OPTION_ARRAY = new Map.Entry[0];
   public static final Map.Entry[] EMPTY_ATTRIBUTE_ARRAY = new Map.Entry[0];

   public AbstractBootstrap() {
   }

   public AbstractBootstrap(Bootstrap bootstrap) {
      this.group = bootstrap.group;
      this.channelFactory = bootstrap.channelFactory;
      this.handler = bootstrap.handler;
      // The source's options map is a plain LinkedHashMap, so it is locked while it is copied;
      // attrs is a ConcurrentHashMap and is copied without a lock.
      synchronized (bootstrap.options) {
         this.options.putAll(bootstrap.options);
      }

      this.attrs.putAll(bootstrap.attrs);
   }

   @Override
   public final String toString() {
      return ObjectNames.nameOf(this) + '(' + ((Bootstrap) this).config + ')';
   }
}
