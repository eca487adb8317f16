/*
 * Implements the binding by finding the three id-tagged views with mapBindings once, in the
 * constructor. It passes them to the parent by slot, then keeps one dirty flag as its only state.
 * The layout has no variables or observables, so setVariable, onFieldChange and executeBindings do
 * no binding work. invalidateAll and executeBindings only set and clear that flag, and
 * hasPendingBindings reads it.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class ToutiaoItemTypeNoTitleBindingImpl extends ToutiaoItemTypeNoTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts need their own bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers come from this table: sender_time 1, content 2 and sender_image 3; slot
        // 0 holds the root.
        sViewsWithIds.put(R.id.sender_time, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.sender_image, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ToutiaoItemTypeNoTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the root plus three id slots; every id in sViewsWithIds needs a slot below
        // this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ToutiaoItemTypeNoTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // content comes from slot 2, senderImage from slot 3 and senderTime from slot 1, matching
        // the table above and the parent's parameter order.
        super(bindingComponent, root, 0
            , (DraweeTextView) bindings[2]
            , (JaltaLorDraweeView) bindings[3]
            , (BaseTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping no longer needs it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the view can be traced back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending; requestRebind then schedules executeBindings.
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
            // The layout has no variables; every id is accepted and ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock; with no expressions, clearing them is the
            // whole rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at -1 so the binding counts as pending even before the constructor's invalidateAll
     * lowers it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
