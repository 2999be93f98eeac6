/*
 * Retrofit interface for the favorites endpoints: a paged list call with page index and size as
 * query parameters, delete by id in the path, and add by a JSON body. Each call returns an RxJava
 * Observable, so requests run when subscribed.
 */
package favorite.api

import com.alibaba.fastjson.JSONObject
import com.chat.base.net.entity.CommonResponse
import com.chat.favorite.entity.FavoriteEntity
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FavoriteApi {

    // 获取我的 收藏
    @GET("favorite/my")
    fun getFavorites(
        @Query("page_index") page: Int,
        @Query("page_size") page_size: Int
    ): Observable<List<FavoriteEntity>>

    // 删除 收藏
    @DELETE("favorites/{id}")
    fun deleteFavorite(@Path("id") id: String): Observable<CommonResponse>

    // 添加收藏
    @POST("favorites")
    fun addFavorite(@Body jsonObject: JSONObject): Observable<CommonResponse>

}
