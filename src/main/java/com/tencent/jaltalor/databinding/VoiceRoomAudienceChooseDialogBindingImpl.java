/*
 * Binding for the audience-choose dialog that only locates views. The close button, title and list
 * are found by id and cast into the base fields, and the root linear layout is kept privately.
 * Nothing is observed and no variable is stored, so the single dirty bit only marks a pending
 * pass, which executeBindings clears.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class VoiceRoomAudienceChooseDialogBindingImpl extends VoiceRoomAudienceChooseDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids map to slots 1 to 3. Slot 0 is the tagged root, which mapBindings finds on its own.
    sViewsWithIds.put(R.id.voice_room_choose_audience_close_btn, 1);
    sViewsWithIds.put(R.id.voice_room_choose_audience_title, 2);
    sViewsWithIds.put(R.id.voice_room_choose_audience_recycler, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public VoiceRoomAudienceChooseDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the size of the bindings array: the root plus three views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private VoiceRoomAudienceChooseDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots are reserved. The casts must follow the slot numbers set in the static
    // block.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceListView) bindings[3]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. hasPendingBindings reports true until executeBindings clears it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for any id, yet stores nothing.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags is the entire pass; no view is written.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): null
  flag mapping end*/
}
