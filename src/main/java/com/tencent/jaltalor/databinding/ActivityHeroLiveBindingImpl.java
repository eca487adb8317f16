/*
 * Concrete binding for the hero live layout, with no variables or observables. Construction lets
 * mapBindings collect twelve views by id into slots 1 to 12 plus the root into slot 0, then passes
 * them to the abstract parent by position. The root is kept privately rather than as a public
 * field. executeBindings only clears the dirty flags, since no expressions are bound.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityHeroLiveBindingImpl extends ActivityHeroLiveBinding  {

    /**
     * No included sub-layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot. For example hero_current_level maps to 5, which is why the
        // constructor passes bindings[5] as heroCurrentLevel.
        sViewsWithIds.put(R.id.hero_layout, 1);
        sViewsWithIds.put(R.id.hero_image, 2);
        sViewsWithIds.put(R.id.hero_name, 3);
        sViewsWithIds.put(R.id.hero_data_detail, 4);
        sViewsWithIds.put(R.id.hero_current_level, 5);
        sViewsWithIds.put(R.id.hero_target_level, 6);
        sViewsWithIds.put(R.id.hero_radar, 7);
        sViewsWithIds.put(R.id.hero_radar_tips, 8);
        sViewsWithIds.put(R.id.hero_tab_layout, 9);
        sViewsWithIds.put(R.id.hero_tabs, 10);
        sViewsWithIds.put(R.id.hero_pager, 11);
        sViewsWithIds.put(R.id.nonNetWorkView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHeroLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityHeroLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observables. The casts must match each slot's view type, and the argument
        // order follows the parent's field order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.viewpager.FixedViewPager) bindings[11]
            , (com.tencent.jaltalor.presentation.widget.hero.HeroRadarView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.tencent.jaltalor.presentation.widget.layout.Indicator) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[12]
            );
        // Slot 0 is the root LinearLayout, held here because the parent exposes no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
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
        // No observables, so field changes never request a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits is the whole pass, and afterward hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
