/*
 * Binds the chat message backup layout: a LinearLayout root with a loading FrameLayout, a
 * RadialProgressView and a start MaterialButton. Inflate reads act_backup_message_layout,
 * optionally adds it to a parent, and checks the three ids in order. It throws with the name of
 * the first id that is missing. The loading and progress ids come from com.chat.rtc.R and the
 * button id from this app's R, so the layout must use those exact resource ids.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.base.ui.components.RadialProgressView;
import com.funny.chat.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;

// 备份聊天信息
public final class BackupMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    /**
     * 开始
     * **/
    public final MaterialButton startButton;
    public BackupMessageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout loadingContainer, @NonNull MaterialButton startButton) {
        this.rootView = rootView;
        this.loadingContainer = loadingContainer;
        this.startButton = startButton;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BackupMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller decides where the root view goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BackupMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; adding to it is done by the explicit addView
        // below.
        View root = inflater.inflate(R.layout.act_backup_message_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id tracks the view being looked up, so the exception names the first gap; e.g. loading
        // present but progress absent reports com.chat.rtc's progress id.
        int id = com.chat.rtc.R.id.loading;
        FrameLayout loadingContainer = (FrameLayout) ViewBindings.findChildViewById(root, com.chat.rtc.R.id.loading);
        if (loadingContainer != null) {
            id = com.chat.rtc.R.id.progress;
            // The progress view must exist for inflate to succeed, even though the constructor
            // receives only the container and the button.
            RadialProgressView progress = (RadialProgressView) ViewBindings.findChildViewById(root, com.chat.rtc.R.id.progress);
            if (progress != null) {
                id = R.id.startBtn;
                MaterialButton startButton = (MaterialButton) ViewBindings.findChildViewById(root, R.id.startBtn);
                if (startButton != null) {
                    return new BackupMessageBinding((LinearLayout) root, loadingContainer, startButton);
                }
            }
        }
        // Only reached when a lookup returned null; the full resource name of that id goes into
        // the NullPointerException message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
