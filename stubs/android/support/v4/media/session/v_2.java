// Stand-in for the support library's MediaSessionCompat session impl (obfuscated name): callback and caller info.
package android.support.v4.media.session;

import browser.ControllerInfo;

public interface v_2 {
    /** getCallback */
    t b();

    /** setCurrentControllerInfo */
    void f(ControllerInfo info);
}
