/*
 * Meeting-screen counterpart of the multi-call tile update: it shows or hides a member's avatar,
 * video surface and closeMicrophoneIv icon after a media change. It searches the members list
 * passed in at construction, not a list owned by the activity. The match index is used as the
 * memberContainer child index, so that list must be in the same order as the container's children.
 */
package app.meeting.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.conference.CallConfigHolder;

import com.chat.rtc.R;

import java.util.ArrayList;
import java.util.List;

import model.Member;

import rtc.conference.MeetingActivity;

import wkrtc.media.MediaType;

public final class MemberViewRunnable implements Runnable {
    public final int actionId;
    public final MeetingActivity activity;
    public final MediaType mediaType;
    public final List members;
    public final String userId;

    public MemberViewRunnable(MeetingActivity meetingActivity, String str, ArrayList arrayList, MediaType mediaType, int i) {
        this.actionId = i;
        this.activity = meetingActivity;
        this.userId = str;
        this.members = arrayList;
        this.mediaType = mediaType;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                MeetingActivity meetingActivity = this.activity;
                String str = this.userId;
                // Skips the update when the activity is finishing or destroyed, since its views
                // may already be gone, and when the user id is empty.
                if (TextUtils.isEmpty(str) || meetingActivity.isFinishing() || meetingActivity.isDestroyed()) {
                    return;
                }
                for (int i = 0; i < this.members.size(); i++) {
                    if (((Member) this.members.get(i)).userId.equals(str)) {
                        MediaType videoType = MediaType.VIDEO;
                        MediaType changedType = this.mediaType;
                        // Example: for VIDEO with the match at index 2, child 2 gets its avatar
                        // hidden and its surface shown. For AUDIO the icon changes only when the
                        // user is selfUserId. Other media types change nothing.
                        if (changedType == videoType) {
                            meetingActivity.memberContainer.getChildAt(i).findViewById(R.id.avatarIv).setVisibility(View.GONE);
                            meetingActivity.memberContainer.getChildAt(i).findViewById(R.id.surfaceView).setVisibility(View.VISIBLE);
                            return;
                        } else {
                            if (changedType == MediaType.AUDIO && str.equals(meetingActivity.selfUserId)) {
                                meetingActivity.memberContainer.getChildAt(i).findViewById(R.id.closeMicrophoneIv).setVisibility(View.GONE);
                                return;
                            }
                            return;
                        }
                    }
                }
                return;
            default:
                MeetingActivity meetingActivity2 = this.activity;
                String str2 = this.userId;
                if (TextUtils.isEmpty(str2) || meetingActivity2.isFinishing() || meetingActivity2.isDestroyed()) {
                    return;
                }
                for (int i2 = 0; i2 < this.members.size(); i2++) {
                    if (((Member) this.members.get(i2)).userId.equals(str2)) {
                        MediaType videoType2 = MediaType.VIDEO;
                        MediaType changedType2 = this.mediaType;
                        // The reverse case: the avatar is made visible and its image reloaded at
                        // the view's current width, then the surface is hidden.
                        if (changedType2 == videoType2) {
                            AppCompatImageView appCompatImageView = (AppCompatImageView) meetingActivity2.memberContainer.getChildAt(i2).findViewById(R.id.avatarIv);
                            appCompatImageView.setVisibility(View.VISIBLE);
                            CallConfigHolder.defaults.loadAvatar(meetingActivity2, str2, appCompatImageView, appCompatImageView.getWidth(), false);
                            meetingActivity2.memberContainer.getChildAt(i2).findViewById(R.id.surfaceView).setVisibility(View.GONE);
                            return;
                        } else {
                            if (changedType2 == MediaType.AUDIO && str2.equals(meetingActivity2.selfUserId)) {
                                meetingActivity2.memberContainer.getChildAt(i2).findViewById(R.id.closeMicrophoneIv).setVisibility(View.VISIBLE);
                                return;
                            }
                            return;
                        }
                    }
                }
                return;
        }
    }
}
