// Stand-in for the PictureSelector TitleBarStyle: only the members this app calls.
package com.luck.picture.lib.style;

public class TitleBarStyle {
    public boolean hideCancelButton;
    public boolean albumTitleRelativeLeft;
    public int titleAlbumBackgroundResource;
    public int titleDrawableRightResource;
    public int previewTitleLeftBackResource;

    public void setHideCancelButton(boolean value) {
        this.hideCancelButton = value;
    }

    public void setAlbumTitleRelativeLeft(boolean value) {
        this.albumTitleRelativeLeft = value;
    }

    public void setTitleAlbumBackgroundResource(int value) {
        this.titleAlbumBackgroundResource = value;
    }

    public void setTitleDrawableRightResource(int value) {
        this.titleDrawableRightResource = value;
    }

    public void setPreviewTitleLeftBackResource(int value) {
        this.previewTitleLeftBackResource = value;
    }
}
