/*
 * Runs a network diagnosis screen built from two RecyclerView grids. The three-column status grid
 * holds NetworkStatus rows. The two-column node grid is filled from a node list fetched from a
 * base URL stored in the data store. Each node then gets its HTTP latency measured in turn on the
 * IO dispatcher, and its row is refreshed on the main thread. Separately, the device's public IP
 * location is looked up and shown as styled text. All list updates write into the adapters' own
 * item objects and then notify by position, so the adapter order and the index used by the loops
 * must stay the same.
 */
package com.chat.extend.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chat.base.base.WKBaseActivity
import com.chat.extend.common.GridSpacingItemDecoration
import com.drakeet.multitype.MultiTypeAdapter
import com.funny.chat.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.common.GsonHolder
import databinding.ActivityCheckNetBinding
import io.ktor.http.cio.h_2
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.k0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tools.utils.helper.IpLocationInfo
import tools.utils.helper.data.NetworkNode
import tools.utils.helper.data.NetworkNodeError
import tools.utils.helper.data.NetworkStatus
import tools.utils.helper.datastore.DataStoreUtils
import tools.utils.helper.network.NodesFetcher
import tools.utils.helper.network.SpeedTester
import tools.utils.helper.view.CustomToast
import tracker.ActivityTracker

class CheckNetActivity : WKBaseActivity<ActivityCheckNetBinding>() {
    /**
     * Rows are NetworkStatus items drawn by NetworkCheckItem, and currentStatusSpeedTest updates
     * them by position.
     */
    @JvmField
    val statusAdapter = MultiTypeAdapter()
    /**
     * Rows are either NetworkNode entries or a single NetworkNodeError placeholder when fetching
     * fails.
     */
    @JvmField
    val nodeAdapter = MultiTypeAdapter()
    private fun checkHostPort(splitSocketInfo: String) {
        val split = splitSocketInfo.split(":")
        if (split.size > 1) {
            val (host, port) = split
            val portInt = port.toInt()
            // The ping result reaches the activity through NetworkSpeedCallback, not as a return
            // value.
            val callback = NetworkSpeedCallback(this)
            SpeedTester.pingServer(host, portInt, callback)
        }

    }

    override fun getViewBinding(): ActivityCheckNetBinding {
        return ActivityCheckNetBinding.inflate(layoutInflater)
    }

    override fun initData() {
        super.initData()
        val networkCheckItem = NetworkCheckItem()
        statusAdapter.register(NetworkStatus::class.java, networkCheckItem)

        val layoutManager = androidx.recyclerview.widget.GridLayoutManager(this, 3)
        // Span sizes come from NetworkItemTypeAdapter, which receives defaultIndex (0) here, while
        // the node grid below passes 1.
        layoutManager.setSpanSizeLookup(NetworkItemTypeAdapter(this,defaultIndex))
        wkVBinding?.statusList?.apply {
            this.run {
                adapter = statusAdapter
                // Converts 6dp to pixels with rounding, for example density 2.75 gives 16.5 + 0.5
                // = 17 px.
                val spacing = (resources.displayMetrics.density * 6f + 0.5f).toInt()
                addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        spacing,
                        false
                    )
                )
                setLayoutManager(layoutManager)

            }
        }
        // The current socket endpoint is pinged once as soon as the screen is set up.
        val splitSocketInfo = ActivityTracker.mSocketInfo
        checkHostPort(splitSocketInfo)
        val callback = NetworkCheckCallback(this,2)
        val delegate = NetworkLineItem(callback)
        nodeAdapter.register(NetworkNode::class.java, delegate)
        val networkNodeErrorCallback = NetworkCheckCallback(this, 0)
        nodeAdapter.register(NetworkNodeError::class.java, ItemErrorView(networkNodeErrorCallback))

        val gridLayoutManager = GridLayoutManager(this, 2)
        gridLayoutManager.setSpanSizeLookup(NetworkItemTypeAdapter(this,1))
        wkVBinding?.nodeList?.apply {
            this.run {
                adapter = nodeAdapter
                this.layoutManager = gridLayoutManager
                addItemDecoration(
                    GridSpacingItemDecoration(
                        2,
                        (6f * resources.displayMetrics.density + 0.5f).toInt(),
                        true
                    )
                )
            }
        }
        // Steps run in this order: read the base URL, fetch the nodes, show them, then test each
        // one. Any early return leaves the node grid empty.
        lifecycleScope.launch {
            val flow = DataStoreUtils.getDataStore2(DataStoreUtils.applicationContext)
            val noteBaseUrlFlow = k0_2(flow.data, "NODE_BASE_URL", 1)
            // A null first value from the flow built on the "NODE_BASE_URL" key stops the fetch
            // without any message.
            val noteBaseUrl = noteBaseUrlFlow.first() ?: return@launch
            val noteStringPair = NodesFetcher.fetchNodes(context = this@CheckNetActivity,noteBaseUrl)
            // A non-empty second element of the pair is treated as an error even when a node JSON
            // string is also present.
            if (noteStringPair != null && noteStringPair.second?.isNotEmpty() == true) {
                // A single placeholder row replaces the list, so the user has an error cell to
                // interact with.
                nodeAdapter.items = listOf(NetworkNodeError("",false))
                nodeAdapter.notifyDataSetChanged()
                CustomToast(this@CheckNetActivity,this@CheckNetActivity).apply {
                    val message = "获取节点列表失败"
                    // Only messages containing Chinese characters are shown as they are
                    text = if (!message.isBlank() && Regex(".*[\\u4e00-\\u9fa5].*").matches(message)) {
                        message
                    } else {
                        "网络有点小问题请稍后重试"
                    }
                    show()
                }

                return@launch
            }
            if(noteStringPair==null)return@launch
            // If the first element is null or not a String, the cast yields null and nothing is
            // shown.
            val json = noteStringPair.first as String? ?:return@launch
            val networkTestResults = GsonHolder.gson.fromJson<List<NetworkNode>>(
                json,
                object : TypeToken<List<NetworkNode>>() {}.type
            )
            withContext(Dispatchers.Main) {
                nodeAdapter.items = networkTestResults
                nodeAdapter.notifyDataSetChanged()
            }
            // Runs as its own coroutine so the latency tests do not hold up the code that follows.
            // The nodes are still tested one after another, not in parallel.
            lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        networkTestResults.forEachIndexed { index, status ->
                            val url = status.data?.httpUrl ?: return@forEachIndexed
                            // A result of -1 marks a failed test. Any other value is stored as the
                            // response time.
                            val t = SpeedTester.testUrlLatency(url)
                            withContext(Dispatchers.Main) {
                                if (t!=-1L) {
                                    status.success = true
                                    status.status = "测试成功"
                                } else {
                                    status.success = false
                                    status.status = "测试失败"
                                }

                                status.tested = true
                                status.httpResponseTimeMs = t
                                // The index matches the adapter position because the adapter holds
                                // this same list. The mutated object is passed as the change
                                // payload.
                                nodeAdapter.notifyItemChanged(index, status)
                            }
                        }
                }
            }
        }
        wkVBinding.checkButton.setOnClickListener(ClickHandler(this, 2))
        // The observation is tied to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        SpeedTester.headers.observe(this, ObserverWrapper(NetworkCheckCallback(this,1), 0))
        lifecycleScope.launch {
            val ipLocal = withContext(Dispatchers.IO) {
                var ipInfo = IpLocationInfo()
                // On any failure the default IpLocationInfo is kept, so the text below is still
                // built.
                try {
                    val json = URL("http://ip-api.com/json/").readText()
                    ipInfo = Gson().fromJson(json, IpLocationInfo::class.java)
                } catch (e: Exception) {
                    val message = e.stackTraceToString()
                    // Logging is done only when h_2.b is true.
                    if (h_2.b) {
                        Log.d("getPublicIPLocal", message)
                    }
                    e.printStackTrace()
                }
                val message = ipInfo.toString()
                if (h_2.b) {
                    Log.d("getPublicIPLocal", message)
                }
                ipInfo
            }
            val ipLocalSpannable: SpannableStringBuilder = SpannableStringBuilder()
            ipLocalSpannable.append("IP：")
            ipLocalSpannable.append(ipLocal.query)
            ipLocalSpannable.append("\n")
            // Records where the second line starts, so both spans style only the location line and
            // not the IP line.
            val length = ipLocalSpannable.length
            ipLocalSpannable.append(getString(R.string.place_of_origin))
            ipLocalSpannable.append(": ")
            ipLocalSpannable.append(ipLocal.country)
            ipLocalSpannable.append(", ")
            ipLocalSpannable.append(ipLocal.regionName)
            ipLocalSpannable.append(", ")
            ipLocalSpannable.append(ipLocal.city)
            ipLocalSpannable.setSpan(
                ForegroundColorSpan(getColor(R.color.color_828)),
                length,
                ipLocalSpannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ipLocalSpannable.setSpan(
                RelativeSizeSpan(0.8f),
                length,
                ipLocalSpannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            wkVBinding.ipInfoView.text = ipLocalSpannable
        }
    }

    companion object {
        const val defaultIndex = 0

    }

    /**
     * Walks the list in adapter order, starting from defaultIndex. The row at position 1 is
     * treated as a socket "host:port" and pinged through checkHostPort, whose result comes back by
     * callback. Every other row gets an HTTP latency test, and the results are written in one
     * after another.
     */
    suspend fun currentStatusSpeedTest(networkLine: List<NetworkStatus>) {
        withContext(Dispatchers.IO) {
            var index = defaultIndex
            networkLine.forEach {
                if(index==1){
                    val host = it.host
                    checkHostPort(host)
                }else {
                    val t = SpeedTester.testUrlLatency(it.host)
                    withContext(Dispatchers.Main) {
                        // A failed test (-1) is shown as 999 ms rather than left empty.
                        it.responseTimeMs = if (t!=-1L) t else 999
                        statusAdapter.notifyItemChanged(index, it)
                    }
                }
                index++

            }
        }
    }



    suspend fun textSocketSpeed() {
            withContext(Dispatchers.Main) {
                wkVBinding?.statusList?.run {
                    val run = CheckNetSpeedAction(this@CheckNetActivity)
                    // While the RecyclerView is computing its layout, the action is posted so that
                    // it runs after the current layout pass instead of during it.
                    if (!isComputingLayout) {
                        run()
                    } else {
                        post { run() }
                    }
                }
            }
    }

    override fun setTitle(tvTitle: TextView?) {
        // The title is supplied here, in place of the default title, through the base activity's
        // title hook.
        tvTitle?.text = getString(R.string.line_diagnosis)
    }
}
