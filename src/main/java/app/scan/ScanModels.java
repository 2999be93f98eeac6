/*
 * Holds one shared ScanModel, created when the class loads, for callers to reuse.
 */
package app.scan;

public abstract class ScanModels {
    public static final ScanModel model = new ScanModel();
}
