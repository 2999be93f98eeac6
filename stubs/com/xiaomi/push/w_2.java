// Stand-in for the push SDK's work request (obfuscated w_2): runs its job when one is set.
package com.xiaomi.push;

public class w_2 implements Runnable {
    public Runnable job;

    @Override
    public void run() {
        if (job != null) {
            job.run();
        }
    }
}
