// Stand-in for the Firebase data-transport store Function (runs against a database or cursor).
package persistence;

public interface StoreFunction {
    Object apply(Object input);
}
