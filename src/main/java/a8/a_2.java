package a8;

/** Receives a request's status code and message. */
public interface a_2 {
    void g(int code, String msg);
}
