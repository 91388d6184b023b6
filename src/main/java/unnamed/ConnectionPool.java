/*
 * Two unrelated uses share the same four fields. The TaskRunner constructor sets up an
 * OkHttp-style pool: a five-minute keep-alive, a task queue, a cleanup task and a
 * ConcurrentLinkedQueue of RealConnection, which acquirePooled scans and pruneLeaks audits. The
 * SerialDescriptor constructor instead treats keepAliveNs and connections as a bit set over the
 * descriptor's elements and keeps the descriptor and the function in the other two fields.
 * acquirePooled casts connections to a queue, so it needs an instance built by the first
 * constructor.
 */
package unnamed;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.jvm.functions.Function2;
import kotlinx.serialization.descriptors.SerialDescriptor;
import okhttp3.Address;
import okhttp3.internal.Util;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.platform.Platform;

public final class ConnectionPool {
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
    public long keepAliveNs;
    public final Object taskQueue;
    public final Object cleanupTask;
    public final Serializable connections;
    
    public ConnectionPool(final TaskRunner taskRunner) {
        // 300,000,000,000 ns is 300 seconds.
        this.keepAliveNs = 300000000000L;
        this.taskQueue = taskRunner.newQueue();
        // The connections themselves are pooled and cleaned by OkHttp's own pool; this task only
        // carries the pool's name and asks for no further run.
        this.cleanupTask = new Task(qn2.n(new StringBuilder(), Util.okHttpName, " ConnectionPool"), true) {
            @Override
            public long runOnce() {
                return -1L;
            }
        };
        this.connections = new ConcurrentLinkedQueue<>();
    }
    
    // This form reuses the fields as a bit set with one bit per descriptor element.
    public ConnectionPool(final SerialDescriptor metadataReader, final Function2 imageTaskPool) {
        this.taskQueue = metadataReader;
        this.cleanupTask = imageTaskPool;
        final int count = metadataReader.getElementsCount();
        if (count <= 64) {
            long b;
            // In Java a shift by 64 acts as a shift by 0, so exactly 64 elements needs an explicit
            // 0L.
            if (count == 64) {
                b = 0L;
            }
            else {
                // Bits at or above count are set in advance so that only real elements start
                // clear. For example, count 3 gives ...11111000, which leaves bits 0 to 2 at zero.
                b = -1L << count;
            }
            this.keepAliveNs = b;
            this.connections = ConnectionPool.EMPTY_LONG_ARRAY;
        }
        else {
            this.keepAliveNs = 0L;
            // Above 64 elements, keepAliveNs holds the first 64 bits and the array holds the rest
            // in (count - 1) >>> 6 words. For example, count 100 gives 99 >>> 6 = 1 word for
            // elements 64 to 99.
            final int size = count - 1 >>> 6;
            final long[] d = new long[size];
            // If count is not a multiple of 64, the unused high bits of the last word are set. The
            // shift uses only the low six bits of count, so count 100 shifts by 36.
            if ((count & 0x3F) != 0x0) {
                d[size - 1] = -1L << count;
            }
            this.connections = d;
        }
    }
    
    /**
     * Returns true after giving the first eligible connection to call. onlyMultiplexed limits the
     * search to multiplexed connections, and list is passed to the eligibility check.
     */
    public boolean acquirePooled(final Address address, final RealCall call, final List list, final boolean onlyMultiplexed) {
        final Iterator iterator = ((ConcurrentLinkedQueue)this.connections).iterator();
        while (iterator.hasNext()) {
            final RealConnection connection = (RealConnection)iterator.next();
            // The check and the acquire both happen under the connection's lock, so its state
            // cannot change between the two steps.
            synchronized (connection) {
                if ((onlyMultiplexed && !connection.isMultiplexed$okhttp()) || !connection.isEligible$okhttp(address, list)) {
                    continue;
                }
                call.acquireConnectionNoEvents(connection);
                return true;
            }
        }
        return false;
    }
    
    /**
     * Removes call references whose call was collected without its response being closed. Each
     * leak is logged and the connection is marked to accept no new exchanges. The method returns
     * how many live references are left.
     */
    public int pruneLeaks(final RealConnection connection, final long now) {
        final byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        final List references = connection.getCalls();
        int size = 0;
        while (size < references.size()) {
            final Reference reference = (Reference)references.get(size);
            if (reference.get() != null) {
                // The index moves on only past a live reference; a removal shifts the next element
                // into the current slot.
                ++size;
            }
            else {
                final RealCall.CallReference callReference = (RealCall.CallReference)reference;
                final String s = "A connection to " + connection.route().address().url() + " was leaked. Did you forget to close a response body?";
                final Platform platform = Platform.get();
                platform.logCloseableLeak(s, callReference.getCallStackTrace());
                references.remove(size);
                connection.setNoNewExchanges(true);
                if (references.isEmpty()) {
                    // The idle time is set to now minus the keep-alive, so a connection with no
                    // calls left counts as already idle for the full five minutes.
                    connection.setIdleAtNs$okhttp(now - this.keepAliveNs);
                    return 0;
                }
            }
        }
        return references.size();
    }
}
