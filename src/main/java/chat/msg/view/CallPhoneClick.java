package chat.msg.view;

import android.Manifest;

import androidx.fragment.app.f0_2;

import com.chat.base.entity.BottomSheetItem;
import com.chat.base.msg.ChatAdapter;
import com.chat.base.utils.CommonUtils;
import com.chat.rtc.R;

import app.misc2.ChatHelper;

/**
 * Link sheet item: calls the tapped phone number. The chat screen asks for CALL_PHONE first; once
 * granted, ChatHelper.onDialConfirm starts the call.
 */
public class CallPhoneClick implements BottomSheetItem.IBottomSheetClick {
    public final MessageItemProvider provider;
    public final ChatAdapter adapter;
    public final String phone;

    public CallPhoneClick(MessageItemProvider provider, ChatAdapter adapter, String phone) {
        this.provider = provider;
        this.adapter = adapter;
        this.phone = phone;
    }

    @Override
    public void onClick() {
        f0_2 activity = (f0_2) adapter.getChatHost();
        String desc = String.format(activity.getString(R.string.call_permissions_desc), activity.getString(R.string.app_name));
        CommonUtils.requestPermissions(new ChatHelper(phone, provider, 0), activity, desc, Manifest.permission.CALL_PHONE);
    }
}
