// Stand-in for CameraX PreviewView's TextureView-backed implementation (marker type checked with `is`).
package preview;

public class TexturePreviewImpl {
}
