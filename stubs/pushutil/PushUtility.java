// Stand-in for the vivo push SDK's manifest checks: reads the app's own package info.
package pushutil;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.vivo.push.util.VivoPushException;

import java.util.List;

public final class PushUtility {
    public static String[] components = new String[0];
    public static String[] permissions = new String[0];
    public static String[] services = new String[0];
    public static String[] receivers = new String[0];

    private PushUtility() {
    }

    /** Throws unless a component of that class name is declared. */
    public static void checkComponent(String name, ComponentInfo[] infos, String pushPackage) throws VivoPushException {
        for (ComponentInfo info : infos) {
            if (name.equals(info.name)) {
                return;
            }
        }
        throw new VivoPushException(name + " is not declared in AndroidManifest.xml");
    }

    public static Object getMetaValue(Context context, String packageName, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta == null ? null : meta.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppId(Context context, String packageName) {
        Object value = getMetaValue(context, packageName, "com.vivo.push.app_id");
        if (value == null) value = getMetaValue(context, packageName, "app_id");
        return value == null ? null : value.toString();
    }

    public static long getSdkVersion(Context context, String packageName) {
        Object value = getMetaValue(context, packageName, "sdk_version_vivo");
        if (value == null) return -1L;
        try {
            return Long.parseLong(value.toString());
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    /** Throws unless the named component answers the action in this package. */
    public static void checkComponentByAction(Context context, String action, String name, boolean receiver) throws VivoPushException {
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> list = receiver ? pm.queryBroadcastReceivers(intent, 576) : pm.queryIntentServices(intent, 576);
        for (ResolveInfo info : list) {
            ComponentInfo ci = receiver ? info.activityInfo : info.serviceInfo;
            if (ci != null && name.equals(ci.name)) return;
        }
        throw new VivoPushException(name + " does not handle " + action);
    }
}
