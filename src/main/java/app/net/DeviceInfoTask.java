/*
 * Method a() fills in the shared Config from DeviceUtil while holding the ExceptionReporter.class
 * lock, so it cannot interleave with other code synchronized on that class. It initialises the
 * config with the context and appId, then attaches the listener. It creates a writer if none
 * exists, sets interval and hands the config to AppUtil.applyConfig. Any failure goes to
 * ErrorLogger.log instead of propagating.
 */
package app.net;

import android.content.Context;
import android.os.Build;

public final class DeviceInfoTask extends com.xiaomi.push.e_2 {
    public final Context context;
    public final String appId;
    public final Listener listener;

    public DeviceInfoTask(Context context, String appId, Listener listener) {
        this.context = context;
        this.appId = appId;
        this.listener = listener;
    }

    @Override
    public final void a() {
        try {
            synchronized (ExceptionReporter.class) {
                Config config = DeviceUtil.getConfig();
                DeviceUtil.initConfig(this.context, config, this.appId, 4096000, "1");
                config.listener = this.listener;
                // The writer is built only when the config has none, so later runs reuse it and
                // the device values captured here are not re-read.
                if (config.writer == null) {
                    config.writer = new LogEntryWriter(new PayloadBuilder(new HeaderProvider(), new Retrier(new Retrier(new Retrier(4), 3), 2), "QImtleSI6IiVzIiwicGxhdGZvcm0iOiJhbmRyb2lkIiwiZGl1IjoiJXMiLCJhZGl1IjoiJXMiLCJwa2ciOiIlcyIsIm1vZGVsIjoiJXMiLCJhcHBuYW1lIjoiJXMiLCJhcHB2ZXJzaW9uIjoiJXMiLCJzeXN2ZXJzaW9uIjoiJXMi", new Object[]{DeviceUtil.getKey(this.context), AppUtil.getUniqueDeviceId(this.context), AppUtil.getDeviceId(this.context), DeviceUtil.getPackageName(this.context), Build.MODEL, DeviceUtil.getApplicationName(this.context), DeviceUtil.getVersionName(this.context), Build.VERSION.RELEASE}));
                }
                config.interval = 3600000;
                AppUtil.applyConfig(config);
            }
        } catch (Throwable e) {
            ErrorLogger.log("lg", "pul", e);
        }
    }
}
