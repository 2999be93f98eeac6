/*
 * Push setup and badge tasks acting on a shared f_2 owner, with invoke's work picked by mode. Mode
 * 0 returns a ClickItem wrapping a mode-2 copy of this task; any other mode sets the badge number
 * to 0, removes owner.d from the Handler in owner.c, then sends the PushService clearBadge request
 * through PushModelHolder.model. onClick runs only while the WeakReference in owner.a still holds
 * a Context; it creates a notification channel where supported, initialises JPushInterface and
 * JCollectionAuth with that Context, then calls owner.w().
 */
package app.push.init;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.chat.base.base.WKBaseModel;
import com.xiaomi.push.f_2;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.bridge.CompatUtils;
import app.callback.ChatListener;
import app.chat.menu.DispatchRunnable;
import app.conference.DispatchingHandler;
import app.core.AppContextHolder;
import app.notify.PushChannels;
import app.push.api.PushModelHolder;
import app.push.api.PushService;
import app.update.UpdateDialogCallback;
import chatmodel.ClickAction;
import chatmodel.ClickItem;

public final class PushInitTask implements ChatListener, ClickAction
{
    public final int mode;
    public final f_2 owner;

    public PushInitTask(f_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.mode) {
            case 0: {
                f_2 owner = this.owner;
                // The wrapped task has mode 2, so any call to its invoke takes the default,
                // badge-clearing branch.
                PushInitTask pushInitTask = new PushInitTask(owner, 2);
                return new ClickItem(pushInitTask);
            }
            default: {
                f_2 owner = this.owner;
                // clear icon
                CompatUtils.setBadgeNumber(AppContextHolder.instance.getContext(), 0);
                ((Handler) owner.c).removeCallbacks((DispatchRunnable) owner.d);
                // The local badge reset and callback removal happen before the request is made, so
                // they do not depend on its outcome.
                WKBaseModel model = PushModelHolder.model;
                UpdateDialogCallback updateDialogCallback = new UpdateDialogCallback(26);
                model.request(WKBaseModel.createService(PushService.class).clearBadge(), new DispatchingHandler(updateDialogCallback, 8));
                return null;
            }
        }
    }

    @Override
    public final void onClick() {
        f_2 owner = this.owner;
        Reference reference = (WeakReference) owner.a;
        // Stops when the reference was never set or its Context has been collected.
        if (reference == null || reference.get() == null) {
            return;
        }
        Context context = AppContextHolder.instance.context;
        // NotificationChannel and createNotificationChannel exist only from API 26, so older
        // devices skip straight to push initialisation.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel =
                PushChannels.create();
            PushChannels.setup(channel);
            ((NotificationManager) context.getSystemService("notification")).createNotificationChannel(channel);
        }
        JPushInterface.setDebugMode(false);//是否显示推送日志
        JPushInterface.init((Context) ((WeakReference) owner.a).get());//极光推送初始化
        JCollectionAuth.setAuth((Context) ((WeakReference) owner.a).get(), true);
        owner.w();
    }

}
