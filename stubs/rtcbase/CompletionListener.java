// Stand-in for an RTC SDK completion hook: run when the work it was attached to is done.
package rtcbase;

public interface CompletionListener {
    void onComplete();
}
