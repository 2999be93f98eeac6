/*
 * Inflates activity_check_net and binds its four required child views to fields. The one-argument
 * inflate delegates to the full form with no parent and no attaching. The full form attaches the
 * root to parent when asked, then looks the views up one at a time in a nested chain. The first
 * view that is absent stops the chain, and its ID is named in the exception.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.funny.chat.R;

/**
 * View holder for activity_check_net: the status grid, the node list, the public-IP line and the
 * "check again" button.
 */
public final class ActivityCheckNetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView statusList;
    @NonNull
    public final RecyclerView nodeList;
    @NonNull
    public final TextView ipInfoView;
    @NonNull
    public final TextView checkButton;

    public ActivityCheckNetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView statusList,
            @NonNull RecyclerView nodeList, @NonNull TextView ipInfoView, @NonNull TextView checkButton) {
        this.rootView = rootView;
        this.statusList = statusList;
        this.nodeList = nodeList;
        this.ipInfoView = ipInfoView;
        this.checkButton = checkButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckNetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCheckNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed here so the inflater returns the layout's own root, which is then added
        // by hand. A non-null parent still supplies layout params. attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_check_net, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // id always holds the lookup in progress, so the exception names the view that failed. For
        // example, if nodeList is absent, id is still R.id.nodeList at the throw.
        int id = R.id.statusList;
        RecyclerView statusList = root.findViewById(id);
        if (statusList != null) {
            id = R.id.nodeList;
            RecyclerView nodeList = root.findViewById(id);
            if (nodeList != null) {
                id = R.id.ipInfoView;
                TextView ipInfoView = root.findViewById(id);
                if (ipInfoView != null) {
                    id = R.id.checkButton;
                    TextView checkButton = root.findViewById(id);
                    if (checkButton != null) {
                        return new ActivityCheckNetBinding((LinearLayout) root, statusList, nodeList, ipInfoView,
                                checkButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
