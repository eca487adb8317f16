/*
 * Builds the game_sort_view binding: the constructor gathers the layout's views into a four-slot
 * array, hands them to the parent's final fields, then marks the binding dirty. No variables or
 * observed fields take part. The dirty flag only records that a rebind is pending, and
 * executeBindings clears it.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class GameSortViewBindingImpl extends GameSortViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views found by id alone: the title goes to slot 2 and the close button to slot 3. Slots 0
    // and 1, the root and the list, come from binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.game_sort_title, 2);
    sViewsWithIds.put(R.id.game_sort_close, 3);
  }

  public GameSortViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings walks the views in roots and returns an array of 4 entries, indexed by the slots
    // above, that feeds the private constructor.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private GameSortViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // The tags that located slots 0 and 1 are no longer needed once the views are stored, so they
    // are cleared.
    this.gameList.setTag(null);
    this.gameSortTitleRoot.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag this binding uses; any nonzero value makes hasPendingBindings
        // return true.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags inside the same lock means a concurrent invalidateAll is
      // either seen here or kept for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
