/*
 * Shows pages of function items, one page for each element of items, where each element is a list
 * laid out in a four-span grid. onCreateViewHolder inflates a page and caches its inner
 * RecyclerView in an ItemViewHolder. onBindViewHolder then builds a new FunctionAdapter for that
 * page's list, passes it the shared column width and attaches a click callback built from this
 * adapter.
 */
package uiadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chat.base.utils.ViewUtils;
import com.chat.uikit.chat.ChatActivity;
import com.funny.chat.R;

import app.dispatch4.DispatchCallback;

import java.util.ArrayList;
import java.util.List;

import menu.FunctionAdapter;

import app.push.StickerResultCallback;

public final class FunctionPagerAdapter
  extends RecyclerView.Adapter
{
  public final int columnWidth;
  public final LayoutInflater inflater;
  public final ArrayList items;
  public final StickerResultCallback listener;
  
  public FunctionPagerAdapter(ChatActivity paramChatActivity, ArrayList paramArrayList, int paramInt, StickerResultCallback paramStickerResultCallback)
  {
    this.inflater = LayoutInflater.from(paramChatActivity);
    this.items = paramArrayList;
    this.listener = paramStickerResultCallback;
    // The width minus 40 dp: if dpToPxCeil(40) gives 120 px, a width of 1080 leaves 960.
    this.columnWidth = (paramInt - ViewUtils.dpToPxCeil(40.0F));
  }
  
  @Override
  public final int getItemCount()
  {
    return this.items.size();
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder paramViewHolder, int paramInt)
  {
    ItemViewHolder localItemViewHolder = (ItemViewHolder)paramViewHolder;
    // Because a new adapter is built on each bind, a recycled page never keeps the previous page's
    // list.
    FunctionAdapter localFunctionAdapter = new FunctionAdapter(R.layout.item_function_layout, 5, (List)this.items.get(paramInt));
    localFunctionAdapter.columnWidth = this.columnWidth;
    // Four spans, with vertical orientation.
    localItemViewHolder.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
    localItemViewHolder.recyclerView.setAdapter(localFunctionAdapter);
    // Keeps the inner grid out of nested scrolling with its parents.
    localItemViewHolder.recyclerView.setNestedScrollingEnabled(false);
    localFunctionAdapter.setOnItemClickListener(new DispatchCallback(this, localFunctionAdapter, 10));
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt)
  {
    // attachToRoot is false because the RecyclerView adds the item view itself.
    View localView = this.inflater.inflate(R.layout.item_function_viewpage_layout, paramViewGroup, false);
    ItemViewHolder localItemViewHolder = new ItemViewHolder(localView);
    localItemViewHolder.recyclerView = ((RecyclerView)localView.findViewById(R.id.recyclerView));
    return localItemViewHolder;
  }
}
