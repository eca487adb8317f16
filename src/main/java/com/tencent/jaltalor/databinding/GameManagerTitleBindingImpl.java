/*
 * Keeps the title layout in step with a GameManagerTitleViewModel. Title and subTitle text come
 * from two observable strings, and line and subTitle visibility come from two observable booleans.
 * A long bitmask records what is stale: bits 0 to 3 stand for those four fields, bit 4 for a
 * replaced view model and bit 5 for a full refresh. The setter and the field-change handlers only
 * set bits and request a rebind. executeBindings later takes and clears the mask under the lock,
 * rereads just the fields whose bits are set, moves the listeners onto them with
 * updateRegistration and writes the results to the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerTitleViewModel;

public class GameManagerTitleBindingImpl extends GameManagerTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id table: each of the four slots the constructor reads, 0 to 3, is a bound view, and
        // the constructor clears all four tags.
        sViewsWithIds = null;
    }

    public GameManagerTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameManagerTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 4 counts observed slots (0 isLineShow, 1 isSubTitleShow, 2 title, 3
        // subTitle), as used by updateRegistration and onFieldChange. The view casts below index
        // the separate bindings array, where title is index 2 and subTitle index 3.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.line.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        this.titleLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the field's all-ones start value with just the full-refresh bit
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside 0x3f and inside each narrower mask (0x31, 0x32, 0x34, 0x38), so
                // the next pass recomputes and rewrites every view.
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
        // Only id 43 is taken; any other id returns false so the caller can tell the variable is
        // not on this layout. A value of another type throws ClassCastException here.
        if (43 == variableId) {
            setGameManagerTitleViewModel((GameManagerTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameManagerTitleViewModel(@Nullable GameManagerTitleViewModel GameManagerTitleViewModel) {
        this.mGameManagerTitleViewModel = GameManagerTitleViewModel;
        synchronized(this) {
            // Bit 0x10 is part of all four field masks, so all of the new model's fields are
            // reread, and their listeners replace those on the old model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 43 changed, then schedules
        // executeBindings; the views are not touched here.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; a true result
        // means the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGameManagerTitleViewModelIsLineShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeGameManagerTitleViewModelIsSubTitleShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeGameManagerTitleViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGameManagerTitleViewModelSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameManagerTitleViewModelIsLineShow(androidx.databinding.ObservableField<java.lang.Boolean> GameManagerTitleViewModelIsLineShow, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports from set, marks slot 0
        // (isLineShow) stale. The three handlers below do the same for bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameManagerTitleViewModelIsSubTitleShow(androidx.databinding.ObservableField<java.lang.Boolean> GameManagerTitleViewModelIsSubTitleShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameManagerTitleViewModelTitle(androidx.databinding.ObservableField<java.lang.String> GameManagerTitleViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameManagerTitleViewModelSubTitle(androidx.databinding.ObservableField<java.lang.String> GameManagerTitleViewModelSubTitle, int fieldId) {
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
        synchronized(this) {
            // Copy and clear under the lock, so that a change arriving while the views are written
            // sets fresh bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int gameManagerTitleViewModelIsLineShowViewVISIBLEViewGONE = 0;
        java.lang.String gameManagerTitleViewModelTitleGet = null;
        int gameManagerTitleViewModelIsSubTitleShowViewVISIBLEViewGONE = 0;
        java.lang.String gameManagerTitleViewModelSubTitleGet = null;
        com.tencent.jaltalor.presentation.viewmodels.index.GameManagerTitleViewModel gameManagerTitleViewModel = mGameManagerTitleViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> gameManagerTitleViewModelIsSubTitleShow = null;
        androidx.databinding.ObservableField<java.lang.String> gameManagerTitleViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> gameManagerTitleViewModelIsLineShow = null;
        androidx.databinding.ObservableField<java.lang.String> gameManagerTitleViewModelSubTitle = null;

        // 0x3f covers bits 0 to 5; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is isLineShow, model and full refresh. If only title changed, dirtyFlags is
            // 0x4, this block is skipped and the line keeps its visibility.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (gameManagerTitleViewModel != null) {
                        // read gameManagerTitleViewModel.isLineShow
                        gameManagerTitleViewModelIsLineShow = gameManagerTitleViewModel.isLineShow;
                    }
                    // Moves the slot 0 listener to the current field, or drops it when the model
                    // or field is null, so that later set calls on that field reach onFieldChange.
                    updateRegistration(0, gameManagerTitleViewModelIsLineShow);
                    java.lang.Boolean gameManagerTitleViewModelIsLineShowGet = null;
                    if (gameManagerTitleViewModelIsLineShow != null) {
                        // read gameManagerTitleViewModel.isLineShow.get()
                        gameManagerTitleViewModelIsLineShowGet = gameManagerTitleViewModelIsLineShow.get();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing model, field or
                    // value hides the line with GONE.
                    boolean androidxDatabindingViewDataBindingSafeUnboxGameManagerTitleViewModelIsLineShowGet = androidx.databinding.ViewDataBinding.safeUnbox(gameManagerTitleViewModelIsLineShowGet);
                // Records the chosen branch in bit 0x80 or 0x40 of the local copy only;
                // mDirtyFlags is not changed.
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxGameManagerTitleViewModelIsLineShowGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(gameManagerTitleViewModel.isLineShow.get()) ? View.VISIBLE : View.GONE
                    gameManagerTitleViewModelIsLineShowViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxGameManagerTitleViewModelIsLineShowGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (gameManagerTitleViewModel != null) {
                        // read gameManagerTitleViewModel.isSubTitleShow
                        gameManagerTitleViewModelIsSubTitleShow = gameManagerTitleViewModel.isSubTitleShow;
                    }
                    // Same pattern as above for slot 1: a null anywhere on the path gives false,
                    // and so GONE for subTitle.
                    updateRegistration(1, gameManagerTitleViewModelIsSubTitleShow);
                    java.lang.Boolean gameManagerTitleViewModelIsSubTitleShowGet = null;
                    if (gameManagerTitleViewModelIsSubTitleShow != null) {
                        // read gameManagerTitleViewModel.isSubTitleShow.get()
                        gameManagerTitleViewModelIsSubTitleShowGet = gameManagerTitleViewModelIsSubTitleShow.get();
                    }

                    boolean androidxDatabindingViewDataBindingSafeUnboxGameManagerTitleViewModelIsSubTitleShowGet = androidx.databinding.ViewDataBinding.safeUnbox(gameManagerTitleViewModelIsSubTitleShowGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxGameManagerTitleViewModelIsSubTitleShowGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(gameManagerTitleViewModel.isSubTitleShow.get()) ? View.VISIBLE : View.GONE
                    gameManagerTitleViewModelIsSubTitleShowViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxGameManagerTitleViewModelIsSubTitleShowGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (gameManagerTitleViewModel != null) {
                        // read gameManagerTitleViewModel.title
                        gameManagerTitleViewModelTitle = gameManagerTitleViewModel.title;
                    }
                    // The slot 2 listener follows the current title field; with a null model or
                    // field the text stays null.
                    updateRegistration(2, gameManagerTitleViewModelTitle);


                    if (gameManagerTitleViewModelTitle != null) {
                        // read gameManagerTitleViewModel.title.get()
                        gameManagerTitleViewModelTitleGet = gameManagerTitleViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (gameManagerTitleViewModel != null) {
                        // read gameManagerTitleViewModel.subTitle
                        gameManagerTitleViewModelSubTitle = gameManagerTitleViewModel.subTitle;
                    }
                    // Slot 3 is handled the same way for the subTitle text.
                    updateRegistration(3, gameManagerTitleViewModelSubTitle);


                    if (gameManagerTitleViewModelSubTitle != null) {
                        // read gameManagerTitleViewModel.subTitle.get()
                        gameManagerTitleViewModelSubTitleGet = gameManagerTitleViewModelSubTitle.get();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is set only when its value was
        // computed in this pass. Otherwise the local defaults would leak through, for example
        // visibility 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.line.setVisibility(gameManagerTitleViewModelIsLineShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, gameManagerTitleViewModelSubTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.subTitle.setVisibility(gameManagerTitleViewModelIsSubTitleShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, gameManagerTitleViewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameManagerTitleViewModel.isLineShow
        flag 1 (0x2L): gameManagerTitleViewModel.isSubTitleShow
        flag 2 (0x4L): gameManagerTitleViewModel.title
        flag 3 (0x8L): gameManagerTitleViewModel.subTitle
        flag 4 (0x10L): gameManagerTitleViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(gameManagerTitleViewModel.isLineShow.get()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(gameManagerTitleViewModel.isLineShow.get()) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(gameManagerTitleViewModel.isSubTitleShow.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(gameManagerTitleViewModel.isSubTitleShow.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
