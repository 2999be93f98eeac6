/*
 * Page holder whose recyclerView field is filled in by FunctionPagerAdapter.onCreateViewHolder
 * after construction.
 */
package uiadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder
  extends RecyclerView.ViewHolder
{
  public RecyclerView recyclerView;
  
  public ItemViewHolder(View paramView)
  {
    super(paramView);
  }
}
