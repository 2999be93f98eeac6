package avatar;

import android.app.Activity;

/**
 * Avatar upload started from a profile screen; the result goes back to that screen.
 */
public class AvatarUploader {
    public final Activity activity;

    public AvatarUploader(Activity activity) {
        this.activity = activity;
    }
}
