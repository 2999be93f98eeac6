package resultview;

/** A screen that shows the outcome of a request: the status code (200 = success) and message. */
public interface ResultView {
    void showResult(int code, String msg);
}
