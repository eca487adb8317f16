/*
 * Connects the views of index_tab_content_layout to the typed fields of
 * IndexTabContentLayoutBinding. The public constructor has ViewDataBinding.mapBindings walk the
 * top-level views and fill a fifteen-slot array. Slots 2 to 14 are found through the id table, and
 * slots 0 and 1 (appbar and viewpager) through tags on those views. The private constructor casts
 * each slot into the matching parent field. The layout binds no variables, so the dirty flags hold
 * only one invalidation bit, and executeBindings clears it without touching any view.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class IndexTabContentLayoutBindingImpl extends IndexTabContentLayoutBinding {

    /**
     * The layout includes no other binding layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id, and each value is the slot mapBindings writes that view into. The
        // constructor reads the same slot numbers, so changing one side means changing the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_content, 2);
        sViewsWithIds.put(R.id.header_search_view_layout, 3);
        sViewsWithIds.put(R.id.tab_banner, 4);
        sViewsWithIds.put(R.id.game_reward_layout, 5);
        sViewsWithIds.put(R.id.game_reward_looper, 6);
        sViewsWithIds.put(R.id.game_reward_btn, 7);
        sViewsWithIds.put(R.id.tab_banner_divider, 8);
        sViewsWithIds.put(R.id.tab_banner_divider_2, 9);
        sViewsWithIds.put(R.id.rank_banner, 10);
        sViewsWithIds.put(R.id.tab_root, 11);
        sViewsWithIds.put(R.id.tab_indicator, 12);
        sViewsWithIds.put(R.id.live_tag_view, 13);
        sViewsWithIds.put(R.id.video_tag_view, 14);
    }

    /**
     * roots holds the layout's top-level views, and 15 is the size of the bindings array, one more
     * than the highest slot used (14).
     */
    public IndexTabContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
    }
    /**
     * roots[0] becomes the binding's root view, and the casts follow the parent constructor's
     * parameter order: for example, slot 7 goes to gameRewardBtn and slot 1 to viewpager.
     */
    private IndexTabContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.CustomLooperView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.SearchView) bindings[3]
            , (com.tencent.jaltalor.decorators.fragment.tab.view.CommonTagView) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.banner.RankBanner) bindings[10]
            , (com.tencent.jaltalor.presentation.widget.banner.Banner) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (com.tencent.jaltalor.presentation.widget.layout.Indicator) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (com.tencent.jaltalor.decorators.fragment.tab.view.CommonTagView) bindings[14]
            , (com.tencent.jaltalor.presentation.widget.viewpager.IndexNonScrollViewPager) bindings[1]
            );
        // Clears the tags that marked these two views for mapBindings; the binding now reaches
        // them through its fields.
        this.appbar.setTag(null);
        this.viewpager.setTag(null);
        // Tags each root view with this binding, so ViewDataBinding can find the instance from any
        // of them.
        setRootTag(roots);
        // Replaces the all-ones starting flags with the single invalidate bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the instance lock, the same lock that hasPendingBindings and
        // executeBindings use to read the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, and this method returns true for any id without
        // storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags in one locked step, so an invalidateAll that runs afterwards
        // sets a fresh bit. The snapshot is not read, because no view depends on bound data.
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
