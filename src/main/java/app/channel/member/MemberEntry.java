package app.channel.member;

import android.content.Context;
import android.content.Intent;

import app.chat.filepick.DefaultsHolder;
import chat.adapter.ActivityRef;
import chatmodel.TargetCallback;
import com.chat.file.ChooseFileActivity;

import java.lang.ref.WeakReference;

/**
 * Chat-function entry chosen by kind; kind 23 ("chooseFile") remembers the chat screen the
 * picked file goes to and opens the file chooser.
 */
public final class MemberEntry implements TargetCallback {
    public final Object param;
    public final Context context;
    public final int kind;

    public MemberEntry(Object param, Context context, int kind) {
        this.param = param;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onTarget(ActivityRef target) {
        DefaultsHolder.referenceHolder.reference = new WeakReference<>(target);
        Intent intent = new Intent(context, ChooseFileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
