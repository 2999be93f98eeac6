/*
 * Holds a single shared ScanRef instance, created when the class loads.
 */
package app.scan;

public abstract class ScanRefHolder {
    public static final ScanRef ref = new ScanRef();
}
