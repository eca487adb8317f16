/*
 * Concrete binding for video_tab_tags: mapBindings fills an eight-slot array with the root at slot
 * 0 and the seven id-mapped views at slots 1 to 7. The constructor hands these slots to the parent
 * in its parameter order, which differs from the slot order. The root LinearLayout is kept
 * privately, since the parent does not expose it. There are no variables or expressions, so
 * executeBindings only clears the dirty flag.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.jaltalor.R;

public class VideoTabTagsBindingImpl extends VideoTabTagsBinding {

  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    // Slot numbers index the array from mapBindings, so changing one means changing the matching
    // cast in the constructor.
    viewsWithIds.put(R.id.hot_video_layout, 1);
    viewsWithIds.put(R.id.wonderful_program_layout, 2);
    viewsWithIds.put(R.id.tags_layout, 3);
    viewsWithIds.put(R.id.tag1_layout, 4);
    viewsWithIds.put(R.id.tag1_text_view, 5);
    viewsWithIds.put(R.id.tag2_text_view, 6);
    viewsWithIds.put(R.id.tag_more_text_view, 7);
  }
  @NonNull
  private final LinearLayout rootLayout;

  public VideoTabTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
  }
  private VideoTabTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the order mismatch: the second parameter, tag1TextView, comes from slot 5, while
    // slot 2 ends up as wonderfulProgramLayout, the last parameter.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
        , (android.widget.FrameLayout) bindings[4]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
        , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings read on the root, before setRootTag stores this binding
    // there.
    this.rootLayout.setTag(null);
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
