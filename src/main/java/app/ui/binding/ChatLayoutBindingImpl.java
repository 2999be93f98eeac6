/*
 * Concrete chat-layout binding whose only state is a dirty flag; it has no variables and no
 * observed fields, so a bind pass just clears the flag. invalidateAll marks the binding dirty and
 * asks ViewDataBinding to schedule a rebind. hasPendingBindings reports the flag, and
 * executeBindings, run by that rebind, resets it. Every read and write of dirtyFlags happens
 * inside synchronized(this), so a check on one thread sees the write made on another.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.ui.components.ContactEditText;
import com.chat.base.views.blurview.ShapeBlurView;
import com.funny.chat.R;

public final class ChatLayoutBindingImpl extends ChatLayoutBinding {

    // View ids and their binding indexes
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Non-zero while a rebind is pending
    public long dirtyFlags;
    static {
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.chatUnreadLayout, 3);
        sViewsWithIds.put(R.id.panel_switch_layout, 4);
        sViewsWithIds.put(R.id.content_view, 5);
        sViewsWithIds.put(com.chat.rtc.R.id.imageView, 6);
        sViewsWithIds.put(R.id.blurView, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.recyclerViewContentLayout, 9);
        sViewsWithIds.put(R.id.pinnedLayout, 10);
        sViewsWithIds.put(R.id.timeTv, 11);
        sViewsWithIds.put(R.id.followScrollView, 12);
        sViewsWithIds.put(com.chat.rtc.R.id.bottomView, 13);
        sViewsWithIds.put(R.id.chatTopLayout, 14);
        sViewsWithIds.put(R.id.toolbarRecyclerView, 15);
        sViewsWithIds.put(R.id.panelView, 16);
        sViewsWithIds.put(R.id.chatView, 17);
        sViewsWithIds.put(R.id.menuView, 18);
        sViewsWithIds.put(R.id.menuLayout, 19);
        sViewsWithIds.put(R.id.menuIv, 20);
        sViewsWithIds.put(R.id.editText, 21);
        sViewsWithIds.put(R.id.hitTv, 22);
        sViewsWithIds.put(R.id.flameIV, 23);
        sViewsWithIds.put(R.id.markdownIv, 24);
        sViewsWithIds.put(R.id.emotionView, 25);
        sViewsWithIds.put(R.id.sendIV, 26);
        sViewsWithIds.put(R.id.panel_container, 27);
        sViewsWithIds.put(R.id.panel_emotion, 28);
    }

    public ChatLayoutBindingImpl(DataBindingComponent bindingComponent, View root, ShapeBlurView blurView,
            ChatUnreadBinding includedBinding, ContactEditText editText, View bottomView,
            AppCompatImageView imageView, LinearLayout topLayout, RecyclerView recyclerView,
            RelativeLayout menuLayout, LinearLayout panelSwitchLayout, TextView timeTv,
            ChatTitleBinding panelView) {
        // Passes every view straight to the base constructor; this class adds no per-instance
        // fields beyond dirtyFlags.
        super(bindingComponent, root, blurView, includedBinding, editText, bottomView, imageView, topLayout,
                recyclerView, menuLayout, panelSwitchLayout, timeTv, panelView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind so the pass triggered by the request finds the binding
                // dirty; 1 is the only non-zero value ever written.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use for
            // writes.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id without storing anything, so there is no variable
        // state for executeBindings to push into views.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered (the constructor passes a count of 0), so this always reports
        // that no rebind is needed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so the pass only clears the flag;
            // hasPendingBindings then returns false until invalidateAll runs again.
            dirtyFlags = 0L;
            return;
        }
    }

}
