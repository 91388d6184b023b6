/*
 * Turns socket addresses into connect results on an event-loop context and resolves unresolved
 * InetSocketAddress hosts first. createChannel checks the address with a per-thread cached
 * AddressMatcher. Resolved addresses and unsupported types get an immediate ConnectResult.
 * Unresolved ones get a PendingResult that resolveAddress completes. resolveAddress looks the host
 * up inside a privileged action, settles a second PendingResult on the options executor, and
 * forwards its outcome to the caller's result through a ForwardingListener. close does nothing.
 */
package unnamed;

import java.io.Closeable;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.UnknownHostException;
import java.nio.channels.UnsupportedAddressTypeException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.IdentityHashMap;

public final class AddressConnector implements Closeable {

   public final EventLoopContext context;
   public final AddressMatcher addressCache;
   public final ResolverOptions options;


   public AddressConnector(EventLoopContext context, ResolverOptions options) {
      super();
      this.context = context;
      // The cache lives in thread-local state: the map is created on a thread's first use, and
      // every connector built on that thread shares one AddressMatcher under the InetSocketAddress
      // key.
      ThreadLocalState state = ThreadLocalState.get();
      IdentityHashMap cache = state.matcherCache;
      if(cache == null) {
         cache = new IdentityHashMap<>();
         state.matcherCache = cache;
      }

      AddressMatcher matcher = (AddressMatcher)cache.get(InetSocketAddress.class);
      if(matcher == null) {
         matcher = new AddressMatcher();
         cache.put(InetSocketAddress.class, matcher);
      }

      this.addressCache = matcher;
      this.options = options;
   }

   public final void resolveAddress(SocketAddress address, PendingResult result) {
      InetSocketAddress socketAddress = (InetSocketAddress)address;
      String hostName = socketAddress.getHostName();
      PendingResult lookup = new PendingResult((ExecutorHandle)this.options.executor);

      try {
         try {
            InetAddress resolved;
            try {
               // The lookup runs synchronously on the calling thread. A PrivilegedActionException
               // is unwrapped, and its cause is cast to UnknownHostException and rethrown.
               resolved = (InetAddress)AccessController.doPrivileged(new AddressLookupAction(1, hostName));
            } catch (PrivilegedActionException e) {
               throw (UnknownHostException)e.getCause();
            }
            lookup.succeed(resolved);
         } catch (UnknownHostException e) {
            lookup.fail(e);
         }
      } catch (Exception e) {
         lookup.fail(e);
      }

      // The lookup has already succeeded or failed when the listener is added, so forwarding to
      // result depends only on the listener seeing a completed result.
      lookup.addListener(new ForwardingListener(2, result, socketAddress));
   }

   @Override
   public final void close() {}

   public final FutureResult createChannel(SocketAddress address) {
      DeviceDetailFactory.checkNotNull("address", address);
      AddressMatcher matcher = this.addressCache;
      EventLoopContext context = this.context;
      Exception failure;
      if(matcher.matches(address)) {
         if(!matcher.matches(address)) {
            throw new UnsupportedAddressTypeException();
         }

         // An address that is already resolved skips the lookup: the result is built with flag 1
         // and the address, while the failure path at the end uses flag 0 and the exception.
         if(!((InetSocketAddress)address).isUnresolved()) {
            return new ConnectResult((ExecutorHandle)context, address, 1);
         }

         try {
            PendingResult pending = new PendingResult((ExecutorHandle)context);
            resolveAddress(address, pending);
            return pending;
         } catch (Exception e) {
            failure = e;
         }
      } else {
         failure = new UnsupportedAddressTypeException();
      }

      return new ConnectResult((ExecutorHandle)context, failure, 0);
   }
}
