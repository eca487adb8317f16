/*
 * Concrete binding for the basic-info layout. It maps view IDs to slots, keeps pending work as
 * bits in mDirtyFlags, and rebuilds tagList from the view model's mVideoTagItems list in
 * executeBindings. The bits are 0x1 (list contents changed), 0x2 (view model replaced) and 0x4
 * (full invalidate). Setters and the list listener set bits and request a rebind, and
 * executeBindings takes and clears them. Every access to mDirtyFlags is inside synchronized(this).
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.video.recomm.VideoTagItem;

public class DemandVideoBasicInfoLayoutBindingImpl extends DemandVideoBasicInfoLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps IDs to slots 2 to 5 of the bindings array. Slot 0 (root) and slot 1 (tagList) are not
   * listed here, and the constructor clears their tags after mapping.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.video_title, 2);
    sViewsWithIds.put(R.id.video_info, 3);
    sViewsWithIds.put(R.id.course_pay_tip, 4);
    sViewsWithIds.put(R.id.basic_info_divider, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // variables
  private ObservableArrayList<VideoTagItem> mOldBasicInfoMVideoTagItems;

  /**
   * Starts with all bits set, so the binding counts as pending even before invalidateAll narrows
   * it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public DemandVideoBasicInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the slot count: root, tagList and the four ID-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DemandVideoBasicInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the observable tag list, which is ID 0 in updateRegistration and
    // onFieldChange. The view order here must match the base constructor's parameter order.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[5]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tagList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits with 0x4. That bit falls inside the 0x7 mask, so the next
        // executeBindings redoes the whole tag list.
        mDirtyFlags = 0x4L;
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
    // 54 is the same ID that setBasicInfo passes to notifyPropertyChanged. Any other ID returns
    // false so a caller can tell the variable was not accepted.
    if (54 == variableId) {
      setBasicInfo((com.tencent.jaltalor.presentation.widget.video.DemandVideoBasicInfoAdapterDelegate.DemandVideoBasicInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBasicInfo(@Nullable com.tencent.jaltalor.presentation.widget.video.DemandVideoBasicInfoAdapterDelegate.DemandVideoBasicInfoViewModel BasicInfo) {
    this.mBasicInfo = BasicInfo;
    synchronized(this) {
      // Marks the model as replaced. It is OR-ed in so a pending 0x1 or 0x4 is kept.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBasicInfoMVideoTagItems((androidx.databinding.ObservableArrayList<com.tencent.jaltalor.data.model.video.recomm.VideoTagItem>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBasicInfoMVideoTagItems(ObservableArrayList<VideoTagItem> BasicInfoMVideoTagItems, int fieldId) {
    // Only fieldId 0 marks the list dirty. Any other ID returns false and schedules no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock. A change that arrives during binding then sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.tencent.jaltalor.presentation.widget.video.DemandVideoBasicInfoAdapterDelegate.DemandVideoBasicInfoViewModel basicInfo = mBasicInfo;
    androidx.databinding.ObservableArrayList<com.tencent.jaltalor.data.model.video.recomm.VideoTagItem> basicInfoMVideoTagItems = null;

    if ((dirtyFlags & 0x7L) != 0) {



      // With a null model the list stays null. setEntries then receives null as the new list, and
      // the previous listener is dropped by updateRegistration.
      if (basicInfo != null) {
        // read basicInfo.mVideoTagItems
        basicInfoMVideoTagItems = basicInfo.mVideoTagItems;
      }
      // Re-registered on every pass so the listener follows whichever list the current model
      // holds. If a new model carries another list, the old list stops triggering rebinds.
      updateRegistration(0, basicInfoMVideoTagItems);


      if ((dirtyFlags & 0x7L) != 0) {

        // Gets the previous and the current list. For example, the first pass passes null and list
        // A, and a later model with list B passes A and B.
        com.tencent.jaltalor.presentation.widget.video.DemandVideoBasicInfoAdapterDelegate.DemandVideoBasicInfoViewModel.setEntries(this.tagList, mOldBasicInfoMVideoTagItems, basicInfoMVideoTagItems);
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Saved only on a pass that ran setEntries, so old and new stay paired for the next call.
      mOldBasicInfoMVideoTagItems = basicInfoMVideoTagItems;
    }
  }
}
