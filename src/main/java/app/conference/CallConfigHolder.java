/*
 * Holds one shared CallManager, built once when the class loads, with both the call and the
 * meeting marked inactive.
 */
package app.conference;

public abstract class CallConfigHolder {

    public static final CallManager defaults;
    static {
        CallManager cfg = new CallManager();
        cfg.callActive = false;
        cfg.meetingActive = false;
        defaults = cfg;
    }
}
