/*
 * Inflates the network-error row layout, fails fast if its retry view is absent, and exposes the
 * root and retry views to callers.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.funny.chat.R;

import viewbinding.ViewBinding;

/**
 * View binding for R.layout.item_network_error: the error row and its retry button.
 */
public final class ItemNetworkErrorBinding implements ViewBinding {
    private final View rootView;
    public final View retryView;

    private ItemNetworkErrorBinding(View rootView, View retryView) {
        this.rootView = rootView;
        this.retryView = retryView;
    }

    public static ItemNetworkErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still takes layout params from parent; the row is added only
        // on request, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_network_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        View retryView = root.findViewById(R.id.retryView);
        // If the layout lacks the retry id, this throws with the resource name instead of
        // returning a binding with a null field.
        if (retryView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.retryView));
        }
        return new ItemNetworkErrorBinding(root, retryView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
