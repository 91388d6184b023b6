package unnamed;

import android.util.Log;

import java.nio.charset.StandardCharsets;

/**
 * The BluFi callback of session sessionId: drives it from GATT ready through security
 * negotiation and the version request to ready, and reports configuration results to its
 * BlufiClient2. Answers for a session that is no longer current are dropped.
 */
public final class AckListener {
    public final BlufiClient2 owner;
    public final long sessionId;

    public AckListener(BlufiClient2 owner, long sessionId) {
        this.owner = owner;
        this.sessionId = sessionId;
    }

    public final void onGattPrepared(int status) {
        ClientSession session = this.owner.getConnection(this.sessionId);
        if (session == null) {
            return;
        }
        if (status != 0) {
            this.owner.onConnectFailed(this.sessionId, session.request, new GattConnectionFailed(status));
            return;
        }
        session.config.client.negotiateSecurity();
    }

    public final void onNegotiateSecurityResult(int status) {
        ClientSession session = this.owner.getConnection(this.sessionId);
        if (session == null) {
            return;
        }
        if (status != 0) {
            this.owner.onConnectFailed(this.sessionId, session.request, new VersionVerificationFailed(status));
            return;
        }
        synchronized (this.owner.lock) {
            session.securityReceived = true;
        }
        session.config.client.requestDeviceVersion();
        this.owner.checkReady(this.sessionId);
    }

    public final void onVersionResponse(int status, String version) {
        ClientSession session = this.owner.getConnection(this.sessionId);
        if (session == null) {
            return;
        }
        if (status != 0 || version == null) {
            this.owner.onConnectFailed(this.sessionId, session.request, new VersionVerificationFailed(status));
            return;
        }
        synchronized (this.owner.lock) {
            session.version = version;
            session.deviceInfoReceived = true;
        }
        this.owner.checkReady(this.sessionId);
    }

    public final void onPostCustomDataResult(int status) {
        if (status != 0 && this.owner.getConnection(this.sessionId) != null) {
            this.owner.sendEvent(new PostConfigurationFailed(status));
        }
    }

    public final void onPostWifiResult(int status) {
        if (status != 0 && this.owner.getConnection(this.sessionId) != null) {
            this.owner.sendEvent(new PostConfigurationFailed(status));
        }
    }

    public final void onReceiveCustomData(byte[] data) {
        Log.d("EspBlufiClient", "custom data: " + new String(data, StandardCharsets.UTF_8));
    }

    public final void onWifiStatus(int opMode, int stationState) {
        Log.d("EspBlufiClient", "wifi status: opMode=" + opMode + ", station=" + stationState);
    }

    public final void onError(int code) {
        ClientSession session = this.owner.getConnection(this.sessionId);
        if (session != null) {
            this.owner.onConnectFailed(this.sessionId, session.request, new GattConnectionFailed(code));
        }
    }
}
