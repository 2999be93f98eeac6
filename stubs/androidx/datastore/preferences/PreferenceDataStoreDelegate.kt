// Stand-in for androidx DataStore's preferencesDataStore delegate: one store per name and application, kept in SharedPreferences.
@file:JvmName("PreferenceDataStoreDelegateKt")
package androidx.datastore.preferences

import android.content.Context
import java.util.WeakHashMap
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The stores of each running application (a new application is a new process), by name. */
private val stores = WeakHashMap<Context, HashMap<String, DataStore<Preferences>>>()

fun preferencesDataStore(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> =
    ReadOnlyProperty { thisRef: Context, _: KProperty<*> ->
        val app = thisRef.applicationContext ?: thisRef
        synchronized(stores) {
            stores.getOrPut(app) { HashMap() }.getOrPut(name) { SharedPreferencesDataStore(app, name) }
        }
    }

/** Keeps string values in a private SharedPreferences file named after the store. */
private class SharedPreferencesDataStore(context: Context, name: String) : DataStore<Preferences> {
    /**
     * Unlike the library, which writes a protobuf file under the app's datastore folder, values
     * live in SharedPreferences, and only String values are kept.
     */
    private val prefs = context.getSharedPreferences("datastore_$name", Context.MODE_PRIVATE)
    private val mutex = Mutex()
    private val state = MutableStateFlow<Preferences>(load())

    override val data: Flow<Preferences> get() = state

    private fun load(): Preferences {
        val p = MutablePreferences()
        for ((k, v) in prefs.all) {
            if (v is String) p[stringPreferencesKey(k)] = v
        }
        return p.toPreferences()
    }

    /**
     * The library writes only when the new value differs from the old, but here every call
     * rewrites the file.
     */
    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
        mutex.withLock {
            val updated = transform(state.value).toPreferences()
            val editor = prefs.edit().clear()
            for ((k, v) in updated.asMap()) {
                if (v is String) editor.putString(k.name, v)
            }
            editor.commit()
            state.value = updated
            updated
        }
}
