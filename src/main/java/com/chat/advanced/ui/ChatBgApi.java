package com.chat.advanced.ui;

import com.chat.base.net.entity.CommonResponse;
import com.google.gson.JsonObject;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The chat backgrounds the server serves, and the one a user chose for a chat. */
public interface ChatBgApi {
    @GET("common/chatbg")
    Observable<List<JsonObject>> backgrounds();

    @POST("common/chatbg")
    Observable<CommonResponse> choose(@Body JsonObject choice);
}
