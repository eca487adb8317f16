/*
 * Finds the tip layout's views and runs a rebind cycle that updates nothing. mapBindings fills a
 * four-slot array from the root and the id table, and the constructor casts the slots into the
 * parent's fields. A synchronized dirty-flag long tracks pending rebinds: invalidateAll sets it,
 * and executeBindings only clears it.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class MsgTipLayoutBindingImpl extends MsgTipLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root, so msg_icon goes to bindings[1]
        // and becomes msgIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.msg_icon, 1);
        sViewsWithIds.put(R.id.msg_btn, 2);
        sViewsWithIds.put(R.id.msg_content, 3);
    }

    public MsgTipLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three mapped ids; there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MsgTipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields; msgRootLayout is the root taken from
        // bindings[0].
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.textview.MarqueeTextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Removes the tag used while mapping and records this binding on the root view.
        this.msgRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings zeroes the flags; the field starts as all ones, but the
            // constructor's invalidateAll sets it to 0x1 first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and reports success for any id.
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
            // Reset under the same lock that invalidateAll uses, so hasPendingBindings turns false
            // only after this point.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
