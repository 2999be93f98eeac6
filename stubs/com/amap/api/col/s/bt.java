// Stand-in for the AMap privacy-check status holder: only the members this app calls.
package com.amap.api.col.s;

public class bt {
    /** Privacy compliance status. */
    public enum c {
        SuccessCode, ShowUnknowCode, ShowNoShowCode, InfoUnknowCode, InfoNotContainCode, AgreeUnknowCode,
        AgreeNotAgreeCode, InvaildUserKeyCode, IllegalArgument
    }
}
