package al;

/** Receives a request's status code and message. */
public interface g {
    void g(int code, String msg);
}
