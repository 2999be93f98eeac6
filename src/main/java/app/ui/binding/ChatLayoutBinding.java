/*
 * Abstract data-binding base for act_chat_layout. It exposes the chat screen's blur view, the two
 * nested bindings (ChatUnreadBinding and ChatTitleBinding), the ContactEditText input, the message
 * RecyclerView and the surrounding layouts as public final fields. The constructor does no
 * lookups: it passes the binding component and root to ViewDataBinding with zero observed fields
 * and stores the views it is given. Both inflate methods delegate to
 * ViewDataBinding.inflateInternal with the default binding component and cast the result to this
 * type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.ui.components.ContactEditText;
import com.chat.base.views.blurview.ShapeBlurView;
import com.funny.chat.R;

public abstract class ChatLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ShapeBlurView blurView;
    @NonNull
    public final ChatUnreadBinding includedBinding;
    @NonNull
    public final ContactEditText editText;
    @NonNull
    public final View bottomView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout menuLayout;
    @NonNull
    public final LinearLayout panelSwitchLayout;
    @NonNull
    public final TextView timeTv;
    @NonNull
    public final ChatTitleBinding panelView;
    public ChatLayoutBinding(DataBindingComponent bindingComponent, View root
            , ShapeBlurView blurView, ChatUnreadBinding includedBinding,
                                ContactEditText editText, View bottomView
            , AppCompatImageView imageView, LinearLayout topLayout
            , RecyclerView recyclerView, RelativeLayout menuLayout
            , LinearLayout panelSwitchLayout, TextView timeTv
            , ChatTitleBinding panelView) {
        // The final 0 is the number of observable local fields, so the base class watches no
        // fields and never calls onFieldChange with a real change.
        super((Object) bindingComponent, root, 0);
        this.blurView = blurView;
        this.includedBinding = includedBinding;
        this.editText = editText;
        this.bottomView = bottomView;
        this.imageView = imageView;
        this.topLayout = topLayout;
        this.recyclerView = recyclerView;
        this.menuLayout = menuLayout;
        this.panelSwitchLayout = panelSwitchLayout;
        this.timeTv = timeTv;
        this.panelView = panelView;
    }

    @NonNull
    public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; the cast throws
        // ClassCastException if act_chat_layout is mapped to a binding of another type.
        return (ChatLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_chat_layout, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the root's XML layout_ attributes are
        // not applied until it is added somewhere.
        return (ChatLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_chat_layout, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
