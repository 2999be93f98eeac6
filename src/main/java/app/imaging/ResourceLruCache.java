/*
 * Subclass of c0_2, built with a long limit, that overrides d to return a z_2's size and e to pass
 * a removed value to the engine.
 */
package app.imaging;

import androidx.camera.camera2.internal.c0_2;

import com.bumptech.glide.load.engine.m_2;
import com.bumptech.glide.load.engine.z_2;

public final class ResourceLruCache extends c0_2 {
    public m_2 engine;

    public ResourceLruCache(long j) {
        super(j);
    }

    /**
     * Returns the value's getSize(), so a null value yields 1 rather than 0.
     */
    @Override
    public final int d(Object obj) {
        z_2 resourceVar = (z_2) obj;
        return resourceVar != null ? resourceVar.getSize() : 1;
    }

    // Hands an evicted resource to the engine for recycling.
    @Override
    public final void e(Object obj, Object obj2) {
        z_2 resourceVar = (z_2) obj2;
        m_2 engine = this.engine;
        if (engine != null) {
            // Nothing is passed on while engine is unset or the value is null.
            if (resourceVar == null) {
                return;
            }
            engine.e.f(resourceVar, true);
        }
    }
}
