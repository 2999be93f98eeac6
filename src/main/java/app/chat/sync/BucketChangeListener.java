/*
 * Reacts to a bucket event by refetching host data at most once an hour, and forces a reconnect
 * when the current connection's host is no longer listed. Under the lock on the pool's map it
 * clears the map and calls i(). It keeps only keys whose entries lack an a() value, fetches those
 * keys together through e() and stores the results with h(). It then recomputes the list for the
 * callback's host and reconnects unless connection.q appears in that list.
 */
package app.chat.sync;

import com.xiaomi.push.b0_2;
import com.xiaomi.push.c0_2;
import com.xiaomi.push.e0_2;
import com.xiaomi.push.o1_2;
import com.xiaomi.push.s0_2;
import com.xiaomi.push.service.XMPushService;

import java.util.ArrayList;
import java.util.Iterator;

import util.log.Logger2;

/**
 * 分桶变化时重新拉取主机列表，必要时重连。
 */
public final class BucketChangeListener extends BucketListener {

    public long lastFetchTime;
    public XMPushService service;

    @Override
    public final void onBucketEvent(s0_2 stats) {
        // Proceeds only when both flags are set and more than 3,600,000 ms have passed since the
        // last fetch. Because lastFetchTime starts at 0, the first qualifying event always passes.
        if (!stats.f || !stats.g
                || System.currentTimeMillis() - lastFetchTime <= 60L * 60 * 1000) {
            return;
        }

        Logger2.logDebug("fetch bucket :" + stats.g);
        lastFetchTime = System.currentTimeMillis();
        e0_2 hosts = e0_2.b();
        // 清空主机池
        synchronized (hosts.a) {
            hosts.a.clear();
        }
        ArrayList<String> keysToReload = new ArrayList<String>();
        synchronized (hosts.a) {
            hosts.i();
            keysToReload.addAll(hosts.a.keySet());
            // Walks backwards so that removing index i does not shift the indices still to be
            // visited.
            for (int i = keysToReload.size() - 1; i >= 0; i--) {
                String key = keysToReload.get(i);
                c0_2 ipData = (c0_2) hosts.a.get(key);
                if (ipData != null && ipData.a() != null) {
                    keysToReload.remove(i);
                }
            }
        }

        ArrayList<b0_2> result = hosts.e(keysToReload);
        // Results are matched to keys by position, so e() must return at least one element per
        // requested key; null results are skipped.
        for (int i = 0; i < keysToReload.size(); i++) {
            b0_2 bVal = result.get(i);
            if (bVal != null) {
                hosts.h(keysToReload.get(i), bVal);
            }
        }

        // 更新此时需要的 host, 如果当前的 host 不对则重建连接
        o1_2 connection = service.k;
        if (connection != null) {
            LongClickCallback longClickCallback = connection.k;
            if (longClickCallback.host == null) {
                longClickCallback.host = LongClickCallback.defaultHost();
            }
            b0_2 refreshedHost = hosts.a(longClickCallback.host, true);
            ArrayList updatedHosts;
            synchronized (refreshedHost) {
                updatedHosts = refreshedHost.c(false);
            }
            Iterator iterator = updatedHosts.iterator();
            // Returns without reconnecting as soon as one listed host equals connection.q. An
            // empty list also leads to no reconnect.
            while (true) {
                if (!iterator.hasNext()) {
                    if (!updatedHosts.isEmpty()) {
                        Logger2.logDebug("bucket changed, force reconnect");
                        service.h(0, null);
                        service.p(false);
                    }
                    return;
                }
                if (((String) iterator.next()).equals(connection.q)) {
                    return;
                }
            }
        }
    }
}
