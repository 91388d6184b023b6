/*
 * Keeps a running count per page id in a Preferences DataStore, each id as its own int key. It
 * returns the new counts for the ids it updated.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey

class PageGrouper(
    private val dataStore: DataStore<Preferences>,
) {
    /** 对去重后的页面 id 按增量累加计数并写入 DataStore，返回各 id 更新后的值。 */
    suspend fun groupPagesByIndex(pages: List<PageEntity>, increment: Int): Map<String, Int> {
        // A zero or negative increment returns an empty map without touching the store.
        if (increment > 0) {
            // Blank ids are dropped and duplicates collapsed, so pages a, a, b with increment 2
            // add 2 once each to a and b.
            val pageIds = pages.asSequence()
                .map { page -> page.id }
                .filter { id -> id.isNotBlank() }
                .distinct()
                .toList()
            if (pageIds.isNotEmpty()) {
                val grouped = LinkedHashMap<String, Int>()
                // All ids update in one edit, and grouped keeps the input order.
                dataStore.edit { preferences ->
                    pageIds.forEach { id ->
                        val key = intPreferencesKey(id)
                        val updated = (preferences[key] ?: 0) + increment
                        preferences[key] = updated
                        grouped[id] = updated
                    }
                }
                return grouped
            }
        }
        return emptyMap()
    }
}
