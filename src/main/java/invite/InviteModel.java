package invite;

import com.chat.base.base.WKBaseModel;

/** Request model for group invitations (requests go through {@link InviteService}). */
public final class InviteModel extends WKBaseModel {
    public static final InviteModel instance = new InviteModel();

    private InviteModel() {
    }
}
