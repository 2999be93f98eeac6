/*
 * Binds act_tab_main, whose LinearLayout root holds a BottomNavigationView and a ViewPager2.
 * inflate requires both and throws a NullPointerException naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.funny.chat.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import androidx.viewbinding.ViewBindings;

public final class MainTabBinding implements l2.a_2 {

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Set from the cast inflated root; a root that is not a LinearLayout fails in inflate.
   */
  public final LinearLayout root;

  public MainTabBinding(LinearLayout root, BottomNavigationView bottomNavigation,
      ViewPager2 viewPager) {
    this.root = root;
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, attachment happens only through the addView below.
    View rootView = inflater.inflate(R.layout.act_tab_main, parent, false);
    // Passing attachToParent as true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(rootView);
    }
    // A missing view leaves the block with its id for the error message
    int id;
    missingId: {
      // bottom_navigation is checked first, so if both views are absent the message names it.
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after both lookups succeed.
      return new MainTabBinding((LinearLayout) rootView, bottomNavigation, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix to the name; it ends in :id/vp when the pager is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
