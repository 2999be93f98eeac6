/*
 * Retrofit description of the common and channel endpoints used by CommonModel. Each method
 * returns an RxJava Observable of the parsed response, which the model passes to its request
 * method. Path methods put their arguments into the URL, while getChannelState sends channel_id
 * and channel_type as query parameters.
 */
package com.chat.base.common;

import com.chat.base.entity.AppModule;
import com.chat.base.entity.AppVersion;
import com.chat.base.entity.ChannelInfoEntity;
import com.chat.base.entity.WKAPPConfig;
import com.chat.base.entity.WKChannelState;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

interface CommonApi {

    @GET("common/appconfig")
    Observable<WKAPPConfig> getAppConfig();

    @GET("common/appmodule")
    Observable<List<AppModule>> getAppModules();

    @GET("common/appversion/android/{version}")
    Observable<AppVersion> getAppVersion(@Path("version") String version);

    @GET("channel/state")
    Observable<WKChannelState> getChannelState(@Query("channel_id") String channelID, @Query("channel_type") byte channelType);

    @GET("channels/{channelID}/{channelType}")
    Observable<ChannelInfoEntity> getChannelInfo(@Path("channelID") String channelId, @Path("channelType") byte channelType);
}
