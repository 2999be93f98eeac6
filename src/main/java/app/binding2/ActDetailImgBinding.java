/*
 * Inflates act_detail_img_layout and wraps its top-level LinearLayout, image view and refresh
 * layout in one holder whose fields never change after construction. The lookups run once, inside
 * inflate, so any binding that is returned has all three views present. getRoot hands back the
 * top-level view for l2.a_2.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActDetailImgBinding implements l2.a_2 {

    public final LinearLayout root;
    public final AppCompatImageView imageView;

    public final SmartRefreshLayout refreshLayout;

    public ActDetailImgBinding(LinearLayout root, AppCompatImageView imageView,
                               SmartRefreshLayout refreshLayout) {
        this.root = root;
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static ActDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the new view tree is neither attached nor given
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return root;
    }

    @NonNull
    public static ActDetailImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is always inflated unattached, and the view is added by hand when
        // attachToRoot is true; in that case root must be non-null, or addView throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.act_detail_img_layout, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // The image view's ID comes from com.chat.rtc.R, while the refresh layout's comes from
        // com.funny.chat.R. The image view is checked first, so if both are absent, the exception
        // names the image view's ID.
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, com.chat.rtc.R.id.imageView);
        if (imageView != null) {
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.refreshLayout);
            if (refreshLayout != null) {
                // The cast requires the layout's top element to be a LinearLayout; any other type
                // throws ClassCastException here.
                return new ActDetailImgBinding((LinearLayout) view, imageView, refreshLayout);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.refreshLayout)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(com.chat.rtc.R.id.imageView)));
    }
}
