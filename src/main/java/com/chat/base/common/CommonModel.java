/*
 * Entry point for common server requests. Each public method builds a CommonApi call with
 * WKBaseModel.createService and hands the Observable, plus a callback adapter, to the inherited
 * request method. Channel info is not requested on the caller's thread: a ChannelStateTask is
 * queued on this model's executor. refresh also asks the messaging SDK to refetch the channel.
 * Version checks first look up the installed app's versionName.
 */
package com.chat.base.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.chat.base.base.WKBaseModel;
import com.chat.base.utils.DispatchQueuePool;
import com.lorvevan.wukongim.WKIM;

import update.AppVersionRequestCallback;
import app.callback.CallbackRouter;
import listeners.ModuleListAdapter;
import application.AppContextHolder;
import modules.AppModulesCallback;
import s8.CallbackDateAdapter;
import channel.ChannelStateCallback;

public final class CommonModel extends WKBaseModel {
    /**
     * Runs the ChannelStateTask queued by getChannelInfo. Each CommonModel has its own pool.
     */
    public final DispatchQueuePool executor = new DispatchQueuePool();

    public final void getAppConfig(AppConfigCallback appConfigCallback) {
        request(WKBaseModel.createService(CommonApi.class).getAppConfig(), new CallbackDateAdapter(appConfigCallback, 12));
    }

    public final void getAppModules(AppModulesCallback appModulesCallback) {
        request(WKBaseModel.createService(CommonApi.class).getAppModules(), new ModuleListAdapter(appModulesCallback, 13));
    }

    /**
     * z becomes the version callback's force flag; the callback itself receives the server's
     * answer.
     */
    public final void checkAppVersion(final boolean z, final AppVersionCallback appVersionCallback) {
        Context context = AppContextHolder.instance.getContext();
        PackageManager pm = context.getPackageManager();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Stays empty if the package lookup failed, so the version request is still sent.
        String version = "";
        if (null != info) {
            version = info.versionName;
        }
        AppVersionRequestCallback versionCallback = new AppVersionRequestCallback();
        // Both fields are set before request is called, so the response handler already has them.
        versionCallback.force = z;
        versionCallback.callback = appVersionCallback;
        request(WKBaseModel.createService(CommonApi.class).getAppVersion(version), versionCallback);
    }

    /**
     * Asks for the channel's info again (after a change to it, such as the blacklist): the messaging
     * SDK fetches and stores it; callback, if any, gets the server's answer too.
     */
    public final void refresh(String channelID, byte channelType, ChannelInfoCallback callback) {
        WKIM.getInstance().getChannelManager().fetchChannelInfo(channelID, channelType);
        // With a null callback only the SDK fetch happens; no second request is made.
        if (callback != null) getChannelInfo(channelID, channelType, callback);
    }

    public final void getChannelInfo(String channelID, byte channelType, ChannelInfoCallback channelInfoCallback) {
        executor.execute(new ChannelStateTask(this, channelID, channelType, channelInfoCallback));
    }

    public final void getChannelState(String str, byte b, ChannelStateCallback channelStateCallback) {
        request(WKBaseModel.createService(CommonApi.class).getChannelState(str, b), new CallbackRouter(channelStateCallback, 11));
    }
}
