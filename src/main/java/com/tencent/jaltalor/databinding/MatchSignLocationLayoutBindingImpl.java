/*
 * Keeps a linear layout holding a clickable location row and two text views in step with four
 * observable fields of a MatchSignLocationViewModel: visibility, label, title and click. Setting
 * the view model, or a change in a watched field, ORs a bit into mDirtyFlags under the lock and
 * asks for a rebind. executeBindings then takes and clears those bits. It reads only the fields
 * whose masks they touch, moves its listeners to those fields and pushes the values into the
 * views. The flag mapping at the end of the class says which bit stands for which source.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.presentation.viewmodels.match.MatchSignLocationViewModel;

public class MatchSignLocationLayoutBindingImpl extends MatchSignLocationLayoutBinding {

    /**
     * Both static tables are null because the layout has no included layouts and no views mapped
     * by resource id, so mapBindings locates the views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MatchSignLocationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-slot array: slot 0 is the root
        // LinearLayout, and slots 1 to 3 are handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MatchSignLocationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of local observable slots, matching ids 0 to 3 that
        // onFieldChange dispatches on and updateRegistration uses.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            );
        // Clearing the tags drops the markers mapBindings used to find these views, and setRootTag
        // then ties the root view to this binding.
        this.locationTitle.setTag(null);
        this.locationSubtitle.setTag(null);
        this.locationLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones start value of mDirtyFlags with only the
        // invalidate-all bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so pending bits are replaced by 0x20. Every mask in
        // executeBindings contains 0x20, so a full rebind follows.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 163 is forwarded to setViewModel; any other id changes nothing and
        // returns false, so the caller knows it was not set.
        if (163 == variableId) {
            setViewModel((MatchSignLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MatchSignLocationViewModel ViewModel) {
        // Bit 0x10 lies in every field mask (0x31, 0x32, 0x34, 0x38), so the next pass rereads all
        // four fields and moves every listener to the new model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // visibility, 1 label, 2 title and 3 click. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onVisibilityChanged((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onClickChanged((ObservableField<View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onVisibilityChanged(ObservableField<Boolean> ViewModelVisibility, int fieldId) {
        // Only fieldId 0, the id a whole-observable change arrives with, sets bit 0x1 and returns
        // true so that a rebind is requested; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(ObservableField<String> ViewModelLabel, int fieldId) {
        // Same rule, but bit 0x2 falls only in mask 0x32, so only the subtitle text is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> ViewModelTitle, int fieldId) {
        // Bit 0x4 falls only in mask 0x34, so only locationTitle's text is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onClickChanged(ObservableField<View.OnClickListener> ViewModelClick, int fieldId) {
        // Bit 0x8 falls only in mask 0x38, so only the click listener on locationLayout is
        // replaced.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a change that lands while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchSignLocationViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelLabelGet = null;
        boolean viewModelVisibilityGetValue = false;
        int viewModelVisibilityViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewModelClickGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisibility = null;

        // 0x3f covers all six source bits; the view updates below use the same masks, so with none
        // set nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 = visibility changed 0x1 | new view model 0x10 | invalidate all 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.visibility;
                }
                // With a null view model this passes null and drops the slot-0 listener on any
                // earlier visibility field; otherwise it listens to the current one.
                updateRegistration(0, viewModelVisibility);

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.visibility.get())
                viewModelVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelVisibility != null) ? viewModelVisibility.get() : null);
                // The unboxed value counts null as false, so a missing model, field or value hides
                // the title. For example, true gives View.VISIBLE and null gives View.GONE; the
                // 0x80 or 0x40 bit is set only in the local copy.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelVisibilityGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.visibility.get()) ? View.VISIBLE : View.GONE
                viewModelVisibilityViewVISIBLEViewGONE = ((viewModelVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.label;
                }
                // Slot 1 follows the label field, or is released when there is no view model.
                updateRegistration(1, viewModelLabel);

                // read ViewModel.label.get()
                viewModelLabelGet = ((viewModelLabel != null) ? viewModelLabel.get() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(2, viewModelTitle);

                // read ViewModel.title.get()
                viewModelTitleGet = ((viewModelTitle != null) ? viewModelTitle.get() : null);
            }
            // 0x38 = click changed 0x8 | 0x10 | 0x20; the listener is read only when one of those
            // bits is set.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.click
                    viewModelClick = viewModel.click;
                }
                updateRegistration(3, viewModelClick);

                // read ViewModel.click.get()
                viewModelClickGet = ((viewModelClick != null) ? viewModelClick.get() : null);
            }
        }
        // Each view update uses the same mask as its read. For example, a title change (0x4) sets
        // only locationTitle's text and leaves its visibility, the subtitle and the listener
        // alone.
        if ((dirtyFlags & 0x38L) != 0) {

            // A null listener, from a missing view model or an unset click field, is passed on as
            // is, clearing any listener on locationLayout.
            this.locationLayout.setOnClickListener(viewModelClickGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTitle, viewModelTitleGet);
        }
        // The visibility field drives only locationTitle, not the whole row or the subtitle.
        if ((dirtyFlags & 0x31L) != 0) {

            this.locationTitle.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationSubtitle, viewModelLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.visibility
        flag 1 (0x2L): ViewModel.label
        flag 2 (0x4L): ViewModel.title
        flag 3 (0x8L): ViewModel.click
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): ViewModel.visibility is false
        flag 7 (0x80L): ViewModel.visibility is true
    flag mapping end*/
}
