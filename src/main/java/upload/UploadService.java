/*
 * Each upload is queued on one background thread, sent as a blocking HTTP POST, and its outcome
 * posted to the main looper. The code casts the callback's field a to the message content and,
 * when field b is an upload listener, hands it the success flag and that content.
 */
package upload;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.mapcore.util.h2_2;
import com.lorvevan.wukongim.interfaces.IUploadAttacResultListener;
import com.lorvevan.wukongim.msgmodel.WKMediaMessageContent;
import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import org.json.JSONObject;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a chat attachment to the upload URL the server handed out (multipart form, part
 * "file"). On success the content's url becomes the returned "path"; the content's upload
 * listener (held with it in the callback) is then told the outcome on the main thread.
 */
public final class UploadService {
    public static final UploadService instance = new UploadService();

    private final OkHttpClient client = new OkHttpClient();
    /**
     * A single thread runs uploads one at a time in call order, so a slow upload delays every
     * later one.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UploadService() {
    }

    public void upload(String url, String localPath, long clientSeq, h2_2 callback) {
        executor.execute(() -> {
            boolean ok = false;
            // The content is read before the try, so the listener still gets it when the file is
            // missing or the request throws.
            WKMessageContent content = (WKMessageContent) callback.a;
            try {
                File file = new File(localPath);
                // An empty url or a missing file skips the request; ok stays false and the
                // listener hears a failure.
                if (!TextUtils.isEmpty(url) && file.exists()) {
                    RequestBody fileBody = RequestBody.Companion.create(file, MediaType.Companion.parse("multipart/form-data"));
                    MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                            .addFormDataPart("file", file.getName(), fileBody).build();
                    Request request = new Request.Builder().url(url).post(body).build();
                    // Try-with-resources closes the response even when reading or parsing the body
                    // throws.
                    try (Response response = client.newCall(request).execute()) {
                        // Only status 200 counts; any other code, including other 2xx codes, is a
                        // failure.
                        if (response.code() == 200) {
                            String text = response.body().string();
                            // optString gives "" when "path" is absent, so the empty check below
                            // treats it as a failure; a non-JSON body throws and is caught below.
                            String path = new JSONObject(text).optString("path");
                            if (!TextUtils.isEmpty(path)) {
                                if (content instanceof WKMediaMessageContent) ((WKMediaMessageContent) content).url = path;
                                ok = true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The lambda needs a final copy, because ok is reassigned above.
            boolean success = ok;
            mainHandler.post(() -> {
                if (callback.b instanceof IUploadAttacResultListener) {
                    ((IUploadAttacResultListener) callback.b).onUploadResult(success, content);
                }
            });
        });
    }
}
