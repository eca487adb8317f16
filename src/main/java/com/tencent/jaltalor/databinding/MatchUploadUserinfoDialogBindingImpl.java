/*
 * Keeps the visibility of three rows and the text of three edit fields in step with observable
 * values on the assigned UploadUserInfoViewModel. Each observable is registered as a local field.
 * A change it reports through onFieldChange sets one bit in mDirtyFlags, and setViewModel or
 * invalidateAll set broader bits; requestRebind then schedules executeBindings. executeBindings
 * takes and clears the bits under the object lock, re-reads only the observables whose mask
 * matches, re-registers listeners on the current instances and writes only to the affected views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class MatchUploadUserinfoDialogBindingImpl extends MatchUploadUserinfoDialogBinding {

    /**
     * There are no included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no bound property to fixed slots 7 to 14 of the bindings
        // array. Slots 0 to 6 hold the root and the six bound rows and fields, which mapBindings
        // finds by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 7);
        sViewsWithIds.put(R.id.dialog_doc, 8);
        sViewsWithIds.put(R.id.dialog_content, 9);
        sViewsWithIds.put(R.id.dialogDivider, 10);
        sViewsWithIds.put(R.id.btnLayout, 11);
        sViewsWithIds.put(R.id.dialog_close, 12);
        sViewsWithIds.put(R.id.btnDivider, 13);
        sViewsWithIds.put(R.id.dialog_confirm, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MatchUploadUserinfoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each indexed view from 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MatchUploadUserinfoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields, matching ids 0 to 5 in updateRegistration
        // and onFieldChange. Slots are passed in the parent constructor's parameter order rather
        // than index order, so for example slot 13 becomes btnDivider and slot 7 becomes
        // dialogTitle.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            );
        // Resets the tags that mapBindings used to find the bound views, leaving each view's tag
        // null.
        this.dialogId.setTag(null);
        this.dialogIdEdit.setTag(null);
        this.dialogName.setTag(null);
        this.dialogNameEdit.setTag(null);
        this.dialogTel.setTag(null);
        this.dialogTelEdit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Schedules the first pass so the views show the model's state, or the null-model
        // defaults, without the caller asking for it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, which every mask in executeBindings includes, so the next pass
                // re-reads all six observables. Plain assignment replaces any pending bits; the
                // all-ones start value is overwritten here by the constructor.
                mDirtyFlags = 0x80L;
        }
        // requestRebind defers the work, so several invalidations made before it runs collapse
        // into one executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id this binding accepts. Any other id returns false, so a caller
        // that sets variables by id can tell the value was not taken.
        if (9 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.lbsmatch.UploadUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.lbsmatch.UploadUserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 6 (0x40) is in every section mask, so a new model, or null, makes the next pass
            // re-read and re-register all six observables from it.
            mDirtyFlags |= 0x40L;
        }
        // Reports property 9 as changed to anyone observing this binding itself.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so the cases
        // must stay aligned with those calls. An unknown id returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSavedName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowName((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowTel((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSavedTel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowId((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSavedId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSavedName(androidx.databinding.ObservableField<java.lang.String> ViewModelSavedName, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports. Other ids return
        // false, which tells the base class that no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowName(androidx.databinding.ObservableBoolean ViewModelShowName, int fieldId) {
        // Same rule; flag 1 limits the next pass to the name row's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTel(androidx.databinding.ObservableBoolean ViewModelShowTel, int fieldId) {
        // Flag 2 limits the next pass to the phone row's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSavedTel(androidx.databinding.ObservableField<java.lang.String> ViewModelSavedTel, int fieldId) {
        // Flag 3 limits the next pass to the phone field's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowId(androidx.databinding.ObservableBoolean ViewModelShowId, int fieldId) {
        // Flag 4 limits the next pass to the id row's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSavedId(androidx.databinding.ObservableField<java.lang.String> ViewModelSavedId, int fieldId) {
        // Flag 5 limits the next pass to the id field's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being written sets fresh bits and schedules another pass, instead of being wiped out
        // at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSavedNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSavedName = null;
        androidx.databinding.ObservableBoolean viewModelShowName = null;
        androidx.databinding.ObservableBoolean viewModelShowTel = null;
        androidx.databinding.ObservableBoolean viewModelShowId = null;
        int viewModelShowNameViewVISIBLEViewGONE = 0;
        int viewModelShowTelViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSavedTelGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSavedTel = null;
        // Read once, so every section below works on the same model reference.
        com.tencent.jaltalor.presentation.viewmodels.lbsmatch.UploadUserInfoViewModel viewModel = mViewModel;
        boolean viewModelShowIdGet = false;
        boolean viewModelShowTelGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSavedId = null;
        boolean viewModelShowNameGet = false;
        java.lang.String viewModelSavedIdGet = null;
        int viewModelShowIdViewVISIBLEViewGONE = 0;

        // Skips all reads when none of flags 0 to 7 is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is flag 0 plus flags 6 and 7, so savedName is re-read when it changed, when the
            // model was replaced, or after invalidateAll. Example: a showId change sets only 0x10,
            // so this section is skipped and the name text is not touched.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.savedName
                        viewModelSavedName = viewModel.savedName;
                    }
                    // Points local field 0 at the current savedName, or at null when there is no
                    // model, so later set calls on it reach onChangeViewModelSavedName.
                    updateRegistration(0, viewModelSavedName);


                    // With no model or no field, the text stays null.
                    if (viewModelSavedName != null) {
                        // read ViewModel.savedName.get()
                        viewModelSavedNameGet = viewModelSavedName.get();
                    }
            }
            // 0xc2 joins flag 1 (showName) with the model and invalidate flags.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showName
                        viewModelShowName = viewModel.showName;
                    }
                    updateRegistration(1, viewModelShowName);


                    // A missing model or field leaves the boolean false, which gives GONE below
                    // and hides the row.
                    if (viewModelShowName != null) {
                        // read ViewModel.showName.get()
                        viewModelShowNameGet = viewModelShowName.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelShowNameGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read ViewModel.showName.get() ? View.VISIBLE : View.GONE
                    viewModelShowNameViewVISIBLEViewGONE = viewModelShowNameGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xc4 joins flag 2 (showTel) with flags 6 and 7.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showTel
                        viewModelShowTel = viewModel.showTel;
                    }
                    // Slot 2 must match case 2 in onFieldChange.
                    updateRegistration(2, viewModelShowTel);


                    if (viewModelShowTel != null) {
                        // read ViewModel.showTel.get()
                        viewModelShowTelGet = viewModelShowTel.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelShowTelGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read ViewModel.showTel.get() ? View.VISIBLE : View.GONE
                    viewModelShowTelViewVISIBLEViewGONE = viewModelShowTelGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xc8 covers savedTel (flag 3); with no model the phone text stays null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.savedTel
                        viewModelSavedTel = viewModel.savedTel;
                    }
                    updateRegistration(3, viewModelSavedTel);


                    if (viewModelSavedTel != null) {
                        // read ViewModel.savedTel.get()
                        viewModelSavedTelGet = viewModelSavedTel.get();
                    }
            }
            // 0xd0 covers showId (flag 4); a false or absent value yields GONE.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showId
                        viewModelShowId = viewModel.showId;
                    }
                    updateRegistration(4, viewModelShowId);


                    if (viewModelShowId != null) {
                        // read ViewModel.showId.get()
                        viewModelShowIdGet = viewModelShowId.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelShowIdGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read ViewModel.showId.get() ? View.VISIBLE : View.GONE
                    viewModelShowIdViewVISIBLEViewGONE = viewModelShowIdGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xe0 covers savedId (flag 5).
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.savedId
                        viewModelSavedId = viewModel.savedId;
                    }
                    updateRegistration(5, viewModelSavedId);


                    if (viewModelSavedId != null) {
                        // read ViewModel.savedId.get()
                        viewModelSavedIdGet = viewModelSavedId.get();
                    }
            }
        }
        // Each write uses the same mask as its read section, so a view is updated only when its
        // value was recomputed. For example, after setViewModel (0x40) all six writes run, and if
        // showId reads true dialogId becomes VISIBLE.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.dialogId.setVisibility(viewModelShowIdViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The library adapter leaves the text alone when it already equals the new value, so
            // writing back an unchanged value does not reset the edit field's cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogIdEdit, viewModelSavedIdGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.dialogName.setVisibility(viewModelShowNameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Receives null when there is no model, which empties the name field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogNameEdit, viewModelSavedNameGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.dialogTel.setVisibility(viewModelShowTelViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Runs only under flag 3, 6 or 7, so a visibility change alone never rewrites the
            // phone text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dialogTelEdit, viewModelSavedTelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.savedName
        flag 1 (0x2L): ViewModel.showName
        flag 2 (0x4L): ViewModel.showTel
        flag 3 (0x8L): ViewModel.savedTel
        flag 4 (0x10L): ViewModel.showId
        flag 5 (0x20L): ViewModel.savedId
        flag 6 (0x40L): ViewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): ViewModel.showTel.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): ViewModel.showTel.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): ViewModel.showName.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): ViewModel.showName.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): ViewModel.showId.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): ViewModel.showId.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
