package tick;

import android.widget.TextView;

import java.lang.ref.WeakReference;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Receives the seconds left of a countdown (60 down to 0) on the main thread and shows them on the
 * counting view held by the holder: "Ns" and disabled while counting, enabled again at 0.
 * Nothing happens once the view is gone.
 */
public final class TickConsumer implements Consumer<Object> {
    public final Object holder;
    public final int kind;

    public TickConsumer(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        Object target = holder instanceof app.media2.ServiceHolder ? ((app.media2.ServiceHolder) holder).target : holder;
        Object view = target instanceof WeakReference ? ((WeakReference<?>) target).get() : target;
        if (!(view instanceof TextView) || !(value instanceof Number)) return;
        TextView textView = (TextView) view;
        long left = ((Number) value).longValue();
        if (left > 0) {
            textView.setEnabled(false);
            textView.setText(left + "s");
        } else {
            textView.setEnabled(true);
        }
    }
}
