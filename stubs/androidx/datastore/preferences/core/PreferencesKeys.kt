// Stand-in for androidx DataStore's key factories.
@file:JvmName("PreferencesKeys")
package androidx.datastore.preferences.core

fun stringPreferencesKey(name: String): Preferences.Key<String> = Preferences.Key(name)
