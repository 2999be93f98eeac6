// Stand-in for a map SDK internal map delegate (obfuscated name): UI control switches, no-ops here.
package com.amap.api.mapcore.util;

public interface x0_2 {
    void showZoomControlsEnabled(boolean enabled);

    void showScaleEnabled(boolean enabled);

    void showCompassEnabled(boolean enabled);

    void showMyLocationButtonEnabled(boolean enabled);

    void showIndoorSwitchControlsEnabled(boolean enabled);

    void showLogoEnabled(boolean enabled);

    void refreshLogo();
}
