/*
 * Binds the views of the battle play fragment layout and keeps the subtitle text's visibility in
 * step with a view model's headTitleVisible observable. The constructor maps the inflated tree
 * into an 18-slot array, passes the typed views to the superclass and calls invalidateAll, which
 * schedules the first binding pass. setViewModel and change notifications from the observed field
 * set bits in mDirtyFlags; executeBindings later takes and clears those bits under the lock,
 * re-registers the observable and shows or hides the subtitle. Bit 0x1 means the observed field
 * changed, 0x2 means a new view model was set, and 0x4 means a full invalidation.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

@SuppressWarnings("unchecked")
public class BattlePlayFragmentBindingImpl extends BattlePlayFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array (slots 2 to 17). Slots 0 and 1 are absent
        // because the root and the subtitle text are found through their binding tags, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptr_layout, 2);
        sViewsWithIds.put(R.id.coordinator_layout, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.banner_view, 5);
        sViewsWithIds.put(R.id.head_match_layout, 6);
        sViewsWithIds.put(R.id.map_entrance_layout, 7);
        sViewsWithIds.put(R.id.title_text, 8);
        sViewsWithIds.put(R.id.ll_my_match, 9);
        sViewsWithIds.put(R.id.status_text, 10);
        sViewsWithIds.put(R.id.header_layout, 11);
        sViewsWithIds.put(R.id.scroll_indicator, 12);
        sViewsWithIds.put(R.id.indicator_shadow, 13);
        sViewsWithIds.put(R.id.battle_list, 14);
        sViewsWithIds.put(R.id.phv_view, 15);
        sViewsWithIds.put(R.id.loading_view, 16);
        sViewsWithIds.put(R.id.launch_battle, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BattlePlayFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length, covering slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BattlePlayFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, headTitleVisible, is tracked under local
        // field id 0.
        super(bindingComponent, root, 1
            , (com.tencent.jaltalor.presentation.widget.AnimatedPathView) bindings[16]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView) bindings[15]
            , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.recyclerview.NestedRecyclerView) bindings[14]
            , (com.tencent.jaltalor.presentation.widget.banner.Banner) bindings[5]
            , (android.view.View) bindings[13]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags used to locate these two views means later lookups by tag will not
        // match them.
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no view model is ever set. In that case the value reads as
        // false and the subtitle becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any pending bits. The 0x7 mask in
                // executeBindings still catches 0x4, so a full pass follows.
                mDirtyFlags = 0x4L;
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
        // 45 is the variable id for viewModel. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (45 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Marks "view model replaced" and notifies property observers of id 45 before the
            // rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the headTitleVisible observable registered in executeBindings. No other
        // ids are registered, so every other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeadTitleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeadTitleVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHeadTitleVisible, int fieldId) {
        // Only a change notification with field id 0 marks the binding dirty. Other ids return
        // false and leave the flags unchanged.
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
        // The flags are copied and cleared in one locked step, so a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHeadTitleVisible = null;
        boolean viewModelHeadTitleVisibleGet = false;
        int viewModelHeadTitleVisibleViewVISIBLEViewGONE = 0;

        // 0x7 covers all three causes, so any of them recomputes the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.headTitleVisible
                    viewModelHeadTitleVisible = viewModel.headTitleVisible;
                }
                // Called even when the value is null, so the listener moves off an old view
                // model's observable; with null it only unregisters.
                updateRegistration(0, viewModelHeadTitleVisible);


                if (viewModelHeadTitleVisible != null) {
                    // read viewModel.headTitleVisible.get()
                    viewModelHeadTitleVisibleGet = ViewDataBinding.safeUnbox(viewModelHeadTitleVisible.get());
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelHeadTitleVisibleGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.headTitleVisible.get() ? View.VISIBLE : View.GONE
                viewModelHeadTitleVisibleViewVISIBLEViewGONE = ((viewModelHeadTitleVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a new view model whose headTitleVisible holds true gives dirty flags 0x2;
        // masking with 0x7 is nonzero and get() is true, so the subtitle is set to VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.subtitleText.setVisibility(viewModelHeadTitleVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
