/*
 * Switches to a chosen network line when confirmed: it stores the node's URL as the base URL,
 * persists it, updates the shared config and closes the check screen.
 */
package com.chat.extend.ui

import api.ApiHolder
import appconfig.NetworkConfig
import com.chat.base.config.ChatConfig
import app.common.EventHolder
import flags.RuntimeFlags
import manager.ChatManager
import tools.utils.helper.data.NetworkNode
import tools.utils.helper.data.NodeData
import tools.utils.helper.network.SpeedTester

class LineSwitchAction(
    val nodeData: NodeData,
    val networkNode: NetworkNode,
    val activity: CheckNetActivity
) : Function0<Unit> {

    override fun invoke() {
        NetworkConfig.mBuildConfigBaseUrl = nodeData.httpUrl
        ChatManager.saveValue(nodeData.httpUrl, "update_base_url")
        SpeedTester.defaultHeaders.j(networkNode.httpResponseTimeMs)
        // Runs after the assignment above, since it reads the updated base URL.
        ChatConfig.updateBaseUrl(NetworkConfig.mBuildConfigBaseUrl)
        ApiHolder.instance = null
        if (!RuntimeFlags.skipUrlSync) EventHolder.oneShot.j(nodeData.httpUrl)
        activity.finish()
    }
}
