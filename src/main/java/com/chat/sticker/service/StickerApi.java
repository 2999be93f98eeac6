package com.chat.sticker.service;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.net.entity.CommonResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

/** Sticker REST requests. */
public interface StickerApi {
    /** Deletes the user's custom stickers whose paths are listed under "paths". */
    @HTTP(method = "DELETE", path = "sticker/user", hasBody = true)
    Observable<CommonResponse> deleteCustomStickers(@Body JSONObject jsonObject);

    /** Adds the category named under "category" to the user's stickers. */
    @POST("sticker/user/category")
    Observable<CommonResponse> addCategory(@Body JSONObject jsonObject);

    /** Removes the category named under "category" from the user's stickers. */
    @HTTP(method = "DELETE", path = "sticker/user/category", hasBody = true)
    Observable<CommonResponse> removeCategory(@Body JSONObject jsonObject);
}
