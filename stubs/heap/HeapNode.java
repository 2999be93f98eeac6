// Stand-in for a min-heap node (priority plus removal mark).
package heap;

public class HeapNode {
    public int priority;
    public boolean marked;

    public HeapNode(int priority) {
        this.priority = priority;
    }
}
