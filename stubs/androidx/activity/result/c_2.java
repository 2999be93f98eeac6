// Stand-in for androidx activity's ActivityResultCallback (obfuscated name): gets the result of a launch.
package androidx.activity.result;

public interface c_2<O> {
    void onActivityResult(O result);
}
