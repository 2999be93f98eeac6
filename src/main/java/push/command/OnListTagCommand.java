/*
 * Carries a list of tag strings under the key tags_list, together with the inherited request id
 * and status code.
 */
package push.command;

import android.os.Bundle;

import java.util.ArrayList;

import app.chat.sync.ConfigHolder;

public final class OnListTagCommand extends OnReceiveCommand {

    public ArrayList<String> tags;

    public OnListTagCommand(int cmdCode) {
        super(cmdCode);
    }

    @Override
    public final String toString() {
        return "OnListTagCommand";
    }

    @Override
    public final void c(ConfigHolder holder) {
        super.c(holder);
        holder.putStringArrayList("tags_list", tags);
    }

    @Override
    public final void f(ConfigHolder holder) {
        super.f(holder);
        // Reads the list directly from the holder's store as a Bundle. With no store, or no such
        // key, tags becomes null rather than an empty list.
        Bundle bundle = (Bundle) holder.store;
        tags = bundle == null ? null : bundle.getStringArrayList("tags_list");
    }
}
