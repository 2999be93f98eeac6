// Stand-in for the map SDK's offline-data unzip cancel flag.
package unzip;

public class UnzipCancelFlag {
    public volatile boolean cancelled;
}
