package unnamed

import android.util.Log
import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedContext
import com.hivemq.client.mqtt.lifecycle.MqttClientConnectedListener

/** Logs each (re)connect of the app's MQTT client. */
class AppMqttConnectedListener(private val monitor: DeviceMqttMonitor) : MqttClientConnectedListener {
    override fun onConnected(context: MqttClientConnectedContext) {
        Log.d("DeviceMqttMonitor", "App MQTT connected callback")
    }
}
