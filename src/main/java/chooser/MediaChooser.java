package chooser;

import android.app.Activity;

import com.chat.base.glide.ChooseMimeType;
import com.chat.base.glide.ChooseResultModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.gallery.glide.ImageLoaderHolder;

/**
 * Opens the app's album picker (MediaUtils.openPictureSelector) and hands the picks to the
 * listener as ChooseResult items (path plus image/video). Nothing is delivered for an empty pick.
 */
public final class MediaChooser {
    public static final MediaChooser instance = new MediaChooser();

    private MediaChooser() {
    }

    public void choose(Activity activity, int maxSelectNum, boolean isDisplayCamera, ChooseMimeType mimeType,
                       boolean withSelectVideoImage, boolean isOriginal, ChooseResultListener listener) {
        ImageLoaderHolder.instance.openPictureSelector(activity, maxSelectNum, isDisplayCamera, mimeType,
                withSelectVideoImage, isOriginal, result -> {
                    ArrayList<ChooseResult> picks = toResults(result);
                    if (!picks.isEmpty() && listener != null) listener.onConfirm(picks);
                });
    }

    /** Picks given as ChooseResult are kept; paths are typed as video by their extension. */
    public static ArrayList<ChooseResult> toResults(List<?> result) {
        ArrayList<ChooseResult> picks = new ArrayList<>();
        if (result == null) return picks;
        for (Object item : result) {
            if (item instanceof ChooseResult) {
                picks.add((ChooseResult) item);
            } else if (item instanceof String) {
                String path = (String) item;
                picks.add(new ChooseResult(path, isVideo(path) ? ChooseResultModel.video : ChooseResultModel.image));
            }
        }
        return picks;
    }

    private static boolean isVideo(String path) {
        String lower = path.toLowerCase(Locale.ROOT);
        return lower.endsWith(".mp4") || lower.endsWith(".3gp") || lower.endsWith(".mov")
                || lower.endsWith(".mkv") || lower.endsWith(".webm") || lower.endsWith(".avi");
    }
}
