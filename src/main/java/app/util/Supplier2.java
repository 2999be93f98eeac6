/*
 * Single-method interface whose get returns an untyped Object.
 */
package app.util;

public interface Supplier2 {
    Object get();
}
