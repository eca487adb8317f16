/*
 * Binds an entertainment item view model to a row with a LinearLayout root and two BaseTextViews.
 * The root gets the click listener, the first text view gets the title and text color, and the
 * second gets the text type and is shown or hidden by a boolean flag. The model's five observable
 * fields are watched under local ids 0–4, and a change to one of them only sets its own dirty bit.
 * Setting the model sets 0x20, and invalidateAll sets 0x40. executeBindings later takes and clears
 * the mask, re-reads only the fields whose bits are set, re-registers on them and writes the
 * views; every access to the mask happens inside synchronized(this).
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EntertainmentItemLayoutBindingImpl extends EntertainmentItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id lookups: all three views are reached through their binding
        // tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView1;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView2;

    public EntertainmentItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 3-slot array: slot 0 is the LinearLayout, and
        // slots 1 and 2 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EntertainmentItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding can watch, matching local ids 0–4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read, leaving the view's tag free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces a first full pass, so the views are written even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every test mask in executeBindings (0x61, 0x62, 0x64, 0x68,
                // 0x70), so all five fields are re-read; for example, 0x40 & 0x61 = 0x40, which is
                // nonzero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 96 is the variable id for the model; any other id returns false, telling the caller the
        // variable was not taken.
        if (96 == variableId) {
            setInfo((com.tencent.jaltalor.presentation.viewmodels.entertainment.EntertainmentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.tencent.jaltalor.presentation.viewmodels.entertainment.EntertainmentItemViewModel Info) {
        this.mInfo = Info;
        synchronized(this) {
            // 0x20 is in every test mask, so a new model re-reads all five fields and moves the
            // listener registrations onto the new model's observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; returning true
        // asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeInfoIsShowFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeInfoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInfoTextType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeInfoTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> Info, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoIsShowFlag(androidx.databinding.ObservableField<java.lang.Boolean> Info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoTitle(androidx.databinding.ObservableField<java.lang.String> Info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoTextType(androidx.databinding.ObservableField<java.lang.String> Info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInfoTextColor(androidx.databinding.ObservableField<java.lang.Integer> Info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a change that arrives mid-pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTitleGet = null;
        int infoIsShowFlagViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener infoOnClickListenerGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> infoOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> infoTitle = null;
        androidx.databinding.ObservableField<java.lang.String> infoTextType = null;
        androidx.databinding.ObservableField<java.lang.Boolean> infoIsShowFlag = null;
        com.tencent.jaltalor.presentation.viewmodels.entertainment.EntertainmentItemViewModel info = mInfo;
        int infoTextColorGet = 0;
        boolean infoIsShowFlagGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> infoTextColor = null;
        java.lang.String infoTextTypeGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the listener bit 0x1, the model bit 0x20 and the refresh bit 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read info.onClickListener
                    infoOnClickListener = (info != null) ? info.getOnClickListener() : null;

                // Moves the watch to the current observable, or drops it when null, so a later
                // set() reaches onFieldChange with id 0.
                updateRegistration(0, infoOnClickListener);


                    // read info.onClickListener.get()
                    infoOnClickListenerGet = (infoOnClickListener != null) ? infoOnClickListener.get() : null;
            }
            // 0x62 is the flag bit 0x2 plus 0x20 and 0x40; a null model or field unboxes to false,
            // which hides the second view.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read info.isShowFlag
                    infoIsShowFlag = (info != null) ? info.isShowFlag() : null;

                updateRegistration(1, infoIsShowFlag);


                    // read info.isShowFlag.get()
                    infoIsShowFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(infoIsShowFlag != null ? infoIsShowFlag.get() : null);
                // The branch is recorded only in the local copy, 0x100 for visible and 0x80 for
                // gone; these bits never reach mDirtyFlags.
                if((dirtyFlags & 0x62L) != 0) {
                    if(infoIsShowFlagGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read info.isShowFlag.get() ? View.VISIBLE : View.GONE
                    infoIsShowFlagViewVISIBLEViewGONE = ((infoIsShowFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 is the title bit 0x4 plus 0x20 and 0x40; the title stays null when the model or
            // field is missing.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read info.title
                    infoTitle = (info != null) ? info.getTitle() : null;

                updateRegistration(2, infoTitle);


                    // read info.title.get()
                    infoTitleGet = (infoTitle != null) ? infoTitle.get() : null;
            }
            // 0x68 is the text-type bit 0x8 plus 0x20 and 0x40.
            if ((dirtyFlags & 0x68L) != 0) {
                    // read info.textType
                    infoTextType = (info != null) ? info.getTextType() : null;

                updateRegistration(3, infoTextType);


                    // read info.textType.get()
                    infoTextTypeGet = (infoTextType != null) ? infoTextType.get() : null;
            }
            // 0x70 is the color bit 0x10 plus 0x20 and 0x40; a missing model or value unboxes to
            // color 0.
            if ((dirtyFlags & 0x70L) != 0) {
                    // read info.textColor
                    infoTextColor = (info != null) ? info.getTextColor() : null;

                updateRegistration(4, infoTextColor);


                    // read info.textColor.get()
                    infoTextColorGet = androidx.databinding.ViewDataBinding.safeUnbox(infoTextColor != null ? infoTextColor.get() : null);
            }
        }
        // Views are written only after all reads, and each write uses the same mask as its read,
        // so untouched views are left alone.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView0.setOnClickListener(infoOnClickListenerGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The color goes through a static setter on GuardMedalItemViewModel, with the unboxed
            // int.
            com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel.setTextColor(this.mboundView1, infoTextColorGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoTextTypeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Toggles between VISIBLE and GONE, so a hidden type label takes no space in the row.
            this.mboundView2.setVisibility(infoIsShowFlagViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info.onClickListener
        flag 1 (0x2L): info.isShowFlag
        flag 2 (0x4L): info.title
        flag 3 (0x8L): info.textType
        flag 4 (0x10L): info.textColor
        flag 5 (0x20L): info
        flag 6 (0x40L): null
        flag 7 (0x80L): info.isShowFlag.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): info.isShowFlag.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
