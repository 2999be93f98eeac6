package ui;

import android.view.View;

/** Told when the view of a dialog entry is clicked. */
public interface ClickListener {
    void onClick(View view);
}
