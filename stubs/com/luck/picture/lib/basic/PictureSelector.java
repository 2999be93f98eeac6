// Stand-in for the PictureSelector entry point: only the members this app calls.
package com.luck.picture.lib.basic;

import android.app.Activity;
import java.lang.ref.WeakReference;

public final class PictureSelector {
    private final WeakReference<Activity> activity;

    private PictureSelector(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public Activity getActivity() {
        return activity.get();
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }
}
