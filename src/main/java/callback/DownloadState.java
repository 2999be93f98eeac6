package callback;

import com.chat.base.base.WKBaseModel;

/** Outcome of a request whose result type is only known to the receiver. */
public interface DownloadState extends WKBaseModel.IRequestResultListener<Object> {
}
