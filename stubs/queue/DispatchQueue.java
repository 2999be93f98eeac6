// Stand-in for the dispatch-queue worker a pool hands out.
package queue;

public class DispatchQueue {
}
