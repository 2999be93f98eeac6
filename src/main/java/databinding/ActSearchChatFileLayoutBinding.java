/*
 * Holds the views of the chat-file search screen: the noDataTv text, the result RecyclerView, the
 * SmartRefreshLayout and the SpinKitView loading indicator. All of them belong to a LinearLayout
 * that getRoot returns.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View holder for act_search_chat_file_layout (built by SearchChatFileActivity.getViewBinding,
 * which looks the views up itself).
 */
public final class ActSearchChatFileLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView noDataTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SpinKitView spinKit;

    /**
     * All five views arrive as arguments and are stored as given. Nothing here inflates or checks
     * them, so the caller's findViewById results decide what each field holds.
     */
    public ActSearchChatFileLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView noDataTv,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull SpinKitView spinKit) {
        this.rootView = rootView;
        this.noDataTv = noDataTv;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.spinKit = spinKit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
