/*
 * Builds the concrete binding for accom_refresh_recyclerview by mapping the root and five
 * id-tagged views into a six-slot array. Those views are then passed to the parent constructor.
 * With no variables or observed fields, the dirty-flag cycle only records and clears a pending
 * rebind.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullZoomEx;
import com.tencent.jaltalor.presentation.widget.video.hero.HeroAnchorsView;

public class AccomRefreshRecyclerviewBindingImpl extends AccomRefreshRecyclerviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 5. Slot 0 is left for the root, which the constructor reads as the
   * PullZoomEx.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.hero_anchors, 2);
    sViewsWithIds.put(R.id.nonNetWorkView, 3);
    sViewsWithIds.put(R.id.blank_place_view, 4);
    sViewsWithIds.put(R.id.animatedPathView, 5);
  }

  public AccomRefreshRecyclerviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private AccomRefreshRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are reordered to match the parent's parameters. For example, bindings[5], from the
      // animatedPathView id, is passed first, and bindings[0] is passed last as pullZoomView.
      super(bindingComponent, root, 0
            , (AnimatedPathView) bindings[5]
            , (BlankPlaceView) bindings[4]
            , (HeroAnchorsView) bindings[2]
            , (RecyclerView) bindings[1]
            , (NonNetWorkView) bindings[3]
            , (PullZoomEx) bindings[0]
            );
      // pullZoomView is the root here, so its plain tag is cleared before setRootTag stores this
      // binding on root.
      this.pullZoomView.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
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

  /**
   * Accepts any variableId and reports true without storing the value, since this binding declares
   * no variable fields.
   */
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
