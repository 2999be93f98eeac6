// Stand-in for the PictureSelector BottomNavBarStyle: only the members this app calls.
package com.luck.picture.lib.style;

public class BottomNavBarStyle {
    public int bottomPreviewNarBarBackgroundColor;
    public String bottomPreviewNormalText;
    public int bottomPreviewNormalTextColor;
    public int bottomPreviewNormalTextSize;
    public boolean completeCountTips;
    public String bottomPreviewSelectText;
    public int bottomPreviewSelectTextColor;

    public void setBottomPreviewNarBarBackgroundColor(int value) {
        this.bottomPreviewNarBarBackgroundColor = value;
    }

    public void setBottomPreviewNormalText(String value) {
        this.bottomPreviewNormalText = value;
    }

    public void setBottomPreviewNormalTextColor(int value) {
        this.bottomPreviewNormalTextColor = value;
    }

    public void setBottomPreviewNormalTextSize(int value) {
        this.bottomPreviewNormalTextSize = value;
    }

    public void setCompleteCountTips(boolean value) {
        this.completeCountTips = value;
    }

    public void setBottomPreviewSelectText(String value) {
        this.bottomPreviewSelectText = value;
    }

    public void setBottomPreviewSelectTextColor(int value) {
        this.bottomPreviewSelectTextColor = value;
    }
}
