/*
 * Implements the equipment detail binding for a layout with no variables and no observed fields.
 * The constructor locates five views by resource id, and each binding pass only clears its dirty
 * bits. Bit 0x1 is the single flag, set by invalidateAll.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class HeroEquipmentDetailViewBindingImpl extends HeroEquipmentDetailViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the six-entry array that mapBindings returns;
     * slot 0 is the root RelativeLayout, found by its tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.skill_layout, 1);
        sViewsWithIds.put(R.id.skill_type, 2);
        sViewsWithIds.put(R.id.skill_desc, 3);
        sViewsWithIds.put(R.id.skill_detail, 4);
        sViewsWithIds.put(R.id.skill_arrow, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public HeroEquipmentDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are handed to the superclass in parameter order, not slot order: 5 arrow, 3
     * description, 4 detail, 1 layout, 2 type. The local field count of 0 means no observable is
     * ever registered, so onFieldChange has no slot to handle.
     */
    private HeroEquipmentDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * With nothing bound, the pass just takes and clears the flag, which makes hasPendingBindings
     * false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
