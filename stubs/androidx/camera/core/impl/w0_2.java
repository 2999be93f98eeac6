// Stand-in for CameraX's LiveDataObservable result (obfuscated name): a value or an error.
package androidx.camera.core.impl;

public final class w0_2<T> {
    public final T a;
    public final Throwable b;

    public w0_2(T value, Throwable error) {
        this.a = value;
        this.b = error;
    }
}
