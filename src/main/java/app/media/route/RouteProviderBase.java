/*
 * Abstract RouteProvider subclass that hands its context and factory straight to the parent
 * constructor.
 */
package app.media.route;

import android.content.Context;

import com.amap.api.mapcore.util.m2_2;

public abstract class RouteProviderBase extends RouteProvider {

    public RouteProviderBase(Context context, m2_2 scriptFactory) {
        super(context, scriptFactory);
    }
}
