/*
 * Binds league_detail_header together with the league_detail_award layout included in it. The
 * constructor maps five slots, makes awardLayout a contained binding and calls invalidateAll. The
 * setters mark bits in mDirtyFlags and request a rebind, and executeBindings consumes the bits,
 * sets one TextView from the view model and then runs the included binding. The bits are 0x1 for
 * headerView, 0x2 for viewModel and 0x4 for a full refresh.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.BR;
import com.tencent.jaltalor.R;

/**
 * The layout binds one expression, the league's name (viewModel.leagueDetail.name) in its top line; the
 * header view is stored and announced. The included layouts are rebound with this one.
 */
public class LeagueDetailHeaderBindingImpl extends LeagueDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under slot 0, the root, and its binding lands at index 1. The five
        // slots are the root, the award binding, join_button, team_more, and the bound TextView at
        // index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"league_detail_award"},
            new int[] {1},
            new int[] {R.layout.league_detail_award});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.join_button, 2);
        sViewsWithIds.put(R.id.team_more, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public LeagueDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LeagueDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.tencent.jaltalor.databinding.LeagueDetailAwardBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Makes this binding the container of awardLayout, so the include's rebind requests are
        // routed through this one and it is bound by executeBindingsOn below.
        setContainedBinding(this.awardLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full refresh here also refreshes the award views.
        awardLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include counts as pending for this binding as well.
        if (awardLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.headerView == variableId) {
            setHeaderView((com.tencent.jaltalor.presentation.widget.league.LeagueDetailHeaderView) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.league.LeagueDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeaderView(@Nullable com.tencent.jaltalor.presentation.widget.league.LeagueDetailHeaderView HeaderView) {
        this.mHeaderView = HeaderView;
        synchronized(this) {
            // For example, setHeaderView alone gives flags of 0x1. Since 0x1 & 0x6 is 0,
            // executeBindings leaves the TextView alone and only runs the include.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerView);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.league.LeagueDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        awardLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This branch runs for a new view model (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            com.tencent.jaltalor.presentation.viewmodels.league.LeagueDetailViewModel viewModel = mViewModel;
            // A null view model or leagueDetail passes null, which clears the text.
            mboundView4.setText(viewModel != null && viewModel.leagueDetail != null ? viewModel.leagueDetail.name : null);
        }
        // The include's pending bindings run on every pass, after this layout's, whatever the
        // flags are.
        executeBindingsOn(awardLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
