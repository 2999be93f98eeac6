// Stand-in for the RTC SDK's stats callback: told the collected WebRTC stats report.
package rtc;

public interface StatsCallback {
    void onSuccess(Object report);

    default void onFailure(Object error) {
    }
}
