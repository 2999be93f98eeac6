/*
 * Chooses grid span sizes for the network screen: mode 0 reads the status rows, and any other mode
 * reads the node rows.
 */
package com.chat.extend.ui

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import io.ktor.http.cio.h_2
import tools.utils.helper.data.NetworkNodeError
import tools.utils.helper.data.NetworkStatus

class NetworkItemTypeAdapter(
    private val activity: CheckNetActivity,
    val mode: Int
) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return when (mode) {
            // Error status rows span 3 and all others span 1.
            0 -> if ((activity.statusAdapter.items[position] as NetworkStatus).isNetworkError) 3 else 1
            else -> {
                // Out-of-range positions fall back to 1; a node error row spans 2 and a node row
                // spans 1.
                if (position >= 0 && position < activity.nodeAdapter.items.size) {
                    if (activity.nodeAdapter.items[position] is NetworkNodeError) {
                        if (h_2.b) Log.e("NetworkNodeError", "1")
                        return 2
                    } else {
                        if (h_2.b) Log.e("NetworkNode", "2")
                        return 1
                    }
                } else {
                    if (h_2.b) Log.e("NetworkNode", "1")
                    return 1
                }
            }
        }
    }
}
