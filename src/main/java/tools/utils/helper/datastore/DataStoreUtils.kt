/*
 * Provides a single preferences DataStore, named by ConfigVersionDataStore, as a Context extension
 * and writes string values into it through a stored application context. That context must be
 * assigned before saveString runs. Both getters simply return the same store for whatever context
 * they receive.
 */
package tools.utils.helper.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.lorvevan.tsdd.demo.ChatApplication

object DataStoreUtils {

    // 扩展属性用于获取 DataStore
    val Context.dataStore: DataStore<Preferences> by preferencesDataStore(ConfigVersionDataStore)
    /**
     * Must be set before saveString is called; nothing in this object assigns it.
     */
    lateinit var applicationContext: ChatApplication

    /** The app's preferences DataStore (the same store saveString writes to). */
    @JvmName("dataStoreOf")
    fun getDataStore(context: Context): DataStore<Preferences> = context.dataStore

    /** The same store, as the node list readers name it. */
    fun getDataStore2(context: Context): DataStore<Preferences> = context.dataStore



    suspend fun saveString(key: String, value: String) {
        // Checks the lateinit property first, so an unset context fails with this message rather
        // than UninitializedPropertyAccessException.
        if (!::applicationContext.isInitialized) {
            throw Exception("请先调用init方法初始化")
        }
        applicationContext
            .dataStore.edit {
                // The key is rebuilt from the raw name on each call, so equal strings address the
                // same entry.
                it[stringPreferencesKey(key)] = value
            }
    }
}
