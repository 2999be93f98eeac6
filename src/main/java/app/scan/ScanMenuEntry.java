/*
 * One class plays several callback roles for the scan, label, file, video and login entries, and
 * the int type fixed at construction decides which branch each interface method takes. The factory
 * branches of invoke build menu items whose handlers are new ScanMenuEntry instances carrying a
 * follow-up type. For example, type 1 builds a popup item whose handler has type 2, and onClick
 * with type 2 opens WKScanActivity. Every activity launch adds FLAG_ACTIVITY_NEW_TASK, because the
 * stored Context is not required to be an Activity.
 */
package app.scan;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.chat.base.entity.PopupMenuItem;
import com.chat.base.utils.IndexClickListener;
import com.chat.base.utils.MultiTypeProvider;
import com.chat.file.SearchChatFileActivity;
import com.chat.label.ui.LabelActivity;
import com.chat.login.ui.WKResetLoginPwdActivity;
import com.chat.login.ui.WKWebLoginConfirmActivity;
import com.chat.scan.WKScanActivity;
import com.chat.video.RecordingActivity;
import com.chat.video.SearchChatVideoActivity;
import com.funny.chat.R;

import java.util.HashMap;
import java.util.Objects;

import chatmodel.CallbackItem;
import chatmodel.ClickCallback;
import chatmodel.CountItem;
import chatmodel.EmptyItem;
import chatmodel.Predicate2;
import chatmodel.PredicateItem;
import chatmodel.StatusCallback;
import chatmodel.TextCallback;

import app.channel.member.MemberEntry;
import app.chat.ChatListener;
import app.dispatch4.EmptyRefHolder;
import app.listener.CallbackDispatcher;

import io.ktor.http.cio.h_2;

import org.json.JSONObject;

public final class ScanMenuEntry implements ChatListener, PopupMenuItem.IClick, ClickCallback, Predicate2, StatusCallback, IndexClickListener {
    /**
     * Branch selector shared by invoke, onClick and onStatus, and a value a method does not match
     * takes that method's default branch. The one-argument constructor uses 5, which matches no
     * case, so for example invoke on a type-5 instance returns the video TextCallback.
     */
    public final int type;
    public final Context context;

    public ScanMenuEntry(Context context) {
        super();
        this.type = 5;
        this.context = context;
    }

    @Override
    public boolean test(HashMap it) {
        Object str = it.get("type");
        // A map with no "type" key throws NullPointerException here instead of returning false.
        Objects.requireNonNull(str);

        if (str.toString().equals("loginConfirm")) {
            JSONObject data = (JSONObject) it.get("data");
            Context ctx;
            // has() checks that the key is present and isEmpty() rejects an empty value, so only a
            // non-empty auth_code opens the confirm screen.
            if (data != null && data.has("auth_code")) {
                String auth_code = data.optString("auth_code");
                if (!TextUtils.isEmpty(auth_code)) {
                    Intent intent = new Intent(ctx = this.context, WKWebLoginConfirmActivity.class);
                    intent.putExtra("auth_code", auth_code);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(intent);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onStatus(String channelID, byte channelType2) {
        Context ctx;
        Intent intent;
        // Type 11 comes from the file TextCallback built in invoke and opens file search for the
        // channel. Every other type, including 16 from the video entry, opens video search.
        switch (type) {
            case 11:
                intent = new Intent(ctx = this.context, SearchChatFileActivity.class);
                intent.putExtra("channel_id", channelID);
                intent.putExtra("channel_type", channelType2);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
                break;
            default:
                intent = new Intent(ctx = this.context, SearchChatVideoActivity.class);
                intent.putExtra("channel_id", channelID);
                intent.putExtra("channel_type", channelType2);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
        }
    }

    @Override
    public Object invoke(Object it) {
        Context ctx;
        Intent intent;
        // The branches either start an activity and return null (types 0 and 7), or build and
        // return a menu item.
        switch (type) {
            case 0:
                intent = new Intent(ctx = this.context, WKScanActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
                break;
            case 1:
                // Builds the popup "scan" entry, whose click reaches type 2 in onClick and opens
                // the scanner.
                return new PopupMenuItem((ctx = this.context).getString(R.string.wk_scan_module_scan),
                        com.chat.rtc.R.mipmap.menu_scan, new ScanMenuEntry(ctx, 2));
            case 3:
                // Builds the label entry under the key "label", and clicking it reaches type 4,
                // which opens LabelActivity.
                return new CountItem("label", R.mipmap.icon_label, (ctx = this.context).getString(R.string.str_label),
                        new ScanMenuEntry(ctx, 4));
            case 6:
                // Type 8 matches no case in any method here, so the wrapped instance always runs
                // each method's default branch.
                return new PredicateItem(new ScanMenuEntry(this.context, 8));
            case 7:
                intent = new Intent(ctx = this.context, WKResetLoginPwdActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
                break;
            case 9:
                // Builds the file function item, whose handler is a MemberEntry made from the
                // invoke argument with code 23.
                return new CallbackItem(R.mipmap.icon_func_file, (ctx = this.context).getString(R.string.str_file_file),
                        new MemberEntry(it, ctx, 23));
            case 10:
                // Builds the file text entry, whose handler has type 11 and reaches file search in
                // onStatus.
                return new TextCallback((ctx = this.context).getString(R.string.str_file_file), new ScanMenuEntry(ctx, 11));
            case 13:
                // Builds the recording function item, whose handler is a CallbackDispatcher made
                // from the invoke argument with code 26.
                return new CallbackItem(R.mipmap.icon_func_recording, this.context.getString(R.string.wkvideo_recording),
                        new CallbackDispatcher(it, 26));
            case 14:
                intent = new Intent(ctx = this.context, RecordingActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);

                Object result = null;
                // With a null argument, a new EmptyItem is stored in the shared EmptyRefHolder.ref
                // before it is returned, so later readers of that holder see this item.
                if (it == null) {
                    EmptyItem emptyItem = new EmptyItem();
                    EmptyRefHolder.ref.item = emptyItem;
                    result = emptyItem;
                } else {
                    throw new ClassCastException();
                }

                return result;
            default:
                // Builds the video text entry, whose type-16 handler falls to the default video
                // search in onStatus.
                return new TextCallback((ctx = this.context).getString(R.string.wk_video), new ScanMenuEntry(ctx, 16));
        }

        // Reached only by types 0 and 7, which start an activity instead of building an item.
        return null;
    }

    @Override
    public void onClick() {
        Context ctx;
        Intent intent;
        // Any type other than 2 or 4, including 8 from the PredicateItem, loads the topic list.
        switch (type) {
            case 2:
                intent = new Intent(ctx = this.context, WKScanActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
                break;
            case 4:
                intent = new Intent(ctx = this.context, LabelActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(intent);
                break;
            default:
                MultiTypeProvider.loadTopicList(this.context);
        }
    }

    /**
     * Used for the follow-up instances created in invoke, and the type cannot change after
     * construction.
     */
    public ScanMenuEntry(Context context, int type2) {
        super();
        this.type = type2;
        this.context = context;
    }

    @Override
    public void onClick(int position) {
        // Only position 1 acts, passing this context and the "wk_new_msg_notification" key to
        // h_2.o, and other positions do nothing.
        if (position == 1) {
            h_2.o(this.context, "wk_new_msg_notification");
        }
    }
}
