/*
 * Wraps the view tree of act_waiting_answer_layout in an object that holds typed references to its
 * root LinearLayout and seven child views, so callers read fields instead of repeating
 * findViewById. Callers either use inflate, which builds the tree from the layout resource and
 * hands it to bind, or call bind directly on a tree they already hold. bind looks up every child
 * once, before construction, and the constructor only stores what bind found, so each public field
 * is non-null for the life of the object.
 */
package com.chat.rtc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.chat.rtc.R;

public final class ActWaitingAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView answerIv;

  @NonNull
  public final AppCompatImageView avatarIv;

  @NonNull
  public final AppCompatImageView hangUpIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView otherTv;

  @NonNull
  public final LinearLayout userLayout;

  @NonNull
  public final LinearLayout userLayout1;

  /**
   * Private so that instances come only from bind, which has already checked every view for null.
   */
  private ActWaitingAnswerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView answerIv, @NonNull AppCompatImageView avatarIv,
      @NonNull AppCompatImageView hangUpIv, @NonNull TextView nameTv, @NonNull TextView otherTv,
      @NonNull LinearLayout userLayout, @NonNull LinearLayout userLayout1) {
    this.rootView = rootView;
    this.answerIv = answerIv;
    this.avatarIv = avatarIv;
    this.hangUpIv = hangUpIv;
    this.nameTv = nameTv;
    this.otherTv = otherTv;
    this.userLayout = userLayout;
    this.userLayout1 = userLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container until someone adds it to
   * one.
   */
  @NonNull
  public static ActWaitingAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, because with true it would return parent instead
   * of the layout's own root; parent, when given, only supplies layout params, and attaching is
   * done afterwards by addView. With attachToParent true, parent must be non-null or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActWaitingAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_waiting_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWaitingAnswerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: break skips the constructor call and
    // falls through to the error path, with id still set to the view that was not found. Lookups
    // run in field order, so if answerIv and nameTv are both absent, the message names answerIv.
    missingId: {
      id = R.id.answerIv;
      // findChildViewById searches below the root, not the root itself; a view of another class
      // under this id throws ClassCastException here instead of giving null.
      AppCompatImageView answerIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (answerIv == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      AppCompatImageView avatarIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.hangUpIv;
      AppCompatImageView hangUpIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (hangUpIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.otherTv;
      TextView otherTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherTv == null) {
        break missingId;
      }

      id = R.id.userLayout;
      LinearLayout userLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.userLayout1;
      LinearLayout userLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userLayout1 == null) {
        break missingId;
      }

      return new ActWaitingAnswerLayoutBinding((LinearLayout) rootView, answerIv, avatarIv,
          hangUpIv, nameTv, otherTv, userLayout, userLayout1);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
