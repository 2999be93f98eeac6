// Stand-in for the conference SDK's mixed stream (renamed package): the server's mix, named by its view.
package client;

public class MixedStream extends RemoteStream {
    public String viewName;
}
