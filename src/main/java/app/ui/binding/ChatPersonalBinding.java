/*
 * Binds the personal chat settings layout: avatar, name text, add image, two SwitchViews and
 * several LinearLayout rows, held in a SmartRefreshLayout under a LinearLayout root. Inflate reads
 * act_chat_personal_layout and optionally attaches it. It then checks twelve child ids one after
 * another in a nested chain, building the binding only when all twelve lookups succeed. The first
 * null breaks the chain and inflate throws, naming that id. Adding a required view means one more
 * level in the chain and one more constructor argument in the matching position.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.chat.base.ui.components.AvatarView;
import com.chat.base.ui.components.SwitchView;
import com.funny.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.viewbinding.ViewBindings;

/**
 * 聊天 个人
 * **/
public final class ChatPersonalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    /**
     * 添加
     * **/
    public final AppCompatImageView addImageView;
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final LinearLayout chatPwdLayout;
    @NonNull
    public final LinearLayout clearChatMsgLayout;
    @NonNull
    public final LinearLayout findContentLayout;
    @NonNull
    public final LinearLayout msgRemindLayout;
    @NonNull
    public final LinearLayout msgSettingLayout;
    @NonNull
    public final SwitchView muteSwitchView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout reportLayout;
    @NonNull
    public final SwitchView stickSwitchView;
    public ChatPersonalBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView addImageView, @NonNull AvatarView avatarView, @NonNull LinearLayout chatPwdLayout,
                                @NonNull LinearLayout clearChatMsgLayout, @NonNull LinearLayout findContentLayout, @NonNull LinearLayout msgRemindLayout, @NonNull LinearLayout msgSettingLayout,
                                @NonNull SwitchView muteSwitchView, @NonNull TextView nameTextView, @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout reportLayout,
                                @NonNull SwitchView stickSwitchView) {
        this.rootView = rootView;
        this.addImageView = addImageView;
        this.avatarView = avatarView;
        this.chatPwdLayout = chatPwdLayout;
        this.clearChatMsgLayout = clearChatMsgLayout;
        this.findContentLayout = findContentLayout;
        this.msgRemindLayout = msgRemindLayout;
        this.msgSettingLayout = msgSettingLayout;
        this.muteSwitchView = muteSwitchView;
        this.nameTextView = nameTextView;
        this.refreshLayout = refreshLayout;
        this.reportLayout = reportLayout;
        this.stickSwitchView = stickSwitchView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places getRoot() itself and the root's XML
        // layout_ attributes wait until then.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatPersonalBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams; attachment is the separate addView
        // step below.
        View root = inflater.inflate(R.layout.act_chat_personal_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id is set to the next required view just before each lookup. For example, if the first
        // seven lookups succeed and muteSwitchView is absent, id holds R.id.muteSwitchView when
        // control falls through to the throw.
        int id = R.id.addIv;
        AppCompatImageView addImageView = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.addIv);
        if (addImageView != null) {
            id = R.id.avatarView;
            AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(root, R.id.avatarView);
            if (avatarView != null) {
                id = R.id.chatPwdView;
                LinearLayout chatPwdLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.chatPwdView);
                if (chatPwdLayout != null) {
                    id = R.id.clearChatMsgLayout;
                    LinearLayout clearChatMsgLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.clearChatMsgLayout);
                    if (clearChatMsgLayout != null) {
                        id = R.id.findContentLayout;
                        LinearLayout findContentLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.findContentLayout);
                        if (findContentLayout != null) {
                            id = R.id.msgRemindLayout;
                            LinearLayout msgRemindLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.msgRemindLayout);
                            if (msgRemindLayout != null) {
                                id = R.id.msgSettingLayout;
                                LinearLayout msgSettingLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.msgSettingLayout);
                                if (msgSettingLayout != null) {
                                    id = R.id.muteSwitchView;
                                    SwitchView muteSwitchView = (SwitchView) ViewBindings.findChildViewById(root, R.id.muteSwitchView);
                                    if (muteSwitchView != null) {
                                        id = R.id.nameTv;
                                        TextView nameTextView = (TextView) ViewBindings.findChildViewById(root, R.id.nameTv);
                                        if (nameTextView != null) {
                                            id = R.id.refreshLayout;
                                            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refreshLayout);
                                            if (refreshLayout != null) {
                                                id = R.id.reportLayout;
                                                LinearLayout reportLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.reportLayout);
                                                if (reportLayout != null) {
                                                    id = R.id.stickSwitchView;
                                                    SwitchView stickSwitchView = (SwitchView) ViewBindings.findChildViewById(root, R.id.stickSwitchView);
                                                    if (stickSwitchView != null) {
                                                        // Arguments follow the constructor's parameter
                                                        // order, which is also the lookup order; a
                                                        // non-LinearLayout root makes this cast throw
                                                        // ClassCastException.
                                                        return new ChatPersonalBinding((LinearLayout) root, addImageView, avatarView, chatPwdLayout,
                                                                clearChatMsgLayout, findContentLayout, msgRemindLayout, msgSettingLayout,
                                                                muteSwitchView, nameTextView, refreshLayout, reportLayout,
                                                                stickSwitchView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries the full
        // package:id/name of the id that failed first.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
