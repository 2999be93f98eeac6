package app.dispatch4;

/** One hit of a chat media search: the message's sequence number in its chat. */
public final class SearchResult {
    public final long messageSeq;

    public SearchResult(long messageSeq) {
        this.messageSeq = messageSeq;
    }
}
