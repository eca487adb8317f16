/*
 * Keeps the views of the match list layout in step with a MatchListViewModel. The constructor
 * finds the views. setViewModel, or a change in one of the model's three observables (count, text,
 * onClick), sets bits in mDirtyFlags and asks for a rebind. executeBindings later reads and clears
 * those bits and updates only the views whose inputs changed. Each observable is watched through a
 * registration slot (0 count, 1 text, 2 onClick) that executeBindings renews on every pass, and
 * onFieldChange turns a notification from a slot back into its dirty bit. mDirtyFlags is only
 * touched while synchronized on the binding.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class MatchListBindingImpl extends MatchListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view id with its slot in the array built by mapBindings; slots 3 to 6 are found
     * by id, while slots 0, 1 and 2 come from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.network_error_view, 5);
        sViewsWithIds.put(R.id.animated_path, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView2;

    public MatchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 2 for tagged views and 3 to 6 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MatchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the number of observable fields this binding can watch, matching the three
        // registration slots used in executeBindings; each view argument is taken from a fixed
        // slot of the mapped array.
        super(bindingComponent, root, 3
            , (com.tencent.jaltalor.presentation.widget.AnimatedPathView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // The binding tags were only needed by mapBindings to locate the views, so they are
        // cleared from each mapped view.
        this.container.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x10, the bit no single input owns, refreshes all views because
                // every group test in executeBindings (0x19, 0x1a, 0x1c) includes it; any bits set
                // before are replaced, not kept.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, that is, between a change being recorded and the next
        // executeBindings clearing the flags.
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
        // Only variable id 60 is accepted, and its value must be a MatchListViewModel or the cast
        // throws ClassCastException; any other id stores nothing and returns false so the caller
        // knows it was not used.
        if (60 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.match.MatchListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.match.MatchListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three groups in executeBindings, so a new model (or null)
            // rebinds count, text and click listener and moves the registrations to the new
            // model's observables.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding that property 60 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is count, 1 is text and 2 is
        // onClick. Returning true means a dirty bit was set and a rebind is needed; an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOnClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        // Only fieldId 0, the notification for the whole value, marks the count bit 0x1; any other
        // property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Same rule as for count, with bit 0x2 for text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnClick, int fieldId) {
        // Same rule, with bit 0x4 for the click listener.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them in one locked step, so a change that arrives while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        com.tencent.jaltalor.presentation.viewmodels.match.MatchListViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnClick = null;
        androidx.databinding.ObservableInt viewModelCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText1 = null;
        int viewModelCount1 = 0;
        android.view.View.OnClickListener viewModelOnClickGet = null;

        // 0x1f covers all five bits; with none set there is nothing to reread.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means count changed (0x1), a new model (0x8) or a full refresh (0x10). Example:
            // after viewModel.text notifies, dirtyFlags is 0x2, so this block and the onClick
            // block are skipped and only text is reread.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.count;
                    }
                    // Renews slot 0 even when the model is null, which drops the watch on the
                    // previous observable; count then stays 0.
                    updateRegistration(0, viewModelCount);
                    if (viewModelCount != null) {
                        viewModelCount1 = viewModelCount.get();
                    }
            }
            // 0x1a: text (0x2), model or full refresh.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText1 = viewModel.text;
                    }
                    updateRegistration(1, viewModelText1);
                    if (viewModelText1 != null) {
                        viewModelText = viewModelText1.get();
                    }
            }
            // 0x1c: onClick (0x4), model or full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.onClick;
                    }
                    updateRegistration(2, viewModelOnClick);
                    if (viewModelOnClick != null) {
                        viewModelOnClickGet = viewModelOnClick.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // count is handed to MatchListViewModel.bindCount together with mboundView2; with no
            // model or no count observable this passes 0.
            com.tencent.jaltalor.presentation.viewmodels.match.MatchListViewModel.bindCount(this.mboundView2, viewModelCount1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // container and mboundView2 share the same listener; a null model or null onClick
            // value clears both.
            this.container.setOnClickListener(viewModelOnClickGet);
            this.mboundView2.setOnClickListener(viewModelOnClickGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no model or no text value, null is passed for mboundView2's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.onClick
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
