package app.request;

/**
 * The screen that started a scan request.
 */
public interface Request2 {
}
