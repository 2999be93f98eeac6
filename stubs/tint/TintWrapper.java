// Stand-in for androidx core's TintAwareDrawable marker.
package tint;

public interface TintWrapper {
}
