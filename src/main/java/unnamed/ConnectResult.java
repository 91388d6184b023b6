/*
 * Connection result whose kind decides how payload is read. Kind 0 is a failure: payload is the
 * Exception returned by getThrowable, isSuccess is false and there is no remote address. Any other
 * kind is a success whose payload is the SocketAddress returned by getRemoteAddress.
 */
package unnamed;

import java.io.Serializable;
import java.net.SocketAddress;

public final class ConnectResult extends BaseResult {
    public final int kind;
    public final Serializable payload;

    public ConnectResult(ExecutorHandle resultHolder, Serializable serializable, int kind) {
        super(resultHolder);
        this.kind = kind;
        this.payload = serializable;
    }

    @Override
    public final Throwable getThrowable() {
        switch (this.kind) {
            default: {
                return null;
            }
            case 0: 
        }
        // A kind-0 payload that is not an Exception throws ClassCastException here.
        return (Exception)this.payload;
    }

    @Override
    public final boolean isSuccess() {
        switch (this.kind) {
            default: {
                return true;
            }
            case 0: 
        }
        return false;
    }

    @Override
    public final Object getRemoteAddress() {
        switch (this.kind) {
            default: {
                return (SocketAddress)this.payload;
            }
            case 0: 
        }
        return null;
    }
}
