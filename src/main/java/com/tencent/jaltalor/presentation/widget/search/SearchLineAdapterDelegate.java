/*
 * Draws a plain divider row for each SearchLineItem in a search result list. Each bind sizes the
 * row to the item's height and paints it in the item's color.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.search.ISearchItem;
import com.tencent.jaltalor.data.model.search.SearchLineItem;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

/***
 * 分割线item
 */
public class SearchLineAdapterDelegate extends AdapterDelegate<List<ISearchItem>> {

  @Override
  protected boolean isForViewType(@NonNull List<ISearchItem> items, int position) {
    return items.get(position) instanceof SearchLineItem;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // A bare View with no layout file; its size and color come entirely from onBindViewHolder.
    View view = new View(parent.getContext());
    return new LineViewHolder(view);
  }

  @Override
  protected void onBindViewHolder(@NonNull List<ISearchItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    if(position >= 0 && position < items.size()) {
      ISearchItem searchItem = items.get(position);
      // Both checks guard the casts, so a mismatched item or holder leaves the view unchanged.
      if (searchItem instanceof SearchLineItem && holder instanceof LineViewHolder) {
        LineViewHolder lineViewHolder = (LineViewHolder) holder;
        SearchLineItem lineItem = (SearchLineItem) searchItem;
        // The layout params are replaced on every bind so a recycled divider takes the new item's
        // height, in pixels, while its width fills the parent.
        lineViewHolder.view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,lineItem.mHeight));
        lineViewHolder.view.setBackgroundColor(lineItem.mColor);
      }
    }
  }

  private static class LineViewHolder extends RecyclerView.ViewHolder {

    View view;

    LineViewHolder(View itemView) {
      super(itemView);
      view = itemView;
    }
  }
}
