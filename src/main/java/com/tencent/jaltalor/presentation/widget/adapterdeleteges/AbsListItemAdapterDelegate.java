package com.tencent.jaltalor.presentation.widget.adapterdeleteges;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * An {@link AdapterDelegate} that handles a List&lt;T&gt; and a single item viewType.
 *
 * @param <T> The type of Items in the dataSource
 * @param <I> the subtype of the Items handled here (has to implement T)
 * @param <VH> the ViewHolder type for the viewType(s) handled here (has to have the same type as
 *             what {@link #onCreateViewHolder(ViewGroup)} returns)
 */
public abstract class AbsListItemAdapterDelegate<I extends T, T, VH extends RecyclerView.ViewHolder>
    extends AdapterDelegate<List<T>> {

  /**
   * Looks up the item at position and hands it on with the list; position must be a valid index.
   */
  @Override protected final boolean isForViewType(@NonNull List<T> items, int position) {
    return isForViewType(items.get(position), items, position);
  }

  @NonNull @Override protected abstract VH onCreateViewHolder(@NonNull ViewGroup parent);

  @Override
  protected final void onBindViewHolder(@NonNull List<T> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                        @Nullable List<Object> payloads) {
    onBindViewHolder((I) items.get(position), (VH) holder, payloads);
  }

  protected abstract boolean isForViewType(@NonNull T item, @NonNull List<T> items, int position);

  protected abstract void onBindViewHolder(@NonNull I item, @NonNull VH holder,
                                           @NonNull List<Object> payloads);
}
