// Stand-in for the PictureSelector result listener: the picked files' paths, or a cancel.
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener {
    void onResult(ArrayList<String> result);

    void onCancel();
}
