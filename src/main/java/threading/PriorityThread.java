/*
 * A thread whose behaviour in run is fixed by the constructor used. The Runnable-only constructor
 * sets priority 9 and then runs the target. The Runnable-and-name constructor runs the target and
 * swallows any Throwable. The ThreadGroup constructor sets priority 19 and parks the thread until
 * it is interrupted.
 */
package threading;

import android.os.Process;

public final class PriorityThread extends Thread {
    public final int mode;

    @Override
    public final void run() {
        int i = this.mode;
        if (i == 0) {
            Process.setThreadPriority(9);
            super.run();
        } else if (i != 1) {
            Process.setThreadPriority(19);
            // Parks the thread until it is interrupted
            synchronized (this) {
                try {
                    while (true) {
                        // Wake-ups without an interrupt just wait again; only InterruptedException
                        // leaves the loop and ends the thread.
                        wait();
                    }
                } catch (InterruptedException ignored) {
                }
            }
        } else {
            try {
                super.run();
            } catch (Throwable ignored) {
            }
        }
    }

    public PriorityThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
        this.mode = 2;
    }

    public PriorityThread(Runnable runnable, String str) {
        super(runnable, str);
        this.mode = 1;
    }

    public PriorityThread(Runnable runnable) {
        super(runnable);
        this.mode = 0;
    }
}
