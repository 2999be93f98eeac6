// Stand-in for a Mi push/gallery result listener carrying its arguments (the gallery's picks go to its callback), also used as the AES key-store helper: only the members this app calls.
package com.xiaomi.push;

import app.gallery.glide.GalleryResultCallback;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import java.util.ArrayList;

public class m0_2 implements OnResultCallbackListener {
    public final int a;
    public Object b;
    public Object c;
    public final Object d;

    public m0_2(int kind) {
        this(kind, null, null, null);
    }

    public m0_2(Object owner, Object activity, Object callback) {
        this(0, owner, activity, callback);
    }

    private m0_2(int kind, Object owner, Object activity, Object callback) {
        this.a = kind;
        this.b = owner;
        this.c = activity;
        this.d = callback;
    }

    /** Loads the Android key store into b; b stays unset where that store is unavailable. */
    public void b() {
        try {
            java.security.KeyStore store = java.security.KeyStore.getInstance("AndroidKeyStore");
            store.load(null);
            this.b = store;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** As the gallery's result listener (owner, activity, callback): the picked paths go to the callback. */
    @Override
    public void onResult(ArrayList<String> result) {
        if (d instanceof GalleryResultCallback) ((GalleryResultCallback) d).onResult(result);
    }

    @Override
    public void onCancel() {
    }
}
