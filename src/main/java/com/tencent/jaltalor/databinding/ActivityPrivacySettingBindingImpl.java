/*
 * Builds the privacy settings binding from the inflated tree, where twelve views have ids and
 * nothing is bound by expression. mapBindings fills a 13-slot array, with slot 0 for the root and
 * slots 1 to 12 taken from the id table. The private constructor then casts those slots into the
 * base fields. After that, the binding only tracks a dirty flag: invalidateAll sets it and asks
 * for a rebind, hasPendingBindings reads it, and executeBindings clears it without touching any
 * view.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow this table, not the field order. Adding a view needs a new unused
        // slot and an array size in the constructor raised to one past the highest slot.
        sViewsWithIds.put(R.id.location_item, 1);
        sViewsWithIds.put(R.id.location_usage_txt, 2);
        sViewsWithIds.put(R.id.phone_info_item, 3);
        sViewsWithIds.put(R.id.phone_info_usage_txt, 4);
        sViewsWithIds.put(R.id.storage_item, 5);
        sViewsWithIds.put(R.id.storage_usage_txt, 6);
        sViewsWithIds.put(R.id.camera_item, 7);
        sViewsWithIds.put(R.id.camera_usage_txt, 8);
        sViewsWithIds.put(R.id.mic_item, 9);
        sViewsWithIds.put(R.id.mic_usage_txt, 10);
        sViewsWithIds.put(R.id.overlay_item, 11);
        sViewsWithIds.put(R.id.overlay_usage_txt, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivacySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken out of slot order to match the base constructor's alphabetical
        // pairs. For example, camera uses slots 7 and 8, while location, listed second, uses slots
        // 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it has been mapped, and setRootTag then ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
