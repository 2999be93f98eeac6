// Stand-in for a merged function class (obfuscated name in a ktor package) that the app uses as the
// one-shot observer body of OneShotLiveData: a value reaches the wrapped observer only while the
// live data's "dispatched" flag is set, and the flag is cleared on delivery.
package io.ktor.util;

import androidx.lifecycle.h0_2;

import app.common.OneShotLiveData;
import lambda.types.l_2;

public class c_2 implements l_2 {
    public final Object owner;
    public final Object target;
    public final int kind;

    public c_2(Object owner, Object target, int kind) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
    }

    public void invoke(Object value) {
        OneShotLiveData liveData = (OneShotLiveData) owner;
        if (liveData.dispatched.compareAndSet(true, false)) {
            ((h0_2) target).onChanged(value);
        }
    }
}
