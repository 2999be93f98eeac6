// Stand-in for the map SDK's GL render: plain stand-in, there is no map engine.
package com.autonavi.base.ae.gmap;

public class GLMapRender {
    /** Called when the GL surface goes away (the SDK's spelling). */
    public void onSurfaceDestory() {
    }
}
