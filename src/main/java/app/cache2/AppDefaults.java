package app.cache2;

/**
 * The thumbnail query settings a BitmapLoadContext is built with; kept as given.
 */
public interface AppDefaults {
}
