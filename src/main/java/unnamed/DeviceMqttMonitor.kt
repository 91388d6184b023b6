/*
 * DeviceMqttMonitor connects the app to an MQTT broker whose address and credentials come from the
 * sync API, and keeps its topic subscriptions in step with a list of devices. ensureConnected
 * calls syncConnection every 30 seconds until a client exists. Each syncConnection builds the
 * wanted topic-to-handler map, connects if there is no client yet, and then diffs that map against
 * subscribedTopics. The cached appConfig, client, subscribedTopics and topicHandlers are shared
 * across calls. Incoming messages reach the two handle methods, which parse JSON payloads;
 * connect-status events are handed to a task launched on the outside-supplied scope.
 */
package unnamed

import android.content.Context
import android.content.pm.ApplicationInfo
import android.util.Log
import com.hivemq.client.mqtt.MqttClientSslConfig
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt3.Mqtt3AsyncClient
import com.hivemq.client.mqtt.mqtt3.Mqtt3Client
import com.hivemq.client.mqtt.mqtt3.exceptions.Mqtt3ConnAckException
import com.hivemq.client.mqtt.mqtt3.message.auth.Mqtt3SimpleAuth
import com.hivemq.client.mqtt.mqtt3.message.connect.connack.Mqtt3ConnAckReturnCode
import java.net.URI
import java.net.URISyntaxException
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.KeyStore
import java.security.PrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.TrustManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

class DeviceMqttMonitor(
    private val context: Context,
    private val authRepository: AuthRepository,
    private val syncRepository: SyncRepository
) {
    /**
     * One lenient parser serves both message handlers; ignoreUnknownKeys lets payloads carry
     * fields the parsing code never reads.
     */
    private val json by lazy { Json { ignoreUnknownKeys = true } }
    /**
     * Set from outside; while it is null, connect-status messages are still parsed and logged but
     * no task is launched.
     */
    @JvmField var scope: CoroutineScope? = null
    @JvmField var job: Job? = null
    private var client: Mqtt3AsyncClient? = null
    /**
     * Cached broker config, so the API is called only when this is null; it is cleared after the
     * broker rejects the credentials.
     */
    private var appConfig: AppMqttConnectInfoResponse? = null
    /**
     * Topics taken as subscribed on the current client. It is reset to empty when a connect fails,
     * so the next client subscribes everything again.
     */
    @JvmField var subscribedTopics: Set<String> = emptySet()
    /**
     * The latest wanted topic map, replaced as a whole on each sync.
     */
    @JvmField var topicHandlers: Map<String, TopicHandler> = emptyMap()

    // The names the monitor tasks of MultiTaskSuspendLambda use.
    val deviceRepository: SyncRepository get() = syncRepository
    var appClient: Mqtt3AsyncClient?
        get() = client
        set(value) { client = value }
    var deviceTopics: Map<String, TopicHandler>
        get() = topicHandlers
        set(value) { topicHandlers = value }
    /**
     * Continuation-style entry point; the list is copied into a fresh ArrayList before it reaches
     * ensureConnected.
     */
    fun connectDevices(topics: List<TopicEntry>, continuation: kotlin.coroutines.Continuation<*>): Any? =
        callSuspend(continuation) { ensureConnected(ArrayList(topics)) }
    /** Whether someone is signed in (the monitor watches frames only then). */
    val loggedIn get() = authRepository.sessionStore.isLoggedIn

    suspend fun syncConnection(topics: List<TopicEntry>) {
        // Uses the cached config, otherwise fetches one; with no config the method returns before
        // touching the client or subscriptions.
        val config = appConfig ?: fetchAppConfig() ?: return
        val url = config.url
        val desired = LinkedHashMap<String, TopicHandler>()
        // Each entry adds up to two topics. Because the map is keyed by topic string, duplicates
        // collapse: with template "dev/${sn}/status" and sn "A1" the key is "dev/A1/status".
        topics.forEach { topic ->
            val connectTopic = config.connectStatusTopic.topic
                .replace("\${sn}", topic.sn)
            val connectTopicQos = config.connectStatusTopic.qos
            // A blank template gives a blank topic, which is skipped.
            if (connectTopic.isNotBlank()) {
                desired[connectTopic] = TopicHandler(
                    qos = connectTopicQos,
                    handler = ::handleConnectStatusMessage
                )
            }
            if (topic.deviceType.isNotBlank()) {
                // Keyed by device type, not serial, so entries sharing a type share one
                // subscription at QoS 0.
                val messagesTopic = "cz-device/types/${topic.deviceType}/messages/up"
                desired[messagesTopic] = TopicHandler(
                    qos = 0,
                    handler = ::handleMessagesTopic
                )
            }
        }
        // Stored before connecting, so it reflects the latest request even if the connect below
        // fails.
        topicHandlers = desired
        // Local copy; the field is set only after the broker acknowledges the connect.
        var client = this.client
        if (client == null) {
            val password = config.password
            val username = config.username
            Log.d(TAG, "Connect App MQTT with url=$url, username=$username")
            try {
                val endpoint = parseBrokerUri(url)
                // The dashless UUID is cut to its first 12 hex characters, giving a new identifier
                // on every connect attempt.
                val clientId = "sample-app-${UUID.randomUUID().toString().replace("-", "").take(12)}"
                Log.d(TAG, "Resolved App MQTT endpoint host=${endpoint.host}, port=${endpoint.port}, ssl=${endpoint.ssl}, clientId=$clientId")
                val clientBuilder = Mqtt3Client.builder()
                    .identifier(clientId)
                    .serverHost(endpoint.host)
                    .serverPort(endpoint.port)
                    .automaticReconnectWithDefaultConfig()
                    .addConnectedListener(AppMqttConnectedListener(this))
                    .addDisconnectedListener(AppMqttDisconnectedListener())
                // TLS settings are built only for endpoints that parseBrokerUri marked as ssl.
                if (endpoint.ssl) clientBuilder.sslConfig(buildSslConfig(endpoint))
                client = clientBuilder.buildAsync()
                // Authentication is left out only when both username and password are blank.
                val auth = if (username.isBlank() && password.isBlank()) {
                    null
                } else {
                    Mqtt3SimpleAuth.builder()
                        .username(username)
                        .password(password.toByteArray(StandardCharsets.UTF_8))
                        .build()
                }
                Log.d(TAG, "Sending App MQTT connect packet")
                // Blocks the calling thread for up to DEFAULT_TIMEOUT (15) seconds; a timeout or
                // refusal throws into the catch below.
                client!!.connectWith()
                    .keepAlive(60)
                    .cleanSession(true)
                    .simpleAuth(auth)
                    .send()
                    .get(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                Log.d(TAG, "App MQTT connected: ${endpoint.host}:${endpoint.port}")
                this.client = client
            } catch (t: Throwable) {
                // Unwraps the ExecutionException from get(), then walks to the deepest cause,
                // stopping if a cause points to itself, for the log line.
                var root = (if (t is ExecutionException && t.cause != null) t.cause else t) ?: t
                while (root.cause != null && root.cause !== root) {
                    root = root.cause!!
                }
                // Searches the whole cause chain for the broker's CONNACK refusal to read its
                // return code.
                val clientException = generateSequence(t) { it.cause }
                    .firstNotNullOfOrNull { it as? Mqtt3ConnAckException }
                val code = clientException?.mqttMessage?.returnCode
                // Only a credential refusal drops the cached config, so the next sync fetches
                // fresh credentials; other failures keep it.
                if (code == Mqtt3ConnAckReturnCode.BAD_USER_NAME_OR_PASSWORD ||
                    code == Mqtt3ConnAckReturnCode.NOT_AUTHORIZED
                ) {
                    appConfig = null
                    Log.w(TAG, "Connect App MQTT rejected by broker: $code; refresh MQTT config before retry")
                } else {
                    Log.e(TAG, "Connect App MQTT failed: ${root::class.java.simpleName}: ${root.message}", root)
                }
                this.client = null
                subscribedTopics = emptySet()
                // A client that was built but failed to connect is disconnected; errors from that
                // are only logged.
                if (client != null) {
                    try {
                        client.disconnect().get()
                    } catch (disconnectError: Throwable) {
                        Log.w(TAG, "Disconnect failed MQTT client during cleanup", disconnectError)
                    }
                }
                client = null
            }
            // Leaves the client null, which makes ensureConnected wait and retry.
            if (client == null) return
        }
        val connectedClient: Mqtt3AsyncClient = client ?: return
        // Example: subscribed {a, b}, wanted {b, c}: a is unsubscribed here and c subscribed
        // below. A failed unsubscribe is only logged, and a still drops out of subscribedTopics.
        val stale = subscribedTopics - desired.keys
        stale.forEach { topic ->
            try {
                connectedClient.unsubscribeWith()
                    .topicFilter(topic)
                    .send()
                    .get()
                Log.d(TAG, "Unsubscribed MQTT topic: $topic")
            } catch (t: Throwable) {
                Log.w(TAG, "Unsubscribe MQTT topic failed: $topic", t)
            }
        }
        val failedTopics = mutableSetOf<String>()
        // Only topics not yet subscribed are sent; existing subscriptions keep their original
        // handler.
        desired.keys.minus(subscribedTopics).forEach { topic ->
            val handler = desired.getValue(topic)
            if (!subscribeTopic(connectedClient, topic, handler.qos, handler.handler)) failedTopics += topic
        }
        // Topics whose subscribe failed are left out, so a later sync subscribes them again.
        subscribedTopics = desired.keys - failedTopics
    }

    /**
     * A null body or blank url counts as no config; only a usable config is cached.
     */
    suspend fun fetchAppConfig(): AppMqttConnectInfoResponse? {
        when (val result = runSuspendForResult { syncRepository.api.getAppConnectInfo() }) {
            is Result.Success -> {
                val config = result.data
                if (config == null || config.url.isBlank()) {
                    Log.w(TAG, "App MQTT config is empty")
                    return null
                }
                appConfig = config
                return config
            }
            is Result.Failure -> {
                Log.w(TAG, "Fetch App MQTT config failed: ${result.message}")
                return null
            }
        }
    }

    /**
     * Returns once a client exists, even if some subscriptions failed; otherwise it waits 30
     * seconds per attempt until the coroutine is cancelled.
     */
    suspend fun ensureConnected(topics: ArrayList<TopicEntry>) {
        val reconnectDelay = 30_000L
        while (currentCoroutineContext().isActive) {
            syncConnection(topics)
            if (client != null) return
            Log.w(TAG, "App MQTT is not connected, retry after ${reconnectDelay}ms")
            delay(reconnectDelay)
        }
    }

    /**
     * Payloads that are not valid JSON, or that lack a serial or status, are dropped without a
     * log.
     */
    private fun handleConnectStatusMessage(topic: String, payload: ByteArray) {
        val root = runCatching { json.parseToJsonElement(payload.decodeToString()) }.getOrNull() ?: return
        val deviceInfo = parseDeviceInfo(root) ?: return
        Log.d(TAG, "Device connect status: deviceSn=${deviceInfo.deviceId}, status=${deviceInfo.status}, topic=$topic")
        // The reported state is stored on the frame, which the home screen shows.
        scope?.let { CommonUtils.launch(it, null, MultiTaskSuspendLambda(this, deviceInfo, null, 15), 3) }
    }

    /**
     * Needs a non-null "method" and a non-blank "sn"; the command is only logged.
     */
    private fun handleMessagesTopic(topic: String, payload: ByteArray) {
        val root = runCatching { json.parseToJsonElement(payload.decodeToString()) }.getOrNull()
            as? JsonObject ?: return
        val method = root.get("method")
            ?.jsonPrimitive
            ?.contentOrNull
            ?.trim()
            ?: return
        val sn = root.readString("sn") ?: return
        Log.d(TAG, "Device command received: method=$method, sn=$sn, topic=$topic")
    }

    companion object {
        private const val TAG = "DeviceMqttMonitor"
        private const val SSL_TAG = "MqttSslConfigFactory"
        private const val DEFAULT_MQTT_PORT = 1883
        private const val DEFAULT_MQTTS_PORT = 8883
        private const val DEFAULT_TIMEOUT = 15L

        /**
         * Example: {"deviceSn":"X","onlineState":"1"} gives serial X, status 1 parsed from the
         * string, and timestamp 0 because no time field is present.
         */
        private fun parseDeviceInfo(element: JsonElement): DeviceStatusEvent? {
            val obj = element as? JsonObject ?: return null
            val sn = obj.readString("sn")
                ?: obj.readString("deviceSn")
                ?: obj.readString("deviceId")
                ?: return null
            val status = obj.readInt("status") ?: obj.readInt("onlineState") ?: return null
            val timestamp = obj.readLong("timestamp") ?: obj.readLong("time") ?: 0L
            return DeviceStatusEvent(sn, status, timestamp)
        }

        /**
         * Trims the value; a JSON null or a blank string gives null.
         */
        private fun JsonObject.readString(key: String): String? {
            return (get(key)?.jsonPrimitive)?.contentOrNull
                ?.trim()
                ?.takeIf { it.isNotBlank() }
        }

        /**
         * Accepts a number or a numeric string: 5 and "5" both give 5, while "5.0" gives null.
         */
        private fun JsonObject.readInt(key: String): Int? {
            return get(key)?.jsonPrimitive?.let { p ->
                p.intOrNull ?: p.contentOrNull?.toIntOrNull()
            }
        }

        private fun JsonObject.readLong(key: String): Long? {
            return get(key)?.jsonPrimitive?.let { p ->
                p.longOrNull ?: p.contentOrNull?.toLongOrNull()
            }
        }

        @Throws(URISyntaxException::class)
        private fun parseBrokerUri(url: String): ParsedBrokerUri {
            val uri = URI(url)
            val scheme = (uri.scheme ?: "").lowercase(Locale.ROOT)
            val host = uri.host ?: url.removePrefix("$scheme://").substringBefore(':').substringBefore('/')
            // URI reports -1 for a missing port. Without a parsed host the port is cut from the raw
            // string; if none is given, the scheme picks the default: 8883 for ssl/mqtts, else 1883.
            val rawPort = if (uri.host == null) {
                url.removePrefix("$scheme://").substringAfter(':', "").substringBefore('/').toIntOrNull()
            } else null
            val port = if (uri.port > 0) uri.port else rawPort?.takeIf { it > 0 } ?: when (scheme) {
                "ssl", "mqtts" -> DEFAULT_MQTTS_PORT
                else -> DEFAULT_MQTT_PORT
            }
            // Port 8883 turns ssl on whatever the scheme is.
            val ssl = scheme == "ssl" || scheme == "mqtts" || port == DEFAULT_MQTTS_PORT
            return ParsedBrokerUri(host = host, port = port, ssl = ssl)
        }

        @JvmStatic
        fun subscribeTopic(client: Mqtt3AsyncClient, topic: String, qosNum: Int, handler: (String, ByteArray) -> Unit): Boolean {
            if (topic.isBlank()) return true
            try {
                client.subscribeWith()
                    .topicFilter(topic)
                    .qos(
                        when (qosNum) {
                            1 -> MqttQos.AT_LEAST_ONCE
                            2 -> MqttQos.EXACTLY_ONCE
                            else -> MqttQos.AT_MOST_ONCE
                        }
                    )
                    .callback { publish ->
                        handler(topic, publish.payloadAsBytes)
                    }
                    .send()
                    .get()
                Log.d(TAG, "Subscribed MQTT topic: $topic")
                return true
            } catch (t: Throwable) {
                Log.w(TAG, "Subscribe MQTT topic failed: $topic", t)
                return false
            }
        }
    }

    /**
     * Reads certificates from app assets. A custom trust manager is set only when the CA file
     * yields certificates; a client key manager is set only when both certificate and key load.
     */
    private fun buildSslConfig(config: ParsedBrokerUri): MqttClientSslConfig {
        val sslConfigFactory = AssetCertificateLoader(context, false)
        val builder = MqttClientSslConfig.builder()
            .handshakeTimeout(15, TimeUnit.SECONDS)
        val isDebuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        if (isDebuggable) {
            Log.w(TAG, "Debug build: MQTT hostname verification is disabled for ${config.host}")
            builder.hostnameVerifier { _, _ -> true }
        }
        // With no CA certificates nothing is set on the builder, so its default trust applies.
        val caCertificates = sslConfigFactory.loadCertificates("mqtt/ca.pem") as List<java.security.cert.X509Certificate>
        if (caCertificates.isNotEmpty()) {
            val trustStore = KeyStore.getInstance(KeyStore.getDefaultType())
            trustStore.load(null)
            caCertificates.forEachIndexed { index, certificate ->
                trustStore.setCertificateEntry("mqtt_ca_$index", certificate)
            }
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(trustStore)
            builder.trustManagerFactory(trustManagerFactory)
            Log.d(SSL_TAG, "Loaded MQTT CA certificate count=${caCertificates.size}")
        } else {
            Log.w(SSL_TAG, "MQTT CA certificate not found: mqtt/ca.pem")
        }
        val clientCertificates = sslConfigFactory.loadCertificates("mqtt/client.pem") as List<java.security.cert.X509Certificate>
        val keyPem = sslConfigFactory.readAssetBytes("mqtt/client.key")?.toString(Charsets.UTF_8)
        // A PKCS#8 block is tried first; a PKCS#1 RSA block is wrapped into PKCS#8 form, with
        // lengths from encodeDerLength.
        val privateKey: PrivateKey? = if (keyPem != null) {
            val keyDer = AssetCertificateLoader.readPemBlock(keyPem, "PRIVATE KEY")
                ?: AssetCertificateLoader.readPemBlock(keyPem, "RSA PRIVATE KEY")?.let { pkcs1 ->
                    // Wrap a PKCS#1 RSA key into a PKCS#8 PrivateKeyInfo structure.
                    val version = byteArrayOf(2, 1, 0)
                    val keyOctets = byteArrayOf(4) + AssetCertificateLoader.encodeDerLength(pkcs1.size) + pkcs1
                    val body = version +
                        byteArrayOf(48, 13, 6, 9, 42, -122, 72, -122, -9, 13, 1, 1, 1, 5, 0) +
                        keyOctets
                    byteArrayOf(48) + AssetCertificateLoader.encodeDerLength(body.size) + body
                }
            // Tries RSA, then EC; the first key factory that parses the bytes wins, otherwise the
            // key is null.
            keyDer?.let { der ->
                listOf("RSA", "EC").firstNotNullOfOrNull { algorithm ->
                    runCatching {
                        KeyFactory.getInstance(algorithm).generatePrivate(PKCS8EncodedKeySpec(der))
                    }.getOrNull()
                }
            }
        } else {
            null
        }
        // The certificate chain and key are stored under one alias, with the same empty password
        // used to unlock the key.
        if (clientCertificates.isNotEmpty() && privateKey != null) {
            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            keyStore.load(null)
            val certificateChain = clientCertificates.toTypedArray()
            val keyPassword = AssetCertificateLoader.EMPTY_CHARS
            keyStore.setKeyEntry("mqtt_client", privateKey, keyPassword, certificateChain)
            val keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            keyManagerFactory.init(keyStore, keyPassword)
            builder.keyManagerFactory(keyManagerFactory)
            Log.d(SSL_TAG, "Loaded MQTT client certificate count=${clientCertificates.size}")
        } else {
            Log.w(SSL_TAG, "MQTT client certificate or private key not found: mqtt/client.pem, mqtt/client.key")
        }
        return builder.build()
    }
}
