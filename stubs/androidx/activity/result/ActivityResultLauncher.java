// Stand-in for androidx activity's ActivityResultLauncher: starts the registered request.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    /** Launches the request with the given input. */
    public abstract void a(I input);

    public void launch(I input) {
        a(input);
    }
}
