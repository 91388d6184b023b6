package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The user's devices kept on the phone: the list is stored as JSON under [familyKey] in the
 * preferences data store. Kotlin, since its callers suspend on it.
 */
class LocalDatabase(val store: DataStore<Preferences>) {
    @JvmField
    val format: StringFormat = Json { ignoreUnknownKeys = true }

    /** The device list last written by this process, with the parts JSON does not keep. */
    @Volatile
    private var lastWritten: Pair<String, List<DeviceInfo>>? = null

    val devices: Flow<List<DeviceInfo>> = store.data.map { decodeList(it[familyKey]) }

    /** The stored list; blank or unreadable text gives an empty list. */
    fun decodeList(raw: String?): List<DeviceInfo> {
        if (raw.isNullOrBlank()) return emptyList()
        lastWritten?.let { (text, list) -> if (text == raw) return list }
        return runCatching {
            (format as Json).parseToJsonElement(raw).jsonArray.map { fromJson(it.jsonObject) }
        }.getOrDefault(emptyList())
    }

    fun encodeList(list: List<DeviceInfo>): String {
        val text = buildJsonArray { list.forEach { add(toJson(it)) } }.toString()
        lastWritten = text to list
        return text
    }

    suspend fun saveDevices(devices: List<DeviceInfo>) = update { devices }

    /** Applies [transform] to the stored list; an empty result removes the key. */
    suspend fun update(transform: (List<DeviceInfo>) -> List<DeviceInfo>) {
        store.edit { p ->
            val list = decodeList(p[familyKey])
            val next = transform(list)
            if (next != list) {
                if (next.isEmpty()) p.remove(familyKey) else p[familyKey] = encodeList(next)
            }
        }
    }

    companion object {
        @JvmField
        val familyKey: Preferences.Key<String> = stringPreferencesKey("device_family")

        /** The list with the battery level of the device [serial] set to [level]. */
        @JvmStatic
        fun COL_DATA(list: List<DeviceInfo>, serial: String, level: Int): List<DeviceInfo> =
            list.map { if (it.deviceId.trim() == serial) copy(it, battery = level) else it }

        /** The list with the online state of the device [serial] set to [state]. */
        @JvmStatic
        fun setQuality(list: List<DeviceInfo>, serial: String, state: Int): List<DeviceInfo> =
            list.map { if (it.deviceId.trim() == serial) copy(it, onlineState = state) else it }

        /** The list without the device [id] (its id or serial). */
        @JvmStatic
        fun clearEntry(list: List<DeviceInfo>, id: String): List<DeviceInfo> =
            list.filterNot { it.id.trim() == id || it.deviceId.trim() == id }

        private fun copy(d: DeviceInfo, battery: Int = d.battery, onlineState: Int = d.onlineState) = DeviceInfo(
            d.id, d.deviceId, d.name, d.typeId, d.typeName, battery, onlineState, d.pictureUrl, d.permission,
            d.typeDescription, d.typeConfig, d.protocolTypes, d.tenantId, d.photoResolution, d.address, d.members,
        )

        private fun toJson(d: DeviceInfo): JsonObject = buildJsonObject {
            put("id", d.id)
            put("deviceId", d.deviceId)
            put("name", d.name)
            put("typeId", d.typeId)
            put("typeName", d.typeName)
            put("battery", d.battery)
            put("onlineState", d.onlineState)
            put("pictureUrl", d.pictureUrl)
            put("permission", d.permission)
            put("typeDescription", d.typeDescription)
            put("typeConfig", d.typeConfig)
            put("protocolTypes", JsonArray((d.protocolTypes ?: emptyList<Any?>()).map { JsonPrimitive(it?.toString()) }))
            put("tenantId", d.tenantId)
            put("address", d.address)
            // The members stay in lastWritten; their ids make a change of members change the text.
            put("memberIds", JsonArray(((d.members as? DeviceMembers)?.members ?: emptyList<Any?>()).map { JsonPrimitive((it as ShareMember).userId) }))
            (d.photoResolution as? PhotoResolution)?.let { r ->
                put("photoResolution", buildJsonObject {
                    put("density", r.density); put("width", r.width); put("height", r.height)
                    put("format", r.format); put("type", r.type); put("name", r.name)
                })
            }
        }

        /** The photo size and format kept with a device, as the server's typeConfig gave them. */
        private fun resolutionOf(o: JsonObject?): PhotoResolution? = o?.let {
            PhotoResolution(it["density"]?.jsonPrimitive?.doubleOrNull ?: 0.0, it["width"]?.jsonPrimitive?.intOrNull ?: 0,
                it["height"]?.jsonPrimitive?.intOrNull ?: 0, it.text("format").orEmpty(), it.text("type").orEmpty(), it.text("name").orEmpty())
        }

        private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.contentOrNull

        private fun fromJson(o: JsonObject): DeviceInfo = DeviceInfo(
            o.text("id").orEmpty(), o.text("deviceId").orEmpty(), o.text("name").orEmpty(), o.text("typeId"), o.text("typeName"),
            o["battery"]?.jsonPrimitive?.intOrNull ?: 0, o["onlineState"]?.jsonPrimitive?.intOrNull ?: 0, o.text("pictureUrl"),
            o["permission"]?.jsonPrimitive?.intOrNull ?: 0, o.text("typeDescription"), o.text("typeConfig"),
            (o["protocolTypes"] as? JsonArray)?.map { (it as JsonElement).jsonPrimitive.contentOrNull } ?: emptyList<String>(),
            o.text("tenantId"), resolutionOf(o["photoResolution"] as? JsonObject), o.text("address").orEmpty(), null,
        )
    }
}
