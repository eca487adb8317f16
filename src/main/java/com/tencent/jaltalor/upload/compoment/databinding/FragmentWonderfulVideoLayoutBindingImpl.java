/*
 * Implements the bindings for the wonderful-video layout by switching four views between visible
 * and gone, driven by four Boolean observables on the view model. A long of dirty bits records
 * what changed: bits 0x1 to 0x8 stand for the list, container, blank and path observables, 0x10
 * marks a new view model and 0x20 a full invalidate. onFieldChange and setViewModel set bits under
 * the instance lock. executeBindings takes and clears those bits in one step, then recomputes only
 * the views whose masks overlap them.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.upload.compoment.AppResources;
import com.tencent.jaltalor.upload.compoment.BR;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.WonderfulVideoViewModel2;

public class FragmentWonderfulVideoLayoutBindingImpl extends FragmentWonderfulVideoLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts include = null;
  
  /**
   * Maps layout ids to bound-view slots 5, 6 and 7. Slots 0 to 4, which hold the root and the
   * views with bound expressions, are found by mapBindings without this table.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  @NonNull
  private final FrameLayout mboundView0;
  
  @NonNull
  private final LinearLayout mboundView1;
  
  /**
   * Starts at -1 with every bit set, but the constructor's invalidateAll replaces it with 0x20
   * before any binding runs.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(AppResources.Id.pull_refresh, 5);
    sViewsWithIds.put(AppResources.Id.recycler_view, 6);
    sViewsWithIds.put(AppResources.Id.tag_float_layout, 7);
  }
  
  public FragmentWonderfulVideoLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    // Eight slots are requested because the layout tracks eight views, indices 0 to 7, as cast in
    // the private constructor.
    this(component, view, mapBindings(component, view, 8, include, sViewsWithIds));
  }
  
  private FragmentWonderfulVideoLayoutBindingImpl(DataBindingComponent component, View view, Object[] boundViews) {
    // Passes 4 as the local field count, one slot for each observed Boolean field registered in
    // executeBindings.
    super(component, view, 4, (AnimatedPathView)boundViews[4], (RecyclerView)boundViews[2], (BlankPlaceView)boundViews[3], (PullToRefreshEx)boundViews[5], (RecyclerView)boundViews[6], (RelativeLayout)boundViews[7]);
    this.animatedPathView.setTag(null);
    this.listRecyclerView.setTag(null);
    this.blankPlaceView.setTag(null);
    this.mboundView0 = (FrameLayout)boundViews[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout)boundViews[1];
    this.mboundView1.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      // 0x20 falls inside all four masks (0x31, 0x32, 0x34 and 0x38), so the next pass recomputes
      // every view.
      this.mDirtyFlags = 32L;
    }
    requestRebind();
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  /**
   * Only BR.viewModel is accepted; any other id returns false and leaves the state untouched.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean handled = true;
    if (BR.viewModel == variableId) {
      setViewModel((WonderfulVideoViewModel2)variable);
    } else {
      handled = false;
    } 
    return handled;
  }
  
  public void setViewModel(@Nullable WonderfulVideoViewModel2 viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x10 is also in every mask, so swapping the model re-reads all four observables and
      // re-registers listeners on the new ones.
      this.mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is list, 1 container, 2 blank and 3
    // path. Case 0 breaks out of the switch to the list handler below it.
    switch (localFieldId) {
      default:
        return false;
      case 3:
        return onPathVisibilityChanged((ObservableField<Boolean>)object, fieldId);
      case 2:
        return onBlankVisibilityChanged((ObservableField<Boolean>)object, fieldId);
      case 1:
        return onLinearVisibilityChanged((ObservableField<Boolean>)object, fieldId);
      case 0:
        break;
    } 
    return onRecyclerVisibilityChanged((ObservableField<Boolean>)object, fieldId);
  }
  
  private boolean onRecyclerVisibilityChanged(ObservableField<Boolean> observableField, int fieldId) {
    // Only a whole-object notification (BR._all) marks the field dirty; any other field id returns
    // false.
    if (fieldId == BR._all)
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      }  
    return false;
  }
  
  private boolean onLinearVisibilityChanged(ObservableField<Boolean> observableField, int fieldId) {
    if (fieldId == BR._all)
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      }  
    return false;
  }
  
  private boolean onBlankVisibilityChanged(ObservableField<Boolean> observableField, int fieldId) {
    if (fieldId == BR._all)
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      }  
    return false;
  }
  
  private boolean onPathVisibilityChanged(ObservableField<Boolean> observableField, int fieldId) {
    if (fieldId == BR._all)
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      }  
    return false;
  }
  
  protected void executeBindings() {
    long dirtyFlags;
    // Taking and zeroing the flags together means that a change arriving during a pass sets fresh
    // bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    WonderfulVideoViewModel2 viewModel = this.viewModel;
    int listVisibility;
    int containerVisibility;
    int blankVisibility;
    int pathVisibility;
    // 0x3F is the union of the six change bits. When none is set, every visibility defaults to 0
    // and none of the setVisibility calls below runs.
    if ((0x3FL & dirtyFlags) != 0L) {
      // For example, a list-only change leaves 0x1, so 0x31 matches here while 0x32, 0x34 and 0x38
      // do not, and only the list is updated.
      long listFlags = dirtyFlags & 0x31L;
      if (listFlags != 0L) {
        ObservableField<Boolean> observableField;
        if (viewModel != null) {
          observableField = viewModel.getListVisible();
        } else {
          observableField = null;
        } 
        // Registering null when there is no model drops any listener left on slot 0 from the
        // previous model.
        updateRegistration(0, observableField);
        // safeUnbox turns a missing model, field or value into false, so in that case the view
        // becomes GONE.
        boolean visible = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
        if (listFlags != 0L) {
          if (visible) {
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x400L;
          } 
        } 
        // Maps false to 8 (View.GONE) and true to 0 (View.VISIBLE); the other three branches use
        // the same mapping.
        if (!visible) {
          listVisibility = 8;
        } else {
          listVisibility = 0;
        } 
      } else {
        listVisibility = 0;
      } 
      long containerFlags = dirtyFlags & 0x32L;
      if (containerFlags != 0L) {
        ObservableField<Boolean> observableField;
        if (viewModel != null) {
          observableField = viewModel.getContainerVisible();
        } else {
          observableField = null;
        } 
        updateRegistration(1, observableField);
        boolean visible = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
        if (containerFlags != 0L) {
          if (visible) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          } 
        } 
        if (!visible) {
          containerVisibility = 8;
        } else {
          containerVisibility = 0;
        } 
      } else {
        containerVisibility = 0;
      } 
      long blankFlags = dirtyFlags & 0x34L;
      if (blankFlags != 0L) {
        ObservableField<Boolean> observableField;
        if (viewModel != null) {
          observableField = viewModel.getBlankVisible();
        } else {
          observableField = null;
        } 
        updateRegistration(2, observableField);
        boolean visible = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
        if (blankFlags != 0L) {
          if (visible) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          } 
        } 
        if (!visible) {
          blankVisibility = 8;
        } else {
          blankVisibility = 0;
        } 
      } else {
        blankVisibility = 0;
      } 
      long pathFlags = dirtyFlags & 0x38L;
      if (pathFlags != 0L) {
        ObservableField<Boolean> observableField;
        if (viewModel != null) {
          observableField = viewModel.getAnimatedPathVisible();
        } else {
          observableField = null;
        } 
        updateRegistration(3, observableField);
        boolean visible = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
        if (pathFlags != 0L) {
          if (visible) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          } 
        } 
        pathVisibility = visible ? 0 : 8;
      } else {
        pathVisibility = 0;
      } 
    } else {
      pathVisibility = 0;
      listVisibility = 0;
      containerVisibility = 0;
      blankVisibility = 0;
    } 
    // Each view is touched only when its own mask matched, using the same masks as the computation
    // above, so unchanged views keep their state.
    if ((dirtyFlags & 0x38L) != 0L)
      this.animatedPathView.setVisibility(pathVisibility); 
    if ((0x31L & dirtyFlags) != 0L)
      this.listRecyclerView.setVisibility(listVisibility); 
    if ((0x34L & dirtyFlags) != 0L)
      this.blankPlaceView.setVisibility(blankVisibility); 
    // mboundView1 is the LinearLayout container, driven by getContainerVisible.
    if ((dirtyFlags & 0x32L) != 0L)
      this.mboundView1.setVisibility(containerVisibility); 
  }
}
