package p4;

import java.util.ArrayList;
import java.util.List;

/**
 * Media chooser result: the chosen items (c) or cancel. As a GalleryResultCallback, the picked
 * files arrive as chosen items (a_2; a path or chooser.ChooseResult is wrapped).
 */
public interface h_2 extends app.gallery.glide.GalleryResultCallback {
    void c(ArrayList<?> paths);

    void onCancel();

    @Override
    default void onResult(List<?> result) {
        ArrayList<a_2> items = new ArrayList<>();
        if (result != null) {
            for (Object item : result) {
                if (item instanceof a_2) items.add((a_2) item);
                else if (item instanceof chooser.ChooseResult) items.add(new a_2(((chooser.ChooseResult) item).path));
                else if (item != null) items.add(new a_2(item.toString()));
            }
        }
        c(items);
    }
}
