package chooser;

import com.chat.base.glide.ChooseResultModel;

/**
 * One item picked in the media chooser: its local path and whether it is an image or a video.
 */
public final class ChooseResult {
    public final String path;
    public final ChooseResultModel model;

    public ChooseResult(String path, ChooseResultModel model) {
        this.path = path;
        this.model = model;
    }
}
