/*
 * Keeps the quiz-question dialog's views in step with a QuizQuestionDialogViewModel by observing
 * twelve of its ObservableField values. setViewModel or invalidateAll sets bits in mDirtyFlags and
 * asks for a rebind. When the library later runs executeBindings, it takes and clears those bits,
 * re-reads only the fields whose bits are set, moves its listeners onto those fields, and pushes
 * text, text size and visibility to the matching views. A later change to any observed field
 * arrives in onFieldChange, which sets that field's bit so the next pass refreshes only the views
 * that depend on it. Every read and change of mDirtyFlags in these methods runs under the object's
 * lock.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Concrete binding for the dialog layout: the view fields and mViewModel are assigned here but
 * declared in the parent class, while this class adds the change tracking and the binding logic.
 */
public class QuizQuestionDialogBindingImpl extends QuizQuestionDialogBinding  {

    /**
     * Null because the layout has no nested bound layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; these ten views, in slots 11 to 20,
        // are found by id, and slots 0 to 10 hold the views whose binding tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.question_content_container, 11);
        sViewsWithIds.put(R.id.revive_container, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.choices_list, 14);
        sViewsWithIds.put(R.id.question_state_container, 15);
        sViewsWithIds.put(R.id.state_icon_container, 16);
        sViewsWithIds.put(R.id.state_progress_view, 17);
        sViewsWithIds.put(R.id.background_view, 18);
        sViewsWithIds.put(R.id.progress_view, 19);
        sViewsWithIds.put(R.id.state_view_container, 20);
    }

    /**
     * mapBindings walks the root view and fills a 21-slot array (slots 0 to 20); the count must be
     * one more than the highest slot used in the casts below.
     */
    public QuizQuestionDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private QuizQuestionDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots, matching localFieldId 0 to 11 in onFieldChange
        // and the updateRegistration calls; each cast takes the view at its slot, so changing the
        // layout means changing these indices and the sViewsWithIds entries together.
        super(bindingComponent, root, 12
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.QGameLottieView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[13]
            , (com.tencent.jaltalor.presentation.viewmodels.quiz.SectorClipView) bindings[19]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (com.tencent.jaltalor.presentation.viewmodels.quiz.ProgressingBackgroundView) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[16]
            , (com.tencent.jaltalor.presentation.viewmodels.quiz.RoundProgressView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Clears the tags the library used to find these views in mapBindings, now that each one
        // is held in a field.
        this.countingText.setTag(null);
        this.lastQuestionInfo.setTag(null);
        this.lottieView.setTag(null);
        this.multiplier.setTag(null);
        this.questionBoard.setTag(null);
        this.questionText.setTag(null);
        this.reviveCount.setTag(null);
        this.reviveProgressView.setTag(null);
        this.reviveStaticView.setTag(null);
        this.stateText.setTag(null);
        this.stateView.setTag(null);
        // Links the root view back to this binding so the library can find the binding from the
        // root.
        setRootTag(root);
        // Forces a first full pass, so every bound view gets a value even before a view model is
        // set: null text, 0f size, GONE for the flag-driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask tested in
                // executeBindings includes 0x2000; for example 0x3001 is 0x2000 | 0x1000 | 0x1.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations in a row
        // can share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due; with no included layouts there are no child
        // bindings to ask.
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
        // 9 is the variable id for viewModel, the same id passed to notifyPropertyChanged below;
        // any other id returns false so the caller knows this layout has no such variable.
        if (9 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.quiz.QuizQuestionDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.quiz.QuizQuestionDialogViewModel ViewModel) {
        // Stored before the dirty bit is set, so the pass that the bit triggers already sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every field mask, so a new model makes the next pass re-read
            // and re-register all twelve fields, dropping listeners on the old model's fields.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that its viewModel property changed, using the same id 9
        // that setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot i maps
        // to dirty bit 1 << i; for example, slot 9, countingSecStrSize, sets 0x200. An unknown
        // slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReviveNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowLastQuestionInfo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowStateText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowCountingDown((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelShowLottie((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowReviveAnimation((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelQuestionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowMultiplier((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelCountingSecStrSize((androidx.databinding.ObservableField<java.lang.Float>) object, fieldId);
            case 10 :
                return onChangeViewModelLastQuestionInfoText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCountingSecStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with fieldId 0, meaning the whole value changed; other ids are
     * ignored. Returning true tells the library to schedule a rebind. The eleven handlers below
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelStateText(androidx.databinding.ObservableField<java.lang.String> ViewModelStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReviveNum(androidx.databinding.ObservableField<java.lang.String> ViewModelReviveNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLastQuestionInfo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowLastQuestionInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStateText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCountingDown(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowCountingDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLottie(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowLottie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowReviveAnimation(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowReviveAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionText(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMultiplier(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowMultiplier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountingSecStrSize(androidx.databinding.ObservableField<java.lang.Float> ViewModelCountingSecStrSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastQuestionInfoText(androidx.databinding.ObservableField<java.lang.String> ViewModelLastQuestionInfoText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is the highest field bit; 0x1000 (view model) and 0x2000 (invalidate all) sit
     * directly above it, giving the 0x3fff mask in executeBindings.
     */
    private boolean onChangeViewModelCountingSecStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCountingSecStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a field change that arrives while
        // views are being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the view model or a field is null; each value is only applied
        // to its view under the same mask that computed it.
        java.lang.String viewModelStateTextGet = null;
        int viewModelShowLastQuestionInfoViewVISIBLEViewGONE = 0;
        java.lang.String viewModelQuestionTextGet = null;
        float viewModelCountingSecStrSizeGet = 0f;
        boolean viewModelShowCountingDownNot = false;
        boolean viewModelShowLottieNot = false;
        // Read once into a local, so one pass works against a single model even if setViewModel
        // runs during the pass.
        com.tencent.jaltalor.presentation.viewmodels.quiz.QuizQuestionDialogViewModel viewModel = mViewModel;
        int viewModelShowStateTextViewVISIBLEViewGONE = 0;
        int viewModelShowReviveAnimationViewVISIBLEViewGONE = 0;
        int viewModelShowReviveAnimationViewGONEViewVISIBLE = 0;
        java.lang.String viewModelReviveNumGet = null;
        java.lang.String viewModelLastQuestionInfoTextGet = null;
        java.lang.Boolean viewModelShowLottieGet = null;
        int viewModelShowMultiplierViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCountingSecStrGet = null;
        int viewModelShowCountingDownViewVISIBLEViewGONE = 0;
        int lottieViewVisibility = 0;
        int stateViewVisibility = 0;

        // 0x3fff covers bits 0 to 13, the twelve field bits plus the view-model and invalidate-all
        // bits, so this block is skipped when nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


                // Each block runs when its own field changed or when the whole model or binding
                // was invalidated; here 0x3001 means stateText (0x1), viewModel (0x1000) or
                // invalidateAll (0x2000).
                if ((dirtyFlags & 0x3001L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelStateText = null;
                        if (viewModel != null) {
                            // read viewModel.stateText
                            viewModelStateText = viewModel.stateText;
                        }
                        // Moves the listener in slot 0 onto the current field object, or just
                        // removes the old one when it is null, so only the current model's field
                        // triggers onFieldChange.
                        updateRegistration(0, viewModelStateText);
                        if (viewModelStateText != null) {
                            viewModelStateTextGet = viewModelStateText.get();
                        }
                }
                if ((dirtyFlags & 0x3002L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelReviveNum = null;
                        if (viewModel != null) {
                            // read viewModel.reviveNum
                            viewModelReviveNum = viewModel.reviveNum;
                        }
                        updateRegistration(1, viewModelReviveNum);
                        if (viewModelReviveNum != null) {
                            viewModelReviveNumGet = viewModelReviveNum.get();
                        }
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowLastQuestionInfo = null;
                        if (viewModel != null) {
                            // read viewModel.showLastQuestionInfo
                            viewModelShowLastQuestionInfo = viewModel.showLastQuestionInfo;
                        }
                        updateRegistration(2, viewModelShowLastQuestionInfo);

                        // safeUnbox turns a null Boolean into false, so a missing model or empty
                        // field hides the view (GONE).
                        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowLastQuestionInfoGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLastQuestionInfo != null ? viewModelShowLastQuestionInfo.get() : null);
                    if((dirtyFlags & 0x3004L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowLastQuestionInfoGet) {
                                // Bits from 0x4000 up exist only in the local dirtyFlags copy and
                                // record which side of a condition was taken; they are never
                                // written back to mDirtyFlags.
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        viewModelShowLastQuestionInfoViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowLastQuestionInfoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowStateText = null;
                        if (viewModel != null) {
                            // read viewModel.showStateText
                            viewModelShowStateText = viewModel.showStateText;
                        }
                        updateRegistration(3, viewModelShowStateText);

                        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowStateTextGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowStateText != null ? viewModelShowStateText.get() : null);
                    if((dirtyFlags & 0x3008L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowStateTextGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                        viewModelShowStateTextViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowStateTextGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The mask also includes showLottie's bit 0x20, because the lottie and state view
                // visibilities below depend on both the countdown and lottie flags.
                if ((dirtyFlags & 0x3030L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowCountingDown = null;
                        if (viewModel != null) {
                            // read viewModel.showCountingDown
                            viewModelShowCountingDown = viewModel.showCountingDown;
                        }
                        updateRegistration(4, viewModelShowCountingDown);

                        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowCountingDownGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCountingDown != null ? viewModelShowCountingDown.get() : null);
                    // Only the countdown text's own visibility needs the narrower 0x3010 mask; a
                    // showLottie change alone does not affect it.
                    if((dirtyFlags & 0x3010L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowCountingDownGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // countingText is GONE only when showCountingDown is false or null,
                        // otherwise VISIBLE; the value is applied only under 0x3010, where the
                        // first test is already true.
                        viewModelShowCountingDownViewVISIBLEViewGONE = (((dirtyFlags & 0x3010L) != 0 && !androidxDatabindingViewDataBindingSafeUnboxViewModelShowCountingDownGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        viewModelShowCountingDownNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowCountingDownGet;
                    if((dirtyFlags & 0x3030L) != 0) {
                        if(viewModelShowCountingDownNot) {
                                // These two bits mark the countdown as hidden, and they are the
                                // bits that later allow showLottie to be read.
                                dirtyFlags |= 0x2000000L|0x200000000L;
                        }
                        else {
                                // With the countdown shown, showLottie is neither read nor
                                // re-registered in this pass, and both the lottie view and the
                                // state view end up GONE.
                                dirtyFlags |= 0x1000000L|0x100000000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowReviveAnimation = null;
                        if (viewModel != null) {
                            // read viewModel.showReviveAnimation
                            viewModelShowReviveAnimation = viewModel.showReviveAnimation;
                        }
                        updateRegistration(6, viewModelShowReviveAnimation);

                        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowReviveAnimationGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowReviveAnimation != null ? viewModelShowReviveAnimation.get() : null);
                    if((dirtyFlags & 0x3040L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowReviveAnimationGet) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }


                        // The two revive views are opposites: true shows reviveProgressView and
                        // hides reviveStaticView, while false or null does the reverse.
                        viewModelShowReviveAnimationViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowReviveAnimationGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        boolean viewModelShowReviveAnimationNot = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowReviveAnimationGet;
                    if((dirtyFlags & 0x3040L) != 0) {
                        if(viewModelShowReviveAnimationNot) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        viewModelShowReviveAnimationViewGONEViewVISIBLE = ((viewModelShowReviveAnimationNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelQuestionText = null;
                        if (viewModel != null) {
                            // read viewModel.questionText
                            viewModelQuestionText = viewModel.questionText;
                        }
                        updateRegistration(7, viewModelQuestionText);
                        if (viewModelQuestionText != null) {
                            viewModelQuestionTextGet = viewModelQuestionText.get();
                        }
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowMultiplier = null;
                        if (viewModel != null) {
                            // read viewModel.showMultiplier
                            viewModelShowMultiplier = viewModel.showMultiplier;
                        }
                        updateRegistration(8, viewModelShowMultiplier);

                        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowMultiplierGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowMultiplier != null ? viewModelShowMultiplier.get() : null);
                    if((dirtyFlags & 0x3100L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelShowMultiplierGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        viewModelShowMultiplierViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelShowMultiplierGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                        androidx.databinding.ObservableField<java.lang.Float> viewModelCountingSecStrSize = null;
                        if (viewModel != null) {
                            // read viewModel.countingSecStrSize
                            viewModelCountingSecStrSize = viewModel.countingSecStrSize;
                        }
                        updateRegistration(9, viewModelCountingSecStrSize);
                        // A null field or model gives 0f here, which becomes the text size applied
                        // below.
                        viewModelCountingSecStrSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCountingSecStrSize != null ? viewModelCountingSecStrSize.get() : null);
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelLastQuestionInfoText = null;
                        if (viewModel != null) {
                            // read viewModel.lastQuestionInfoText
                            viewModelLastQuestionInfoText = viewModel.lastQuestionInfoText;
                        }
                        updateRegistration(10, viewModelLastQuestionInfoText);
                        if (viewModelLastQuestionInfoText != null) {
                            viewModelLastQuestionInfoTextGet = viewModelLastQuestionInfoText.get();
                        }
                }
                if ((dirtyFlags & 0x3800L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelCountingSecStr = null;
                        if (viewModel != null) {
                            // read viewModel.countingSecStr
                            viewModelCountingSecStr = viewModel.countingSecStr;
                        }
                        updateRegistration(11, viewModelCountingSecStr);
                        if (viewModelCountingSecStr != null) {
                            viewModelCountingSecStrGet = viewModelCountingSecStr.get();
                        }
                }
        }
        // showLottie is only read while the countdown is hidden
        if ((dirtyFlags & 0x202000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowLottie = null;
                if (viewModel != null) {
                    // read viewModel.showLottie
                    viewModelShowLottie = viewModel.showLottie;
                }
                updateRegistration(5, viewModelShowLottie);
                if (viewModelShowLottie != null) {
                    viewModelShowLottieGet = viewModelShowLottie.get();
                }
                // viewModelShowLottieNot is computed only when the countdown is hidden; otherwise
                // it keeps its false default, which keeps the state view GONE.
                if ((dirtyFlags & 0x2000000L) != 0) {
                    viewModelShowLottieNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLottieGet);
                }
        }
        // Example: showCountingDown false and showLottie true gives lottie VISIBLE and state GONE;
        // showCountingDown false and showLottie false or null gives lottie GONE and state VISIBLE;
        // showCountingDown true hides both.
        if ((dirtyFlags & 0x3030L) != 0) {
                // the state view shows while neither the countdown nor the lottie animation is shown
                boolean showStateView = viewModelShowCountingDownNot ? viewModelShowLottieNot : false;
                // The lottie view shows only when the countdown is hidden and showLottie is true,
                // so at most one of the lottie and state views is VISIBLE.
                boolean showLottieView = viewModelShowCountingDownNot ? androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowLottieGet) : false;
            if((dirtyFlags & 0x3030L) != 0) {
                if(showStateView) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
                stateViewVisibility = ((showStateView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x3030L) != 0) {
                if(showLottieView) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
                lottieViewVisibility = ((showLottieView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // Each view update runs only when its own inputs were dirty, so unrelated views are
            // not touched; a null string clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countingText, viewModelCountingSecStrGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // The binding adapter applies the float as a pixel size, so a 0f from a null field
            // gives a zero-size countdown text.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.countingText, viewModelCountingSecStrSizeGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.countingText.setVisibility(viewModelShowCountingDownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastQuestionInfo, viewModelLastQuestionInfoTextGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            this.lastQuestionInfo.setVisibility(viewModelShowLastQuestionInfoViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3030L) != 0) {

            // Both are set under one mask because they come from the same two flags and are
            // mutually exclusive.
            this.lottieView.setVisibility(lottieViewVisibility);
            this.stateView.setVisibility(stateViewVisibility);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.multiplier.setVisibility(viewModelShowMultiplierViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, viewModelQuestionTextGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviveCount, viewModelReviveNumGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.reviveProgressView.setVisibility(viewModelShowReviveAnimationViewVISIBLEViewGONE);
            // Set opposite to the progress view from the same flag, so exactly one revive view is
            // visible after each pass.
            this.reviveStaticView.setVisibility(viewModelShowReviveAnimationViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, viewModelStateTextGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Visibility and text of stateText are handled separately: text changes on 0x1,
            // visibility on 0x8, and both on a model change or invalidate.
            this.stateText.setVisibility(viewModelShowStateTextViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.stateText
        flag 1 (0x2L): viewModel.reviveNum
        flag 2 (0x4L): viewModel.showLastQuestionInfo
        flag 3 (0x8L): viewModel.showStateText
        flag 4 (0x10L): viewModel.showCountingDown
        flag 5 (0x20L): viewModel.showLottie
        flag 6 (0x40L): viewModel.showReviveAnimation
        flag 7 (0x80L): viewModel.questionText
        flag 8 (0x100L): viewModel.showMultiplier
        flag 9 (0x200L): viewModel.countingSecStrSize
        flag 10 (0x400L): viewModel.lastQuestionInfoText
        flag 11 (0x800L): viewModel.countingSecStr
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
