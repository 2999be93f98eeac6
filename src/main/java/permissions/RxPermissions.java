package permissions;

import androidx.fragment.app.FragmentActivity;

import com.xiaomi.push.x2_2;

import io.reactivex.rxjava3.core.Observable;

/**
 * Runtime permission requests as an Observable, per activity. Works through the same lazily
 * created permission fragment as permission.RxPermissions, which does the requesting.
 */
public final class RxPermissions {
    public final permission.RxPermissions delegate;
    public final x2_2 fragmentLazy;

    public RxPermissions(FragmentActivity activity) {
        delegate = new permission.RxPermissions(activity);
        fragmentLazy = delegate.permissionsFragment;
    }

    public Observable request(String... permissions) {
        return delegate.request(permissions);
    }
}
