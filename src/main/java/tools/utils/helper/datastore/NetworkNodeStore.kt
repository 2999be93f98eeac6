package tools.utils.helper.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.lorvevan.tsdd.demo.ChatApplication
import app.conference.DispatchingHandler
import app.conference.EncryptionUtil

// Object để lưu trữ và truy cập thông tin về các node mạng
object NetworkNodeStore {
    // Trường chứa đối tượng DataStore
    var dataStore: DataStore<Preferences>? = null

    /** The key holder; setting it sets encryptionUtil on top of it. */
    var handler: DispatchingHandler? = null
        set(value) {
            field = value
            if (value != null) encryptionUtil = EncryptionUtil(value)
        }

    // Khóa để lưu trữ thông tin node
    val networkNodeKey = stringPreferencesKey("network_node")

    /**
     * DecryptingCollector reads only this key, not networkNodeKey.
     */
    val networkNodeListKey = stringPreferencesKey("network_node_list")

    /**
     * Must be assigned before any save. If unset, DecryptingCollector's catch turns the access
     * failure into null.
     */
    lateinit var encryptionUtil: EncryptionUtil


    // Hàm lưu thông tin node vào DataStore
    suspend fun saveNode(context: ChatApplication, node: String) {
        // Fails before any write, so nothing is stored until encryptionUtil is set.
        if (!::encryptionUtil.isInitialized) throw IllegalStateException("NetworkNodeStore not initialized. Call init(context) first.")

        // Only ciphertext is written to DataStore.
        val nodeEncrypted = encryptionUtil.encrypt(node)
        val dataStore = DataStoreUtils.getDataStore2(context)
        dataStore.edit { it[networkNodeKey] = nodeEncrypted }
    }

    // Hàm lưu danh sách thông tin node vào DataStore
    suspend fun saveNodes(node: String, context: Context) {
        if (!::encryptionUtil.isInitialized) throw IllegalStateException("NetworkNodeStore not initialized. Call init(context) first.")

        val nodeEncrypted = encryptionUtil.encrypt(node)
        val dataStore = DataStoreUtils.getDataStore2(context)

        // Replaces the whole stored list string rather than appending to it.
        dataStore.edit { it[networkNodeListKey] = nodeEncrypted }
    }
}
