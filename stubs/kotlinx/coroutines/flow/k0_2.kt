// Stand-in for a preferences-value flow: emits the string stored under a key in each preferences
// snapshot the source flow emits (null when absent).
package kotlinx.coroutines.flow

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

class k0_2(
    private val source: Flow<Preferences>,
    private val key: String,
    private val kind: Int,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect { prefs -> collector.emit(prefs[stringPreferencesKey(key)]) }
    }
}
