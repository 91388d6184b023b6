/*
 * Wraps an en1 options object as an MQTT connect value. Equality and hash come from the options
 * alone. toString reports the keep-alive, clean-session and restrictions fields, plus simple auth
 * when credentials are set.
 */
package unnamed;

public final class MqttConnect {
    public static final int PROTOCOL_VERSION;
    public final en1 options;

    static {
        ConstantsHolder constantsHolder = ConstantsHolder.DEFAULT;
        PROTOCOL_VERSION = 0;
    }

    public MqttConnect(en1 options) {
        this.options = options;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MqttConnect)) {
            return false;
        }
        MqttConnect mqttConnect = (MqttConnect) obj;
        // Two connects are equal exactly when their options are equal, which matches hashCode.
        return this.options.equals(mqttConnect.options);
    }

    public final int hashCode() {
        return this.options.hashCode();
    }

    public final String toString() {
        SimpleAuth simpleAuth;
        StringBuilder sb = new StringBuilder("MqttConnect{");
        en1 callback = this.options;
        boolean z = callback.cleanSession;
        Credentials credentials = callback.credentials;
        // Without credentials, no simpleAuth part is printed at all.
        if (credentials == null) {
            simpleAuth = null;
        } else {
            simpleAuth = new SimpleAuth(credentials);
        }
        Restrictions restrictions = callback.restrictions;
        StringBuilder sb2 = new StringBuilder("keepAlive=");
        sb2.append(callback.keepAlive);
        sb2.append(", cleanSession=");
        sb2.append(z);
        sb2.append(", restrictions=");
        sb2.append(restrictions);
        // Example: keepAlive 60, cleanSession true and no credentials print
        // MqttConnect{keepAlive=60, cleanSession=true, restrictions=...}.
        sb2.append(simpleAuth == null ? "" : ", simpleAuth=" + simpleAuth);
        sb2.append("");
        sb.append(sb2.toString());
        sb.append('}');
        return sb.toString();
    }
}
