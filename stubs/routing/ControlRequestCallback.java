// Stand-in for androidx MediaRouter's ControlRequestCallback: the answer to a route control request.
package routing;

import android.os.Bundle;

public abstract class ControlRequestCallback {
    public void onResult(Bundle data) {
    }

    public void onError(String error, Bundle data) {
    }
}
