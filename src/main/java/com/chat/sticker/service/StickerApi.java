package com.chat.sticker.service;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.net.entity.CommonResponse;
import com.chat.sticker.entity.Sticker;
import com.chat.sticker.entity.StickerCategory;
import com.chat.sticker.entity.StickerDetail;
import com.chat.sticker.entity.StoreEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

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

    /** One page of the sticker store. */
    @GET("sticker/store")
    Observable<List<StoreEntity>> store(@Query("page_index") int pageIndex, @Query("page_size") int pageSize);

    /** One category with its stickers and whether the user added it. */
    @GET("sticker/user/sticker")
    Observable<StickerDetail> category(@Query("category") String category);

    /** The user's categories, in the user's order. */
    @GET("sticker/user/category")
    Observable<List<StickerCategory>> userCategories();

    /** Puts the user's categories in the order listed under "categories". */
    @PUT("sticker/user/category/reorder")
    Observable<CommonResponse> reorderCategories(@Body JSONObject jsonObject);

    /** The user's custom stickers. */
    @GET("sticker/user/custom")
    Observable<List<Sticker>> customStickers();

    /** Adds a custom sticker (path, width, height, format, placeholder, category). */
    @POST("sticker/user/custom")
    Observable<CommonResponse> addCustomSticker(@Body JSONObject jsonObject);
}
