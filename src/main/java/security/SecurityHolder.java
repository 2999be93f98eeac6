package security;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.chat.security.ui.SecurityPrivacyActivity;
import com.chat.security.ui.device.DeviceManageActivity;

import com.funny.chat.R;

import chatmodel.ActionItem;
import core.AppContextHolder;
import manager.ChatManager;

/**
 * The security module: init registers its screens as endpoints, once per process:
 * "show_security_privacy" opens the security and privacy settings, "show_device_manage" the
 * list of logged-in devices. The parameter is the context to start them from. The Me tab's
 * "personal_center" entry opens the security and privacy settings.
 */
public final class SecurityHolder {
    public static final SecurityHolder instance = new SecurityHolder();

    private boolean initialized;

    private SecurityHolder() {
    }

    public synchronized void init() {
        if (initialized) return;
        initialized = true;
        ChatManager.instance.register("show_security_privacy", param -> open(param, SecurityPrivacyActivity.class));
        ChatManager.instance.register("show_device_manage", param -> open(param, DeviceManageActivity.class));
        ChatManager.instance.registerMenu("security_privacy", "personal_center", 700, param -> new ActionItem(R.mipmap.ic_logo,
                AppContextHolder.instance.getContext().getString(R.string.metab_security_privacy), "security_privacy",
                () -> ChatManager.instance.dispatch(null, "show_security_privacy")));
    }

    private static Object open(Object param, Class<?> screen) {
        Context context = param instanceof Context ? (Context) param : AppContextHolder.instance.getContext();
        Intent intent = new Intent(context, screen);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return null;
    }
}
