// Stand-in for a CameraX PreviewView callback holder (shrunk name): the preview view it serves (a).
package androidx.camera.view;

public class d_2 {
    public final PreviewView a;

    public d_2(PreviewView view) {
        this.a = view;
    }
}
