/*
 * Implements the game banner binding. It maps four layout views and tracks status, ctx, gameName
 * and a full invalidation as bits 0–3 of mDirtyFlags. setStatus and setGameName set their bits
 * under the lock and request a rebind. executeBindings takes and clears the mask, then rewrites
 * only the text views whose bits, or the invalidate bit, are set.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class ItemGameDispatchBannerLayoutBindingImpl extends ItemGameDispatchBannerLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // The banner image has no expression, so it is located by id in slot 3.
    sViewsWithIds.put(R.id.game_dispatch_banner_img_view, 3);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * mapBindings fills a 4-slot array: slot 0 is the root FrameLayout, slots 1–2 are the tagged
   * text views and slot 3 is the image.
   */
  public ItemGameDispatchBannerLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemGameDispatchBannerLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from constructor order: bindings[2] is the status button, [3] is the
    // image and [1] is the name.
    super(bindingComponent, root, 0
      , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
      , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3]
      , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
      );
    this.gameDispatchBannerDownloadStatusBtn.setTag(null);
    this.gameDispatchName.setTag(null);
    // The root FrameLayout is held privately because the superclass exposes no field for it.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bit 3 (0x8) is in both text masks, so the next pass rewrites status and name.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
   * Ids 44, 36 and 23 select status, ctx and gameName. Any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (44 == variableId) {
      setStatus((java.lang.String) variable);
    }
    else if (36 == variableId) {
      setCtx((android.content.Context) variable);
    }
    else if (23 == variableId) {
      setGameName((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0 later selects the status button in executeBindings.
   */
  @Override
  public void setStatus(@Nullable java.lang.String Status) {
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  /**
   * Stores the context only. It sets no dirty bit and requests no rebind, so setting it alone
   * refreshes no view.
   */
  @Override
  public void setCtx(@Nullable android.content.Context Ctx) {
    this.mCtx = Ctx;
  }
  /**
   * Bit 2 later selects the name text in executeBindings.
   */
  @Override
  public void setGameName(@Nullable java.lang.String GameName) {
    this.mGameName = GameName;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  /**
   * With no observable fields, every callback returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Variables are read into locals after the lock is released. Example: after setGameName alone,
   * dirtyFlags is 0x4, so only the name text is rewritten.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String status = mStatus;
    java.lang.String gameName = mGameName;

    // 0x9 is bit 0 (status) or bit 3 (invalidate).
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameDispatchBannerDownloadStatusBtn, status);
    }
    // 0xc is bit 2 (gameName) or bit 3 (invalidate).
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameDispatchName, gameName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): status
      flag 1 (0x2L): ctx
      flag 2 (0x4L): gameName
      flag 3 (0x8L): null
    flag mapping end*/
}
