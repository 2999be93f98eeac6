// Stand-in for Firebase datatransport's Uploader: the event store it works on.
package app.scheduling;

public class LogUploader {
    public Object store;

    public LogUploader(Object store) {
        this.store = store;
    }
}
