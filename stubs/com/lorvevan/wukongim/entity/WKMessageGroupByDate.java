// Stand-in for the messaging SDK's per-day message summary: only the members this app calls.
package com.lorvevan.wukongim.entity;

public class WKMessageGroupByDate {
    /** Day as yyyy-MM-dd. */
    public String date;
    /** Number of messages on that day. */
    public int count;
    /** Order sequence of the day's first message. */
    public long orderSeq;
}
