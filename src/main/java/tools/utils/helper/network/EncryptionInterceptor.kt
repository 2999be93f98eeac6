/*
 * Encrypts outgoing request data with PayloadCipher and decrypts responses marked as encrypted,
 * acting as an OkHttp interceptor. A GET's query string is replaced by a single enc_data
 * parameter, and a non-multipart POST body is replaced by its ciphertext. Every request that
 * proceeds carries an X-Request-Encrypted header saying whether it was changed. After the chain
 * proceeds, the response body is decrypted only when encryption is enabled and the response also
 * carries X-Request-Encrypted: true.
 */
package tools.utils.helper.network

import app.common.PayloadCipher
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import java.io.IOException
import java.net.URLEncoder

class EncryptionInterceptor( // 是否启用加密
    val encryptEnabled: Boolean
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        val requestMethod = request.method
        val requestBody = request.body
        var response: Response?
        var contentType: MediaType? = requestBody?.contentType()
        // 检查是否是文件上传请求（multipart/form-data）
        val isMultipartFormData =
            contentType?.let {
                // Multipart bodies skip the POST encryption below. A missing content type counts
                // as not multipart.
                it.type == "multipart" && it.subtype == "form-data"
            } ?: false


        //GET
        if (requestMethod == "GET") {
            if (encryptEnabled) {
                val httpUrl = request.url.toString()
                val baseUrl: List<String> = httpUrl.split("?")
                if (baseUrl.size > 1) {
                    // 加密参数
                    val params = baseUrl[1]
                    val encryptData = PayloadCipher.encrypt(params)
                    // 添加加密后的加密数据
                    val newHttpUrl =
                        httpUrl.substringBefore("?") + "/?enc_data=" + URLEncoder.encode(encryptData, "UTF-8")

                    //生成新请求
                    request = request.newBuilder()
                        .url(newHttpUrl)
                        .header("X-Request-Encrypted", "true")
                        .build()
                } else {
                    // A GET with no query string is sent unchanged but still marked false.
                    request = request.newBuilder()
                        .header("X-Request-Encrypted", "false")
                        .build()
                }
            } else {
                request = request.newBuilder()
                    .header("X-Request-Encrypted", "false")
                    .build()
            }
        }
        // post
        else if (requestMethod == "POST" && encryptEnabled && !isMultipartFormData) {
            try {
                // The whole body is copied into an Okio buffer and read as UTF-8 text before it is
                // replaced.
                val buffer = Buffer()
                request.body?.writeTo(buffer)
                val requestBodyStr = buffer.readUtf8()
                val encryptData = PayloadCipher.encrypt(requestBodyStr)
                // A null or empty ciphertext keeps the original body and marks the request
                // unencrypted, rather than sending an empty body.
                if (encryptData.isNullOrEmpty()) {
                    request = request.newBuilder()
                        .header("X-Request-Encrypted", "false")
                        .build()
                } else {
                    // The ciphertext keeps the original content type, so only the header tells the
                    // server that the body is encrypted.
                    val newRequestBody: RequestBody = encryptData.toRequestBody(contentType)

                    request = request.newBuilder()
                        .post(newRequestBody)
                        .header("X-Request-Encrypted", "true")
                        .build()
                }

            } catch (e: IOException) {
                // An IOException while copying or encrypting the body is rethrown wrapped, so the
                // call fails instead of proceeding.
                throw IOException("请求体加密失败", e)
            }
        } else {
            // Other methods, and POSTs with encryption off or a multipart body, pass through with
            // the false marker.
            request = request.newBuilder()
                .header("X-Request-Encrypted", "false")
                .build()
        }

        // 执行请求
        response = chain.proceed(request)
        val responseBody = response.body
        // contentType now holds the response's type, so every rebuilt body below keeps it.
        contentType = responseBody?.contentType()

        //解密-------------------------------------------------------------------------
        // 检查响应头中的加密标记
        val isResponseEncrypted = response.header("X-Request-Encrypted") == "true"
        var newResponse: Response? = null

        // All three conditions must hold. Otherwise the body is never read and the response is
        // returned as received.
        if (encryptEnabled && responseBody != null && isResponseEncrypted) {
            // string() consumes the body, so every branch below must build a new body from the
            // text already read.
            try {
                // 读取响应体的原始字符串
                val bodyString = responseBody.string()
                // 使用 PayloadCipher 解密数据
                // 解密响应体内容
                val responseBodyStr: String? = this.decryptResponseBody(bodyString)

                // 判断解密结果是否为空
                if (responseBodyStr.isNullOrEmpty()) {
                    // 解密结果为空，返回原始响应 (its body was read above, so it is rebuilt from bodyString)
                    newResponse = response.newBuilder()
                        .body(bodyString.toResponseBody(contentType))
                        .build()
                } else {
                    // 重新构建响应体
                    newResponse = response.newBuilder()
                        .body(responseBodyStr.toResponseBody(contentType))
                        .build()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while reading or decrypting yields the response with an empty body
                // instead of throwing to the caller.
                return response.newBuilder()
                    .body("".toResponseBody(contentType))
                    .build()
            }
            // Both branches of the try set newResponse, so this check only satisfies the nullable
            // type.
            if (newResponse == null) {
                return response
            }
            return newResponse
        }

        return response
    }

    private fun decryptResponseBody(variable: String): String {
        // A null from decrypt becomes an empty string, which the caller treats as failed
        // decryption and answers by keeping the raw body.
        return PayloadCipher.decrypt(variable) ?: ""
    }
}
