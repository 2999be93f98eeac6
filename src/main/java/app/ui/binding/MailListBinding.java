/*
 * Binds the act_mail_list_layout resource to a root LinearLayout, a RecyclerView and a search
 * AppCompatEditText. The static inflate method inflates the layout and optionally adds it to a
 * parent. It then checks for three children in order: recyclerView, searchEt and searchLayout. It
 * builds the binding only when all three are present, and throws a NullPointerException naming the
 * first missing ID otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.funny.chat.R;

public final class MailListBinding
  implements l2.a_2
{
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final AppCompatEditText searchEditText;
  @NonNull
  public final LinearLayout rootView;
  
  public MailListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull AppCompatEditText searchEditText)
  {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
  }
  
  @NonNull
  public static MailListBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static MailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    View rootView = inflater.inflate(R.layout.act_mail_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id is updated before each of the three lookups, so a failure names whichever of
    // recyclerView, searchEt or searchLayout was missing.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
    if (recyclerView != null)
    {
      id = R.id.searchEt;
      AppCompatEditText searchEditText = (AppCompatEditText)ViewBindings.findChildViewById(rootView, id);
      if (searchEditText != null)
      {
        // The search layout is required but not kept as a field
        id = R.id.searchLayout;
        // The cast is applied before the null check, so a searchLayout view of another type throws
        // a ClassCastException here.
        if ((LinearLayout)ViewBindings.findChildViewById(rootView, id) != null) {
          return new MailListBinding((LinearLayout)rootView, recyclerView, searchEditText);
        }
      }
    }
    // With attachToParent true, the root has already been added to parent before this throw.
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
