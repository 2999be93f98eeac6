// Stand-in for the conference SDK's remote stream (renamed package): a stream someone else published.
package client;

public class RemoteStream extends rtcbase.RemoteStream {
    public String id;
}
