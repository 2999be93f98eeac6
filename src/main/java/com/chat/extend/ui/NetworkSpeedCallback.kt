package com.chat.extend.ui

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import tools.utils.helper.data.NetworkStatus

class NetworkSpeedCallback(val activity: CheckNetActivity) : Function2<Boolean, Long, Unit> {

    /**
     * Row 1 is the IM status row in the list built by NetworkCheckCallback.
     */
    override fun invoke(connected: Boolean, delay: Long) {
        val adapter = activity.statusAdapter
        if (adapter.items.isNotEmpty()) {
            val item = adapter.items.get(1) as NetworkStatus
            // Posted through the lifecycle scope so the row and the adapter update change on the
            // main thread and are dropped once the activity is destroyed.
            activity.lifecycleScope.launch {
                // 999 is shown when the connection failed.
                item.responseTimeMs = if (connected) delay else 999
                activity.textSocketSpeed()
            }
        }
    }
}
