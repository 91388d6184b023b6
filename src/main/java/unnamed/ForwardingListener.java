package unnamed;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * Passes the outcome of a lookup on to another result. Kind 2: a host name lookup, whose address
 * is joined with the port of the unresolved socket address.
 */
public final class ForwardingListener implements ResultListener2 {
    public final int kind;
    public final PendingResult target;
    public final InetSocketAddress unresolved;

    public ForwardingListener(int kind, PendingResult target, InetSocketAddress unresolved) {
        this.kind = kind;
        this.target = target;
        this.unresolved = unresolved;
    }

    @Override
    public final void onResult(CompletedFuture completedFuture) {
        if (completedFuture.succeeded()) {
            InetAddress address = (InetAddress) ((PendingResult) completedFuture).getNow();
            this.target.succeed(new InetSocketAddress(address, this.unresolved.getPort()));
        } else {
            this.target.fail(completedFuture.cause());
        }
    }
}
