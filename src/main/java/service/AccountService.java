package service;

import com.chat.base.net.entity.CommonResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Account requests: sending the verification code that confirms destroying the account (any JSON
 * answer), and destroying it with that code.
 */
public interface AccountService {
    @POST("user/destroy/sms")
    Observable<Object> sendDestroyCode();

    @DELETE("user/destroy/{code}")
    Observable<CommonResponse> destroyAccount(@Path("code") String code);
}
