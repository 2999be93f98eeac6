/*
 * Binds the edit_layout layout: inflate() builds it, requires the textEditor child and wraps it
 * with the root LinearLayout; a missing child throws NullPointerException naming its resource.
 */
package ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.chat.richeditor.component.wmview.WMTextEditor;
import com.funny.chat.R;

import app.binding.LayoutBinding;

public final class EditLayoutBinding implements LayoutBinding {
    public final LinearLayout rootView;
    public final WMTextEditor textEditor;

    public EditLayoutBinding(LinearLayout rootView, WMTextEditor textEditor) {
        this.rootView = rootView;
        this.textEditor = textEditor;
    }

    @NonNull
    public static EditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static EditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added afterwards, so the returned root is the layout's own root;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.edit_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.textEditor;
        WMTextEditor text_editor = (WMTextEditor) ViewBindings.findChildViewById(root, id);
        if (text_editor == null) {
            String missingId = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The layout's top element must be a LinearLayout or this cast throws ClassCastException.
        return new EditLayoutBinding((LinearLayout) root, text_editor);
    }
}
