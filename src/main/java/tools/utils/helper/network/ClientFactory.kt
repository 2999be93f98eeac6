/*
 * Builds, as a no-argument function, either a TLS SSLContext that uses the owner's trust managers,
 * or an OkHttpClient (5 s connect, 10 s read) that reuses the owner's sslContext.
 */
package tools.utils.helper.network

import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

// kind 为 0 时创建 SSLContext，其他值时创建 OkHttpClient
class ClientFactory(val owner: NetworkClientBase, val kind: Int) : () -> Any {

    /**
     * The return type is Any, so callers must cast the result. The client branch requires the
     * owner's first trust manager to be an X509TrustManager.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val instance = SSLContext.getInstance("TLS")
                instance.init(null, owner.getTrustManagers(), SecureRandom())
                instance
            }
            else -> OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(
                    (owner.sslContext.value as SSLContext).socketFactory,
                    owner.getTrustManagers()[0] as X509TrustManager
                )
                .build()
        }
    }
}
