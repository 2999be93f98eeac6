// Stand-in for the map SDK's device flags: whether targeted services are allowed.
package app.net;

public final class DeviceFlags {
    public volatile boolean targetAble;
}
