/*
 * Checks EncryptionInterceptor by running real OkHttp calls through it, with no network. A second
 * interceptor records the request passed on to it and answers with replyBody and the replyFlag
 * header. setKey puts a 16-byte key in PayloadCipher's static field before each test and clearKey
 * nulls it after, so all tests share that field. Requests are checked by decrypting the rewritten
 * query or body with PayloadCipher. Responses are checked by reading the body the caller finally
 * gets.
 */
package g08int;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URLDecoder;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.common.PayloadCipher;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import tools.utils.helper.network.EncryptionInterceptor;

/** The app API's request/response encryption (EncryptionInterceptor over PayloadCipher). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EncryptionInterceptorTest {
    private static final MediaType JSON = MediaType.get("application/json");
    /**
     * Each call overwrites this with the request as the recorder saw it, after encryption.
     */
    private final AtomicReference<Request> sent = new AtomicReference<>();
    /**
     * Both reply fields are read when the fake answer is built, so a test sets them before the
     * call they should affect.
     */
    private String replyBody = "{}";
    private String replyFlag = "false";

    @Before
    public void setKey() {
        // The key is 16 bytes, and the cipher calls in the tests use this same static key.
        PayloadCipher.key = "0123456789abcdef".getBytes();
    }

    @After
    public void clearKey() {
        PayloadCipher.key = null;
    }

    private Response call(boolean enabled, Request request) throws Exception {
        // Interceptors run in the order added. The encryption one sees the request first and the
        // response last, so the recorder gets the rewritten request and the reply goes back
        // through decryption.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new EncryptionInterceptor(enabled))
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    // The reply's X-Request-Encrypted header is what
                    // responseDecryptedOnlyWhenFlagged varies to switch decryption on or off.
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").header("X-Request-Encrypted", replyFlag)
                            .body(ResponseBody.create(replyBody, JSON)).build();
                })
                .build();
        return client.newCall(request).execute();
    }

    private static String bodyText(Request r) throws Exception {
        Buffer b = new Buffer();
        // Only requests with a body can be passed here; r.body() is null for a GET, and this call
        // would throw.
        r.body().writeTo(b);
        return b.readUtf8();
    }

    @Test
    public void getQueryIsEncryptedIntoEncData() throws Exception {
        call(true, new Request.Builder().url("https://api.example/v1/user?uid=7&x=1").build()).close();
        Request r = sent.get();
        assertEquals("true", r.header("X-Request-Encrypted"));
        // The path gains a trailing slash: "/v1/user" becomes "/v1/user/".
        assertEquals("/v1/user/", r.url().encodedPath());
        // The query holds a single enc_data parameter. The cipher text may contain characters that
        // are percent-encoded in the URL, so it is decoded before decrypting.
        String enc = URLDecoder.decode(r.url().encodedQuery().substring("enc_data=".length()), "UTF-8");
        // The decrypted text is the whole original query, with its parameter order kept.
        assertEquals("uid=7&x=1", PayloadCipher.decrypt(enc));
    }

    @Test
    public void plainWhenDisabledOrNoQuery() throws Exception {
        call(false, new Request.Builder().url("https://api.example/a?x=1").build()).close();
        assertEquals("false", sent.get().header("X-Request-Encrypted"));
        assertEquals("x=1", sent.get().url().encodedQuery());
        // With encryption on but no query, the flag is false and the path keeps its form with no
        // slash added, unlike the GET test.
        call(true, new Request.Builder().url("https://api.example/a").build()).close();
        assertEquals("false", sent.get().header("X-Request-Encrypted"));
        assertEquals("/a", sent.get().url().encodedPath());
    }

    @Test
    public void postBodyEncryptedButMultipartAndKeylessLeftPlain() throws Exception {
        call(true, new Request.Builder().url("https://api.example/p")
                .post(RequestBody.create("{\"a\":1}", JSON)).build()).close();
        assertEquals("true", sent.get().header("X-Request-Encrypted"));
        // The body is cipher text, yet its media type stays application/json; comparing only type
        // and subtype ignores any charset parameter.
        assertEquals("application/json", sent.get().body().contentType().type() + "/" + sent.get().body().contentType().subtype());
        assertEquals("{\"a\":1}", PayloadCipher.decrypt(bodyText(sent.get())));

        RequestBody multipart = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("f", "v").build();
        call(true, new Request.Builder().url("https://api.example/up").post(multipart).build()).close();
        // Multipart bodies are not encrypted, so the flag stays false and the form value is still
        // readable.
        assertEquals("false", sent.get().header("X-Request-Encrypted"));
        assertTrue(bodyText(sent.get()).contains("v"));

        PayloadCipher.key = null; // encryption fails: plain body, flagged false
        call(true, new Request.Builder().url("https://api.example/p")
                .post(RequestBody.create("{\"a\":2}", JSON)).build()).close();
        assertEquals("false", sent.get().header("X-Request-Encrypted"));
        // With no key, the body goes out exactly as given rather than being dropped.
        assertEquals("{\"a\":2}", bodyText(sent.get()));
    }

    @Test
    public void responseDecryptedOnlyWhenFlagged() throws Exception {
        replyFlag = "true";
        // The reply is encrypted with the same static key, so the interceptor can decrypt it.
        replyBody = PayloadCipher.encrypt("{\"ok\":true}");
        try (Response resp = call(true, new Request.Builder().url("https://api.example/a").build())) {
            assertEquals("{\"ok\":true}", resp.body().string());
        }
        // Undecryptable body: the original text stays readable.
        replyBody = "not-cipher";
        try (Response resp = call(true, new Request.Builder().url("https://api.example/a").build())) {
            assertEquals("not-cipher", resp.body().string());
        }
        // Not flagged: untouched.
        replyFlag = "false";
        replyBody = PayloadCipher.encrypt("{}");
        try (Response resp = call(true, new Request.Builder().url("https://api.example/a").build())) {
            // Even real cipher text comes back unchanged when the flag header is "false".
            assertEquals(replyBody, resp.body().string());
        }
    }
}
