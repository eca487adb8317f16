/*
 * Keeps a location row in step with a MatchSignLocationViewModel by copying its visibility, title,
 * subtitle and click-listener observables onto the row's views. Setting the view model, or a
 * change in one of those observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and refreshes only the views
 * whose bits are set. Each observable is subscribed through updateRegistration under its own local
 * field id, 0 to 3, and onFieldChange receives that same id when the observable changes.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.presentation.viewmodels.match.MatchSignLocationViewModel;

public class MatchPlayLocationLayoutBindingImpl extends MatchPlayLocationLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView locationText2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public MatchPlayLocationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array through the views' binding tags: slot 0 is the root
        // LinearLayout, 1 the clickable RelativeLayout, and 2 and 3 the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MatchPlayLocationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        // Each tag is cleared once its view is captured, and setRootTag then ties the root view to
        // this binding.
        this.rootLayout.setTag(null);
        this.locationText.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.locationText2 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
        this.locationText2.setTag(null);
        setRootTag(root);
        // Forces a full first pass, even with no view model: both texts become null, the listener
        // is removed and locationText is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x20 alone matches every mask tested in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        // Only this variable id is applied; any other id leaves the binding unchanged and returns
        // false.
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
        // Bit 0x10 is in every block mask, so the next pass rereads all four observables and moves
        // their registrations to the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 visibility, 1 title, 2 subtitle,
        // 3 click listener. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVisibility, int fieldId) {
        // Only a report with field id 0 marks the field dirty; returning true is what makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelClickListener, int fieldId) {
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
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        android.view.View.OnClickListener viewModelClickListenerGet = null;
        int viewModelVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVisibility = null;
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        com.tencent.jaltalor.presentation.viewmodels.match.MatchSignLocationViewModel viewModel = mViewModel;
        boolean viewModelVisibilityGetJavaLangBooleanFalse = false;

        // Example: if only the title changed, the flags are 0x2. 0x2 & 0x32 is nonzero, so the
        // title block runs, while the 0x31, 0x34 and 0x38 masks all miss.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.visibility;
                }
                // Registering a null field, when the view model is missing, drops the listener
                // held on the previous view model's field.
                updateRegistration(0, viewModelVisibility);
                // safeUnbox turns a missing view model, field or value into false. True gives
                // VISIBLE; false gives GONE, so the subtitle then takes no space.
                viewModelVisibilityGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.get() : null);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelVisibilityGetJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.visibility.get() ? View.VISIBLE : View.GONE
                viewModelVisibilityViewVISIBLEViewGONE = ((viewModelVisibilityGetJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(2, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.clickListener;
                }
                updateRegistration(3, viewModelClickListener);
                if (viewModelClickListener != null) {
                    viewModelClickListenerGet = viewModelClickListener.get();
                }
            }
        }
        // Views are written only after all reads, each under the same mask that guarded its read.
        // A null listener removes the click handler from the whole RelativeLayout.
        if ((dirtyFlags & 0x38L) != 0) {
            this.rootLayout.setOnClickListener(viewModelClickListenerGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The subtitle goes to locationText, the same view whose visibility is bound; the
            // title goes to locationText2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.locationText.setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText2, viewModelTitleGet);
        }
    }
}
