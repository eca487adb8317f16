package com.tencent.jaltalor.presentation.widget.adapterdeleteges;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Holds the delegates of an adapter under their view types and hands each adapter call to the
 * delegate of the position's view type.
 *
 * @param <T> the type of the adapter's data source
 */
public class AdapterDelegatesManager<T> {

  private final SparseArray<AdapterDelegate<? super T>> delegates = new SparseArray<>();

  /**
   * Adds the delegate under the next free view type.
   */
  public AdapterDelegatesManager<T> addDelegate(AdapterDelegate<? super T> delegate) {
    int viewType = delegates.size();
    while (delegates.get(viewType) != null) {
      viewType++;
    }
    return addDelegate(viewType, delegate);
  }

  /**
   * @throws IllegalArgumentException when another delegate has this view type already
   */
  public AdapterDelegatesManager<T> addDelegate(int viewType, AdapterDelegate<? super T> delegate) {
    if (delegate == null) {
      throw new NullPointerException("AdapterDelegate is null");
    }
    AdapterDelegate<? super T> old = delegates.get(viewType);
    if (old != null && old != delegate) {
      throw new IllegalArgumentException("An AdapterDelegate is already registered for the viewType = " + viewType
          + ". Already registered AdapterDelegate is " + old);
    }
    delegates.put(viewType, delegate);
    return this;
  }

  /**
   * @return the view type of the first delegate that shows the item at position
   * @throws IllegalStateException when no delegate shows it
   */
  public int getItemViewType(T items, int position) {
    for (int i = 0, count = delegates.size(); i < count; i++) {
      if (delegates.valueAt(i).isForViewType(items, position)) {
        return delegates.keyAt(i);
      }
    }
    throw new IllegalStateException("No AdapterDelegate added that matches position=" + position + " in data source");
  }

  /**
   * @return the view type of the delegate, or -1 when it was not added
   */
  public int getViewType(AdapterDelegate<? super T> delegate) {
    int index = delegates.indexOfValue(delegate);
    return index == -1 ? -1 : delegates.keyAt(index);
  }

  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder holder = getDelegate(viewType).onCreateViewHolder(parent);
    if (holder == null) {
      throw new NullPointerException("ViewHolder returned from AdapterDelegate for ViewType =" + viewType + " is null!");
    }
    return holder;
  }

  public void onBindViewHolder(T items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
    getDelegate(holder.getItemViewType()).onBindViewHolder(items, position, holder,
        payloads != null ? payloads : Collections.emptyList());
  }

  public void onBindViewHolder(T items, int position, RecyclerView.ViewHolder holder) {
    onBindViewHolder(items, position, holder, Collections.emptyList());
  }

  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    getDelegate(holder.getItemViewType()).onViewRecycled(holder);
  }

  public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
    return getDelegate(holder.getItemViewType()).onFailedToRecycleView(holder);
  }

  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    getDelegate(holder.getItemViewType()).onViewAttachedToWindow(holder);
  }

  public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    getDelegate(holder.getItemViewType()).onViewDetachedFromWindow(holder);
  }

  private AdapterDelegate<? super T> getDelegate(int viewType) {
    AdapterDelegate<? super T> delegate = delegates.get(viewType);
    if (delegate == null) {
      throw new NullPointerException("No AdapterDelegate added for ViewType " + viewType);
    }
    return delegate;
  }
}
