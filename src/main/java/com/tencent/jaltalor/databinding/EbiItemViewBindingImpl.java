/*
 * Keeps the ebi item views in step with an EbiItemViewModel and its three observable fields.
 * Setting the model marks flag 0x8 and schedules a rebind. executeBindings then reads the model's
 * primaryText, secondaryText and exchangeClick, registers a listener on each observable under
 * local ids 0 to 2, and pushes their values into two text views and a click listener. When a
 * registered observable changes, onFieldChange sets only that field's flag, so the next pass
 * refreshes just the affected view. Every read and write of the flags is done under the object
 * lock.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class EbiItemViewBindingImpl extends EbiItemViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views without expressions are mapped by ID; slots 0 to 3 are views that
        // mapBindings finds by their binding tags, and the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.liver_name_text, 4);
        sViewsWithIds.put(R.id.exchange_text, 5);
        sViewsWithIds.put(R.id.diamond_text, 6);
    }

    public EbiItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EbiItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields that executeBindings registers, under local ids 0,
        // 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            );
        // These are the four views located by tag rather than ID; their tags are cleared once
        // mapping is done.
        this.exchangeLayout.setTag(null);
        this.itemLayout.setTag(null);
        this.secondaryText.setTag(null);
        this.primaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the flag mapped to null below, and it is part of every mask (0x19, 0x1a,
                // 0x1c), so a full invalidation re-reads all three expressions.
                mDirtyFlags = 0x10L;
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
        // 13 is the variable id for viewModel, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false, and
        // an object of the wrong type fails the cast.
        if (13 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.ebi.EbiItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.ebi.EbiItemViewModel ViewModel) {
        // Flag 0x8 is part of all three masks, so a new model, or null, refreshes every bound view
        // and moves the observable registrations to the new model's fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Property listeners hear of the new viewModel before the scheduled rebind applies it to
        // the views.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so case 0 must stay paired with
        // primaryText, 1 with secondaryText and 2 with exchangeClick.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExchangeClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryText(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimaryText, int fieldId) {
        // fieldId 0 means the observable's whole value changed, and returning true makes the base
        // class schedule a rebind. Flag 0x1 alone matches only mask 0x19, so only primaryText is
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryText(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondaryText, int fieldId) {
        // 0x2 matches only mask 0x1a, so the next pass updates just secondaryText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExchangeClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelExchangeClick, int fieldId) {
        // 0x4 matches only mask 0x1c, so the next pass only resets the exchange click listener.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrimaryTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrimaryText = null;
        com.tencent.jaltalor.presentation.viewmodels.ebi.EbiItemViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelExchangeClickGet = null;
        java.lang.String viewModelSecondaryTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondaryText = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelExchangeClick = null;

        // 0x1f covers all five flags, so any set bit means at least one expression must be
        // evaluated again.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after the model is replaced, dirtyFlags is 0x8, and 0x8 & 0x19 is nonzero,
            // so this block runs, as do the two blocks below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryText
                        viewModelPrimaryText = viewModel.primaryText;
                    }
                    // Called even when the field is null, so a listener left on the previous
                    // model's observable is removed from slot 0.
                    updateRegistration(0, viewModelPrimaryText);


                    if (viewModelPrimaryText != null) {
                        // read viewModel.primaryText.get()
                        viewModelPrimaryTextGet = viewModelPrimaryText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryText
                        viewModelSecondaryText = viewModel.secondaryText;
                    }
                    // Slot 1 here must match case 1 in onFieldChange, or secondaryText changes
                    // would set the wrong flag.
                    updateRegistration(1, viewModelSecondaryText);


                    if (viewModelSecondaryText != null) {
                        // read viewModel.secondaryText.get()
                        viewModelSecondaryTextGet = viewModelSecondaryText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.exchangeClick
                        viewModelExchangeClick = viewModel.exchangeClick;
                    }
                    // Slot 2 pairs with case 2, which sets flag 0x4 when the click listener
                    // changes.
                    updateRegistration(2, viewModelExchangeClick);


                    if (viewModelExchangeClick != null) {
                        // read viewModel.exchangeClick.get()
                        viewModelExchangeClickGet = viewModelExchangeClick.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null model or a null exchangeClick value passes null here, which removes any click
            // listener from exchangeLayout.
            this.exchangeLayout.setOnClickListener(viewModelExchangeClickGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips views whose contents are unchanged, and a null
            // value shows empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelSecondaryTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, viewModelPrimaryTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryText
        flag 1 (0x2L): viewModel.secondaryText
        flag 2 (0x4L): viewModel.exchangeClick
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
