/*
 * Binds a scrolling form layout to twenty id-mapped views and tracks a dirty flag that drives no
 * view updates. The public constructor has mapBindings fill a 21-slot array from the root view,
 * placing each id at the index given in sViewsWithIds. The private constructor casts those slots
 * into the superclass fields and then marks the binding dirty. From then on, invalidateAll sets
 * the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityTestAnnounceBindingImpl extends ActivityTestAnnounceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts are described, so mapBindings receives null for them.
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root ScrollView,
    // so ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.id_txt, 1);
    sViewsWithIds.put(R.id.id_edit, 2);
    sViewsWithIds.put(R.id.show_txt, 3);
    sViewsWithIds.put(R.id.show_edit, 4);
    sViewsWithIds.put(R.id.type_txt, 5);
    sViewsWithIds.put(R.id.type_edit, 6);
    sViewsWithIds.put(R.id.info_txt, 7);
    sViewsWithIds.put(R.id.info_edit, 8);
    sViewsWithIds.put(R.id.time_txt, 9);
    sViewsWithIds.put(R.id.start_time_edit, 10);
    sViewsWithIds.put(R.id.end_time_edit, 11);
    sViewsWithIds.put(R.id.ver_txt, 12);
    sViewsWithIds.put(R.id.start_ver_edit, 13);
    sViewsWithIds.put(R.id.end_ver_edit, 14);
    sViewsWithIds.put(R.id.uid_txt, 15);
    sViewsWithIds.put(R.id.uid_edit, 16);
    sViewsWithIds.put(R.id.target_txt, 17);
    sViewsWithIds.put(R.id.target_edit, 18);
    sViewsWithIds.put(R.id.post_btn, 19);
    sViewsWithIds.put(R.id.search_btn, 20);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public ActivityTestAnnounceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 slots: index 0 for the root plus the twenty ids mapped above, 1 through 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityTestAnnounceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: bindings[11], the
    // end_time_edit view, comes first. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[2]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
        , (android.widget.EditText) bindings[8]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[19]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[20]
        , (android.widget.EditText) bindings[4]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[18]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[17]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9]
        , (android.widget.EditText) bindings[6]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
        , (android.widget.EditText) bindings[16]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[15]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the tag on the root ScrollView now that its slot has been filled.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Runs last so every field is set before a rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because setVariable stores nothing and onFieldChange handles no
        // fields, so there is nothing to track separately.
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
   * Stores nothing and returns true for every id and value, including null.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * No local fields are observed, so every change reports false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and zeroes the flags under the same lock invalidateAll uses, so hasPendingBindings
    // turns false once this runs; no view is updated.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
