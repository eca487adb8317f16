/*
 * Keeps the chat text view in step with a VideoChatItemViewModel. Bits in mDirtyFlags record
 * pending work: 0x1 when the observed chatContent field changes, 0x2 when a new item is set, and
 * 0x4 for a full refresh. Each writer sets its bit and asks for a rebind, and executeBindings
 * later consumes the bits together. A rebind reads the item's chatContent ObservableField,
 * observes it in slot 0, and hands its current value to setSpannable on chatContent.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;
import com.tencent.jaltalor.presentation.viewmodels.video.VideoChatItemViewModel;

public class VideoNormalChatItemBindingImpl extends VideoNormalChatItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // variables
  private long mDirtyFlags = -1L;

  public VideoNormalChatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings collects 2 views from the tagged layout: index 0 is the root LinearLayout and
      // index 1 is the chat text view.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private VideoNormalChatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1
          , (DraweeTextView) bindings[1]
      );
    this.chatContent.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills the text even if no item is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: 0x4 alone already falls inside the 0x7 mask that
        // executeBindings tests.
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
    // 1 is the id for chatItem, the same one announced by notifyPropertyChanged in the setter; any
    // other id returns false so the caller knows it was not taken.
    if (1 == variableId) {
      setChatItem((VideoChatItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChatItem(@Nullable VideoChatItemViewModel ChatItem) {
    this.mChatItem = ChatItem;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeChatItemChatContent((ObservableField<CharSequence>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeChatItemChatContent(ObservableField<CharSequence> ChatItemChatContent, int fieldId) {
    // ObservableField.set notifies with field id 0; returning true makes the base class schedule a
    // rebind.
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
      // Snapshot and clear under the lock, so a change arriving while views update sets fresh bits
      // and a further pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.CharSequence chatItemChatContentGet = null;
    androidx.databinding.ObservableField<java.lang.CharSequence> chatItemChatContent = null;
    com.tencent.jaltalor.presentation.viewmodels.video.VideoChatItemViewModel chatItem = mChatItem;

    if ((dirtyFlags & 0x7L) != 0) {



                if (chatItem != null) {
                    // read chatItem.chatContent
                    chatItemChatContent = chatItem.getChatContent();
                }
                // Runs even with null, which drops the listener on a previous item's field so an
                // old item can no longer trigger rebinds.
                updateRegistration(0, chatItemChatContent);


                if (chatItemChatContent != null) {
                    // read chatItem.chatContent.get()
                    chatItemChatContentGet = chatItemChatContent.get();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        com.tencent.jaltalor.helper.util.DataBindingHelperKt.setSpannable(this.chatContent, chatItemChatContentGet);
    }
  }
}
