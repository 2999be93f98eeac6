// Stand-in for CameraX's LifecycleCamera: torch and zoom state of a camera that is never open here.
package androidx.camera.lifecycle;

public class LifecycleCamera {
    /** A value holder: d() reads it. */
    public static class LiveValue {
        public Object value;

        public LiveValue(Object value) {
            this.value = value;
        }

        public Object d() {
            return value;
        }
    }

    /** Camera info: flash availability and torch state. */
    public static class Info {
        public boolean flashAvailable;
        public final LiveValue torch = new LiveValue(0);

        /** hasFlashUnit */
        public boolean e() {
            return flashAvailable;
        }

        /** getTorchState */
        public LiveValue i() {
            return torch;
        }
    }

    public static class InfoHolder {
        public final Info b = new Info();
    }

    /** Torch control. */
    public static class Control {
        public boolean torchOn;

        /** enableTorch */
        public void d(boolean on) {
            torchOn = on;
        }
    }

    public static class Adapter {
        public final InfoHolder q = new InfoHolder();
        public final Control p = new Control();
    }

    public final Adapter c = new Adapter();
}
