package members;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.ChatActionClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.groupmanage.entity.GroupMemberEntity;
import com.chat.groupmanage.ui.ChooseNormalMembersActivity;

/**
 * Member rows of the member picker: shows each member's name (remark first) and toggles its
 * selection on a tap (ChatActionClickListener mode 7), which tells owner.activity.
 */
public class MemberSelectAdapter extends BaseQuickAdapter<GroupMemberEntity, BaseViewHolder> {
    /** The picker screen the adapter reports selection changes to. */
    public static final class Owner {
        public final ChooseNormalMembersActivity activity;

        public Owner(ChooseNormalMembersActivity activity) {
            this.activity = activity;
        }
    }

    public final Owner owner;

    public MemberSelectAdapter(ChooseNormalMembersActivity activity) {
        super(android.R.layout.simple_list_item_1);
        this.owner = new Owner(activity);
    }

    @Override
    protected void convert(BaseViewHolder holder, GroupMemberEntity item) {
        String name = "";
        if (item.channelMember != null) {
            name = item.channelMember.memberRemark != null && !item.channelMember.memberRemark.isEmpty()
                    ? item.channelMember.memberRemark : item.channelMember.memberName;
        }
        holder.setText(android.R.id.text1, name == null ? "" : name);
        holder.itemView.setOnClickListener(new ChatActionClickListener(item, this, holder));
    }
}
