package unnamed

import android.util.Log
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedContext
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedListener

/**
 * Logs each disconnect of the app's MQTT client; the client reconnects by itself, except when the
 * broker refuses its credentials: then the connect fails, and the monitor drops its config and
 * fetches fresh credentials before it tries again.
 */
class AppMqttDisconnectedListener : MqttClientDisconnectedListener {
    override fun onDisconnected(context: MqttClientDisconnectedContext) {
        Log.w("DeviceMqttMonitor", "App MQTT disconnected: ${context.cause.message}", context.cause)
        val code = (context.cause as? com.hivemq.client.mqtt.mqtt3.exceptions.Mqtt3ConnAckException)?.mqttMessage?.returnCode
        if (code == com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAckReturnCode.BAD_USER_NAME_OR_PASSWORD ||
            code == com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAckReturnCode.NOT_AUTHORIZED
        ) {
            context.reconnector.reconnect(false)
        }
    }
}
