// Stand-in for Play services' Task as handed to continuations.
package tasks;

public abstract class PendingTask extends TaskResult {
}
