// Stand-in for the PictureSelector SelectMainStyle: only the members this app calls.
package com.luck.picture.lib.style;

public class SelectMainStyle {
    public boolean selectNumberStyle;
    public boolean previewSelectNumberStyle;
    public boolean previewDisplaySelectGallery;
    public int selectBackground;
    public int previewSelectBackground;
    public int selectNormalBackgroundResources;
    public int selectNormalTextColor;
    public String selectNormalText;
    public int adapterPreviewGalleryBackgroundResource;
    public int adapterPreviewGalleryItemSize;
    public String previewSelectText;
    public int previewSelectTextSize;
    public int previewSelectTextColor;
    public int previewSelectMarginRight;
    public int selectBackgroundResources;
    public String selectText;
    public int selectTextColor;
    public int mainListBackgroundColor;
    public boolean completeSelectRelativeTop;
    public boolean previewSelectRelativeBottom;
    public boolean adapterItemIncludeEdge;

    public void setSelectNumberStyle(boolean value) {
        this.selectNumberStyle = value;
    }

    public void setPreviewSelectNumberStyle(boolean value) {
        this.previewSelectNumberStyle = value;
    }

    public void setPreviewDisplaySelectGallery(boolean value) {
        this.previewDisplaySelectGallery = value;
    }

    public void setSelectBackground(int value) {
        this.selectBackground = value;
    }

    public void setPreviewSelectBackground(int value) {
        this.previewSelectBackground = value;
    }

    public void setSelectNormalBackgroundResources(int value) {
        this.selectNormalBackgroundResources = value;
    }

    public void setSelectNormalTextColor(int value) {
        this.selectNormalTextColor = value;
    }

    public void setSelectNormalText(String value) {
        this.selectNormalText = value;
    }

    public void setAdapterPreviewGalleryBackgroundResource(int value) {
        this.adapterPreviewGalleryBackgroundResource = value;
    }

    public void setAdapterPreviewGalleryItemSize(int value) {
        this.adapterPreviewGalleryItemSize = value;
    }

    public void setPreviewSelectText(String value) {
        this.previewSelectText = value;
    }

    public void setPreviewSelectTextSize(int value) {
        this.previewSelectTextSize = value;
    }

    public void setPreviewSelectTextColor(int value) {
        this.previewSelectTextColor = value;
    }

    public void setPreviewSelectMarginRight(int value) {
        this.previewSelectMarginRight = value;
    }

    public void setSelectBackgroundResources(int value) {
        this.selectBackgroundResources = value;
    }

    public void setSelectText(String value) {
        this.selectText = value;
    }

    public void setSelectTextColor(int value) {
        this.selectTextColor = value;
    }

    public void setMainListBackgroundColor(int value) {
        this.mainListBackgroundColor = value;
    }

    public void setCompleteSelectRelativeTop(boolean value) {
        this.completeSelectRelativeTop = value;
    }

    public void setPreviewSelectRelativeBottom(boolean value) {
        this.previewSelectRelativeBottom = value;
    }

    public void setAdapterItemIncludeEdge(boolean value) {
        this.adapterItemIncludeEdge = value;
    }
}
