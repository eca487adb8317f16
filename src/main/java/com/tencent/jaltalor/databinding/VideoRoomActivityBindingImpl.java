/*
 * Concrete binding for video_room_activity: a static table assigns five view ids to slots 1 to 5
 * of the array built by mapBindings, slot 0 holds the root, and the constructor casts each slot to
 * the type the parent fields expect. The layout declares no variables or expressions. As a result
 * the dirty-flag cycle only forwards execution to the binding that the portrait background stub
 * yields once it has inflated. setVariable reports every id as handled, and onFieldChange reports
 * no change.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;

import com.tencent.jaltalor.R;

public class VideoRoomActivityBindingImpl extends VideoRoomActivityBinding {

  @Nullable
  private static final IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.video_loading_content, 1);
    viewsWithIds.put(R.id.animatedPathView, 2);
    viewsWithIds.put(R.id.portrait_background_stub, 3);
    viewsWithIds.put(R.id.video_layout, 4);
    viewsWithIds.put(R.id.gift_banner_container, 5);
  }

  public VideoRoomActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the array length: the root plus the five mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }
  private VideoRoomActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.tencent.jaltalor.presentation.widget.AnimatedPathView) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , new ViewStubProxy((ViewStub) bindings[3])
        , (com.tencent.jaltalor.presentation.widget.video.VideoContainerLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (com.tencent.jaltalor.presentation.widget.LayerRelativeLayout) bindings[0]
        );
    // Gives the proxy this binding, whose component it uses when it binds the stub's content after
    // inflation.
    this.portraitBackgroundStub.setContainingBinding(this);
    this.layerLayout.setTag(null);
    // Stores this binding on the root view, where DataBindingUtil.getBinding finds it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one bit is used, and with no variables any non-zero value simply means a rebind is
        // pending.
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
    // getBinding is null until the stub has inflated, so the child binding runs only after that.
    if (portraitBackgroundStub.getBinding() != null) {
      executeBindingsOn(portraitBackgroundStub.getBinding());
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
