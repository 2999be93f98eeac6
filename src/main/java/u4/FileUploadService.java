package u4;

import com.chat.base.net.entity.UploadFileUrl;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

/** Asks the file service where to upload a file: the answer carries the upload URL. */
public interface FileUploadService {
    @GET
    Observable<UploadFileUrl> requestUpload(@Url String url);
}
