// Stand-in for Guava's FutureCallback (obfuscated name): result or failure of a future.
package com.google.common.util.concurrent;

public interface j0_2<V extends @org.jspecify.annotations.Nullable Object> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
