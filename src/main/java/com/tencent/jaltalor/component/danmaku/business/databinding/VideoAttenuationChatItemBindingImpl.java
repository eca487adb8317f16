/*
 * Implements the chat item binding for a layout with no variables or observed fields, so its
 * binding methods only keep a single dirty bit. mapBindings places the root linear layout at slot
 * 0 and chat_content, found through the id table, at slot 1. The root's tag becomes a fixed string
 * resource instead of being cleared. executeBindings consumes the dirty bit but writes nothing to
 * the views.
 */
package com.tencent.jaltalor.component.danmaku.business.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.danmaku.business.R;

public class VideoAttenuationChatItemBindingImpl extends VideoAttenuationChatItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // chat_content is looked up by id and stored at index 1; the root at index 0 is found by
        // its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_content, 1);
    }

    public VideoAttenuationChatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings({ "unchecked", "UncheckedInpropriateTypeCast" })
    private VideoAttenuationChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] binPkgs) {
        super(bindingComponent, root, 0
                , (com.tencent.jaltalor.component.danmaku.view.DraweeTextView) binPkgs[1]
                , (android.widget.LinearLayout) binPkgs[0]
                );
        // The root's tag is replaced with the danmaku_tag_with_bg string instead of null, so code
        // reading this view's tag sees that string.
        this.danmakuWithBg.setTag(danmakuWithBg.getResources().getString(R.string.danmaku_tag_with_bg));
        setRootTag(root);
        // 0x1 is the only flag; hasPendingBindings stays true until the next executeBindings
        // zeroes it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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

        return variableSet;
    }

    /**
     * No fields are observed, so no change notification ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing in this layout is bound to data, so the pass only clears the flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
