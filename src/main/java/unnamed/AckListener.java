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

    /** Once the frame took the MQTT configuration, it is given the Wi-Fi network to join. */
    public final void onPostCustomDataResult(int status) {
        ClientSession session = this.owner.getConnection(this.sessionId);
        if (session == null) {
            return;
        }
        if (status != 0) {
            this.owner.sendEvent(new PostConfigurationFailed(status));
            return;
        }
        StoredCredentials wifi = session.wifiCredentials;
        if (wifi == null) {
            this.owner.sendEvent(MissingCredentials.INSTANCE);
            return;
        }
        this.owner._eventState.setValue(ActiveEvent.INSTANCE);
        session.config.client.configureWifi(wifi.ssid, wifi.password == null ? "" : wifi.password);
    }

    public final void onPostWifiResult(int status) {
        if (status != 0 && this.owner.getConnection(this.sessionId) != null) {
            this.owner.sendEvent(new PostConfigurationFailed(status));
        }
    }

    public final void onReceiveCustomData(byte[] data) {
        Log.d("EspBlufiClient", "custom data: " + new String(data, StandardCharsets.UTF_8));
    }

    /**
     * The frame's station state: 0 joined, 2 or 3 still joining (asked again later, up to
     * MAX_STATUS_POLLS times), anything else failed.
     */
    public final void onWifiStatus(int opMode, int stationState) {
        Log.d("EspBlufiClient", "wifi status: opMode=" + opMode + ", station=" + stationState);
        ClientSession session = this.owner.getConnection(this.sessionId);
        if (session == null || session.wifiCredentials == null) {
            return;
        }
        if (stationState == 0) {
            this.owner.sendEvent(ProvisioningSucceeded.INSTANCE);
        } else if (stationState == 2 || stationState == 3) {
            session.statusPolls++;
            if (session.statusPolls > MAX_STATUS_POLLS) {
                this.owner.sendEvent(WifiConnectTimeout.INSTANCE);
            } else {
                this.owner.startConfigRetry(this.sessionId, 3000L);
            }
        } else {
            this.owner.sendEvent(WifiConnectFailed.INSTANCE);
        }
    }

    /** How often a frame still joining Wi-Fi is asked again before it counts as timed out. */
    public static final int MAX_STATUS_POLLS = 10;

    public final void onError(int code) {
        ClientSession session = this.owner.getConnection(this.sessionId);
        if (session != null) {
            this.owner.onConnectFailed(this.sessionId, session.request, new GattConnectionFailed(code));
        }
    }
}
