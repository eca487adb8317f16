/*
 * Concrete binding for danmaku_hover_singleview that maps two views and keeps a dirty flag for
 * pending rebinds. mapBindings fills a two-slot array, with the root RelativeLayout in slot 0 and
 * the chat_content_single view in slot 1. The constructor hands both to the base class, clears the
 * root tag and marks everything invalid.
 */
package com.tencent.jaltalor.component.danmaku.business.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.danmaku.business.R;
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;

public class DanmakuHoverSingleviewBindingImpl extends DanmakuHoverSingleviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chat_content_single, 1);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }

  /**
   * Stays nonzero from construction until executeBindings sets it to 0 under the lock.
   * invalidateAll resets it to 1 and calls requestRebind.
   */
  private long mDirtyFlags = -1L;

  public DanmakuHoverSingleviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DanmakuHoverSingleviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (DraweeTextView) bindings[1],
        (RelativeLayout) bindings[0]
    );
    // The root is reached through the public field because slot 0 became hoverDanmakuSingleRoot.
    // Its layout tag is needed only for the mapper's check, which has already passed, so it is
    // cleared before setRootTag.
    this.hoverDanmakuSingleRoot.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
