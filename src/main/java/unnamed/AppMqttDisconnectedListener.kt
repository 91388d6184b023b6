package unnamed

import android.util.Log
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedContext
import com.hivemq.client.mqtt.lifecycle.MqttClientDisconnectedListener

/** Logs each disconnect of the app's MQTT client; the client reconnects by itself. */
class AppMqttDisconnectedListener : MqttClientDisconnectedListener {
    override fun onDisconnected(context: MqttClientDisconnectedContext) {
        Log.w("DeviceMqttMonitor", "App MQTT disconnected: ${context.cause.message}", context.cause)
    }
}
