// Stand-in for a merged camera2-compat runnable (obfuscated name): the posted step chosen by kind.
package androidx.camera.camera2.internal.compat;

import listener.ResultListener;

public final class g implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;
    public final Object d;

    public g(Object owner, int kind, Object arg1, Object arg2) {
        this.a = owner;
        this.b = kind;
        this.c = arg1;
        this.d = arg2;
    }

    /**
     * Kind 24: the signaling client a connects with the message c, answering to d. Kind 27: group members were saved for group c, so listener d is told 200. Kind 10: runs the
     * task c on its dispatch thread d, then hands d back to the pool a on the main thread. Other
     * kinds run c when it is a task.
     */
    @Override
    public void run() {
        switch (b) {
            case 27:
                if (d != null) ((ResultListener) d).onResult(200, "");
                break;
            case 24:
                ((signaling.SignalingClient) a).connect((String) c, (rtc.ResultCallback) d);
                break;
            case 10:
                ((Runnable) c).run();
                com.chat.base.utils.ViewUtils.post(new app.dispatch.DispatchRunnable(a, d, 26));
                break;
            default:
                if (c instanceof Runnable) ((Runnable) c).run();
                break;
        }
    }
}
