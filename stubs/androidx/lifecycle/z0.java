// Stand-in for androidx ViewModelProvider.Factory: only the members this app calls.
package androidx.lifecycle;

public interface z0 {
    w0_2 a(Class<?> modelClass);

    default w0_2 b(Class<?> modelClass, extras.Extras extras) {
        return a(modelClass);
    }
}
