// Stand-in for the in-chat video camera's recorder on a device: the host's MediaRecorder writes no file, so
// when a recording stops without one, the frame the camera gave (CameraController.previewData) is written to
// the output file.
package recorder;

import android.media.MediaRecorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CameraRecorder extends MediaRecorder {
    private final CameraController camera;
    private String path;

    public CameraRecorder(CameraController camera) {
        this.camera = camera;
    }

    @Override
    public void setOutputFile(String path) {
        super.setOutputFile(path);
        this.path = path;
    }

    @Override
    public void stop() {
        super.stop();
        if (path == null || new File(path).length() > 0 || camera.previewData == null) return;
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(camera.previewData);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
