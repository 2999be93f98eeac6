package account;

/**
 * Receives the status code and message of a finished server request.
 */
public interface ResponseHandler {
    void handle(int code, String msg);
}
