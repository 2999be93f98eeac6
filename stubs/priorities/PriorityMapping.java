// Stand-in for the Firebase data-transport PriorityMapping: the stored number of a priority (0 default, 1 very low, 2 highest).
package priorities;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static int toValue(int priority) {
        if (priority < 0 || priority > 2) throw new IllegalArgumentException("Unknown Priority for value " + priority);
        return priority;
    }
}
