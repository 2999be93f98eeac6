// Stand-in for CameraX's surface-output creation step: wraps the provided surface with its settings.
package transforms;

import futures.FutureUtils;
import futures.SettableFuture;

public class OutputTransform implements FutureUtils.AsyncFunction {
    public final Object target;
    public final Object surfaceHandle;
    public final int format;
    public final Object transformInfo;
    public final Object extra;

    public OutputTransform(Object target, Object surfaceHandle, int format, Object transformInfo, Object extra) {
        this.target = target;
        this.surfaceHandle = surfaceHandle;
        this.format = format;
        this.transformInfo = transformInfo;
        this.extra = extra;
    }

    /** The output is the provided surface; format and transform travel with this object. */
    @Override
    public SettableFuture<?> apply(Object surface) {
        return FutureUtils.immediate(surface);
    }
}
