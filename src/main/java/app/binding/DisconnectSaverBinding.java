/*
 * Binds a saver-screen layout showing an app name text, an avatar, a Chronometer and a saver text
 * under a LinearLayout root. The three-argument inflate inflates the layout and optionally
 * attaches it. It then resolves the four children in order and either returns the binding or
 * throws a NullPointerException for the first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.chat.base.ui.components.AvatarView;
import com.funny.chat.R;

public final class DisconnectSaverBinding implements l2.a_2 {
    public final TextView appNameTv;
    public final AvatarView avatarView;
    public final Chronometer chronometer;
    public final LinearLayout rootLayout;
    public final TextView saverTv;

    /**
     * The two TextView arguments differ: the first is the app name, the second the saver text.
     */
    public DisconnectSaverBinding(LinearLayout linearLayout, TextView textView, AvatarView avatarView, Chronometer chronometer, TextView textView2) {
        this.rootLayout = linearLayout;
        this.appNameTv = textView;
        this.avatarView = avatarView;
        this.chronometer = chronometer;
        this.saverTv = textView2;
    }

    @NonNull
    public static DisconnectSaverBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static DisconnectSaverBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.act_disconnect_saver_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        int missingId;
        // The app name and chronometer IDs come from a separate R class, while the avatar and
        // saver text use the app's own. The failure branches reuse the same sources so the message
        // names the right resource.
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, com.chat.rtc.R.id.appNameTv);
        if (textView != null) {
            AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(inflate, R.id.avatarView);
            if (avatarView != null) {
                Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(inflate, com.chat.rtc.R.id.chronometer);
                if (chronometer != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.saverTv);
                    if (textView2 != null) {
                        return new DisconnectSaverBinding((LinearLayout) inflate, textView, avatarView, chronometer, textView2);
                    }
                    missingId = R.id.saverTv;
                } else {
                    missingId = com.chat.rtc.R.id.chronometer;
                }
            } else {
                missingId = R.id.avatarView;
            }
        } else {
            missingId = com.chat.rtc.R.id.appNameTv;
        }
        // missingId holds the first absent view in the order app name, avatar, chronometer, saver
        // text.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
