/*
 * Binds the act_language_layout resource to a root LinearLayout and three pairs of children. Each
 * pair is an AppCompatImageView and a LinearLayout, for auto, English and simplified Chinese. The
 * static inflate method inflates the layout, optionally attaches it to a parent, then looks up the
 * six children image-then-layout for each pair. It constructs the binding only if all six are
 * found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;

public final class LanguageBinding
  implements l2.a_2
{
  public final AppCompatImageView autoImageView;
  public final LinearLayout autoLayout;
  public final AppCompatImageView englishImageView;
  public final LinearLayout englishLayout;
  @NonNull
  public final LinearLayout rootView;
  public final AppCompatImageView simplifiedChineseImageView;
  public final LinearLayout simplifiedChineseLayout;
  
  public LanguageBinding(@NonNull LinearLayout rootView, AppCompatImageView autoImageView, LinearLayout autoLayout, AppCompatImageView englishImageView, LinearLayout englishLayout, AppCompatImageView simplifiedChineseImageView, LinearLayout simplifiedChineseLayout)
  {
    this.rootView = rootView;
    this.autoImageView = autoImageView;
    this.autoLayout = autoLayout;
    this.englishImageView = englishImageView;
    this.englishLayout = englishLayout;
    this.simplifiedChineseImageView = simplifiedChineseImageView;
    this.simplifiedChineseLayout = simplifiedChineseLayout;
  }
  
  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    View rootView = inflater.inflate(R.layout.act_language_layout, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // Lookups run image view first, then layout, for each of the three pairs, and id tracks the
    // current one. If autoIv and autoLayout resolve but englishIv is absent, the exception names
    // englishIv.
    int id = R.id.autoIv;
    // A view that exists under this ID but is not an AppCompatImageView fails the cast with a
    // ClassCastException instead of the missing-view error.
    AppCompatImageView autoImageView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
    if (autoImageView != null)
    {
      id = R.id.autoLayout;
      LinearLayout autoLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
      if (autoLayout != null)
      {
        id = R.id.englishIv;
        AppCompatImageView englishImageView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
        if (englishImageView != null)
        {
          id = R.id.englishLayout;
          LinearLayout englishLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
          if (englishLayout != null)
          {
            id = R.id.simplifiedChineseIv;
            AppCompatImageView simplifiedChineseImageView = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
            if (simplifiedChineseImageView != null)
            {
              id = R.id.simplifiedChineseLayout;
              LinearLayout simplifiedChineseLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
              if (simplifiedChineseLayout != null) {
                // Reached only when all six children are non-null. The root must be a LinearLayout
                // for this cast to succeed.
                return new LanguageBinding((LinearLayout)rootView, autoImageView, autoLayout, englishImageView, englishLayout, simplifiedChineseImageView, simplifiedChineseLayout);
              }
            }
          }
        }
      }
    }
    // When attachToParent was true, the root is already attached to parent by the time this
    // exception is thrown.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  @Override
  public final View getRoot()
  {
    return rootView;
  }
}
