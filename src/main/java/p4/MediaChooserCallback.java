package p4;

import java.util.ArrayList;
import java.util.List;

/**
 * Media chooser result: the chosen items (onChosen) or cancel. As a GalleryResultCallback, the picked
 * files arrive as chosen items (ChosenMediaItem; a path or chooser.ChooseResult is wrapped).
 */
public interface MediaChooserCallback extends app.gallery.glide.GalleryResultCallback {
    void onChosen(ArrayList<?> paths);

    void onCancel();

    @Override
    default void onResult(List<?> result) {
        ArrayList<ChosenMediaItem> items = new ArrayList<>();
        if (result != null) {
            for (Object item : result) {
                if (item instanceof ChosenMediaItem) items.add((ChosenMediaItem) item);
                else if (item instanceof chooser.ChooseResult) items.add(new ChosenMediaItem(((chooser.ChooseResult) item).path));
                else if (item != null) items.add(new ChosenMediaItem(item.toString()));
            }
        }
        onChosen(items);
    }
}
