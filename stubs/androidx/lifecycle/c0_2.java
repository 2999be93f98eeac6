// Stand-in for androidx lifecycle's LiveData (obfuscated name): holds a value and hands it to its observers.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class c0_2 {
    /** Marker for "no pending value". */
    public static final Object k = new Object();

    /** Lock guarding the pending value. */
    public final Object a = new Object();
    /** Value posted from another thread and not yet set. */
    public volatile Object f = k;

    private volatile Object data = k;
    private int version = -1;
    private final List<h0_2> observers = new ArrayList<>();

    public c0_2() {
    }

    public c0_2(Object value) {
        data = value;
        version = 0;
    }

    /** observe(owner, observer): the observer is added and gets the current value if there is one. */
    public void e(v_2 owner, h0_2 observer) {
        register(observer);
    }

    public void observe(v_2 owner, h0_2 observer) {
        e(owner, observer);
    }

    public void addObserver(h0_2 observer) {
        register(observer);
    }

    public void observeForever(h0_2 observer) {
        register(observer);
    }

    public void removeObserver(h0_2 observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }

    /** removeObserver */
    public void i(h0_2 observer) {
        removeObserver(observer);
    }

    private void register(h0_2 observer) {
        synchronized (observers) {
            if (observers.contains(observer)) {
                return;
            }
            observers.add(observer);
        }
        if (version >= 0 && data != k) {
            observer.onChanged(data);
        }
    }

    /** setValue */
    public void j(Object value) {
        version++;
        data = value;
        List<h0_2> copy;
        synchronized (observers) {
            copy = new ArrayList<>(observers);
        }
        for (h0_2 observer : copy) {
            observer.onChanged(value);
        }
    }

    /** Same as k. */
    public void postValue(Object value) {
        k(value);
    }

    /** postValue: the value is set later on the main thread. */
    public void k(Object value) {
        boolean post;
        synchronized (a) {
            post = f == k;
            f = value;
        }
        if (!post) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            Object newValue;
            synchronized (a) {
                newValue = f;
                f = k;
            }
            j(newValue);
        });
    }

    /** getValue */
    public Object d() {
        Object value = data;
        return value != k ? value : null;
    }

    public Object getValue() {
        return d();
    }

    public boolean hasObservers() {
        synchronized (observers) {
            return !observers.isEmpty();
        }
    }
}
