// Stand-in for the map SDK's core exception (obfuscated name): message plus the info code and session ids reported with it.
package com.amap.api.col.s;

public class bj extends Exception {
    private final String message;
    private String infoCode = "";
    private String gsid = "";
    private String csid = "";

    public bj(String message) {
        super(message);
        this.message = message;
    }

    /** The error message. */
    public String a() {
        return message;
    }

    /** The info code. */
    public String b() {
        return infoCode;
    }

    /** The error text reported with the status. */
    public String c() {
        return message;
    }

    /** The gsid of the failed request. */
    public String d() {
        return gsid;
    }

    /** The csid of the failed request. */
    public String e() {
        return csid;
    }
}
