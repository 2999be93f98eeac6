package tools.utils.helper.network

import android.content.Context
import android.util.Log

/**
 * Called with each node list fetched from the remote config: the list is kept in the node store
 * (SaveNodesLambda), so the next start tests the saved lines first.
 */
suspend fun fetchNodesFromRemoteOnResponse(body: String?, context: Context) {
    if (body != null) {
        Log.d("NetworkLines", "fetched node list: ${body.length} chars")
    }
    SaveNodesLambda(body, context).invoke()
}
