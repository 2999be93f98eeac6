// Stand-in for the map search SDK's per-API limit config: enabled flag, time offset (s), count and distance.
package searchconfig;

public class LimitConfig {
    public boolean able = true;
    public long timeOffset = 86400L;
    public int num = 10;
    public double limitDistance;
}
