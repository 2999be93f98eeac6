// Stand-in for Play services' Task base class: the read side of a task.
package tasks;

public abstract class AbstractTask {
    public abstract Exception getException();

    public abstract Object getResult();

    public abstract boolean isSuccessful();
}
