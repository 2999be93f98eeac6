/*
 * Retrofit declarations for contact labels; each call returns a cold Observable, so no request is
 * sent until it is subscribed.
 */
package label.ui;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.net.entity.CommonResponse;
import com.chat.label.entity.Label;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/** Contact label requests: list, one label with its members, create, update and delete. */
public interface LabelService {
    @GET("label")
    Observable<List<Label>> labels();

    @GET("label/{id}")
    Observable<Label> label(@Path("id") String id);

    @POST("label")
    Observable<Label> addLabel(@Body JSONObject body);

    /**
     * This is a PUT to the same path as label() and deleteLabel(), keyed by the label id; the JSON
     * body is built by the caller.
     */
    @PUT("label/{id}")
    Observable<Label> updateLabel(@Path("id") String id, @Body JSONObject body);

    @DELETE("label/{id}")
    Observable<CommonResponse> deleteLabel(@Path("id") String id);
}
