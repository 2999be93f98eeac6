// Stand-in for Firebase data-transport's TransportScheduleCallback: null on success, else the failure.
package scheduling;

public interface ScheduleCallback {
    void onSchedule(Exception error);
}
