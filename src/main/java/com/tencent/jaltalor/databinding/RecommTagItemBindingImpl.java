/*
 * Fills a tag item's name text and icon image from two ObservableField<String> members of its view
 * model. Dirty bits are 0x1 for the name, 0x2 for the icon, 0x4 for a new item and 0x8 for a full
 * invalidate. setTagItem and the field listeners (reached through onFieldChange) set bits and ask
 * for a rebind. executeBindings snapshots and clears the bits, then re-reads and re-registers just
 * the fields whose masks are hit, and updates only those views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecommTagItemBindingImpl extends RecommTagItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RecommTagItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 tagged views are collected: index 0 the FrameLayout root, 1 the icon, 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecommTagItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for tagItem.tagName and slot 1 for tagItem.tagIcon,
        // matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagIcon.setTag(null);
        this.tagName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks 0xd and 0xe, so a full invalidate re-reads and
                // re-registers both fields.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setTagItem((com.tencent.jaltalor.presentation.widget.video.recommend.tag.RecommTagAdapter.RecommTagItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagItem(@Nullable com.tencent.jaltalor.presentation.widget.video.recommend.tag.RecommTagAdapter.RecommTagItemViewModel TagItem) {
        this.mTagItem = TagItem;
        synchronized(this) {
            // Bit 0x4 also sits in both masks, so a new item refreshes the name and icon and moves
            // the listeners onto the new item's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result lets the base class
        // schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTagItemTagName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTagItemTagIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagItemTagName(androidx.databinding.ObservableField<java.lang.String> TagItemTagName, int fieldId) {
        // Only field id 0 marks the name dirty, the id ObservableField.set reports its change
        // with; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTagItemTagIcon(androidx.databinding.ObservableField<java.lang.String> TagItemTagIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        com.tencent.jaltalor.presentation.widget.video.recommend.tag.RecommTagAdapter.RecommTagItemViewModel tagItem = mTagItem;
        // Locals start null, so a null item or null field leaves null text and a null URL for the
        // views.
        java.lang.String tagItemTagNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> tagItemTagName = null;
        java.lang.String tagItemTagIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> tagItemTagIcon = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. An icon-only change gives bits 0x2, and 0x2 & 0xd is 0, so
            // the name is neither re-read nor reset.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read tagItem.tagName
                    tagItemTagName = (tagItem != null) ? tagItem.tagName : null;
                    // Registering null when the item or field is null drops the listener on the
                    // previous field, so an old item can no longer dirty this binding.
                    updateRegistration(0, tagItemTagName);
                    // read tagItem.tagName.get()
                    tagItemTagNameGet = (tagItemTagName != null) ? tagItemTagName.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read tagItem.tagIcon
                    tagItemTagIcon = (tagItem != null) ? tagItem.tagIcon : null;
                    updateRegistration(1, tagItemTagIcon);
                    // read tagItem.tagIcon.get()
                    tagItemTagIconGet = (tagItemTagIcon != null) ? tagItemTagIcon.get() : null;
            }
        }
        // Uses the same mask as the read above so the image is only set when its URL was just
        // read; otherwise the null default would be pushed over it.
        if ((dirtyFlags & 0xeL) != 0) {
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.tagIcon, tagItemTagIconGet, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagName, tagItemTagNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagItem.tagName
        flag 1 (0x2L): tagItem.tagIcon
        flag 2 (0x4L): tagItem
        flag 3 (0x8L): null
    flag mapping end*/
}
