// Stand-in for the push SDK's client peer record: the client and the peer (its app's messenger) it had
// when the record was made.
package app.chat.sync;

public class PeerCheck {
    public final ChatMsgItem client;
    /** The client whose service the check reports to (the client itself). */
    public final ChatMsgItem owner;
    public final Object peer;

    public PeerCheck(ChatMsgItem client, Object peer) {
        this.client = client;
        this.owner = client;
        this.peer = peer;
    }
}
