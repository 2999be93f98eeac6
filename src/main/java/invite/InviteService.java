package invite;

import com.chat.base.net.entity.CommonResponse;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Group invitation requests.
 */
public interface InviteService {
    /**
     * Accepts the invitation invite_no to join group group_no.
     */
    @POST("groups/{group_no}/invites/{invite_no}/accept")
    Observable<CommonResponse> acceptInvite(@Path("group_no") String groupNo, @Path("invite_no") String inviteNo);
}
