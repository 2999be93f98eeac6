package shared;

import android.app.Activity;

import com.chat.base.glide.ChooseMimeType;

import chooser.ChooseResultListener;

/** Opens the album picker for a screen; the picks go to the listener (see chooser.MediaChooser). */
public final class MediaChooser {
    public static final MediaChooser instance = new MediaChooser();

    private MediaChooser() {
    }

    public void chooseMedia(Activity activity, int maxSelectNum, boolean isDisplayCamera, ChooseMimeType mimeType,
                            boolean withSelectVideoImage, boolean isOriginal, ChooseResultListener listener) {
        chooser.MediaChooser.instance.choose(activity, maxSelectNum, isDisplayCamera, mimeType,
                withSelectVideoImage, isOriginal, listener);
    }
}
