// Stand-in for CameraX's Observable.Observer (obfuscated name).
package androidx.camera.core.impl;

public interface b1_2<T> {
    void a(T value);

    void onError(Throwable t);
}
