/*
 * Concrete binding for search_dialog_layout. Its constructor maps the root and seven views with
 * ids into an eight-slot array, passes seven of them to the parent in parameter order, records
 * itself on the root and marks itself dirty. A SearchViewModel can arrive through the generic
 * setVariable path or through the typed setter, and both only store the reference. executeBindings
 * just clears the dirty bits under the lock, since no view expression reads the model.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class SearchDialogLayoutBindingImpl extends SearchDialogLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 7 hold the views with these ids; slot 0 is the root LinearLayout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.search_edit, 1);
    sViewsWithIds.put(R.id.delete, 2);
    sViewsWithIds.put(R.id.cancel_search, 3);
    sViewsWithIds.put(R.id.search_list, 4);
    sViewsWithIds.put(R.id.tab_root, 5);
    sViewsWithIds.put(R.id.tab_indicator, 6);
    sViewsWithIds.put(R.id.view_pager, 7);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SearchDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root plus seven ids. For example, tab_indicator maps to slot 6, so bindings[6]
    // becomes tabIndicator.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SearchDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order, so slots are passed out of numeric order: 3, 2,
    // 1, 4, 6, 5, 7.
    super(bindingComponent, root, 0
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.tencent.jaltalor.presentation.widget.layout.Indicator) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets bit 1 (0x2); hasPendingBindings treats any nonzero value as pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 77 is accepted; any other id returns false, telling the caller this binding
    // has no such variable.
    if (77 == variableId) {
      setSearchViewModel((com.tencent.jaltalor.presentation.viewmodels.search.SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setSearchViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.search.SearchViewModel SearchViewModel) {
    // Stores the model only: no dirty bit is set and no rebind is requested, so this call
    // refreshes no view.
    this.mSearchViewModel = SearchViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reads and resets in one locked step, so an invalidateAll that runs in between is not
        // lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
