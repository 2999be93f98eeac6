package com.chat.extend.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.gson.reflect.TypeToken
import app.common.GsonHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.k0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tools.utils.helper.data.NetworkNode
import tools.utils.helper.data.NetworkNodeError
import tools.utils.helper.data.NetworkStatus
import tools.utils.helper.datastore.DataStoreUtils
import tools.utils.helper.network.NodesFetcher
import tools.utils.helper.network.SpeedTester

/**
 * The check button of CheckNetActivity: tests the status rows again and, when lines are listed,
 * every line again.
 */
class CheckNetClickListener(val owner: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = owner as CheckNetActivity
        val nodes = activity.nodeAdapter.items.filterIsInstance<NetworkNode>()
        val statuses = activity.statusAdapter.items.filterIsInstance<NetworkStatus>()
        activity.lifecycleScope.launch { activity.currentStatusSpeedTest(statuses) }
        if (nodes.isNotEmpty()) {
            activity.lifecycleScope.launch { activity.networkSpeedTest(nodes) }
        }
    }
}

/**
 * Tests the lines one after another on IO: a line answering the latency test is marked as a
 * success with its response time; each row is refreshed on the main thread.
 */
suspend fun CheckNetActivity.networkSpeedTest(nodes: List<NetworkNode>) {
    withContext(Dispatchers.IO) {
        for (node in nodes) {
            val url = node.data?.httpUrl ?: continue
            val t = SpeedTester.testUrlLatency(url)
            val index = nodeAdapter.items.indexOf(node)
            withContext(Dispatchers.Main) {
                node.isSuccess = t != -1L
                node.message = if (t != -1L) "测试成功" else "测试失败"
                node.isTested = true
                node.speed = t
                if (index >= 0) nodeAdapter.notifyItemChanged(index, node)
            }
        }
    }
}

/**
 * Loads the line list again from the stored node-list URL ("NODE_BASE_URL") and tests it; a failed
 * fetch shows the error row again.
 */
fun CheckNetActivity.fetchNodes() {
    lifecycleScope.launch {
        val store = DataStoreUtils.getDataStore2(DataStoreUtils.applicationContext)
        val url = k0_2(store.data, "NODE_BASE_URL", 1).first() ?: return@launch
        val fetched = NodesFetcher.fetchNodes(this@fetchNodes, url)
        val json = fetched.first as String?
        if (!fetched.second.isNullOrEmpty() || json == null) {
            nodeAdapter.items = listOf(NetworkNodeError("", false))
            nodeAdapter.notifyDataSetChanged()
            return@launch
        }
        val nodes = GsonHolder.gson.fromJson<List<NetworkNode>>(json, object : TypeToken<List<NetworkNode>>() {}.type)
        nodeAdapter.items = nodes
        nodeAdapter.notifyDataSetChanged()
        networkSpeedTest(nodes)
    }
}
