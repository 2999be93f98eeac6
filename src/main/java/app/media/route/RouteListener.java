/*
 * Callback that receives a provider's info, its session and the changed routes.
 */
package app.media.route;

import java.util.Collection;

public interface RouteListener {
    void onRoutesChanged(RouteProviderInfo providerInfo,
                         RouteSession session,
                         Collection routes);
}
