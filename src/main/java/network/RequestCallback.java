package network;

/** Outcome of a REST request made through WKBaseModel.request: the parsed body, or code and message. */
public interface RequestCallback extends request.RequestCallback {
}
