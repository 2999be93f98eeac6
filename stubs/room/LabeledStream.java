// Stand-in for the conference SDK's mixed stream (renamed package): the server's mix, named by its label.
package room;

public class LabeledStream extends RemoteStream {
    public String label;
}
