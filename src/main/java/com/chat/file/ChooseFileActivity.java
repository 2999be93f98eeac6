/*
 * Lets the user choose a file to send into a chat, either from stored file messages or from a
 * local path. `initView` lists stored messages of content type 8 whose file is still reachable
 * through a remote URL or an existing local file. The user marks one as selected, and the
 * right-hand title action sends it. `sendLocalFile` checks a picked path's size, builds a new
 * `FileMessageContent` and sends that instead. Both routes send through the `ChatActivity` held in
 * `DefaultsHolder.referenceHolder`, clear that reference after a send and then finish.
 */
package com.chat.file;

import app.ui.listeners.FriendAdapter;

import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.core.impl.k0_2;
import androidx.fragment.app.t0_2;
import androidx.recyclerview.widget.RecyclerView;

import appstate.ActivityTracker;
import appstate.AppContextHolder;

import com.chat.base.base.ViewClickHandler;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.utils.CommonUtils;
import com.chat.rtc.R;
import com.chat.uikit.chat.ChatActivity;
import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xiaomi.mipush.sdk.q_2;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;

import app.conference.DispatchingHandler;

import databinding.ActChooseFileLayoutBinding;

import filemodel.FileMessageContent;

import app.chat.filepick.ChooseFileHandler;
import app.chat.filepick.DefaultsHolder;
import app.chat.filepick.SelectableMessage;

import holders.ChatReferenceHolder;

import java.io.File;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2;
import androidx.viewbinding.ViewBindings;

public class ChooseFileActivity extends WKBaseActivity<ActChooseFileLayoutBinding> {
    /**
     * Both launchers are registered in the constructor because AndroidX requires result
     * registration before the activity starts. They differ only in the `ChooseFileHandler` kind
     * they pass (1 here, 0 for `pickFileLauncher`).
     */
    public final ActivityResultLauncher pickFileLauncherAlt;
    public final ActivityResultLauncher pickFileLauncher;
    /**
     * Created in `initView`; `initListener` and `rightLayoutClick` dereference it, so `initView`
     * must run first.
     */
    public FriendAdapter adapter;

    public ChooseFileActivity() {
        this.pickFileLauncher = registerForActivityResult(new t0_2(3), new ChooseFileHandler(this, 0));
        this.pickFileLauncherAlt = registerForActivityResult(new t0_2(3), new ChooseFileHandler(this, 1));
    }

    /**
     * A null or empty path does nothing at all, and the activity stays open.
     */
    public final void sendLocalFile(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            long fileSize = q_2.v(filePath);
            // files above 500 MB are rejected
            if (fileSize > 500L * 1024 * 1024) {
                String maxFileSizeMsg = getString(R.string.max_file_size);
                // The toast goes to whichever activity the tracker reports as current. If there is
                // none, no message appears, and in either case this activity stays open.
                ActivityTracker tracker = AppContextHolder.activityTracker;
                if (tracker.getCurrentActivity() != null) {
                    Toast toast = Toast.makeText(tracker.getCurrentActivity(), maxFileSizeMsg, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 400);
                    toast.show();
                }
            } else if (fileSize == 0) {
                String minFileSizeMsg = getString(R.string.min_file_size);
                ActivityTracker tracker = AppContextHolder.activityTracker;
                if (tracker.getCurrentActivity() != null) {
                    Toast toast = Toast.makeText(tracker.getCurrentActivity(), minFileSizeMsg, Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.TOP, 0, 400);
                    toast.show();
                }
            } else {
                File file = new File(filePath);
                FileMessageContent fileMsgModel = new FileMessageContent();
                fileMsgModel.localPath = filePath;
                fileMsgModel.fileName = file.getName();
                // The size stored in the message comes from `File.length()`, not from the value
                // checked above.
                fileMsgModel.fileSize = file.length();

                ChatReferenceHolder referenceHolder = DefaultsHolder.referenceHolder;
                Reference reference = referenceHolder.reference;
                // If no reference is held or it yields null, nothing is sent, yet the activity
                // still finishes.
                ChatActivity chatActivity = reference != null ? (ChatActivity) reference.get() : null;
                if (chatActivity != null) {
                    chatActivity.sendFileMessage(fileMsgModel);
                    // After one send the holder is empty, so any further send finds no chat until
                    // the reference is set again.
                    referenceHolder.reference = null;
                }
                finish();
            }
        }
    }

    @Override
    public ActChooseFileLayoutBinding getViewBinding() {
        // Views are looked up in a fixed order, and `id` tracks the current lookup, so the thrown
        // message names the first view that is missing. The spinner must exist but is not stored
        // in the binding.
        View view = getLayoutInflater().inflate(com.funny.chat.R.layout.act_choose_file_layout, null, false);
        int id = com.funny.chat.R.id.choosePhoneTv;
        TextView choosePhoneTv = (TextView) ViewBindings.findChildViewById(view, com.funny.chat.R.id.choosePhoneTv);
        if (choosePhoneTv != null) {
            id = com.funny.chat.R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, com.funny.chat.R.id.recyclerView);
            if (recyclerView != null) {
                id = com.funny.chat.R.id.refreshLayout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, com.funny.chat.R.id.refreshLayout);
                if (refreshLayout != null) {
                    id = R.id.spin_kit;
                    if ((SpinKitView) ViewBindings.findChildViewById(view, R.id.spin_kit) != null) {
                        return new ActChooseFileLayoutBinding((LinearLayout) view, choosePhoneTv, recyclerView, refreshLayout);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public String getRightTvText(TextView textView) {
        return getString(com.funny.chat.R.string.str_file_send);
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(com.funny.chat.R.string.str_file_documents);
    }

    @Override
    public void initView() {
        wkVBinding.refreshLayout.B = false;
        wkVBinding.refreshLayout.s(false);
        wkVBinding.refreshLayout.setNestedScrollingEnabled(true);
        adapter = new FriendAdapter(com.funny.chat.R.layout.item_choose_file, 20, null);
        initAdapter(wkVBinding.recyclerView, adapter);
        // The query asks for content type 8, the file type that `SearchChatFileActivity` also
        // searches.
        List<WKMsg> list = WKIM.getInstance().getMsgManager().getWithContentType(8, 0, 20);
        List<SelectableMessage> checkList = new ArrayList<>();
        if (CommonUtils.isListNotEmpty(list)) {
            for (WKMsg wkMsg : list) {
                // The cast assumes every returned message carries a `FileMessageContent`.
                FileMessageContent fileContentModel = (FileMessageContent) wkMsg.baseContentMsgModel;
                // A message with a non-empty URL is always listed. Otherwise it is listed only if
                // its local path names an existing file, and messages with neither are dropped.
                if (!TextUtils.isEmpty(fileContentModel.url)) {
                    checkList.add(new SelectableMessage(wkMsg));
                } else if (!TextUtils.isEmpty(fileContentModel.localPath)) {
                    File file = new File(fileContentModel.localPath);
                    if (file.exists()) {
                        checkList.add(new SelectableMessage(wkMsg));
                    }
                }
            }
        }
        // The list is set even when empty, so the adapter is always replaced.
        adapter.setList(checkList);
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new ChooseFileHandler(this, 2));
        wkVBinding.choosePhoneTv.setOnClickListener(new ViewClickHandler(this, 24));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the app as foreground each time this screen resumes.
        AppContextHolder.activityTracker.foreground = true;
    }

    @Override
    public void rightLayoutClick() {
        super.rightLayoutClick();
        // Takes the first selected entry in list order. If nothing is selected, nothing is sent
        // and the activity stays open.
        WKMsg selectedMessage = null;
        for (int index = 0; index < adapter.getData().size(); index++) {
            if (((SelectableMessage) adapter.getData().get(index)).selected) {
                selectedMessage = ((SelectableMessage) adapter.getData().get(index)).message;
                break;
            }
        }
        if (selectedMessage != null) {
            // The stored content is sent unchanged, with no size checks, unlike `sendLocalFile`.
            FileMessageContent fileContent = (FileMessageContent) selectedMessage.baseContentMsgModel;
            ChatReferenceHolder referenceHolder = DefaultsHolder.referenceHolder;
            Reference reference = referenceHolder.reference;
            ChatActivity chatActivity = reference != null ? (ChatActivity) reference.get() : null;
            if (chatActivity != null) {
                chatActivity.sendFileMessage(fileContent);
                referenceHolder.reference = null;
            }
            finish();
        }
    }

    public final void requestStoragePermission() {
        // The permission explanation is formatted with the app's name before being shown.
        String permissionDesc = String.format(getString(R.string.file_permissions_des), getString(R.string.app_name));
        // From API 33, broad storage permissions are replaced by per-media read permissions, so
        // that set is requested there. Both branches pass the same explanation; they differ only
        // in the permission array and the callback.
        if (Build.VERSION.SDK_INT >= 33) {
            DispatchingHandler callback = new DispatchingHandler(this, 6);
            String[] permArray = new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"};
            new z4.b_2(this).a(permArray).d(new k0_2(this, 3, permissionDesc, callback));
        } else {
            p_2 callback = new p_2(this, 10);
            String[] permArray = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
            new z4.b_2(this).a(permArray).d(new k0_2(this, 3, permissionDesc, callback));
        }
    }
}
