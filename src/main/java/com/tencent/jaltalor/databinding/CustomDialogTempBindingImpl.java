/*
 * Binds the custom dialog layout's views to typed fields and has no data expressions. The static
 * table gives each view ID a slot in the array that mapBindings fills from the root view, and the
 * constructor casts those slots into the superclass fields. Slot 0 is the root, which mapBindings
 * fills without an ID entry, so the table starts at 1 and the array size 13 covers slots 0 to 12.
 * After construction the single dirty flag is set and a rebind is requested. With no variables or
 * observable fields, executeBindings only clears that flag.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class CustomDialogTempBindingImpl extends CustomDialogTempBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are slots in the bindings array; each value must stay below
        // the 13 passed to mapBindings, or mapping would index past the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_banner, 1);
        sViewsWithIds.put(R.id.customl_negative, 2);
        sViewsWithIds.put(R.id.btn_left, 3);
        sViewsWithIds.put(R.id.custom_txt_btn, 4);
        sViewsWithIds.put(R.id.custom_progress_bar, 5);
        sViewsWithIds.put(R.id.btn_right, 6);
        sViewsWithIds.put(R.id.custom_check_box, 7);
        sViewsWithIds.put(R.id.customl_positive, 8);
        sViewsWithIds.put(R.id.custom_content, 9);
        sViewsWithIds.put(R.id.btn_middle, 10);
        sViewsWithIds.put(R.id.custom_desc, 11);
        sViewsWithIds.put(R.id.custom_remenber_inf, 12);
    }

    public CustomDialogTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 13-slot array, so the
        // private constructor can cast its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CustomDialogTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked. The cast order must match the superclass
        // constructor, and bindings[0] is the root FrameLayout passed as customRoot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.banner.BannerView) bindings[1]
            , (android.widget.CheckBox) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11]
            , (android.widget.ProgressBar) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12]
            , (android.widget.FrameLayout) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            );
        // Clearing the root's tag removes the layout marker used during mapping; setRootTag then
        // stores this binding on root so a later bind on the same view finds it.
        this.customRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, mapped to null below, so a full invalidation is just that
                // bit; requestRebind then schedules executeBindings.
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
        // Copying and zeroing the flags under the lock means a change that arrives during the
        // batch sets a fresh bit and causes another pass; with nothing bound, the copy is not used
        // further.
        synchronized(this) {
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
