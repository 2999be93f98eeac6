/*
 * Receives a scan's outcome: a link, plain text, or nothing found.
 */
package app.scan;

public interface ScanCallback {
    void onUrlResult(String url);

    void onTextResult(String text);

    void onNoResult();
}
