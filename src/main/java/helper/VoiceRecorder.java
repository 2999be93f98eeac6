/*
 * Records microphone audio as AAC in an MPEG-4 file through one shared instance whose public
 * fields expose the recorder, the output path and the status. start always stops any running
 * recording first, and both methods are synchronized on the instance, so at most one MediaRecorder
 * is held at a time. A failed start resets the status to NO_READY.
 */
package helper;

import android.media.MediaRecorder;

import com.chat.uikit.view.voice.AudioRecordManager$RecordStatus;

import java.io.IOException;

/**
 * The app's single voice-message recorder: records AAC into a file and exposes its state and
 * MediaRecorder (the wave view reads the amplitude while recording).
 */
public final class VoiceRecorder {
    private static final VoiceRecorder INSTANCE = new VoiceRecorder();

    public Object status = AudioRecordManager$RecordStatus.NO_READY;
    public Object mediaRecorder;
    public String filePath;

    public static VoiceRecorder getInstance() {
        return INSTANCE;
    }

    /**
     * If setup or start throws, the method returns false: mediaRecorder stays null from the stop
     * call, and filePath keeps its previous value. prepare must come before start, as
     * MediaRecorder requires.
     */
    public synchronized boolean start(String path) {
        stop();
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            status = AudioRecordManager$RecordStatus.NO_READY;
            return false;
        }
        mediaRecorder = recorder;
        filePath = path;
        status = AudioRecordManager$RecordStatus.START;
        return true;
    }

    public synchronized void stop() {
        MediaRecorder recorder = (MediaRecorder) mediaRecorder;
        if (recorder != null) {
            try {
                // stop throws a RuntimeException when no audio was captured; it is swallowed so
                // that the recorder is still released and the status still becomes STOP.
                recorder.stop();
            } catch (RuntimeException ignored) {
            }
            recorder.release();
            mediaRecorder = null;
            status = AudioRecordManager$RecordStatus.STOP;
        }
    }
}
