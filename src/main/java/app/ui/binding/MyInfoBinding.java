/*
 * Inflates the profile-info layout, looks up twelve named child views in a fixed order, and wraps
 * them with the root in one holder of final fields. Each lookup first stores the id it is about to
 * search for, so the first absent view ends the chain and its resource name goes into the thrown
 * exception. An inflate call therefore either returns a binding whose views were all found or
 * throws.
 */
package app.ui.binding;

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
import com.chat.base.ui.components.AvatarView;
import com.funny.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one reference per required view. The constructor only stores what it is given and does no
 * lookups of its own.
 */
public final class MyInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TextView idLeftTv;

  @NonNull
  public final AppCompatImageView identityIv;

  @NonNull
  public final LinearLayout identityLayout;

  @NonNull
  public final TextView identityTv;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout qrLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final TextView sexTv;

  /**
   * This constructor is public, so a caller may also build a binding from views found another way.
   * Several parameters share a type (LinearLayout, TextView), so swapping two of them still
   * compiles but binds the wrong views.
   */
  public MyInfoBinding(@NonNull LinearLayout rootLayout, @NonNull AvatarView avatarView,
      @NonNull LinearLayout headLayout, @NonNull TextView idLeftTv,
      @NonNull AppCompatImageView identityIv, @NonNull LinearLayout identityLayout,
      @NonNull TextView identityTv, @NonNull LinearLayout nameLayout, @NonNull TextView nameTv,
      @NonNull LinearLayout qrLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout sexLayout, @NonNull TextView sexTv) {
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.headLayout = headLayout;
    this.idLeftTv = idLeftTv;
    this.identityIv = identityIv;
    this.identityLayout = identityLayout;
    this.identityTv = identityTv;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.qrLayout = qrLayout;
    this.refreshLayout = refreshLayout;
    this.sexLayout = sexLayout;
    this.sexTv = sexTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root then gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The false flag
    // keeps the inflater from attaching the view itself.
    View root = inflater.inflate(R.layout.act_my_info_layout, parent, false);
    if (attachToParent) {
      // Adding the view here rather than through the inflater's attach flag means root stays the
      // inflated layout itself, not the parent. A true attachToParent with a null parent is not
      // guarded.
      parent.addView(root);
    }
    // Holds the id of the first required view that is missing.
    int id;
    // Trace: if avatarView and headLayout are found but idLeftTv is absent, id holds R.id.idLeftTv
    // when the break runs. The exception then names that resource.
    missingId: {
      id = R.id.avatarView;
      // This cast throws ClassCastException if the view under this id is another class. That error
      // is distinct from the missing-view exception below.
      AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(root, R.id.avatarView);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.headLayout);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.idLeftTv;
      TextView idLeftTv = (TextView) ViewBindings.findChildViewById(root, R.id.idLeftTv);
      if (idLeftTv == null) {
        break missingId;
      }

      id = R.id.identityIv;
      AppCompatImageView identityIv = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.identityIv);
      if (identityIv == null) {
        break missingId;
      }

      id = R.id.identityLayout;
      LinearLayout identityLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.identityLayout);
      if (identityLayout == null) {
        break missingId;
      }

      id = R.id.identityTv;
      TextView identityTv = (TextView) ViewBindings.findChildViewById(root, R.id.identityTv);
      if (identityTv == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayout nameLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.nameLayout);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(root, R.id.nameTv);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.qrLayout;
      LinearLayout qrLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.qrLayout);
      if (qrLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The layout must declare SmartRefreshLayout, or a subclass of it, under this id for the
      // cast to pass.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sexLayout;
      LinearLayout sexLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.sexLayout);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.sexTv;
      TextView sexTv = (TextView) ViewBindings.findChildViewById(root, R.id.sexTv);
      if (sexTv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new MyInfoBinding((LinearLayout) root, avatarView, headLayout, idLeftTv,
          identityIv, identityLayout, identityTv, nameLayout, nameTv, qrLayout, refreshLayout,
          sexLayout, sexTv);
    }
    // getResourceName gives the package-qualified name in the form package:type/entry. This makes
    // the message easier to trace than the raw integer id.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
