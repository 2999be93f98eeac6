// Stand-in for the push SDK's host manager (obfuscated name): per-domain host fallbacks in a, the
// service context in h, the bucket fetcher it was given. Loaded fallbacks and host lists stay in
// memory; d() asks the given hosts in turn, first answer wins.
package com.xiaomi.push;

import android.content.Context;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class e0_2 {
    private static e0_2 instance;

    public final Map<String, c0_2> a = new HashMap<>();
    public final Context h;
    public final Object fetcher;
    public final String appId;
    public final String appKey;

    public e0_2(Context context, Object fetcher, String appId, String appKey) {
        this.h = context;
        this.fetcher = fetcher;
        this.appId = appId;
        this.appKey = appKey;
        synchronized (e0_2.class) {
            instance = this;
        }
    }

    public static synchronized e0_2 b() {
        if (instance == null) new e0_2(null, null, null, null);
        return instance;
    }

    /** Makes sure every known domain has an entry (the in-memory store has nothing more to load). */
    public void i() {
        synchronized (a) {
            for (Map.Entry<String, c0_2> entry : a.entrySet()) {
                if (entry.getValue() == null) entry.setValue(new c0_2());
            }
        }
    }

    /** New fallbacks for the domains, by the same index; null where nothing new is known. */
    public ArrayList<b0_2> e(ArrayList<String> domains) {
        ArrayList<b0_2> result = new ArrayList<>();
        for (int i = 0; i < domains.size(); i++) result.add(null);
        return result;
    }

    public void h(String domain, b0_2 fallback) {
        synchronized (a) {
            c0_2 entry = a.get(domain);
            if (entry == null) {
                entry = new c0_2();
                a.put(domain, entry);
            }
            entry.current = fallback;
        }
    }

    /** The fallback of the domain; with create, an empty one is made when none is loaded. */
    public b0_2 a(String domain, boolean create) {
        synchronized (a) {
            c0_2 entry = a.get(domain);
            if (entry != null && entry.a() != null) return entry.a();
        }
        b0_2 fallback = new b0_2(domain);
        if (create) h(domain, fallback);
        return fallback;
    }

    /** Asks each host in turn; the first answer is returned, and all failing throws the last error. */
    public String d(ArrayList hosts, String path, String token, boolean useHttps) throws IOException {
        IOException last = null;
        for (Object host : hosts) {
            try {
                String answer = r_2.d(h, new URL((useHttps ? "https://" : "http://") + host + path));
                if (answer != null) return answer;
            } catch (IOException e) {
                last = e;
            }
        }
        if (last != null) throw last;
        return null;
    }
}
