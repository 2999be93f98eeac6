/*
 * Retrofit interface that posts one multipart file part to a full URL given at call time and
 * returns an Observable of the upload result.
 */
package chat.upload;

import com.chat.base.net.entity.UploadResultEntity;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface UploadService {
    @Multipart
    @POST
    Observable<UploadResultEntity> uploadFile(@Url String url, @Part MultipartBody.Part filePart);
}
