// Stand-in for Firebase components' Provider: supplies an instance.
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
