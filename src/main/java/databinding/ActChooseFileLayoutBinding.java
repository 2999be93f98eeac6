/*
 * Holds views that have already been found: the choosePhoneTv label, the file RecyclerView and the
 * SmartRefreshLayout. rootView is the LinearLayout that getRoot returns.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View holder for act_choose_file_layout (built by ChooseFileActivity.getViewBinding, which looks
 * the views up itself).
 */
public final class ActChooseFileLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView choosePhoneTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The constructor is public and does no lookups of its own. Each view is passed in and stored
     * exactly as given, so the caller's lookups decide what every field holds.
     */
    public ActChooseFileLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView choosePhoneTv,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.choosePhoneTv = choosePhoneTv;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
