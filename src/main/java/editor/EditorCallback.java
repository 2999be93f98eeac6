package editor;

import com.chat.imgeditor.IMGEditActivity;
import com.lorvevan.wukongim.msgmodel.WKImageContent;

import java.util.ArrayList;

import app.dispatch4.DispatchCallback;
import chatmodel.ResultCallback;
import chatresult.OnChatChosenListener;

/**
 * Receives the chats chosen for an edited image and hands them to the dispatch callback's
 * "send edited image" role (kind 4): the image goes to every chosen chat and the editor closes. The
 * chat chooser hands its choice to an OnChatChosenListener.
 */
public final class EditorCallback implements ResultCallback, OnChatChosenListener {
    public final IMGEditActivity activity;
    public final WKImageContent content;
    public final int kind;

    public EditorCallback(IMGEditActivity activity, WKImageContent content, int kind) {
        this.activity = activity;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public void onResult(ArrayList items) {
        new DispatchCallback(activity, content, kind).onResult(items);
    }
}
