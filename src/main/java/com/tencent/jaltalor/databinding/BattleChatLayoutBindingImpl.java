/*
 * Concrete binding for battle_chat_layout. It resolves seven view slots from an array of roots,
 * passes five of them to the parent, and keeps the outer view and its LinearLayout container
 * private. Construction runs mapBindings, casts each slot, clears the lookup tags on the two
 * private views, tags the roots with this binding and marks it dirty. invalidateAll,
 * hasPendingBindings and executeBindings then share mDirtyFlags under the instance lock.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class BattleChatLayoutBindingImpl extends BattleChatLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids take slots 2 to 6. Slots 0 and 1 are reserved for the outer view and the container,
    // which are found without an id.
    sViewsWithIds.put(R.id.chat_face, 2);
    sViewsWithIds.put(R.id.chat_msg, 3);
    sViewsWithIds.put(R.id.chat_button, 4);
    sViewsWithIds.put(R.id.chat_msg_num, 5);
    sViewsWithIds.put(R.id.chat_msg_arrow, 6);
  }
  // views
  @NonNull
  private final View root;
  @NonNull
  private final LinearLayout container;

  public BattleChatLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // 7 slots: the two id-less views plus the five id-mapped ones.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }
  private BattleChatLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot order differs from argument order; for example, chatButton is slot 4 and chatFace is
    // slot 2. Keep these indices aligned with sViewsWithIds when editing.
    super(bindingComponent, roots[0], 0
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
        , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
        );
    // Slot 0 is typed only as View, so this cast accepts any view. The LinearLayout cast for slot
    // 1 throws if the container is some other type.
    this.root = (android.view.View) bindings[0];
    this.root.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[1];
    this.container.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 and then calling requestRebind schedules a later executeBindings pass.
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
      // Flags are read and zeroed in one locked step, so hasPendingBindings reports false right
      // after this runs unless another invalidation follows.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
