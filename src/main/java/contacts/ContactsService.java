package contacts;

import com.alibaba.fastjson.JSONArray;
import com.chat.base.net.entity.CommonResponse;
import com.chat.uikit.enity.MailListEntity;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** Phone-contacts requests. */
public interface ContactsService {
    /** Uploads phone contacts [{name, zone, phone}] to be matched with registered users. */
    @POST("user/maillist")
    Observable<CommonResponse> uploadMailList(@Body JSONArray contacts);

    /** The uploaded contacts, each with the uid of its user when the phone uses the app. */
    @GET("user/maillist")
    Observable<List<MailListEntity>> getMailList();
}
