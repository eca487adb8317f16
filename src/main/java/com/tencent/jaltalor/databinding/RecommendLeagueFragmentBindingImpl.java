/*
 * Concrete recommend_league_fragment binding that only locates views: with no variables or
 * observed fields, its rebind pass just clears the dirty flags. The constructor runs mapBindings
 * once to fill a nine-slot array, with the root in slot 0 and the views whose ids sViewsWithIds
 * lists in slots 1 to 8. It then casts those slots into the base constructor.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.recyclerview.NestedRecyclerView;

public class RecommendLeagueFragmentBindingImpl extends RecommendLeagueFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is reserved for the root, so the eight ids take slots 1 to 8 and mapBindings needs 9
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recommend_tab, 1);
    sViewsWithIds.put(R.id.game_select_btn, 2);
    sViewsWithIds.put(R.id.game_indicator, 3);
    sViewsWithIds.put(R.id.game_shadow_right, 4);
    sViewsWithIds.put(R.id.pull_refresh, 5);
    sViewsWithIds.put(R.id.recommend_league_list, 6);
    sViewsWithIds.put(R.id.phv_view, 7);
    sViewsWithIds.put(R.id.animatedPathView, 8);
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll then leaves only 0x1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final RelativeLayout mboundView0;

  public RecommendLeagueFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RecommendLeagueFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AnimatedPathView) bindings[8]
        , (ScrollIndicatorView) bindings[3]
        , (ImageView) bindings[2]
        , (View) bindings[4]
        , (PlaceHolderView) bindings[7]
        , (PullToRefreshEx) bindings[5]
        , (NestedRecyclerView) bindings[6]
        , (RelativeLayout) bindings[1]
        );
    // None of the public fields holds the root, so it is kept here. Its plain tag is cleared
    // before setRootTag records this binding on it.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      // Flags are read and zeroed under one lock, so an invalidateAll racing with this pass is
      // kept for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
