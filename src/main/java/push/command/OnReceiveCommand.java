/*
 * Base for the callback commands. It holds a request id and status code, writes them under req_id
 * and status_msg_code in c, and reads them back in f; subclasses call super first, then add their
 * own keys.
 */
package push.command;

import androidx.core.view.r1_2;

import app.chat.sync.ConfigHolder;

/**
 * 回调命令基类，携带请求 id 与状态码
 */
public abstract class OnReceiveCommand extends r1_2 {

    public int statusCode;
    public String reqId;

    public OnReceiveCommand(int cmdCode) {
        super(cmdCode, 1);
        reqId = null;
        statusCode = 0;
    }

    @Override
    public String toString() {
        return "OnReceiveCommand";
    }

    @Override
    public void c(ConfigHolder holder) {
        holder.putString("req_id", reqId);
        holder.putInt("status_msg_code", statusCode);
    }

    @Override
    public void f(ConfigHolder holder) {
        reqId = holder.getString("req_id");
        // The current statusCode, 0 after construction, is passed as the fallback value.
        statusCode = holder.getInt(statusCode, "status_msg_code");
    }
}
