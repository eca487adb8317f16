/*
 * Builds the concrete binding for the gift panel layout. It maps 15 view ids plus the root into a
 * 16-slot array and hands the cast views to the abstract parent. The root FrameLayout is kept in a
 * private field of this class, because the parent has no field for it. No variables are taken and
 * no observables are watched, so the only state is a lock-guarded dirty flag: the constructor
 * raises it through invalidateAll, and executeBindings clears it.
 */
package com.tencent.jaltalor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class GiftPanelViewLayoutBindingImpl extends GiftPanelViewLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here are the indexes the constructor reads. For example, viewPager is
        // put at 14, and bindings[14] is cast to TabViewPager and passed as the fourteenth view
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.graffiti_gift_place_holder_view, 1);
        sViewsWithIds.put(R.id.graffiti_gift_container, 2);
        sViewsWithIds.put(R.id.gift_panel_common_layout, 3);
        sViewsWithIds.put(R.id.bar_container, 4);
        sViewsWithIds.put(R.id.extend_container, 5);
        sViewsWithIds.put(R.id.voice_container, 6);
        sViewsWithIds.put(R.id.title_container, 7);
        sViewsWithIds.put(R.id.tab_indicator, 8);
        sViewsWithIds.put(R.id.active_tip_layout, 9);
        sViewsWithIds.put(R.id.active_tip_icon, 10);
        sViewsWithIds.put(R.id.active_tip_reddot, 11);
        sViewsWithIds.put(R.id.gift_panel_center_divider_bg, 12);
        sViewsWithIds.put(R.id.gift_panel_center_divider, 13);
        sViewsWithIds.put(R.id.viewPager, 14);
        sViewsWithIds.put(R.id.bottom_container, 15);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 1, so a
     * pending rebind is reported from creation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public GiftPanelViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 16 slots: the root at 0 plus one for each of the 15 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GiftPanelViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, which here is alphabetical by
        // field name, so the slot numbers look scrambled. Moving one cast would change which view
        // a public field points at.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (com.tencent.jaltalor.reddot.SuperRedDotView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.layout.Indicator) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.tencent.jaltalor.component.giftpanel.widget.view.panel.TabViewPager) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The cast requires the layout's root to be a FrameLayout; any other root type throws
        // ClassCastException here.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value means a rebind is pending.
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
        // Stores nothing for any id and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under one lock means an invalidateAll running at the same time
        // cannot set the flag between the two steps and have it wiped. No view is touched
        // afterward.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
