/*
 * Concrete binding for the video upload preview layout. The static table gives each identified
 * child view a slot, mapBindings collects the root and those views into an array, and the private
 * constructor hands them to the abstract parent in its parameter order. setVariable ignores its
 * input and onFieldChange returns false, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears a single bit.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.upload.compoment.R;

public class VideoUploadPreviewBindingImpl extends VideoUploadPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array built by mapBindings; slot 0 is kept for the root, which
        // reaches the parent as frame.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.control_btn, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.seek_bar, 3);
        sViewsWithIds.put(R.id.duration, 4);
        sViewsWithIds.put(R.id.loading_view, 5);
    }

    public VideoUploadPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoUploadPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            );
        // Clears the layout tag on the root once mapping is done, then setRootTag stores this
        // binding on the root view so a later lookup of the binding for that view can find it.
        this.frame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending change and schedules a rebind; hasPendingBindings reports true
                // until executeBindings resets the flags to 0.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
