/*
 * Carries two string lists, content and errorMsgs, under the keys content and error_msg, alongside
 * the inherited request id and status code.
 */
package push.command;

import android.os.Bundle;

import java.util.ArrayList;

import app.chat.sync.ConfigHolder;

public final class OnSetTagsCommand  extends OnReceiveCommand {

    public ArrayList<String> content;

    public ArrayList<String> errorMsgs;

    public OnSetTagsCommand(int cmdCode) {
        super(cmdCode);
    }

    @Override
    public final String toString() {
        return "OnSetTagsCommand";
    }

    @Override
    public final void c(ConfigHolder holder) {
        super.c(holder);
        holder.putStringArrayList("content", content);

        holder.putStringArrayList("error_msg", errorMsgs);

    }

    @Override
    public final void f(ConfigHolder holder) {
        super.f(holder);
        // Both lists are read from the holder's store cast to Bundle. Each comes back null when
        // the store or its key is missing, so callers must handle null instead of an empty list.
        Bundle bundle = (Bundle) holder.store;
        content = bundle == null ? null : bundle.getStringArrayList("content");

        Bundle errorBundle = (Bundle) holder.store;
        errorMsgs = errorBundle != null ? errorBundle.getStringArrayList("error_msg") : null;

    }
}
