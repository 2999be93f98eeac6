// Stand-in for kotlin-reflect's type-model marker interface CapturedTypeMarker (renamed package): only the type the app's code names.
package reflect.types;

public interface CapturedTypeMarker {
}
