/*
 * Fills the recommend layout's view fields in the base class and ties the included title bar
 * binding's refresh cycle to this one. The layout has no variables of its own. The dirty bits
 * therefore record only invalidate-all and changes reported by the title bar. Each binding pass
 * runs the title bar's pending work.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class LiveVideoRecommendLayoutBindingImpl extends LiveVideoRecommendLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; the include inside slot 1, the list state container, places
        // the title bar's binding in slot 2 using common_title_bar_item_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"common_title_bar_item_layout"},
            new int[] {2},
            new int[] {R.layout.common_title_bar_item_layout});
        // Views found by id go to slots 3 to 7, which the constructor casts to the recommend
        // container, list, loading container, loading view and placeholder.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_recommend_container, 3);
        sViewsWithIds.put(R.id.live_recommend_list, 4);
        sViewsWithIds.put(R.id.loading_container, 5);
        sViewsWithIds.put(R.id.loadingView, 6);
        sViewsWithIds.put(R.id.blank_view, 7);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public LiveVideoRecommendLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LiveVideoRecommendLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which onFieldChange maps to the title bar binding.
        super(bindingComponent, root, 1
            , (com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.tencent.jaltalor.databinding.CommonTitleBarItemLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[6]
            );
        // Only the list state container and the root are found by tag, so only their tags are
        // cleared.
        this.listStateContainer.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after every field is set so the first pass sees complete references.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the title bar as well means a full rebind here also redraws the included
        // layout.
        listTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, matching executeBindings, which
        // runs it.
        if (listTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar binding uses the same lifecycle owner as this one.
        listTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListTitle((com.tencent.jaltalor.databinding.CommonTitleBarItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListTitle(com.tencent.jaltalor.databinding.CommonTitleBarItemLayoutBinding ListTitle, int fieldId) {
        // fieldId 0 means the whole title bar binding changed; that sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar's pending bindings as part of this pass.
        executeBindingsOn(listTitle);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listTitle
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
