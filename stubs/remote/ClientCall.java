// Stand-in for Play services' RemoteCall: runs a request against a client and completes a task.
package remote;

public interface ClientCall {
    void accept(Object client, Object completion);
}
