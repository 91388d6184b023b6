/*
 * Tracks one device session at a time: the active connection, the connect and disconnect jobs
 * running for it, and two state flows, one for connection state and one for scan state. connect
 * starts the work for a connection in the manager's own main-thread scope, while reset and
 * cancelJobs stop it and return the flows to idle. findConnection picks a connection from the
 * injected device set, and matchesName and isReady answer questions from the current connection
 * state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SessionManager {
    /**
     * Active connection; cancelJobs closes it and sets it to null.
     */
    public BlufiClient2 connection;
    public ConnectRequest request;
    public StoredCredentials controller;
    /**
     * Job started by the latest connect call, running SessionTask code 0; each connect cancels and
     * replaces it.
     */
    public Job connectJob;
    /**
     * Job running SessionTask code 1 for the same connection, launched only for a non-null
     * connection.
     */
    public Job disconnectJob;
    /**
     * Injected candidates that findConnection chooses from.
     */
    public final Set devices;
    public final CoroutineScope scope;
    /**
     * Writable connection state, starting as DisconnectedState; connectionFlow is its read-only
     * view.
     */
    public final MutableStateFlow connectionState;
    public final StateFlow connectionFlow;
    /** The connection state (the same flow as connectionFlow). */
    public final StateFlow state;
    /**
     * Scan state, starting as ScanIdleState and set to ScanDoneState when connect gets no
     * connection.
     */
    public final MutableStateFlow scanState;
    public final StateFlow scanFlow;

    public SessionManager(Set set) {
        this.devices = set;
        // A plain Job rather than a supervisor, so a failing child cancels the whole scope.
        CompletableJob jobBuilder = JobKt.Job(null);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Main.immediate runs launched work at once when the caller is already on the main thread.
        this.scope = CoroutineScopeKt.CoroutineScope(jobBuilder.plus(Dispatchers.getMain().getImmediate()));
        this.connectionState = StateFlowKt.MutableStateFlow(DisconnectedState.INSTANCE);
        this.connectionFlow = FlowKt.asStateFlow(this.connectionState);
        this.state = this.connectionFlow;
        this.scanState = StateFlowKt.MutableStateFlow(ScanIdleState.INSTANCE);
        this.scanFlow = FlowKt.asStateFlow(this.scanState);
    }

    /**
     * Clears the request first, then stops all work, and only then publishes the idle states, so
     * observers see Disconnected and ScanIdle only after the connection has been closed.
     */
    public final void reset() {
        this.controller = null;
        this.request = null;
        cancelJobs();
        this.connectionState.setValue(DisconnectedState.INSTANCE);
        this.scanState.setValue(ScanIdleState.INSTANCE);
    }

    /**
     * Each step checks for null, so calling this with nothing running only clears the fields.
     */
    public final void cancelJobs() {
        Job job = this.connectJob;
        if (job != null) {
            job.cancel(null);
        }
        this.connectJob = null;
        Job job2 = this.disconnectJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.disconnectJob = null;
        BlufiClient2 blufiConnection = this.connection;
        if (blufiConnection != null) {
            blufiConnection.close();
            blufiConnection.cancelConfigJobs();
            // The closed connection's own state is also set to Disconnected, so its observers do
            // not keep a stale state.
            blufiConnection._state.setValue(DisconnectedState.INSTANCE);
        }
        this.connection = null;
    }

    /**
     * True only when connected and the connected request's name equals str ignoring case, so
     * "Frame-01" matches "frame-01".
     */
    public final boolean matchesName(String str) {
        ConnectionState2 connectionState = (ConnectionState2) this.connectionState.getValue();
        return (connectionState instanceof ConnectedState) && ((ConnectedState) connectionState).info.request.name.equalsIgnoreCase(str);
    }

    /** Gives up the session: it is reset (connection closed, states idle). */
    public final void cancel() {
        reset();
    }

    /** Whether a frame at address is connected and ready (isReady). */
    public final boolean containsDevice(String address) {
        return isReady(address);
    }

    /** Whether the device at address is connected and ready (isReady). */
    public final boolean isDeviceConnected(String address) {
        return isReady(address);
    }

    /** True when the session is connected and ready to the device at address (ignoring case). */
    public final boolean isReady(String address) {
        ConnectionState2 connectionState = (ConnectionState2) this.connectionState.getValue();
        return (connectionState instanceof ConnectedState) && ((ConnectedState) connectionState).info.request.address.equalsIgnoreCase(address);
    }

    /**
     * Launches the connect task first, then cancels any running disconnect-side task before
     * possibly starting a new one.
     */
    public final void connect(BlufiClient2 blufiConnection) {
        Job job = this.connectJob;
        if (job != null) {
            job.cancel(null);
        }
        SessionTask connectTask = new SessionTask(blufiConnection, this, null, 0);
        this.connectJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, connectTask);
        Job job2 = this.disconnectJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        // The parameter is already typed BlufiClient2, so this check fails only for null; a null
        // connection marks the scan as done instead of launching task 1.
        if (!(blufiConnection instanceof BlufiClient2)) {
            blufiConnection = null;
        }
        if (blufiConnection == null) {
            this.scanState.setValue(new ScanDoneState(ScanDoneReason.INSTANCE));
        } else {
            this.disconnectJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionTask(blufiConnection, this, null, 1));
        }
    }

    /**
     * If the request lists GattCallback.SERVICE_UUID or has a name starting with "BLUFI" in any
     * case, the first device in iteration order is returned. Otherwise a device is returned only
     * when the set holds exactly one: two devices with the name "Cam" and no matching UUID give
     * null, and an empty set always gives null.
     */
    public final BlufiClient2 findConnection(ConnectRequest connectRequest) {
        ArrayList arrayList = new ArrayList();
        Set set = this.devices;
        for (Object obj : set) {
            // Accept a device that advertises the BluFi service or whose name starts with "BLUFI"
            boolean hasService = false;
            List serviceUuids = connectRequest.serviceUuids;
            if (!serviceUuids.isEmpty()) {
                int size = serviceUuids.size();
                for (int i = 0; i < size; i++) {
                    // Case-insensitive comparison against the UUID's string form.
                    if (StringsKt.equals((String) serviceUuids.get(i), GattCallback.SERVICE_UUID.toString(), true)) {
                        hasService = true;
                        break;
                    }
                }
            }
            boolean blufiName = StringsKt.startsWith(connectRequest.name, "BLUFI", true);
            if (hasService || blufiName) {
                arrayList.add(obj);
            }
        }
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            Object next = it.hasNext() ? it.next() : null;
            return (BlufiClient2) next;
        }
        // Exactly one candidate returns that single element; two or more give null.
        if (set instanceof List) {
            List list = (List) set;
            return list.size() == 1 ? (BlufiClient2) list.get(0) : null;
        }
        Iterator it2 = set.iterator();
        if (!it2.hasNext()) {
            return null;
        }
        Object next2 = it2.next();
        return !it2.hasNext() ? (BlufiClient2) next2 : null;
    }
}
