// Stand-in for an obfuscated push-SDK helper class whose slots the app reuses: a holds the first
// constructor value and b the second; c is a value the app reads back. As a request callback
// (uid, result listener), a success asks for the user's channel info again and both outcomes are
// passed to the listener's onResult.
package com.xiaomi.push;

import com.chat.base.base.WKBaseModel;
import com.chat.base.net.entity.CommonResponse;
import com.chat.base.utils.RequestResultListener;
import com.lorvevan.wukongim.WKIM;

public class x2_2 implements WKBaseModel.IRequestResultListener<Object> {
    public final Object a;
    public final Object b;
    public Object c;

    public x2_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onSuccess(Object result) {
        int status = 200;
        String msg = "";
        if (result instanceof CommonResponse) {
            status = ((CommonResponse) result).status;
            msg = ((CommonResponse) result).msg;
        }
        if (a instanceof String) WKIM.getInstance().getChannelManager().fetchChannelInfo((String) a, (byte) 1);
        if (b instanceof RequestResultListener) ((RequestResultListener) b).onResult(status, msg);
    }

    @Override
    public void onFail(int code, String msg) {
        if (b instanceof RequestResultListener) ((RequestResultListener) b).onResult(code, msg);
    }

    /**
     * As the permission helper's lazy fragment (a = the helper, b = the activity's FragmentManager):
     * the permission fragment of the activity, added on first use and kept in c.
     */
    @SuppressWarnings("deprecation")
    public com.chat.base.utils.rxpermissions.RxPermissionsFragment i() {
        if (c == null) {
            androidx.fragment.app.FragmentManager manager = (androidx.fragment.app.FragmentManager) b;
            String tag = "RxPermissions";
            android.app.Fragment found = manager.findFragmentByTag(tag);
            if (found == null) {
                found = new com.chat.base.utils.rxpermissions.RxPermissionsFragment();
                manager.platform().beginTransaction().add(found, tag).commitNow();
            }
            c = found;
        }
        return (com.chat.base.utils.rxpermissions.RxPermissionsFragment) c;
    }
}
