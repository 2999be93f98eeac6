/*
 * Routes every call through the int kind that each constructor fixes, and primary and secondary
 * hold different objects per kind. Kind 1 keeps a camera id string and an insertion-ordered map
 * from use-case name to x1_2 state, which the session, surface and update methods read. Kind 3
 * keeps Resources and a package name for string lookups. Kind 9 keeps a sentinel node and a
 * HashMap that together form a grouped linked map. Kind 7 and the other kinds act as
 * RequestCallback, forwarding results to an ApiCallback or a UserDetailListener. getInstance
 * lazily builds one shared kind-0 object holding an RSA helper and an AES helper.
 */
package camera;

import android.content.Context;
import android.content.res.Resources;
import android.security.keystore.KeyGenParameterSpec;

import androidx.camera.core.d1_2;
import androidx.camera.core.impl.i_2;
import androidx.camera.core.impl.p1_2;
import androidx.camera.core.impl.q1_2;
import androidx.camera.core.impl.x1_2;
import androidx.camera.core.impl.z1_2;

import api.ApiCallback;

import app.callback.UserInfoStore;
import app.listener2.UserDetailListener;
import app.misc2.Logger2;

import com.amap.api.mapcore.util.j9_2;
import com.amap.api.mapcore.util.z0;
import com.autonavi.base.ae.gmap.gesture.EAMapPlatformGestureInfo;
import com.chat.base.common.CommonModelHolder;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.net.entity.CommonResponse;
import com.funny.chat.R;
import com.google.android.gms.common.internal.b0_2;
import com.xiaomi.push.m0_2;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import request.RequestCallback;

import top.zibin.luban.io.d_2;
import top.zibin.luban.io.e_2;

import util.ContextUtils;

public final class UseCaseRegistry implements RequestCallback {
    /**
     * Volatile so that, under double-checked locking, another thread never reads a reference to a
     * half-built object.
     */
    public static volatile UseCaseRegistry instance;
    /**
     * Selects what primary and secondary hold; every cast in the methods below depends on it
     * matching.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    /**
     * The caller must pass objects that match the casts for the chosen kind; for example,
     * onSuccess on a non-7 kind needs a String in primary and a UserDetailListener in secondary.
     */
    public UseCaseRegistry(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public static UseCaseRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (UseCaseRegistry.class) {
                // With a null context nothing is created, so the method returns null until some
                // call supplies a context.
                if (instance == null && context != null) {
                    instance = new UseCaseRegistry(context, 0);
                }
            }
        }
        return instance;
    }

    /**
     * Requires the kind-1 layout. Walks the map in insertion order and adds the a field of each
     * state whose e flag is set to a fresh builder via g, then logs the names it included and the
     * camera id.
     */
    public p1_2 buildSessionConfig() {
        p1_2 builder = new p1_2();
        ArrayList useCaseNames = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.secondary).entrySet()) {
            x1_2 state = (x1_2) entry.getValue();
            if (state.e) {
                builder.g(state.a);
                useCaseNames.add((String) entry.getKey());
            }
        }
        d1_2.a("UseCaseAttachState", "All use case: " + useCaseNames + " for camera: " + ((String) this.primary));
        return builder;
    }

    /**
     * Uses the same e filter as buildSessionConfig, collecting each state's a field into a new
     * list. Callers get a read-only view.
     */
    public Collection getSurfaces() {
        ArrayList surfaces = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.secondary).entrySet()) {
            if (((x1_2) entry.getValue()).e) {
                surfaces.add(((x1_2) entry.getValue()).a);
            }
        }
        return Collections.unmodifiableCollection(surfaces);
    }

    /**
     * Same filter again, but collects each state's b field.
     */
    public Collection getSurfaceNames() {
        ArrayList names = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.secondary).entrySet()) {
            if (((x1_2) entry.getValue()).e) {
                names.add(((x1_2) entry.getValue()).b);
            }
        }
        return Collections.unmodifiableCollection(names);
    }

    /**
     * Requires the kind-3 layout, with Resources in primary and the package name in secondary.
     */
    public String getStringResource(String str) {
        String pkg = (String) this.secondary;
        Resources res = (Resources) this.primary;
        int resId = res.getIdentifier(str, "string", pkg);
        // getIdentifier returns 0 when no string resource has that name, so an unknown name gives
        // null instead of a Resources.NotFoundException.
        if (resId == 0) {
            return null;
        }
        return res.getString(resId);
    }

    public boolean isUseCaseActive(String str) {
        LinkedHashMap map = (LinkedHashMap) this.secondary;
        // Names never added to the map count as inactive, not as an error.
        if (!map.containsKey(str)) {
            return false;
        }
        return ((x1_2) map.get(str)).e;
    }

    /**
     * Requires the kind-9 layout. A key seen for the first time gets a node linked just before the
     * sentinel, which is the end of the c-chain that toString walks, so groups keep
     * first-insertion order.
     */
    public void addToGroup(e_2 group, Object item) {
        HashMap map = (HashMap) this.secondary;
        d_2 entry = (d_2) map.get(group);
        if (entry == null) {
            entry = new d_2(group);
            entry.d = entry;
            // Splices the node in: its d takes the sentinel's old d, its c points at the sentinel,
            // and both neighbours are relinked to it.
            d_2 sentinel = (d_2) this.primary;
            entry.d = sentinel.d;
            entry.c = sentinel;
            sentinel.d = entry;
            entry.d.c = entry;
            map.put(group, entry);
        } else {
            // For a key already present, the existing node is reused and a() is called on the key
            // that was passed in.
            group.a();
        }
        // The item list is created lazily on the first add. Duplicates are appended, not merged.
        if (entry.b == null) {
            entry.b = new ArrayList();
        }
        entry.b.add(item);
    }

    public void updateUseCase(String str, q1_2 sessionConfig, z1_2 useCaseConfig, i_2 spec, List list) {
        LinkedHashMap map = (LinkedHashMap) this.secondary;
        // Only replaces existing entries; an unknown name is ignored without adding anything.
        if (!map.containsKey(str)) {
            return;
        }
        x1_2 state = new x1_2(sessionConfig, useCaseConfig, spec, list);
        x1_2 previous = (x1_2) map.get(str);
        // The new state inherits e and f from the old one, so replacing the configs keeps the
        // filter that the surface and session methods use.
        state.e = previous.e;
        state.f = previous.f;
        map.put(str, state);
    }

    /**
     * Kind 3 stores Resources and a package name. Any other kind builds the RSA and AES helpers
     * that getInstance shares.
     */
    public UseCaseRegistry(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 3:
                b0_2.h(context);
                Resources res = context.getResources();
                this.primary = res;
                // Uses the package that owns one of the app's own string ids, so later
                // getIdentifier lookups search that package.
                this.secondary = res.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                return;
            default:
                if (((z0) this.primary) == null) {
                    Context appContext = ContextUtils.wrap(context.getApplicationContext());
                    z0 rsa = new z0();
                    rsa.a = appContext;
                    // A failure in the static setup is logged under "RsaSecurity", and the helper
                    // is still stored.
                    try {
                        z0.k();
                        z0.e(appContext);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger2.error("RsaSecurity", "init error" + e.getMessage());
                    }
                    this.primary = rsa;
                }
                if (((m0_2) this.secondary) == null) {
                    m0_2 aes = new m0_2(5);
                    // b() prepares the keystore that the field b then holds; the null check below
                    // calls it again if that field is still empty.
                    aes.b();
                    try {
                        if (((SecretKey) aes.c) == null) {
                            SecretKey secretKeyForAlias = null;
                            boolean hasKey;
                            try {
                                if (((java.security.KeyStore) aes.b) == null) {
                                    aes.b();
                                }
                                // If the alias check throws, the key counts as missing, so a new
                                // key is generated under the same alias.
                                hasKey = ((java.security.KeyStore) aes.b).containsAlias("AesKeyAlias");
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                Logger2.error("AesSecurity", "hasAESKey error" + e2.getMessage());
                                hasKey = false;
                            }
                            if (!hasKey) {
                                KeyGenerator keyGen = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                                // Purpose 3 is encrypt plus decrypt. The key is a 256-bit AES key
                                // for GCM with no padding, created inside AndroidKeyStore under
                                // the alias checked above.
                                keyGen.init(new KeyGenParameterSpec.Builder("AesKeyAlias", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build());
                                aes.c = keyGen.generateKey();
                            } else {
                                try {
                                    secretKeyForAlias = ((KeyStore.SecretKeyEntry) ((java.security.KeyStore) aes.b).getEntry("AesKeyAlias", null)).getSecretKey();
                                } catch (Exception e3) {
                                    e3.printStackTrace();
                                    Logger2.error("AesSecurity", "getAESSecretKey error" + e3.getMessage());
                                }
                                // If reading the stored entry failed, the key stays null here.
                                aes.c = secretKeyForAlias;
                            }
                        }
                    } catch (Exception e4) {
                        // Catches KeyGenerator failures. The helper is still assigned below even
                        // when it has no key.
                        e4.printStackTrace();
                        Logger2.error("AesSecurity", "getSecretKey error" + e4.getMessage());
                    }
                    this.secondary = aes;
                }
                return;
        }
    }

    /**
     * Kind-1 layout: the camera id and an empty ordered map of use-case states.
     */
    public UseCaseRegistry(String str) {
        this.kind = 1;
        this.secondary = new LinkedHashMap();
        this.primary = str;
    }

    /**
     * Kind-2 layout: the j9_2 target and a new gesture-info object.
     */
    public UseCaseRegistry(j9_2 gestureTarget) {
        this.kind = 2;
        this.secondary = gestureTarget;
        this.primary = new EAMapPlatformGestureInfo();
    }

    /**
     * Only kind 9 fills primary and secondary here; every other kind leaves both null.
     */
    public UseCaseRegistry(int i) {
        this.kind = i;
        switch (this.kind) {
            case 9:
                // The sentinel carries a null key, and the toString walk stops when it comes back
                // to this node.
                this.primary = new d_2(null);
                this.secondary = new HashMap();
                return;
            default:
                return;
        }
    }

    /**
     * Kind-7 layout: the store to update on success and the callback to notify.
     */
    public UseCaseRegistry(UserInfoStore userInfoStore, ApiCallback apiCallback) {
        this.kind = 7;
        this.secondary = userInfoStore;
        this.primary = apiCallback;
    }

    @Override // request.RequestCallback
    public void onFail(int i, String str) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            default:
                UserDetailListener listener = (UserDetailListener) this.secondary;
                listener.onResult(i, str);
                return;
            case 7:
                ApiCallback callback = (ApiCallback) this.primary;
                callback.onResult(i, str, null);
                return;
        }
    }

    @Override // request.RequestCallback
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            default:
                CommonResponse response = (CommonResponse) obj;
                CommonModelHolder.model.refresh((String) this.primary, (byte) 1, null);
                UserDetailListener listener = (UserDetailListener) this.secondary;
                listener.onResult(response.status, response.msg);
                return;
            case 7:
                UserInfoEntity entity = (UserInfoEntity) obj;
                // A null entity triggers no store update and no callback at all.
                if (entity != null) {
                    // The store is updated before the callback runs, so the callback already sees
                    // the new user info.
                    UserInfoStore.update((UserInfoStore) this.secondary, entity);
                    ApiCallback callback = (ApiCallback) this.primary;
                    callback.onResult(200, "", entity);
                    return;
                }
                return;
        }
    }

    @Override
    public String toString() {
        // Kind 9 only. For example, group k1 with two items and group k2 whose list was never
        // created give "GroupedLinkedMap( {k1:2}, {k2:0} )", and an empty map gives
        // "GroupedLinkedMap(  )".
        switch (this.kind) {
            case 9:
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                d_2 sentinel = (d_2) this.primary;
                d_2 current = sentinel.c;
                boolean hasEntries = false;
                while (!current.equals(sentinel)) {
                    hasEntries = true;
                    builder.append('{');
                    builder.append(current.a);
                    builder.append(':');
                    ArrayList entryList = current.b;
                    builder.append(entryList != null ? entryList.size() : 0);
                    builder.append("}, ");
                    current = current.c;
                }
                if (hasEntries) {
                    // Removes the ", " left after the last group.
                    builder.delete(builder.length() - 2, builder.length());
                }
                return builder.append(" )").toString();
            default:
                return super.toString();
        }
    }
}
