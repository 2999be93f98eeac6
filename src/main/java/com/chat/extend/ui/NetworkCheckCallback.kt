/*
 * Callback shared by the network check screen, where mode chooses how the value is handled: 0
 * refetches nodes after an error retry, 1 rebuilds the status rows from a response time, and any
 * other mode offers to switch to a tapped line.
 */
package com.chat.extend.ui

import android.os.Bundle
import appconfig.NetworkConfig
import com.funny.chat.R
import tools.utils.helper.data.NetworkNode
import tools.utils.helper.data.NetworkNodeError
import tools.utils.helper.data.NetworkStatus

class NetworkCheckCallback(
    val activity: CheckNetActivity,
    val mode: Int,
) : Function1<Any, Unit>, lambda.types.l_2 {

    override fun invoke(value: Any) {
        when (mode) {
            0 -> {
                // The cast fails with ClassCastException if the mode and the value type disagree.
                value as NetworkNodeError
                activity.fetchNodes()
            }

            1 -> {
                value as Long
                // The IM row sits at index 1 with time 0; NetworkSpeedCallback later updates that
                // index.
                activity.statusAdapter.items = listOf(
                    NetworkStatus(activity.getString(R.string.network), NetworkConfig.mBuildConfigBaseUrl, value),
                    NetworkStatus(activity.getString(R.string.im_network), NetworkConfig.mSocketInfo, 0),
                    NetworkStatus(activity.getString(R.string.img_network), NetworkConfig.mBuildConfigBaseUrl, value)
                )
                activity.statusAdapter.notifyDataSetChanged()
            }

            else -> {
                value as NetworkNode
                value.data?.let {
                    //线路不同且节点可用时，提示更换线路
                    if (!NetworkConfig.mBuildConfigBaseUrl.contains(it.httpUrl) && value.isSuccess) {
                        // The config travels as a parcelable under arg_config, the key
                        // NormalDialog reads, and the confirm action switches the line.
                        val config = DownloadState()
                        config.title = "更换线路提示"
                        config.message = "你确定要更换${value.name}线路吗？"
                        config.positiveText = "确定"
                        config.negativeText = "取消"
                        val dialog = NormalDialog()
                        val bundle = Bundle()
                        bundle.putParcelable("arg_config", config)
                        dialog.arguments = bundle
                        dialog.onConfirm = LineSwitchAction(it, value, activity)
                        dialog.show(activity.supportFragmentManager, "CustomDialogFragment")
                    }
                }
            }
        }
    }
}
