/*
 * Shares one ProxyCache among the concurrent requests for a URL. processRequest builds the cache
 * on first use and counts each active request, and release shuts the cache down once that count
 * falls to zero. createProxyCache assembles the cache from the URL and the settings held in
 * sourceInfo, and wires its listener to the CacheNotifier.
 */
package app.proxy;

import app.cache.TypedHolder;
import com.chat.base.utils.MultiTypeProvider;
import com.danikula.videocache.ProxyCacheException;

import com.xiaomi.push.m3_2;

import headers.HeaderInjector;
import sourceinfo.SourceInfoStore;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.TrustManager;

public final class CacheClient {
    public final CacheNotifier clientRegistry;
    /**
     * This is the same list instance handed to clientRegistry in the constructor, so entries added
     * here reach the notifier; copy-on-write lets it be iterated while it changes.
     */
    public final CopyOnWriteArrayList listeners;
    public volatile ProxyCache proxyCache;

    public final synchronized void release() {
        // Example: two overlapping requests raise the count to 2; the first to finish leaves 1 and
        // keeps the cache, the second reaches 0, shuts it down and clears the field so a later
        // request builds a fresh one.
        if (clientsCount.decrementAndGet() <= 0) {
            proxyCache.shutdown();
            proxyCache = null;
        }
    }

    public final String url;
    public final AppDefaults sourceInfo;

    public CacheClient(String url, AppDefaults sourceInfo) {
        this.clientsCount = new AtomicInteger(0);
        this.listeners = new CopyOnWriteArrayList();
        this.url = Objects.requireNonNull(url);
        this.sourceInfo = Objects.requireNonNull(sourceInfo);
        this.clientRegistry = new CacheNotifier(url, listeners);
    }

    public final void processRequest(ProxyRequest request, Socket socket) throws ProxyCacheException, IOException {
        synchronized (this) {
            proxyCache = proxyCache == null ? createProxyCache() : proxyCache;
            // Counted under the same monitor, so no release can drop the cache before this
            // request uses it.
            clientsCount.incrementAndGet();
        }
        try {
            // Runs outside the monitor so requests stream in parallel; the finally block gives the
            // count back even when this throws.
            proxyCache.processRequest(request, socket);
        } finally {
            release();
        }
    }

    public final AtomicInteger clientsCount;

    public final ProxyCache createProxyCache() throws ProxyCacheException {
        String file_name;
        File local_dir;
        AppDefaults source;
        m3_2 holder;
        ProxyCache proxy;

        //构造资源信息对象。
        source = new AppDefaults(
            url,
            (SourceInfoStore) sourceInfo.sourceInfoStorage,
            (HeaderInjector) sourceInfo.headerInjector,
            (HostnameVerifier) sourceInfo.hostnameVerifier,
            (TrustManager[]) sourceInfo.trustManagers
        );
        //创建了代理管理对象。
        file_name = ((MultiTypeProvider) sourceInfo.nameGenerator).buildFileName(url);
        local_dir = (File) sourceInfo.cacheRoot;
        // The cache file sits in cacheRoot under the name nameGenerator builds from the URL, and
        // is paired with diskUsage.
        holder = new m3_2(
            new File(local_dir, file_name),
            (TypedHolder) sourceInfo.diskUsage
        );
        proxy = new ProxyCache(source, holder);
        //设置了一个回调监听
        proxy.listener = clientRegistry;
        return proxy;
    }
}
