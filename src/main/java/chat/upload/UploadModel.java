/*
 * Uploads files through Retrofit services built by the base model. Chat files get a server path
 * derived from the channel and the current time. Form uploads post a multipart file with progress
 * reporting.
 */
package chat.upload;

import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;

import java.io.File;

import app.callback4.CallbackAdapter;
import app.callback4.DispatchCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import u4.FileUploadService;

/**
 * 文件上传
 */
public final class UploadModel extends WKBaseModel {
    /**
     * 上传通讯文件
     *
     */
    public final void uploadChatFile(String channelId, byte channelType, String filePath, PathCallback callback) {
        String fileName = new File(filePath).getName();
        // The extension is the text after the last dot, or the whole name when there is no dot.
        String ext = fileName.substring(fileName.lastIndexOf(".") + 1);
        // The path has the shape /type/channelId/millis.ext, e.g. /2/abc/<millis>.png. The byte
        // type is printed as a signed int.
        String path = "/" + ((int) channelType) + "/" + channelId + "/" + System.currentTimeMillis() + "." + ext;
        // Only the URL is sent here, with the path in its query. CallbackAdapter receives
        // callback.onPath together with that path.
        request(createService(FileUploadService.class).requestUpload(ChatConfig.baseUrl + "file/upload?type=chat&path=" + path), new CallbackAdapter(callback::onPath, path));
    }

    /**
     * 以表单方式上传文件到指定地址
     *
     */
    public final void uploadFormFile(String destPath, String filePath, Object objectBean, UploadErrorCallback callback) {
        RequestBody fileBody = RequestBody.Companion.create(new File(filePath), MediaType.Companion.parse("multipart/form-data"));
        // The file goes in form field file under its own name, wrapped in ProgressRequestBody
        // together with objectBean.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", new File(filePath).getName(), new ProgressRequestBody(fileBody, objectBean));
        request(createService(UploadService.class).uploadFile(destPath, filePart), new DispatchCallback(callback, 25));
    }
}
