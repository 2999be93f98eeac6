// Stand-in for the image loader's Target interface (where a request's result goes).
package app.target;

public interface RequestTarget {
}
