/*
 * Holds typed references to the views of chat_title_layout so callers need no repeated id lookups.
 * Both inflate overloads end in bind, which walks the inflated tree, resolves nine required
 * children by id and only then builds the holder. getRoot hands back the top LinearLayout so it
 * can be placed on screen. Three of the ids are read from com.chat.rtc.R rather than the app's own
 * R, so the layout must carry views with those id values.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chat.base.ui.components.AvatarView;
import com.funny.chat.R;
import androidx.viewbinding.ViewBindings;

public final class ChatTitleBinding
    implements l2.a_2 {
  
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final AvatarView avatarView;
  
  @NonNull
  public final AppCompatImageView backIv;
  
  @NonNull
  public final LinearLayout categoryLayout;
  
  @NonNull
  public final FrameLayout otherLayout;
  
  @NonNull
  public final FrameLayout rightView;
  
  @NonNull
  public final TextView subtitleCountTv;
  
  @NonNull
  public final TextView subtitleTv;
  
  @NonNull
  public final LinearLayout subtitleView;
  
  @NonNull
  public final TextView titleCenterTv;
  
  /**
   * Always the same object as rootView, because bind passes the cast root for both arguments; a
   * change made through either field shows in the other.
   */
  @NonNull
  public final LinearLayout container;
  
  /**
   * Stores the given references without any null check; bind is the path that makes sure each one
   * was found before calling this.
   */
  public ChatTitleBinding(@NonNull final LinearLayout rootView,
      @NonNull final AvatarView avatarView, @NonNull final AppCompatImageView backIv,
      @NonNull final LinearLayout categoryLayout, @NonNull final FrameLayout otherLayout,
      @NonNull final FrameLayout rightView, @NonNull final TextView subtitleCountTv,
      @NonNull final TextView subtitleTv, @NonNull final LinearLayout subtitleView,
      @NonNull final TextView titleCenterTv, @NonNull final LinearLayout container) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.backIv = backIv;
    this.categoryLayout = categoryLayout;
    this.otherLayout = otherLayout;
    this.rightView = rightView;
    this.subtitleCountTv = subtitleCountTv;
    this.subtitleTv = subtitleTv;
    this.subtitleView = subtitleView;
    this.titleCenterTv = titleCenterTv;
    this.container = container;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_ attributes are not turned into
   * LayoutParams, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ChatTitleBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build LayoutParams that fit
    // the parent's type. Attaching by hand below keeps the returned view the layout's own root
    // rather than the parent.
    final View root = inflater.inflate(R.layout.chat_title_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. rootView must be a LinearLayout, as the casts at the
   * end throw ClassCastException otherwise.
   */
  public static ChatTitleBinding bind(final View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each required child is looked up by id; the first missing one ends in the error below.
    missingId: {
      id = R.id.avatarView;
      final AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }
      // This id, like those of subtitleTv and titleCenterTv, comes from com.chat.rtc.R instead of
      // com.funny.chat.R. The search only needs a child with that id value.
      id = com.chat.rtc.R.id.backIv;
      final AppCompatImageView backIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }
      id = R.id.categoryLayout;
      final LinearLayout categoryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }
      id = R.id.otherLayout;
      final FrameLayout otherLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }
      id = R.id.rightView;
      final FrameLayout rightView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }
      id = R.id.subtitleCountTv;
      final TextView subtitleCountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleCountTv == null) {
        break missingId;
      }
      id = com.chat.rtc.R.id.subtitleTv;
      final TextView subtitleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }
      id = R.id.subtitleView;
      final LinearLayout subtitleView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }
      id = com.chat.rtc.R.id.titleCenterTv;
      final TextView titleCenterTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleCenterTv == null) {
        break missingId;
      }
      // The root itself serves as container, so no lookup is done and this step cannot fail.
      final LinearLayout container = (LinearLayout) rootView;

      return new ChatTitleBinding((LinearLayout) rootView, avatarView, backIv, categoryLayout,
          otherLayout, rightView, subtitleCountTv, subtitleTv, subtitleView, titleCenterTv,
          container);
    }
    // Example: if avatarView is found but backIv is not, id still holds com.chat.rtc.R.id.backIv
    // here. getResourceName then turns it into the full package:type/entry name used in the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
