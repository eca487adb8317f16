/*
 * Binds the channel program list layout to its tab program view model. It watches only the model's
 * observable click listener and attaches it to the header RelativeLayout. Setting the model sets
 * bit 1, and a listener change sets bit 0. executeBindings takes and clears the bits, re-reads the
 * listener, re-registers for its changes and sets it on the header. The title, arrow and list
 * views are only captured by id and exposed through the base class.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class VideoTabChannelProgramListBindingImpl extends VideoTabChannelProgramListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views found by id go to slots 2 to 4 of the bindings array; slots 0 and 1 hold the
        // root LinearLayout and the RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.program_list, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public VideoTabChannelProgramListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the two bound layouts plus the three views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoTabChannelProgramListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable field is watched, the click listener at local id 0. The slot indexes
        // cast here must match the ones put into sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches the binding to the root and marks everything dirty, so the first pass sets the
        // listener.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the full-invalidation bit, and it falls inside the 0x7 mask checked in
                // executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 75 is accepted; other ids return false.
            if (75 == variableId) {
                setTabProgramViewModel((com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabProgramViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTabProgramViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabProgramViewModel TabProgramViewModel) {
        // Assigned before bit 1 is set, so the next pass reads the new model even when it is null.
        this.mTabProgramViewModel = TabProgramViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the click listener field registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTabProgramViewModelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabProgramViewModelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> TabProgramViewModelOnClickListener, int fieldId) {
        // Only field id 0, sent when the ObservableField's value is set, marks bit 0.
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
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change during this pass triggers
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabProgramViewModel tabProgramViewModel = mTabProgramViewModel;
        android.view.View.OnClickListener tabProgramViewModelOnClickListenerGet = null;

        // 0x7 covers all three bits, so any dirty bit re-reads the listener. With no model or no
        // listener field, the value stays null.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.ObservableField<android.view.View.OnClickListener> tabProgramViewModelOnClickListener = null;
                if (tabProgramViewModel != null) {
                    // read tabProgramViewModel.onClickListener
                    tabProgramViewModelOnClickListener = tabProgramViewModel.onClickListener;
                }
                // Re-registers local id 0 on the current model's listener field, so its later
                // changes reach onFieldChange.
                updateRegistration(0, tabProgramViewModelOnClickListener);
                if (tabProgramViewModelOnClickListener != null) {
                    tabProgramViewModelOnClickListenerGet = tabProgramViewModelOnClickListener.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The listener goes on the header RelativeLayout, not the root; a null value leaves it
            // with no click listener.
            this.mboundView1.setOnClickListener(tabProgramViewModelOnClickListenerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabProgramViewModel.onClickListener
        flag 1 (0x2L): tabProgramViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
