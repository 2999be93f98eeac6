/*
 * Maps each Preferences snapshot to the string stored under the given key and forwards it to the
 * wrapped collector.
 */
package tools.utils.helper.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.FlowCollector

class StringPreferenceFlow(
    private val upstream: FlowCollector<String?>,
    private val key: String
) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val preferenceKey = stringPreferencesKey(key)
        val savedValue = value[preferenceKey]

        // A missing key becomes "", so the collector never gets null despite its nullable type.
        val finalValue = savedValue.orEmpty()
        upstream.emit(finalValue) // 发出值给下游
    }
}
