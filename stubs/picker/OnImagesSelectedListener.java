// Stand-in for the media picker library's selection callback.
package picker;

import java.util.ArrayList;

public interface OnImagesSelectedListener {
    void onImagesSelected(ArrayList<MediaEntity> list);

    void onCancel();
}
