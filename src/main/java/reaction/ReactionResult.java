package reaction;

import android.text.TextUtils;

import com.chat.base.config.ChatConfig;
import com.chat.base.entity.UserInfoEntity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.entity.WKMsgReaction;

import java.util.ArrayList;

/**
 * Result of a reaction sent to the server ("wk_msg_reaction"): once the server keeps it, the message
 * takes it too (a second tap on one's own emoji takes it back, as on the server) and its row is
 * redrawn; a failure is logged.
 */
public final class ReactionResult extends cd.ChatRequestResult {
    public final WKMsg msg;
    public final String emoji;

    public ReactionResult(WKMsg msg, String emoji) {
        super(2);
        this.msg = msg;
        this.emoji = emoji;
    }

    @Override
    public void onSuccess(Object result) {
        String uid = ChatConfig.getUid();
        if (msg.reactionList == null) msg.reactionList = new ArrayList<>();
        boolean removed = msg.reactionList.removeIf(r -> uid.equals(r.uid) && emoji.equals(r.emoji));
        if (!removed) {
            WKMsgReaction reaction = new WKMsgReaction();
            reaction.messageID = msg.messageID;
            reaction.channelID = msg.channelID;
            reaction.channelType = msg.channelType;
            reaction.uid = uid;
            // one who gave no name goes by the phone, as the server names them
            UserInfoEntity user = ChatConfig.getUserInfo();
            reaction.name = TextUtils.isEmpty(user.name) ? user.phone : user.name;
            reaction.emoji = emoji;
            msg.reactionList.add(reaction);
        }
        WKIM.getInstance().getMsgManager().saveAndUpdateConversationMsg(msg, false);
    }
}
