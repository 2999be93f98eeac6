/*
 * Wraps one message string under command code 2013. Unlike the OnReceiveCommand family, it writes
 * and reads only that one key, with no request id or status code.
 */
package push.command;

import androidx.core.view.r1_2;

import app.chat.sync.ConfigHolder;

public final class MessageArriveCommand extends r1_2 {

    public String message;

    public MessageArriveCommand(String message) {
        super(2013, 1);
        this.message = message;
    }

    @Override
    public final void c(ConfigHolder holder) {
        holder.putString("MsgArriveCommand.MSG_TAG", message);
    }

    @Override
    public final void f(ConfigHolder holder) {
        this.message = holder.getString("MsgArriveCommand.MSG_TAG");
    }
}
