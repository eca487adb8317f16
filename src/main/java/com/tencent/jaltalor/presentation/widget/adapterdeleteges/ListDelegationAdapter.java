/*
 * Implements each RecyclerView.Adapter callback by passing it to delegatesManager along with
 * items, so the adapter holds no view logic of its own. RecyclerView first asks getItemViewType,
 * then creates a holder for that type and binds it, and later reports recycling and window attach
 * and detach events; the manager routes each of these by the holder's view type.
 */
package com.tencent.jaltalor.presentation.widget.adapterdeleteges;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter over a list whose view types are the {@link AdapterDelegate}s of
 * delegatesManager. Subclasses add their delegates and fill items.
 *
 * @param <T> the type of the list
 */
public class ListDelegationAdapter<T extends List<?>> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Protected so subclasses can register delegates on it. The default constructor leaves it empty,
   * and getItemViewType throws until some delegate matches each item.
   */
  protected AdapterDelegatesManager<T> delegatesManager;
  protected T items;

  public ListDelegationAdapter() {
    this(new AdapterDelegatesManager<T>());
  }

  public ListDelegationAdapter(AdapterDelegatesManager<T> delegatesManager) {
    if (delegatesManager == null) {
      throw new NullPointerException("AdapterDelegatesManager is null");
    }
    this.delegatesManager = delegatesManager;
  }

  public T getItems() {
    return items;
  }

  /**
   * Replaces the data source; the caller notifies the change.
   */
  public void setItems(T items) {
    this.items = items;
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so RecyclerView asks for no positions and the other calls never
    // see null items.
    return items == null ? 0 : items.size();
  }

  @Override
  public int getItemViewType(int position) {
    return delegatesManager.getItemViewType(items, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return delegatesManager.onCreateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    delegatesManager.onBindViewHolder(items, position, holder);
  }

  /**
   * RecyclerView calls this form, and the manager turns a null payloads list into an empty one.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
    delegatesManager.onBindViewHolder(items, position, holder, payloads);
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    delegatesManager.onViewRecycled(holder);
  }

  @Override
  public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
    return delegatesManager.onFailedToRecycleView(holder);
  }

  @Override
  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    delegatesManager.onViewAttachedToWindow(holder);
  }

  @Override
  public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    delegatesManager.onViewDetachedFromWindow(holder);
  }
}
