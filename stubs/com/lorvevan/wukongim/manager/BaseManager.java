// Stand-in for the messaging SDK BaseManager: only the members this app calls.
package com.lorvevan.wukongim.manager;

import android.os.Handler;
import android.os.Looper;

public class BaseManager {
    public interface ICheckThreadBack {
        void onMainThread();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Runs the callback on the main thread, at once when already there. */
    public static void runOnMainThread(ICheckThreadBack back) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            back.onMainThread();
        } else {
            MAIN.post(back::onMainThread);
        }
    }
}
