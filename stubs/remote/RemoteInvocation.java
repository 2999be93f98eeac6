// Stand-in for Play services' RemoteCall: runs a call on the connected client and completes the task source.
package remote;

public interface RemoteInvocation {
    void accept(Object client, Object taskSource);
}
