package app.push.api;

import com.chat.base.net.entity.CommonResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.PUT;

/**
 * Push-related server requests.
 */
public interface PushService {
    /** Resets the user's unread badge on the server. */
    @PUT("user/device_badge/clear")
    Observable<CommonResponse> clearBadge();
}
