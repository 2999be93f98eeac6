// Stand-in for AndroidVideoCache's HttpUrlSource merged with its Config: an HTTP source read from an offset
// (Range request), and the cache settings (storage, headers, TLS, file naming, cache root, disk usage).
package app.proxy;

import com.danikula.videocache.ProxyCacheException;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import headers.HeaderInjector;
import sourceinfo.SourceInfoStore;

public class AppDefaults implements ProxyCache.Source {
    // Config fields (read by CacheClient).
    public Object sourceInfoStorage;
    public Object headerInjector;
    public Object hostnameVerifier;
    public Object trustManagers;
    public Object nameGenerator;
    public Object cacheRoot;
    public Object diskUsage;

    public final String url;
    private HttpURLConnection connection;
    private InputStream inputStream;
    private long length = Integer.MIN_VALUE;

    public AppDefaults(String url, SourceInfoStore sourceInfoStorage, HeaderInjector headerInjector,
                       HostnameVerifier hostnameVerifier, TrustManager[] trustManagers) {
        this.url = url;
        // The store is kept but never read or written here, while the library's HttpUrlSource
        // saves each opened url's length and mime type in it.
        this.sourceInfoStorage = sourceInfoStorage;
        this.headerInjector = headerInjector;
        this.hostnameVerifier = hostnameVerifier;
        this.trustManagers = trustManagers;
    }

    /** Opens the url from offset (a Range request when offset > 0). */
    public void open(long offset) throws ProxyCacheException {
        try {
            // Redirects are left to HttpURLConnection here, while the library's HttpUrlSource
            // turns them off and follows up to five itself.
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            if (conn instanceof HttpsURLConnection) {
                HttpsURLConnection https = (HttpsURLConnection) conn;
                if (hostnameVerifier != null) https.setHostnameVerifier((HostnameVerifier) hostnameVerifier);
                if (trustManagers != null) {
                    SSLContext context = SSLContext.getInstance("TLS");
                    context.init(null, (TrustManager[]) trustManagers, null);
                    https.setSSLSocketFactory(context.getSocketFactory());
                }
            }
            if (headerInjector != null) {
                Map<String, String> headers = ((HeaderInjector) headerInjector).addHeaders(url);
                if (headers != null) {
                    for (Map.Entry<String, String> e : headers.entrySet()) conn.setRequestProperty(e.getKey(), e.getValue());
                }
            }
            if (offset > 0) conn.setRequestProperty("Range", "bytes=" + offset + "-");
            connection = conn;
            long contentLength = conn.getContentLengthLong();
            int code = conn.getResponseCode();
            length = code == HttpURLConnection.HTTP_OK ? contentLength
                    : code == HttpURLConnection.HTTP_PARTIAL && contentLength >= 0 ? contentLength + offset : length;
            inputStream = new BufferedInputStream(conn.getInputStream(), 8 * 1024);
        } catch (Exception e) {
            throw new ProxyCacheException("Error opening connection for " + url + " with offset " + offset, e);
        }
    }

    /** The source length in bytes, or a negative value when unknown. */
    public long length() {
        // Before open() this gives the starting value, while the library's HttpUrlSource first
        // fetches the content info from the server.
        return length;
    }

    public int read(byte[] buffer) throws ProxyCacheException {
        if (inputStream == null) throw new ProxyCacheException("Error reading data from " + url + ": connection is absent!");
        try {
            return inputStream.read(buffer, 0, buffer.length);
        } catch (IOException e) {
            throw new ProxyCacheException("Error reading data from " + url, e);
        }
    }

    public void close() {
        if (connection != null) connection.disconnect();
        connection = null;
        inputStream = null;
    }
}
