/*
 * Binds a chat item's observable chat content into the DraweeTextView of a LinearLayout row.
 * Setting the chatItem variable, a change to its chatContent field, or a full invalidation each
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * flags, reads the content, moves the listener registration to the current field and passes the
 * text to setSpannable. mDirtyFlags is shared between threads and is only touched inside
 * synchronized(this).
 */
package com.tencent.jaltalor.component.danmaku.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.jaltalor.component.danmaku.business.BR;

public class VideoNormalChatItemBindingImpl extends VideoNormalChatItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // ===========================================================
    // Constructors
    // ===========================================================

    public VideoNormalChatItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views: slot 0 is the root LinearLayout and slot 1 is the
        // DraweeTextView. The private constructor casts them by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private VideoNormalChatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can register. It matches the single
        // slot 0 used in executeBindings.
        super(bindingComponent, root, 1
                , (com.tencent.jaltalor.component.danmaku.view.DraweeTextView) bindings[1]);
        // setRootTag links the root to this binding. invalidateAll runs last, so the first rebind
        // sees fields that are fully set.
        this.chatContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags with bit 2 instead of OR-ing it in. Because executeBindings
        // masks with 0x7, that one bit forces a re-read of chatItem and its content.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a rebind is still pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the chatItem id is accepted. Any other id returns false and stores nothing. A value
        // of the wrong type throws ClassCastException at the cast.
        if (com.tencent.jaltalor.component.danmaku.business.BR.chatItem == variableId) {
            setChatItem((com.tencent.jaltalor.component.danmaku.business.model.video.VideoChatItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatItem(@Nullable com.tencent.jaltalor.component.danmaku.business.model.video.VideoChatItemViewModel ChatItem) {
        // The field is written outside the lock. Bit 1 is then set, and notifyPropertyChanged
        // tells property-change callbacks that chatItem changed.
        this.mChatItem = ChatItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tencent.jaltalor.component.danmaku.business.BR.chatItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeChatItemChatContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeChatItemChatContent(androidx.databinding.ObservableField<java.lang.CharSequence> ChatItemChatContent, int fieldId) {
        // Only a BR._all notification sets bit 0 and returns true. Any other field id returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing happen in one locked step. A change that arrives later in this
            // method sets fresh bits and is handled by another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence chatItemChatContentGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> chatItemChatContent = null;
        com.tencent.jaltalor.component.danmaku.business.model.video.VideoChatItemViewModel chatItem = mChatItem;

        // Example: after setChatItem the flags are 0x2, and 0x2 & 0x7 = 2, so the content is read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (chatItem != null) {
                    // read chatItem.chatContent
                    chatItemChatContent = chatItem.getChatContent();
                }
                // This also runs when the field is null, so slot 0 drops its listener on the
                // previous item's chatContent.
                updateRegistration(0, chatItemChatContent);


                if (chatItemChatContent != null) {
                    // read chatItem.chatContent.get()
                    chatItemChatContentGet = chatItemChatContent.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // If chatItem or its content is null, null is passed to setSpannable.
            com.tencent.jaltalor.component.danmaku.business.util.DataBindingHelperKt.setSpannable(this.chatContent, chatItemChatContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatItem.chatContent
        flag 1 (0x2L): chatItem
        flag 2 (0x4L): null
    flag mapping end*/
}
