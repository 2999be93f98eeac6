// Stand-in for CameraX's AsyncFunction (renamed package): maps a value to a future of the next value.
package futures;

import com.google.common.util.concurrent.q0_2;

public interface FutureTransform extends AsyncTransform {
    @Override
    q0_2 apply(Object input);
}
