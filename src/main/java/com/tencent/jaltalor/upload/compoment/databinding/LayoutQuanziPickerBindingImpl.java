/*
 * Finds the views of layout_quanzi_picker without binding any data. The static table maps eight
 * view ids to array slots 1 to 8, mapBindings fills a 9-slot array with the root in slot 0, and
 * the private constructor passes each slot to the matching base field. There are no variables or
 * observed fields, so onFieldChange ignores every change and executeBindings only clears the dirty
 * flag.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutQuanziPickerBindingImpl extends LayoutQuanziPickerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers must match the indexes the constructor reads; example: search_edit goes
        // to slot 2, which becomes searchEdit.
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.fl_search_root, 1);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.search_edit, 2);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.iv_search_delete, 3);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.fl_search_list, 4);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.rl_follow_list_root, 5);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.rcv_follow_list, 6);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.phv_view, 7);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.animatedPathView, 8);
    }

    public LayoutQuanziPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the 8 views from the id table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutQuanziPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are watched, which matches the empty onFieldChange.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.search.SimpleEditText) bindings[2]
            );
        // Only the root carries a binding tag, and it is cleared here after mapping.
        this.clGroupPicker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for one pending pass, which executeBindings clears.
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
        // Reports success for any id even though nothing is stored.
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
            // Clearing the flag under the lock makes hasPendingBindings return false after this
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
