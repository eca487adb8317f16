/*
 * Keeps a ranking row in step with a LiveIndexRankItemViewModel that exposes eight observable
 * fields. Each field owns one bit in mDirtyFlags. A change to a field sets its bit through
 * onFieldChange, and a rebind is then requested. executeBindings takes and clears the bits under
 * the lock, re-reads only the fields whose bits are set, and moves the listener registrations onto
 * those fields. It then writes the results out: icon URLs to image views, booleans to VISIBLE or
 * GONE, text to two text views, and the listener to the row. Setting a new model or invalidating
 * sets bit 8 or 9, and both bits sit in every field mask, so either one refreshes everything.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class RankIndexMessageItemLayoutBindingImpl extends RankIndexMessageItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the arrow view is located by id, into slot 10 of the bindings array; it is handed
        // to the superclass and no binding below writes to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 10);
    }
    // views
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView4;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView5;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView6;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView9;

    // OBSERVABLE FIELDS
    private static final int OBSERVABLE_ISRANKCOMMON = 0;
    private static final int OBSERVABLE_ONCLICKLISTENER = 1;
    private static final int OBSERVABLE_ISRANKCP = 2;
    private static final int OBSERVABLE_DESCRIPTION = 3;
    private static final int OBSERVABLE_SECONDICON = 4;
    private static final int OBSERVABLE_RANKNAME = 5;
    private static final int OBSERVABLE_THIRDICON = 6;
    private static final int OBSERVABLE_FIRSTICON = 7;

    public RankIndexMessageItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, 0 through 10: the root is slot 0, tagged views fill the middle
        // slots, and the arrow found by id takes slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RankIndexMessageItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the count of observable slots, matching the constants 0 to 7 above.
        super(bindingComponent, root, 8
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.danmaku.view.DraweeTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find each view, which leaves each
        // view's tag free for other code.
        this.anchorIcon.setTag(null);
        this.itemRoot.setTag(null);
        this.mboundView4 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[9];
        this.mboundView9.setTag(null);
        this.rankCpLayout.setTag(null);
        this.rankLayout.setTag(null);
        this.toutiaoDesc.setTag(null);
        this.toutiaoTitle.setTag(null);
        // Links the root view to this binding so the library can look the binding up from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones initial value with bit 9 alone, so the first pass refreshes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment drops any single-field bits already pending, which loses
                // nothing because 0x200 falls inside every mask checked in executeBindings.
                mDirtyFlags = 0x200L;
        }
        // Only schedules executeBindings; the views change later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so the only thing that can be pending is a set dirty
            // bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 140 is the item view model, the same id later sent to notifyPropertyChanged;
        // any other id returns false so the caller knows it was not handled.
        if (140 == variableId) {
            setItemViewModel((com.tencent.jaltalor.presentation.viewmodels.gift.LiveIndexRankItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.gift.LiveIndexRankItemViewModel ItemViewModel) {
        // The model is stored before bit 0x100 is set, so the pass that bit triggers reads the new
        // model; since 0x100 sits in all eight masks, every field is re-read and re-registered.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the library that the binding must rebind; an unknown slot returns
        // false and changes nothing.
        switch (localFieldId) {
            case OBSERVABLE_ISRANKCOMMON :
                return onChangeItemViewModelIsRankCommon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case OBSERVABLE_ONCLICKLISTENER :
                return onChangeItemViewModelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case OBSERVABLE_ISRANKCP :
                return onChangeItemViewModelIsRankCp((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case OBSERVABLE_DESCRIPTION :
                return onChangeItemViewModelDescription((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case OBSERVABLE_SECONDICON :
                return onChangeItemViewModelSecondIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case OBSERVABLE_RANKNAME :
                return onChangeItemViewModelRankName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case OBSERVABLE_THIRDICON :
                return onChangeItemViewModelThirdIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case OBSERVABLE_FIRSTICON :
                return onChangeItemViewModelFirstIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelIsRankCommon(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelIsRankCommon, int fieldId) {
        // An ObservableField reports its own value change with field id 0, so only that case marks
        // the bit; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ItemViewModelOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelIsRankCp(androidx.databinding.ObservableField<java.lang.Boolean> ItemViewModelIsRankCp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelDescription(androidx.databinding.ObservableField<java.lang.CharSequence> ItemViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSecondIcon(androidx.databinding.ObservableField<java.lang.String> ItemViewModelSecondIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelRankName(androidx.databinding.ObservableField<java.lang.CharSequence> ItemViewModelRankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelThirdIcon(androidx.databinding.ObservableField<java.lang.String> ItemViewModelThirdIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelFirstIcon(androidx.databinding.ObservableField<java.lang.String> ItemViewModelFirstIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and clearing them under one lock means a change that arrives during
        // this pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean itemViewModelIsRankCommonGet = null;
        android.view.View.OnClickListener itemViewModelOnClickListenerGet = null;
        java.lang.String itemViewModelSecondIconGet = null;
        // The model is read once into a local, so a setItemViewModel running at the same time
        // cannot mix two models within one pass.
        com.tencent.jaltalor.presentation.viewmodels.gift.LiveIndexRankItemViewModel itemViewModel = mItemViewModel;
        java.lang.Boolean itemViewModelIsRankCpGet = null;
        int itemViewModelIsRankCommonViewVISIBLEViewGONE = 0;
        java.lang.String itemViewModelThirdIconGet = null;
        java.lang.String itemViewModelFirstIconGet = null;
        java.lang.CharSequence itemViewModelRankNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelIsRankCommon = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> itemViewModelOnClickListener = null;
        java.lang.CharSequence itemViewModelDescriptionGet = null;
        boolean safeUnboxItemViewModelIsRankCommonGet = false;
        int itemViewModelIsRankCpViewVISIBLEViewGONE = 0;
        boolean safeUnboxItemViewModelIsRankCpGet = false;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelSecondIcon = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemViewModelRankName = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemViewModelDescription = null;
        androidx.databinding.ObservableField<java.lang.Boolean> itemViewModelIsRankCp = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelThirdIcon = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelFirstIcon = null;

        // 0x3ff covers bits 0 to 9, every bit that can be set from outside this method.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: isRankCommon.set(true) sets only 0x1, so only this block and the matching
            // write to rankLayout run; a new model sets 0x100 and enters all eight blocks.
            if (((dirtyFlags & 0x301L) != 0)) {
                    if (itemViewModel != null) {
                        // read itemViewModel.isRankCommon
                        itemViewModelIsRankCommon = itemViewModel.isRankCommon;
                    }
                    // This runs even when the field is null, which moves slot 0 off any field of a
                    // previous model so that model's later changes no longer mark this binding.
                    updateRegistration(0, itemViewModelIsRankCommon);


                    if (itemViewModelIsRankCommon != null) {
                        // read itemViewModel.isRankCommon.get()
                        itemViewModelIsRankCommonGet = itemViewModelIsRankCommon.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.isRankCommon.get())
                safeUnboxItemViewModelIsRankCommonGet = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelIsRankCommonGet);
                if((dirtyFlags & 0x301L) != 0) {
                    if(safeUnboxItemViewModelIsRankCommonGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.isRankCommon.get()) ? View.VISIBLE : View.GONE
                    itemViewModelIsRankCommonViewVISIBLEViewGONE = ((safeUnboxItemViewModelIsRankCommonGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x302L) != 0)) {


                    if (itemViewModel != null) {
                        // read itemViewModel.onClickListener
                        itemViewModelOnClickListener = itemViewModel.onClickListener;
                    }
                    // A null model leaves the listener null, and that null is written to itemRoot,
                    // which removes any earlier listener.
                    updateRegistration(1, itemViewModelOnClickListener);


                    if (itemViewModelOnClickListener != null) {
                        // read itemViewModel.onClickListener.get()
                        itemViewModelOnClickListenerGet = itemViewModelOnClickListener.get();
                    }
            }
            if (((dirtyFlags & 0x304L) != 0)) {


                    if (itemViewModel != null) {
                        // read itemViewModel.isRankCp
                        itemViewModelIsRankCp = itemViewModel.isRankCp;
                    }
                    updateRegistration(2, itemViewModelIsRankCp);


                    if (itemViewModelIsRankCp != null) {
                        // read itemViewModel.isRankCp.get()
                        itemViewModelIsRankCpGet = itemViewModelIsRankCp.get();
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.isRankCp.get())
                safeUnboxItemViewModelIsRankCpGet = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelIsRankCpGet);
                if((dirtyFlags & 0x304L) != 0) {
                    if(safeUnboxItemViewModelIsRankCpGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.isRankCp.get()) ? View.VISIBLE : View.GONE
                    itemViewModelIsRankCpViewVISIBLEViewGONE = ((safeUnboxItemViewModelIsRankCpGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if (((dirtyFlags & 0x308L) != 0)) {


                    if (itemViewModel != null) {
                        // read itemViewModel.description
                        itemViewModelDescription = itemViewModel.description;
                    }
                    updateRegistration(3, itemViewModelDescription);


                    if (itemViewModelDescription != null) {
                        // read itemViewModel.description.get()
                        itemViewModelDescriptionGet = itemViewModelDescription.get();
                    }
            }
            // One secondIcon value feeds two image views, anchorIcon and mboundView5, in the
            // writes below.
            if (((dirtyFlags & 0x310L) != 0)) {


                    if (itemViewModel != null) {
                        // read itemViewModel.secondIcon
                        itemViewModelSecondIcon = itemViewModel.secondIcon;
                    }
                    updateRegistration(4, itemViewModelSecondIcon);


                    if (itemViewModelSecondIcon != null) {
                        // read itemViewModel.secondIcon.get()
                        itemViewModelSecondIconGet = itemViewModelSecondIcon.get();
                    }
            }
            if (((dirtyFlags & 0x320L) != 0)) {


                    if (itemViewModel != null) {
                        // read itemViewModel.rankName
                        itemViewModelRankName = itemViewModel.rankName;
                    }
                    updateRegistration(5, itemViewModelRankName);


                    if (itemViewModelRankName != null) {
                        // read itemViewModel.rankName.get()
                        itemViewModelRankNameGet = itemViewModelRankName.get();
                    }
            }
            if (((dirtyFlags & 0x340L) != 0)) {


                    if (itemViewModel != null) {
                        // read itemViewModel.thirdIcon
                        itemViewModelThirdIcon = itemViewModel.thirdIcon;
                    }
                    updateRegistration(6, itemViewModelThirdIcon);


                    if (itemViewModelThirdIcon != null) {
                        // read itemViewModel.thirdIcon.get()
                        itemViewModelThirdIconGet = itemViewModelThirdIcon.get();
                    }
            }
            // Likewise, firstIcon feeds two views, mboundView4 and mboundView9.
            if (((dirtyFlags & 0x380L) != 0)) {


                    if (itemViewModel != null) {
                        // read itemViewModel.firstIcon
                        itemViewModelFirstIcon = itemViewModel.firstIcon;
                    }
                    updateRegistration(7, itemViewModelFirstIcon);


                    if (itemViewModelFirstIcon != null) {
                        // read itemViewModel.firstIcon.get()
                        itemViewModelFirstIconGet = itemViewModelFirstIcon.get();
                    }
            }
        }
        // Each view is written only under the same mask that guarded its read, so a view is
        // touched only when its source may have changed, and a value is never written before it is
        // read.
        if ((dirtyFlags & 0x310L) != 0) {

            // A null URL is still passed on when the model or field is null; what the image view
            // then shows depends on setImgUrlStr.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchorIcon, itemViewModelSecondIconGet, (java.lang.Boolean) null);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView5, itemViewModelSecondIconGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.itemRoot.setOnClickListener(itemViewModelOnClickListenerGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView4, itemViewModelFirstIconGet, (java.lang.Boolean) null);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView9, itemViewModelFirstIconGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView6, itemViewModelThirdIconGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // rankCpLayout and rankLayout are switched independently, so both can show at once, or
            // neither can.
            this.rankCpLayout.setVisibility(itemViewModelIsRankCpViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.rankLayout.setVisibility(itemViewModelIsRankCommonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so rebinding unchanged text does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toutiaoDesc, itemViewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toutiaoTitle, itemViewModelRankNameGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.isRankCommon
        flag 1 (0x2L): itemViewModel.onClickListener
        flag 2 (0x4L): itemViewModel.isRankCp
        flag 3 (0x8L): itemViewModel.description
        flag 4 (0x10L): itemViewModel.secondIcon
        flag 5 (0x20L): itemViewModel.rankName
        flag 6 (0x40L): itemViewModel.thirdIcon
        flag 7 (0x80L): itemViewModel.firstIcon
        flag 8 (0x100L): itemViewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
