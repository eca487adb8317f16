package com.tencent.jaltalor.presentation.widget.adapterdeleteges;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One view type of a RecyclerView adapter: says which items it shows, makes their ViewHolder and
 * binds them. An {@link AdapterDelegatesManager} picks the delegate for each position.
 *
 * @param <T> the type of the adapter's data source
 */
public abstract class AdapterDelegate<T> {

  /**
   * @return true when the item at position of items is shown by this delegate
   */
  protected abstract boolean isForViewType(T items, int position);

  protected abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

  protected abstract void onBindViewHolder(T items, int position, RecyclerView.ViewHolder holder, List<Object> payloads);

  protected void onViewRecycled(RecyclerView.ViewHolder holder) {
  }

  protected boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
    return false;
  }

  protected void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
  }

  protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
  }
}
