// Stand-in for Play services' OnCanceledListener as held by a completion listener.
package tasks;

public interface CanceledListener {
    void onCanceled();
}
