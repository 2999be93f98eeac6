/*
 * Sets rootKey, which is null until this runs, from e_2.j over three identifiers and a seed. It
 * passes true on API 26 or later, logged as sha256, and false below, logged as sha1.
 */
package app.security;

import android.os.Build;

import androidx.camera.core.impl.utils.e_2;

import com.bumptech.glide.d_2;

public final class RootKeyInitializer {

    public byte[] rootKey = null;

    public final void initRootKey(String widevineFuncId, String widevineClassId, String selectedTrustletId,
            byte[] seed) {
        d_2.b("RootKeyUtil", Build.VERSION.SDK_INT < 26 ? "initRootKey: sha1" : "initRootKey: sha256");
        rootKey = e_2.j(widevineFuncId, widevineClassId, selectedTrustletId,
                seed, Build.VERSION.SDK_INT >= 26);
    }
}
