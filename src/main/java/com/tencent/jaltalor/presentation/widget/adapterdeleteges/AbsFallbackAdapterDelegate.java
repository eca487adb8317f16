package com.tencent.jaltalor.presentation.widget.adapterdeleteges;

import androidx.annotation.NonNull;

/**
 * An {@link AdapterDelegate} that always handles any data, which means it basically handles any
 * data and any viewType.
 * It does nothing but passes every call to it to the subclass.
 */
public abstract class AbsFallbackAdapterDelegate<T> extends AdapterDelegate<T> {

  /**
   * Claims every item and position; final, so subclasses cannot narrow it.
   */
  @Override protected final boolean isForViewType(@NonNull Object items, int position) {
    return true;
  }
}
