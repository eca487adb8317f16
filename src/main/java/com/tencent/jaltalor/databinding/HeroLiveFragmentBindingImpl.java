/*
 * Concrete binding for hero_live_fragment that only captures views. The static table maps nine
 * view ids to slots 1 to 9 of the bindings array, and slot 0 holds the root LinearLayout. The
 * constructor hands those slots to the base class. No observable or variable is ever bound, so the
 * dirty flags hold a single invalidate bit that executeBindings simply clears.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class HeroLiveFragmentBindingImpl extends HeroLiveFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag; each number is the slot the
        // private constructor reads. For example, R.id.hero_live_list maps to slot 5 and is passed
        // as the RecyclerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_tags_layout, 1);
        sViewsWithIds.put(R.id.live_tags, 2);
        sViewsWithIds.put(R.id.tag_shadow, 3);
        sViewsWithIds.put(R.id.pull_refresh, 4);
        sViewsWithIds.put(R.id.hero_live_list, 5);
        sViewsWithIds.put(R.id.hero_anchors, 6);
        sViewsWithIds.put(R.id.nonNetWorkView, 7);
        sViewsWithIds.put(R.id.blank_view, 8);
        sViewsWithIds.put(R.id.animatedPathView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeroLiveFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HeroLiveFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is ever registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[9]
            , (com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.video.hero.HeroAnchorsView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[7]
            , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullZoomEx) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag now that the view has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 only makes hasPendingBindings report true until
                // executeBindings clears it.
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
            // Reading and zeroing the flags is all a pass does, since no view here takes a bound
            // value; afterwards hasPendingBindings returns false.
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
