package app.msg;

import com.chat.base.base.WKBaseModel;

/** The shared model that sends the message requests (MsgService). */
public final class MsgModel extends WKBaseModel {
    public static final MsgModel instance = new MsgModel();

    private MsgModel() {
    }
}
