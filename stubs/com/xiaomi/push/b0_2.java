// Stand-in for the push SDK's host fallback (obfuscated name): the ordered host list for one domain.
package com.xiaomi.push;

import java.util.ArrayList;
import java.util.List;

public class b0_2 {
    public final String host;
    public final List<String> hosts = new ArrayList<>();

    public b0_2(String host) {
        this.host = host;
    }

    /** The hosts to try; with includeDomain the domain itself comes last. */
    public synchronized ArrayList<String> c(boolean includeDomain) {
        ArrayList<String> list = new ArrayList<>(hosts);
        if (includeDomain && host != null && !list.contains(host)) list.add(host);
        return list;
    }
}
