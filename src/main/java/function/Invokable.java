package function;

/** Something called with one value that may answer one (a one-argument function). */
public interface Invokable {
    Object invoke(Object param);
}
