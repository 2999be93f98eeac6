/*
 * Extends g0_2 so that each observer registered through e is wrapped in two layers before it
 * reaches the parent, and records in dispatched once any value is passed to j.
 */
package app.common;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.v_2;

import com.chat.extend.ui.ObserverWrapper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotLiveData extends g0_2 {

    public final AtomicBoolean dispatched = new AtomicBoolean(false);

    @Override
    public final void e(
            v_2 owner,
            h0_2 observer
    ) {
        io.ktor.util.c_2 obsWrap = new io.ktor.util.c_2(this, observer, 1);
        ObserverWrapper wrapper = new ObserverWrapper(obsWrap, 2);
        super.e(owner, wrapper);
    }

    @Override
    public final void j(Object value) {
        // The flag is set before super.j runs, and nothing in this class sets it back to false.
        dispatched.set(true);
        super.j(value);
    }
}
