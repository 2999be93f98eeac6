// Stand-in for a Kotlin one-argument function type as used by joinTo's transform.
package functions;

public interface Transform {
    Object invoke(Object element);
}
