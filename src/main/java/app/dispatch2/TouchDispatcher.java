/*
 * Sends touches from several screens' views through one listener type: kind picks the case and
 * target is cast to that screen's object. Most cases call a static onListTouch helper or a widget
 * method and return false, so the touch goes on to the view. Only kind 5, which takes the label
 * screen out of delete mode, returns true and consumes the touch.
 */
package app.dispatch2;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.chat.groupmanage.ui.ChooseNormalMembersActivity;
import com.chat.label.entity.LabelMember;
import com.chat.label.ui.LabelDetailActivity;
import com.chat.uikit.contacts.ChooseContactsActivity;
import com.chat.uikit.group.ChooseVideoCallMembersActivity;
import com.chat.uikit.group.DeleteGroupMemberActivity;
import com.google.android.material.search.SearchView;

import java.util.Iterator;

// Touch listener whose behaviour is chosen by kind.
public final class TouchDispatcher implements View.OnTouchListener {

    /**
     * Chooses the branch in onTouch; any value not listed goes to ChooseNormalMembersActivity.
     */
    public final int kind;
    public final Object target;

    public TouchDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ChooseContactsActivity.onListTouch((ChooseContactsActivity) target);
                return false;
            case 1:
                SearchView searchView = (SearchView) target;
                // f is called only when g returns true; the touch passes through either way.
                if (!searchView.g()) {
                    return false;
                }
                searchView.f();
                return false;
            case 2:
                com.google.android.material.textfield.j_2 delegate = (com.google.android.material.textfield.j_2) target;
                // Only ACTION_UP is handled. Example: with o at 1000 and now 1250, elapsed is 250,
                // so m keeps its value while u runs. At 1400, or if the clock went backwards, m is
                // cleared first. Afterwards m is set true and o is restamped for the next tap.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    long lastTime = delegate.o;
                    long currentTimeMillis = System.currentTimeMillis();
                    long elapsed = currentTimeMillis - lastTime;
                    if (elapsed < 0 || elapsed > 300) {
                        delegate.m = false;
                    }
                    delegate.u();
                    delegate.m = true;
                    delegate.o = System.currentTimeMillis();
                }
                return false;
            case 3:
                ChooseVideoCallMembersActivity.onListTouch((ChooseVideoCallMembersActivity) target);
                return false;
            case 4:
                DeleteGroupMemberActivity.onListTouch((DeleteGroupMemberActivity) target);
                return false;
            case 5:
                // Leave delete mode and restore the add/remove placeholder entries
                LabelDetailActivity labelDetailActivity = (LabelDetailActivity) target;
                Iterator it = labelDetailActivity.getMemberAdapter().getData().iterator();
                boolean wasDeleting = false;
                while (it.hasNext()) {
                    LabelMember labelMember = (LabelMember) it.next();
                    // Only members with a non-empty uid count toward wasDeleting, but every
                    // entry's delete state is cleared, placeholders included.
                    if (!TextUtils.isEmpty(labelMember.getUid()) && labelMember.isShowDelete()) {
                        wasDeleting = true;
                    }
                    labelMember.setShowDelete(false);
                }
                // The entries with uid -1 and -2 are appended only if a real member was in delete
                // mode. Then every row is refreshed so the cleared state shows.
                if (wasDeleting) {
                    LabelMember labelMember2 = new LabelMember();
                    labelMember2.setUid("-1");
                    labelDetailActivity.getMemberAdapter().addData(labelMember2);
                    LabelMember labelMember3 = new LabelMember();
                    labelMember3.setUid("-2");
                    labelDetailActivity.getMemberAdapter().addData(labelMember3);
                    labelDetailActivity.getMemberAdapter().notifyItemRangeChanged(0, labelDetailActivity.getMemberAdapter().getItemCount());
                }
                return true;
            default:
                ChooseNormalMembersActivity.onListTouch((ChooseNormalMembersActivity) target);
                return false;
        }
    }
}
