// Stand-in for the RTC SDK's completion callback: told when an operation has finished.
package rtc;

public interface CompletionCallback {
    void onComplete();
}
