/*
 * Wraps the inflated act_chat_file_layout root and looks up its four child views by ID when
 * constructed. The constructor is private, so the only way to get an instance is inflate.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.funny.chat.R;

/** View holder for act_chat_file_layout: a chat file's type, name and size, and the open button. */
public final class ActChatFileLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView fileExtTv;
    @NonNull
    public final TextView fileNameTv;
    @NonNull
    public final TextView fileSizeTv;
    @NonNull
    public final Button openBtn;

    private ActChatFileLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.fileExtTv = rootView.findViewById(R.id.fileExtTv);
        this.fileNameTv = rootView.findViewById(R.id.fileNameTv);
        this.fileSizeTv = rootView.findViewById(R.id.fileSizeTv);
        this.openBtn = rootView.findViewById(R.id.openBtn);
    }

    @NonNull
    public static ActChatFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the root gets no layout params from its XML until it is added to
        // a container. The cast assumes the layout's root element is a LinearLayout.
        return new ActChatFileLayoutBinding((LinearLayout) inflater.inflate(R.layout.act_chat_file_layout, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
