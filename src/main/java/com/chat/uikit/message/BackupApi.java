package com.chat.uikit.message;

import com.chat.base.net.entity.CommonResponse;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The user's message backup on the server: stored whole, read back whole. */
public interface BackupApi {
    @POST("message/backup")
    Observable<CommonResponse> backup(@Body JsonArray messages);

    @GET("message/backup")
    Observable<List<JsonObject>> restore();
}
