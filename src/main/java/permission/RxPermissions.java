/*
 * Builds an Observable that turns a permission request into grouped results, using an x2_2 object
 * created with this instance and the activity's FragmentManager. request starts from a single
 * TRIGGER emission and hands it, along with the permission names, to a DispatchCallback. It then
 * buffers the emitted items into lists of permissions.length before a final flatMap.
 */
package permission;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.xiaomi.push.x2_2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.internal.operators.observable.ObservableBuffer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;
import io.reactivex.rxjava3.internal.util.ArrayListSupplier;

import java.util.Objects;

import app.dispatch4.DispatchCallback;
import app.chat.ui.EmojiKeyHandler;

public final class RxPermissions {

    public final x2_2 permissionsFragment;
    /**
     * A single shared instance, emitted by ObservableJust as the one item that starts each request
     * chain.
     */
    public static final Object TRIGGER = new Object();

    public RxPermissions(FragmentActivity activity){
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        permissionsFragment = new x2_2(this, fragmentManager);
    }

    /**
     * 请求权限
     */
    public Observable request(final String... permissions) {
        Observable trigger = new ObservableJust<>(TRIGGER);
        // An empty array is rejected before anything beyond the trigger is built, so the
        // verifyPositive calls below never see zero.
        if (permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        Observable requested = trigger.flatMap(new DispatchCallback(this, permissions, 14));
        int count = permissions.length;
        // 把每个权限的结果收集成一组
        Supplier supplier = ArrayListSupplier.asSupplier();
        ObjectHelper.verifyPositive(count, "count");
        ObjectHelper.verifyPositive(count, "skip");
        Objects.requireNonNull(supplier, "bufferSupplier is null");
        // count is used as both size and skip, so buffers do not overlap. For example, request(A,
        // B) groups items two at a time, and a shorter final list is emitted if the source
        // completes early.
        Observable result = new ObservableBuffer<>(requested, count, count, supplier).flatMap(new EmojiKeyHandler());
        Objects.requireNonNull(result, "source is null");
        return result;
    }
}
