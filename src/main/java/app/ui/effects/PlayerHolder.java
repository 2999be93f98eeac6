/*
 * Creates one shared c1_2 at class load, with a new Handler in e and a TaskRunnable referring back
 * to it in f.
 */
package app.ui.effects;

import android.os.Handler;

import com.xiaomi.push.c1_2;

import app.media2.TaskRunnable;

public abstract class PlayerHolder {
    public static final c1_2 player;

    static {
        final c1_2 state = new c1_2();
        Handler handler = new Handler();
        state.e = handler;
        state.f = new TaskRunnable(state, 19);
        player = state;
    }
}
