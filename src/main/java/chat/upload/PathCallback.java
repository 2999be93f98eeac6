/*
 * Callback that receives a single path string, used by UploadModel.uploadChatFile.
 */
package chat.upload;

public interface PathCallback {
    void onPath(String path);
}
