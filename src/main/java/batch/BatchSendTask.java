package batch;

import com.lorvevan.wukongim.WKIM;

import chat.ops.ChannelMessage;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Sends a batch of forwarded messages one per timer tick (the caller schedules it every 150 ms);
 * counter[0] is the next index. When all are sent the timer is cancelled.
 */
public final class BatchSendTask extends TimerTask {
    public final Object sender;
    public final int[] counter;
    public final List<?> messages;
    public final Timer[] timers;

    public BatchSendTask(Object sender, int[] counter, List<?> messages, Timer[] timers) {
        this.sender = sender;
        this.counter = counter;
        this.messages = messages;
        this.timers = timers;
    }

    @Override
    public void run() {
        int index = counter[0];
        if (messages == null || index >= messages.size()) {
            cancel();
            if (timers[0] != null) {
                timers[0].cancel();
                timers[0] = null;
            }
            return;
        }
        Object item = messages.get(index);
        counter[0] = index + 1;
        if (item instanceof ChannelMessage) {
            ChannelMessage m = (ChannelMessage) item;
            WKIM.getInstance().getMsgManager().send(m.content, m.channel);
        }
    }
}
