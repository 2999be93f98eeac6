/*
 * Adapts a callback target into a LiveData `Observer` by forwarding each `onChanged` value to the
 * target's `invoke`. `kind` picks the type the target is cast to: 0 for `NetworkCheckCallback`, 1
 * for `LiveDataCallback`, and any other value for `io.ktor.util.c_2`. `equals` and `hashCode`
 * delegate to the wrapped target, so two wrappers around the same target compare equal and hash
 * alike.
 */
package com.chat.extend.ui;

import androidx.lifecycle.Observer;

import com.lorvevan.tsdd.demo.LiveDataCallback;

import lambda.types.l_2;

final public class ObserverWrapper implements Observer {
    public final l_2 target;
    public final int kind;

    public ObserverWrapper(l_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Returns the target cast to its kind's type; `equals` calls this on the other wrapper to
     * reach its target.
     */
    public final l_2 getWrapped() {
        switch (this.kind) {
            case 0: return (NetworkCheckCallback) this.target;
            case 1: return (LiveDataCallback) this.target;
            default: return (io.ktor.util.c_2) this.target;
        }
    }

    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            // Any argument that is not an `ObserverWrapper`, including null, yields false without
            // touching the target.
            case 0: return other instanceof Observer && other instanceof ObserverWrapper
                    ? ((NetworkCheckCallback) this.target).equals(((ObserverWrapper) other).getWrapped()) : false;
            case 1: return other instanceof Observer && other instanceof ObserverWrapper
                    ? ((LiveDataCallback) this.target).equals(((ObserverWrapper) other).getWrapped()) : false;
            default: return other instanceof Observer && other instanceof ObserverWrapper
                    ? ((io.ktor.util.c_2) this.target).equals(((ObserverWrapper) other).getWrapped()) : false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            // The hash comes from the target alone, matching `equals`; `kind` does not affect it.
            case 0: return ((NetworkCheckCallback) this.target).hashCode();
            case 1: return ((LiveDataCallback) this.target).hashCode();
            default: return ((io.ktor.util.c_2) this.target).hashCode();
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            // Each value goes straight to the target; a target that is not of its kind's type
            // throws `ClassCastException` here.
            case 0: ((NetworkCheckCallback) this.target).invoke(value); break;
            case 1: ((LiveDataCallback) this.target).invoke(value); break;
            default: ((io.ktor.util.c_2) this.target).invoke(value); break;
        }
    }
}
