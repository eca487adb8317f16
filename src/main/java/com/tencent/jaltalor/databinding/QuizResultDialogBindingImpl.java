/*
 * Binds a quiz result dialog layout to a QuizResultDialogViewModel, copying three observable
 * string fields of the view model into three text views. setViewModel and invalidateAll set bits
 * in mDirtyFlags and request a rebind, and onFieldChange sets one bit when a registered observable
 * reports a change. executeBindings later takes and clears those bits under the object lock,
 * re-reads and re-registers only the observables whose masks match, and writes those texts. The
 * lock on this guards mDirtyFlags, because change callbacks and the binding pass may run at
 * different times.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class QuizResultDialogBindingImpl extends QuizResultDialogBinding {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view that has an id but no binding expression to a slot: the average prompt view goes
     * to slot 4, after the root at 0 and the views read from slots 1 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.average_prompt, 4);
    }
    /**
     * Root RelativeLayout from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public QuizResultDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 5-slot array, which covers the
        // highest slot index 4 used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuizResultDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can register, matching slots 0 to
        // 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        // Clears the tags that mapBindings read to place these views, so the views no longer carry
        // them after setup.
        this.gainInfo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passInfo.setTag(null);
        this.rewardInfo.setTag(null);
        // Stores this binding on the root so later lookups on the same root view find it.
        setRootTag(root);
        // Schedules the first pass so the texts are written even if no view model is ever set;
        // with none, all three are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Bit 0x10 is in each of the masks 0x19, 0x1a
                // and 0x1c, so the next pass refreshes all three texts.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, from a setViewModel, invalidateAll or
            // field change until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (9 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.quiz.QuizResultDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.quiz.QuizResultDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new model, or null, makes the next pass re-read
            // and re-register all three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 0 is totalRewardText, 1
        // is passInfoText and 2 is averageRewardText. Returning true tells ViewDataBinding to
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalRewardText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPassInfoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAverageRewardText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalRewardText(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalRewardText, int fieldId) {
        // Only a whole-object change (BR._all), which ObservableField sends when its value is set,
        // marks the text dirty; other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassInfoText(androidx.databinding.ObservableField<java.lang.String> ViewModelPassInfoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAverageRewardText(androidx.databinding.ObservableField<java.lang.String> ViewModelAverageRewardText, int fieldId) {
        if (fieldId == BR._all) {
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
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassInfoTextGet = null;
        java.lang.String viewModelTotalRewardTextGet = null;
        com.tencent.jaltalor.presentation.viewmodels.quiz.QuizResultDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelAverageRewardTextGet = null;

        // 0x1f is the union of all five bits; when none is set, nothing below is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is the total reward bit 0x1 plus the view model bit 0x8 plus the invalidate bit
            // 0x10. For example, a pass-info change alone (0x2) gives 0x2 & 0x19 = 0, so this
            // block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTotalRewardText = null;

                if (viewModel != null) {
                    // read viewModel.totalRewardText
                    viewModelTotalRewardText = viewModel.totalRewardText;
                }
                // Points slot 0 at this observable and replaces any earlier one; with a null view
                // model, null is passed and nothing is observed.
                updateRegistration(0, viewModelTotalRewardText);


                // A null view model or a null field leaves the text value null.
                if (viewModelTotalRewardText != null) {
                    // read viewModel.totalRewardText.get()
                    viewModelTotalRewardTextGet = viewModelTotalRewardText.get();
                }
            }
            // 0x1a is the pass info bit 0x2 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPassInfoText = null;

                if (viewModel != null) {
                    // read viewModel.passInfoText
                    viewModelPassInfoText = viewModel.passInfoText;
                }
                updateRegistration(1, viewModelPassInfoText);


                if (viewModelPassInfoText != null) {
                    // read viewModel.passInfoText.get()
                    viewModelPassInfoTextGet = viewModelPassInfoText.get();
                }
            }
            // 0x1c is the average reward bit 0x4 plus 0x8 and 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAverageRewardText = null;

                if (viewModel != null) {
                    // read viewModel.averageRewardText
                    viewModelAverageRewardText = viewModel.averageRewardText;
                }
                updateRegistration(2, viewModelAverageRewardText);


                if (viewModelAverageRewardText != null) {
                    // read viewModel.averageRewardText.get()
                    viewModelAverageRewardTextGet = viewModelAverageRewardText.get();
                }
            }
        }
        // The same masks gate the writes, so a view is set only when its value was just read;
        // gainInfo shows averageRewardText.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gainInfo, viewModelAverageRewardTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passInfo, viewModelPassInfoTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rewardInfo, viewModelTotalRewardTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.totalRewardText
        flag 1 (0x2L): viewModel.passInfoText
        flag 2 (0x4L): viewModel.averageRewardText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
