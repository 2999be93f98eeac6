/*
 * Single-method callback that receives the non-null view that was clicked.
 */
package app.dialog;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface ClickHandler {
    void onClick(@NotNull View view);
}
