package runnables;

import listener.ResultListener;

/**
 * Reports a finished sync to its listener later, on the thread that runs it: kind 20 answers 200
 * with an empty message.
 */
public final class ResultRunnable implements Runnable {
    public final Object owner;
    public final ResultListener listener;
    public final int kind;

    public ResultRunnable(Object owner, ResultListener listener, int kind) {
        this.owner = owner;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (listener != null) listener.onResult(200, "");
    }
}
