// Stand-in for the PictureSelector PictureWindowAnimationStyle: only the members this app calls.
package com.luck.picture.lib.style;

public class PictureWindowAnimationStyle {
    public int activityEnterAnimation;
    public int activityExitAnimation;

    public void setActivityEnterAnimation(int value) {
        this.activityEnterAnimation = value;
    }

    public void setActivityExitAnimation(int value) {
        this.activityExitAnimation = value;
    }
}
