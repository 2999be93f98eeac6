// Stand-in for Fresco's DraweeEventTracker: keeps the last drawee events, oldest dropped first.
package tracking;

import com.facebook.drawee.components.DraweeEventTracker$Event;

import java.util.ArrayDeque;

public class EventRecorder {
    private static final int MAX_EVENTS = 20;

    private final ArrayDeque<DraweeEventTracker$Event> events = new ArrayDeque<>(MAX_EVENTS);

    public void record(DraweeEventTracker$Event event) {
        if (events.size() == MAX_EVENTS) events.removeFirst();
        events.addLast(event);
    }

    @Override
    public String toString() {
        return events.toString();
    }
}
