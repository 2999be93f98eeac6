package callback;

/**
 * Result of an app REST request sent through WKBaseModel.request: the parsed body, or the error
 * code and message.
 */
public interface ResponseCallback extends request.RequestListener {
}
