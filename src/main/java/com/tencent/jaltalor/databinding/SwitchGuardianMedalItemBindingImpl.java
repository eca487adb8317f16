/*
 * Binds a GuardMedalItemViewModel to the guardian medal item views and keeps them in step with
 * seven observables on it. setViewModel, or a change to any observed value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots and clears those bits,
 * re-reads only the values whose bits are set (or whose view-model or full-invalidate bits are
 * set), re-registers listeners for them and writes the results to the views. The dirty bits are
 * shared state guarded by synchronizing on this, so changes that arrive during a pass are handled
 * in the next one.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal;
import com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel;

public class SwitchGuardianMedalItemBindingImpl extends SwitchGuardianMedalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so every bound view reaches its slot through its layout tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public SwitchGuardianMedalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root RelativeLayout, 1 the unnamed text view, 2 the medal view, 3
        // status and 4 btn, as the casts in the private constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SwitchGuardianMedalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 local fields match the seven observables registered at indexes 0 to 6 in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 7
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            );
        this.btn.setTag(null);
        this.guardBtn.setTag(null);
        this.mboundView1 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.medal.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Schedules the first full binding; until it runs, the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-invalidate bit. Every mask tested in executeBindings contains
                // it (for example 0x181 = 0x100 | 0x80 | 0x1), so this one bit makes the next pass
                // re-read and rewrite every view.
                mDirtyFlags = 0x100L;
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
        // 9 is the viewModel id, the same one setViewModel passes to notifyPropertyChanged; any
        // other id is reported as not handled.
        if (9 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings also contains 0x80, so a new model, null included,
            // re-reads all seven observables and points every registration at the new model's
            // fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so case N must stay in step with
        // registration N; returning true makes the framework request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCurrentAnchor((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBtnBg((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelOnClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeViewModelMedal((androidx.databinding.ObservableField<com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal>) object, fieldId);
            case 4 :
                return onChangeViewModelBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCurrentAnchor(androidx.databinding.ObservableBoolean ViewModelIsCurrentAnchor, int fieldId) {
        // Field id 0 is what an observable reports when its whole value changes, and any other id
        // is ignored; each handler below sets bit N for local field N.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnBg(androidx.databinding.ObservableInt ViewModelBtnBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedal(androidx.databinding.ObservableField<com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal> ViewModelMedal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so bits set by another thread after this point stay
        // in mDirtyFlags and cause a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts at false, 0 or null, and that default reaches the views when the model
        // or its observable is null.
        boolean viewModelIsCurrentAnchorGet = false;
        int viewModelBtnBgGet = 0;
        Drawable guardBtnAndroidDrawableGuardianWearGuardBtnAndroidDrawableGuardianUnwear = null;
        FansGuardianMedal viewModelMedalGet = null;
        boolean viewModelMedalIsWore = false;
        String viewModelBtnTextGet = null;
        int viewModelColor = 0;
        GuardMedalItemViewModel viewModel = mViewModel;
        String viewModelStatusTextGet = null;
        int viewModelIsCurrentAnchorGetViewVisibleViewGone = 0;
        OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0x1ff covers bits 0 to 8; when none is set, nothing is read here and no view is written
        // below.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Runs when isCurrentAnchor changed (0x1), the model was replaced (0x80) or everything
            // was invalidated (0x100).
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean viewModelIsCurrentAnchor = null;
                if (viewModel != null) {
                    // read viewModel.isCurrentAnchor
                    viewModelIsCurrentAnchor = viewModel.isCurrentAnchor;
                }
                // Points listener slot 0 at the current observable, or drops it when that is null,
                // so later changes to it reach onChangeViewModelIsCurrentAnchor.
                updateRegistration(0, viewModelIsCurrentAnchor);
                if (viewModelIsCurrentAnchor != null) {
                    viewModelIsCurrentAnchorGet = viewModelIsCurrentAnchor.get();
                }
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelIsCurrentAnchorGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewModel.isCurrentAnchor ? View.VISIBLE : View.GONE
                    viewModelIsCurrentAnchorGetViewVisibleViewGone = ((viewModelIsCurrentAnchorGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableInt viewModelBtnBg = null;
                if (viewModel != null) {
                    // read viewModel.btnBg
                    viewModelBtnBg = viewModel.btnBg;
                }
                // Same pattern for slot 1; with no model, the background value stays 0.
                updateRegistration(1, viewModelBtnBg);
                if (viewModelBtnBg != null) {
                    viewModelBtnBgGet = viewModelBtnBg.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<View.OnClickListener> viewModelOnClick = null;
                if (viewModel != null) {
                    // read viewModel.onClick
                    viewModelOnClick = viewModel.onClick;
                }
                updateRegistration(2, viewModelOnClick);
                if (viewModelOnClick != null) {
                    View.OnClickListener viewModelOnClickGet = viewModelOnClick.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<FansGuardianMedal> viewModelMedal = null;
                if (viewModel != null) {
                    // read viewModel.medal
                    viewModelMedal = viewModel.medal;
                }
                updateRegistration(3, viewModelMedal);
                if (viewModelMedal != null) {
                    viewModelMedalGet = viewModelMedal.get();
                }
                // With no model, no medal observable or a null medal, isWore stays false and the
                // guard button gets guardian_unwear.
                if (viewModelMedalGet != null) {
                    // read viewModel.medal.isWore
                    viewModelMedalIsWore = viewModelMedalGet.isWore;
                }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelMedalIsWore) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModel.medal.isWore ? @drawable/guardian_wear : @drawable/guardian_unwear
                    guardBtnAndroidDrawableGuardianWearGuardBtnAndroidDrawableGuardianUnwear = (viewModelMedalIsWore) ? (getDrawableFromResource(guardBtn, R.drawable.guardian_wear)) : (getDrawableFromResource(guardBtn, R.drawable.guardian_unwear));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> viewModelBtnText = null;
                if (viewModel != null) {
                    // read viewModel.btnText
                    viewModelBtnText = viewModel.btnText;
                }
                // Slot 4 tracks btnText, whose value becomes btn's text.
                updateRegistration(4, viewModelBtnText);
                if (viewModelBtnText != null) {
                    viewModelBtnTextGet = viewModelBtnText.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> viewModelStatusText = null;
                if (viewModel != null) {
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.statusText;
                }
                // Slot 5 tracks statusText, which is written to status.
                updateRegistration(5, viewModelStatusText);
                if (viewModelStatusText != null) {
                    viewModelStatusTextGet = viewModelStatusText.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableInt viewModelTextColor = null;
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.textColor;
                }
                // Slot 6 tracks textColor, which is passed to the colour setter for status.
                updateRegistration(6, viewModelTextColor);
                if (viewModelTextColor != null) {
                    viewModelColor = viewModelTextColor.get();
                }
            }
            // The listener is built only when the model was set or everything was invalidated, and
            // only for a non-null model. It is created once and kept, and setValue swaps in the
            // current model.
            if (((dirtyFlags & 0x180L) != 0) && (viewModel != null)) {
                // the listener instance is reused across rebinds
                viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mViewModelOnClickAndroidViewViewOnClickListener)).setValue(viewModel));
            }
        }
        // btn and guardBtn share one listener; when the model is null the variable is still null
        // here, so both views lose their click listener.
        if ((dirtyFlags & 0x180L) != 0) {

            this.btn.setOnClickListener(((android.view.View.OnClickListener) viewModelOnClickAndroidViewViewOnClickListener));
            this.guardBtn.setOnClickListener(((android.view.View.OnClickListener) viewModelOnClickAndroidViewViewOnClickListener));
        }
        // Each write below is gated by the same mask as the read that produced its value, so a
        // view is written only when its source may have changed.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btn, viewModelBtnTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The raw int read from btnBg is handed to a static method on GuardMedalItemViewModel.
            com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel.setGuardianBtnBg(this.btn, viewModelBtnBgGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The background and the medal are written together because both come from the 0x188
            // read.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.guardBtn, guardBtnAndroidDrawableGuardianWearGuardBtnAndroidDrawableGuardianUnwear);
            this.medal.setMedal(viewModelMedalGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Visible when isCurrentAnchor is true, otherwise GONE, so it takes no space; a null
            // model hides it.
            this.mboundView1.setVisibility(viewModelIsCurrentAnchorGetViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, viewModelStatusTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Receives 0 when textColor or the model is null.
            com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel.setTextColor(this.status, viewModelColor);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model for the current binding. It is replaced in place on rebinds that set a new model,
         * so views already holding this listener dispatch to the newest one.
         */
        private com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel value;
        /**
         * Returns itself so the result can be assigned in one expression, or null when value is
         * null, which would clear the click listener.
         */
        public OnClickListenerImpl setValue(com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards each click to the stored model; the caller calls setValue only after
            // checking that the model is non-null.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCurrentAnchor
        flag 1 (0x2L): viewModel.btnBg
        flag 2 (0x4L): viewModel.onClick
        flag 3 (0x8L): viewModel.medal
        flag 4 (0x10L): viewModel.btnText
        flag 5 (0x20L): viewModel.statusText
        flag 6 (0x40L): viewModel.textColor
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isCurrentAnchor ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isCurrentAnchor ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.medal.isWore ? @drawable/guardian_wear : @drawable/guardian_unwear
        flag 12 (0x1000L): viewModel.medal.isWore ? @drawable/guardian_wear : @drawable/guardian_unwear
    flag mapping end*/
}
