// Stand-in for androidx DataStore's edit(): changes a copy of the preferences and stores it.
@file:JvmName("PreferencesEditKt")
package androidx.datastore.preferences.core

import androidx.datastore.core.DataStore

suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences {
    return updateData { current ->
        val copy = current.toMutablePreferences()
        transform(copy)
        copy
    }
}
