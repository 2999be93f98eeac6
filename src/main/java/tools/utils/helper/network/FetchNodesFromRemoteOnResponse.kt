package tools.utils.helper.network

import android.content.Context
import android.util.Log

/**
 * Called with each node list fetched from the remote config. Keeping the list is the job of the
 * node store (SaveNodesLambda / NetworkNodeStore), which is not part of the build yet, so for now
 * the list is only logged.
 */
suspend fun fetchNodesFromRemoteOnResponse(body: String?, context: Context) {
    if (body != null) {
        Log.d("NetworkLines", "fetched node list: ${body.length} chars")
    }
}
