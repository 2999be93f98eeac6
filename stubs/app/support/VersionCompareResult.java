// Stand-in for the Play services dynamic-module selection result.
package app.support;

public class VersionCompareResult {
    public int local;
    public int remote;
    /** -1 picks the local module, 1 the remote one, 0 none. */
    public int comparison;
}
