/*
 * Runs one of several background jobs chosen by the integer mode fixed at construction, with a()
 * dispatching on it. Mode 0 posts a request body over HTTPS and keeps any non-empty parsed reply
 * in AppUtil.configResult, mode 1 initialises AppUtil, mode 2 processes then clears the file
 * cache, and mode 3 uploads three kinds of logs before queueing follow-up tasks. Any other mode
 * builds an offline config with a payload writer fed by device and app fields and hands it to
 * AppUtil. Results pass between jobs only through static fields of AppUtil and related helpers.
 */
package app.net;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.amap.api.col.s.df;
import com.google.crypto.tink.internal.f_2;
import com.xiaomi.mipush.sdk.q_2;
import com.xiaomi.push.e_2;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;
import java.util.concurrent.RejectedExecutionException;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2;
import network.HttpClient;

public final class ConfigTask extends e_2 {

    // Selects which background job a() runs.
    public final int mode;
    /**
     * Not final because the no-arg constructor leaves it unset and callers assign it afterwards,
     * as mode 3 does.
     */
    public Context context;

    public ConfigTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void a() {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                try {
                    // Headers are taken before the body is built; both go into the same request.
                    HashMap<String, String> headers = AppUtil.requestHelper.f();
                    p_2 helper = AppUtil.requestHelper;
                    String appKey = AppUtil.getAppKey(context);
                    // An empty device id is used when the lookup throws, so the request is still
                    // attempted.
                    String deviceId = "";
                    try {
                        deviceId = AppUtil.getDeviceId(context);
                    } catch (Throwable ignored) {
                    }
                    String body = helper.b(appKey, deviceId);
                    // An empty or null body means no request is sent at all.
                    if (!TextUtils.isEmpty(body)) {
                        // Creates the shared client on first use.
                        if (HttpClient.instance == null) {
                            HttpClient.instance = new HttpClient();
                        }
                        byte[] bytes = body.getBytes();

                        UploadRequest req = new UploadRequest();
                        req.body = bytes;
                        req.headers = headers;
                        req.connectionType = df.a.SINGLE;
                        req.setProtocol(df.c.HTTPS);
                        q_2 response = HttpClient.send(req);
                        byte[] responseBytes = (byte[]) response.a_5;
                        String result = p_2.a(context, new String(responseBytes));
                        // Only a non-empty result replaces configResult, so an earlier value
                        // survives a failed or empty reply.
                        if (!TextUtils.isEmpty(result)) {
                            AppUtil.configResult = result;
                        }
                        return;
                    }
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 1:
                // If init throws, the exception leaves a() and the flag below stays false.
                AppUtil.init(this.context);
                AppUtil.initialized = true;
                return;
            case 2:
                Context fileContext = this.context;
                // Every cached file is processed by name before the whole cache is cleared.
                Iterator it = FileCache.listFiles(FileCache.getCacheDir(fileContext)).iterator();
                while (it.hasNext()) {
                    File file = (File) it.next();
                    FileCache.processFile(fileContext, file.getName());
                }
                FileCache.clearCache(fileContext);
                return;
            case 3:
                Context appContext = this.context;
                try {
                    // The three uploads run in this order; a throw in one skips the rest and the
                    // scheduling below.
                    ExceptionReporter.uploadCrashLogs(appContext);
                    ExceptionReporter.uploadErrorLogs(appContext);
                    ExceptionReporter.uploadInfoLogs(appContext);
                    f_2 executor = TaskScheduler.executor;
                    executor.d(new InitTask(appContext, 3));
                    // The no-arg constructor sets mode 4, so this queued task runs the default
                    // branch and builds the offline config.
                    ConfigTask configTask = new ConfigTask();
                    configTask.context = appContext;
                    executor.d(configTask);
                } catch (RejectedExecutionException e) {
                } catch (Throwable error) {
                    // A rejected submission is ignored silently; other errors are logged.
                    ErrorLogger.log("Lg", "proL", error);
                }
                return;
            // Handles mode 4 and any other value not matched above.
            default:
                try {
                    Config config = DeviceUtil.createConfig();
                    Context configContext = this.context;
                    Vector tasks = TaskRegistry.tasks;
                    DeviceUtil.configure(configContext, config, "f", 2097152, "6");
                    config.expireTime = 14400000;
                    // The writer is built only when the config has none, so later runs keep the
                    // existing one.
                    if (config.writer == null) {
                        // Three chained encoding steps wrap the payload.
                        EncodingStep firstStep = new EncodingStep(4);
                        EncodingStep secondStep = new EncodingStep(firstStep, 3);
                        EncodingStep thirdStep = new EncodingStep(secondStep, 2);
                        HeaderProvider headerProvider = new HeaderProvider();
                        // Ten random bytes become the key string through the platform default
                        // charset.
                        String randomKey = new String(RandomBytes.generate(10));
                        String androidId = DeviceUtil.getAndroidId(this.context);
                        String packageName = AppUtil.getPackageName(this.context);
                        String appVersion = AppUtil.getAppVersion(this.context);
                        String appKey = AppUtil.getAppKey(this.context);
                        String manufacturer = Build.MANUFACTURER;
                        String device = Build.DEVICE;
                        String deviceId = "";
                        try {
                            deviceId = AppUtil.getDeviceId(this.context);
                        } catch (Throwable ignored) {
                        }
                        // Fifteen values in fixed order, with the fifth left null; the last is the
                        // SDK level as text.
                        Object[] fields = {androidId, packageName, appVersion, appKey, null, manufacturer, device, deviceId,
                                DeviceUtil.getImsi(this.context), Build.MODEL, DeviceUtil.getMacAddress(this.context),
                                DeviceUtil.getOperator(this.context), AppUtil.getSdkVersion(this.context),
                                AppUtil.getChannel(this.context), String.valueOf(Build.VERSION.SDK_INT)};
                        config.writer = new LogEntryWriter(new PayloadBuilder(headerProvider, thirdStep, randomKey, fields));
                    }
                    // Covers both null and empty keys.
                    if (TextUtils.isEmpty(config.key)) {
                        config.key = "fKey";
                    }
                    // A new client is built on every run from the current expiry and key.
                    config.client = new ConfigClient(this.context, config.expireTime, config.key, new LocalStore(this.context, 10240, "offLocKey"));
                    AppUtil.setOfflineConfig(config);
                    return;
                } catch (Throwable error) {
                    // A throw before setOfflineConfig leaves the offline config unchanged.
                    ErrorLogger.log("ofm", "uold", error);
                    return;
                }
        }
    }

    /**
     * Used for the follow-up task queued in mode 3.
     */
    public ConfigTask() {
        this.mode = 4;
    }
}
