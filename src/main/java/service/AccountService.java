package service;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.POST;

/** Account requests: sending the verification code that confirms destroying the account (any JSON answer). */
public interface AccountService {
    @POST("user/destroy/sms")
    Observable<Object> sendDestroyCode();
}
