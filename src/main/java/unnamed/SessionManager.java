package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Tracks a single BluFi session: its connection, pending request and jobs. It publishes the
 * connection and scan states, and its scope runs on the main immediate dispatcher.
 */
public final class SessionManager {
    public BlufiConnection connection;
    public ConnectRequest request;
    public StoredCredentials controller;
    public CoroutineJob connectJob;
    public CoroutineJob disconnectJob;
    public final Set devices;
    public final AppScope scope;
    public final MutableState connectionState;
    public final ChannelFlowAdapter connectionFlow;
    public final MutableState scanState;
    public final ChannelFlowAdapter scanFlow;

    public SessionManager(Set set) {
        this.devices = set;
        JobBuilder jobBuilder = new JobBuilder();
        BackgroundDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        this.scope = CoroutineHelpers.scopeOf(ContextOps.plus(jobBuilder, MainDispatcherLoader.dispatcher.immediate));
        this.connectionState = StateFlows.mutableOf(DisconnectedState.INSTANCE);
        this.connectionFlow = new ChannelFlowAdapter(this.connectionState);
        this.scanState = StateFlows.mutableOf(ScanIdleState.INSTANCE);
        this.scanFlow = new ChannelFlowAdapter(this.scanState);
    }

    /**
     * Clears the stored controller and request, stops jobs and the connection, then resets both
     * states to their idle values.
     */
    public final void reset() {
        this.controller = null;
        this.request = null;
        cancelJobs();
        this.connectionState.updateState(null, DisconnectedState.INSTANCE);
        this.scanState.updateState(null, ScanIdleState.INSTANCE);
    }

    /**
     * All three references end up null, so a second call skips the cancel and close steps.
     */
    public final void cancelJobs() {
        JobHandle job = this.connectJob;
        if (job != null) {
            job.cancel(null);
        }
        this.connectJob = null;
        JobHandle job2 = this.disconnectJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        this.disconnectJob = null;
        BlufiConnection blufiConnection = this.connection;
        if (blufiConnection != null) {
            blufiConnection.close();
            blufiConnection.cancelConfigJobs();
            blufiConnection.state.updateState(null, DisconnectedState.INSTANCE);
        }
        this.connection = null;
    }

    /**
     * False unless the state is connected. The device name is compared ignoring case, and a null
     * argument gives false.
     */
    public final boolean matchesName(String str) {
        ConnectionState connectionState = (ConnectionState) this.connectionState.getValue();
        return (connectionState instanceof ConnectedState) && ((ConnectedState) connectionState).device.record.name.equalsIgnoreCase(str);
    }

    /**
     * Any earlier connect job is cancelled first, so only one connect task runs at a time. A null
     * connection marks the scan done instead of launching the second task.
     */
    public final void connect(BlufiConnection blufiConnection) {
        JobHandle job = this.connectJob;
        if (job != null) {
            job.cancel(null);
        }
        SessionTask connectTask = new SessionTask(blufiConnection, this, null, 0);
        this.connectJob = CoroutineBuildersKt.launch(this.scope, null, connectTask, 3);
        JobHandle job2 = this.disconnectJob;
        if (job2 != null) {
            job2.cancel(null);
        }
        if (!(blufiConnection instanceof BlufiConnection)) {
            blufiConnection = null;
        }
        if (blufiConnection == null) {
            this.scanState.updateState(null, new ScanDoneState(ScanDoneReason.INSTANCE));
        } else {
            this.disconnectJob = CoroutineBuildersKt.launch(this.scope, null, new SessionTask(blufiConnection, this, null, 1), 3);
        }
    }

    /**
     * The acceptance test reads only connectRequest, so it gives the same answer for every device.
     * Either the first device in iteration order is returned, or the fallback below applies.
     */
    public final BlufiConnection findConnection(ConnectRequest connectRequest) {
        ArrayList arrayList = new ArrayList();
        Set set = this.devices;
        for (Object obj : set) {
            // Accept a device that advertises the BluFi service or whose name starts with "BLUFI"
            boolean hasService = false;
            ArrayList serviceUuids = connectRequest.serviceUuids;
            if (!serviceUuids.isEmpty()) {
                int size = serviceUuids.size();
                for (int i = 0; i < size; i++) {
                    // Service UUIDs are compared ignoring case.
                    if (StringMatching.equalsText((String) serviceUuids.get(i), BlufiConstants.serviceUuid.toString(), true)) {
                        hasService = true;
                        break;
                    }
                }
            }
            boolean blufiName = StringMatching.startsWithText(connectRequest.name, "BLUFI", true);
            if (hasService || blufiName) {
                arrayList.add(obj);
            }
        }
        if (!arrayList.isEmpty()) {
            Iterator it = arrayList.iterator();
            Object next = it.hasNext() ? it.next() : null;
            return (BlufiConnection) next;
        }
        // Fallback: a lone device is returned even though it was not accepted. Zero or several
        // devices give null.
        if (set instanceof List) {
            List list = (List) set;
            return list.size() == 1 ? (BlufiConnection) list.get(0) : null;
        }
        Iterator it2 = set.iterator();
        if (!it2.hasNext()) {
            return null;
        }
        Object next2 = it2.next();
        return !it2.hasNext() ? (BlufiConnection) next2 : null;
    }
}
