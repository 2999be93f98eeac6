/*
 * Updates one member tile on the multi-call screen after a subscription reports a media change;
 * MultiCallMediaListener posts it to the UI thread. The tile is found by position: the index of
 * the first entry in the activity's members list whose userId equals userId is used as the child
 * index in memberContainer, so the list and the container must stay in the same order. Actions 0
 * and 1 mirror each other. Action 0 hides the avatar and shows the surface, or hides the
 * closeMicrophoneIv icon. Action 1 shows the avatar and hides the surface, or shows the icon.
 */
package app.meeting.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.conference.CallConfigHolder;

import com.chat.rtc.R;

import model.Member;

import rtc.conference.MultiCallActivity;

import wkrtc.media.MediaType;

public final class MemberStateRunnable implements Runnable {
    public final int actionId;
    public final MultiCallMediaListener listener;
    public final MediaType mediaType;
    public final String userId;

    public MemberStateRunnable(MultiCallMediaListener multiCallMediaListener, String str, MediaType mediaType, int i) {
        this.actionId = i;
        this.listener = multiCallMediaListener;
        this.userId = str;
        this.mediaType = mediaType;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                MultiCallSubscriber multiCallSubscriber = this.listener.subscriber;
                MultiCallActivity multiCallActivity = multiCallSubscriber.activity;
                String str = this.userId;
                // A null or empty user id ends the task without any change.
                if (TextUtils.isEmpty(str)) {
                    return;
                }
                int i2 = 0;
                while (true) {
                    MultiCallActivity multiCallActivity2 = multiCallSubscriber.activity;
                    // If no member matches, the loop ends and the task makes no change.
                    if (i2 >= multiCallActivity.members.size()) {
                        return;
                    }
                    if (((Member) multiCallActivity2.members.get(i2)).userId.equals(str)) {
                        MediaType videoType = MediaType.VIDEO;
                        MediaType changedType = this.mediaType;
                        // VIDEO swaps the avatar and the surface. AUDIO changes only the
                        // closeMicrophoneIv icon, and only on the local user's tile (selfUserId).
                        // Any other media type leaves the tile unchanged.
                        if (changedType == videoType) {
                            multiCallActivity2.memberContainer.getChildAt(i2).findViewById(R.id.avatarIv).setVisibility(View.GONE);
                            multiCallActivity2.memberContainer.getChildAt(i2).findViewById(R.id.surfaceView).setVisibility(View.VISIBLE);
                            return;
                        } else {
                            if (changedType == MediaType.AUDIO && str.equals(multiCallActivity2.selfUserId)) {
                                multiCallActivity2.memberContainer.getChildAt(i2).findViewById(R.id.closeMicrophoneIv).setVisibility(View.GONE);
                                return;
                            }
                            return;
                        }
                    }
                    i2++;
                }
            default:
                MultiCallSubscriber multiCallSubscriber2 = this.listener.subscriber;
                MultiCallActivity multiCallActivity3 = multiCallSubscriber2.activity;
                String str2 = this.userId;
                if (TextUtils.isEmpty(str2)) {
                    return;
                }
                int i3 = 0;
                while (true) {
                    MultiCallActivity multiCallActivity4 = multiCallSubscriber2.activity;
                    if (i3 >= multiCallActivity3.members.size()) {
                        return;
                    }
                    if (((Member) multiCallActivity4.members.get(i3)).userId.equals(str2)) {
                        MediaType videoType2 = MediaType.VIDEO;
                        MediaType changedType2 = this.mediaType;
                        // Before the avatar is shown again, its image is reloaded through
                        // CallConfigHolder.defaults at the view's current width. That width is 0
                        // if the view has not been laid out yet.
                        if (changedType2 == videoType2) {
                            AppCompatImageView appCompatImageView = (AppCompatImageView) multiCallActivity4.memberContainer.getChildAt(i3).findViewById(R.id.avatarIv);
                            appCompatImageView.setVisibility(View.VISIBLE);
                            CallConfigHolder.defaults.loadAvatar(multiCallSubscriber2.activity, str2, appCompatImageView, appCompatImageView.getWidth(), false);
                            multiCallActivity4.memberContainer.getChildAt(i3).findViewById(R.id.surfaceView).setVisibility(View.GONE);
                            return;
                        } else {
                            if (changedType2 == MediaType.AUDIO && str2.equals(multiCallActivity4.selfUserId)) {
                                multiCallActivity4.memberContainer.getChildAt(i3).findViewById(R.id.closeMicrophoneIv).setVisibility(View.VISIBLE);
                                return;
                            }
                            return;
                        }
                    }
                    i3++;
                }
        }
    }
}
