// Stand-in for the PictureSelector PictureSelectorStyle: only the members this app calls.
package com.luck.picture.lib.style;

/**
 * Parts stay null until set; the library's getters supply default styles instead.
 */
public class PictureSelectorStyle {
    public TitleBarStyle titleBarStyle;
    public BottomNavBarStyle bottomBarStyle;
    public SelectMainStyle selectMainStyle;
    public PictureWindowAnimationStyle windowAnimationStyle;

    public void setTitleBarStyle(TitleBarStyle value) {
        this.titleBarStyle = value;
    }

    public void setBottomBarStyle(BottomNavBarStyle value) {
        this.bottomBarStyle = value;
    }

    public void setSelectMainStyle(SelectMainStyle value) {
        this.selectMainStyle = value;
    }

    public void setWindowAnimationStyle(PictureWindowAnimationStyle value) {
        this.windowAnimationStyle = value;
    }
}
