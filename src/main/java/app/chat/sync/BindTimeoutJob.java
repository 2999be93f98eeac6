package app.chat.sync;

import android.text.TextUtils;

import com.xiaomi.push.service.ap;

/** Marks an in-flight bind as unbound if no bind response arrives within the timeout window. */
public final class BindTimeoutJob extends JobBase {
    public final ChatMsgItem client;

    public BindTimeoutJob(ChatMsgItem client) {
        super(12);
        this.client = client;
    }

    @Override
    public final String getDescription() {
        return "bind time out. chid=" + this.client.chid;
    }

    @Override
    public final void run() {
        // Reason 21 is the code BindStatsJob reports as BIND_TIMEOUT.
        client.setStatus(ap.c.unbind, 1, 21, null, null);
    }

    /** Two timeout jobs for the same channel are equal. */
    @Override
    public final boolean equals(Object obj) {
        return !(obj instanceof BindTimeoutJob)
            ? false
            : TextUtils.equals(((BindTimeoutJob) obj).client.chid, this.client.chid);
    }

    @Override
    public final int hashCode() {
        // Hashing on chid alone matches equals. Unlike equals, this throws if chid is null.
        return this.client.chid.hashCode();
    }
}
