/*
 * Concrete binding for the waiting-audience layout. One mapBindings pass fills four slots: the
 * root LinearLayout in slot 0 and three id-bearing views, which the constructor casts and hands to
 * the superclass before queuing a first rebind. The dirty-flag cycle only clears a flag, because
 * executeBindings writes nothing to the views.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public class VoiceRoomWaitAudiencesViewBindingImpl extends VoiceRoomWaitAudiencesViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root, so mapBindings is
    // asked for 4 slots. For example, no_audience lands in slot 2 and is cast to BaseTextView
    // below.
    sViewsWithIds.put(R.id.voice_room_audience_list_empty, 1);
    sViewsWithIds.put(R.id.no_audience, 2);
    sViewsWithIds.put(R.id.voice_room_audience_wait_recycler_view, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts with every bit set. invalidateAll narrows it to bit 0, and executeBindings resets it to
   * 0, after which hasPendingBindings reports false.
   */
  private long mDirtyFlags = -1L;

  public VoiceRoomWaitAudiencesViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private VoiceRoomWaitAudiencesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BaseTextView) bindings[2]
        , (LinearLayout) bindings[1]
        , (RecyclerView) bindings[3]
        );
    // The root's tag is cleared, then setRootTag records this binding on the root view, before
    // invalidateAll queues the first executeBindings through requestRebind.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
}
