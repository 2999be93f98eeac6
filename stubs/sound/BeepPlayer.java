// Stand-in for the scanner library's beep manager as the scan-result observer sees it: whether to beep and the
// player to beep with. (The scanner's feedback.BeepPlayer is the concrete player.)
package sound;

import android.media.MediaPlayer;

public class BeepPlayer {
    public boolean beepEnabled = true;
    public MediaPlayer mediaPlayer;
}
