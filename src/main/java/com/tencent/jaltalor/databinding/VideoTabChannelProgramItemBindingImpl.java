/*
 * Keeps one program row in sync with a program item view model: its click listener on the root
 * LinearLayout, the cover string on mboundView1, and the program number and name in two text
 * views. Setting the view model, or changing any of its four observable fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, re-reads
 * only the fields whose masks match, re-registers for their changes and writes the matching views.
 * Bits 4 (new view model) and 5 (full invalidation) are in every field mask, so either one
 * refreshes all four views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoTabChannelProgramItemBindingImpl extends VideoTabChannelProgramItemBinding {

    /**
     * There are no included layouts and no views looked up by id alone, so both tables stay null
     * and every view comes from the bindings array by index.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView1;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView2;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView3;

    public VideoTabChannelProgramItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the layout's views; the private constructor
        // reads slots 0 to 3 and casts each to the type the layout must have there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VideoTabChannelProgramItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching local ids 0 to
        // 3 used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field, since the binding reaches
        // it directly from then on.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view, then marks everything dirty so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with bit 5 alone; all four masks in executeBindings
                // include 0x20, so every field is re-read.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, even if only the full-invalidation
            // bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 59 belongs to this layout; any other id returns false so the caller
            // can tell the value was ignored, and a value of another type fails the cast.
            if (59 == variableId) {
                setProgramItemViewModel((com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabProgramItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setProgramItemViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabProgramItemViewModel ProgramItemViewModel) {
        // The field is assigned before the dirty bit is set so the next pass reads the new model.
        // Bit 4 matches all four masks (for example 0x10 & 0x31 is nonzero), so every view is
        // refreshed, or cleared when the model is null.
        this.mProgramItemViewModel = ProgramItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that variable 59 changed, then requests the rebind.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 number, 1
        // name, 2 click listener, 3 cover. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgramItemViewModelMProgramNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProgramItemViewModelMProgramName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProgramItemViewModelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeProgramItemViewModelMProgramCover((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgramItemViewModelMProgramNum(androidx.databinding.ObservableField<java.lang.String> ProgramItemViewModelMProgramNum, int fieldId) {
        // Only field id 0, which an ObservableField reports when its value is set, marks bit 0.
        // Other ids return false and leave the views untouched; the three handlers below follow
        // the same rule for bits 1 to 3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgramItemViewModelMProgramName(androidx.databinding.ObservableField<java.lang.String> ProgramItemViewModelMProgramName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgramItemViewModelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ProgramItemViewModelOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgramItemViewModelMProgramCover(androidx.databinding.ObservableField<java.lang.String> ProgramItemViewModelMProgramCover, int fieldId) {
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
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change arriving while this pass
            // runs sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null. When the model or one of its fields is null, the matching view
        // receives null: empty text, or no click listener.
        java.lang.String programNumMProgramNumGet = null;
        com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabProgramItemViewModel programItemViewModel = mProgramItemViewModel;
        java.lang.String programNameMProgramNameGet = null;
        android.view.View.OnClickListener programItemViewModelOnClickListenerGet = null;
        java.lang.String programCoverMProgramCoverGet = null;

        // 0x3f is all six bits, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is bits 0, 4 and 5: the number changed, a new model was set, or everything was
            // invalidated. A name-only change sets 0x2, and 0x2 & 0x31 is 0, so the number is not
            // re-read.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> programItemViewModelMProgramNum = null;
                if (programItemViewModel != null) {
                    // read programItemViewModel.mProgramNum
                    programItemViewModelMProgramNum = programItemViewModel.mProgramNum;
                }
                // Registers slot 0 against whatever field the current model holds, so later sets
                // on it reach onFieldChange. This runs even when the model is null.
                updateRegistration(0, programItemViewModelMProgramNum);
                if (programItemViewModelMProgramNum != null) {
                    programNumMProgramNumGet = programItemViewModelMProgramNum.get();
                }
            }

            // 0x32 is bits 1, 4 and 5, for the name.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> programItemViewModelMProgramName = null;
                if (programItemViewModel != null) {
                    // read programItemViewModel.mProgramName
                    programItemViewModelMProgramName = programItemViewModel.mProgramName;
                }
                updateRegistration(1, programItemViewModelMProgramName);
                if (programItemViewModelMProgramName != null) {
                    programNameMProgramNameGet = programItemViewModelMProgramName.get();
                }
            }

            // 0x34 is bits 2, 4 and 5, for the click listener.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<android.view.View.OnClickListener> programItemViewModelOnClickListener = null;
                if (programItemViewModel != null) {
                    // read programItemViewModel.onClickListener
                    programItemViewModelOnClickListener = programItemViewModel.onClickListener;
                }
                updateRegistration(2, programItemViewModelOnClickListener);
                if (programItemViewModelOnClickListener != null) {
                    programItemViewModelOnClickListenerGet = programItemViewModelOnClickListener.get();
                }
            }

            // 0x38 is bits 3, 4 and 5, for the cover.
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> programItemViewModelMProgramCover = null;
                if (programItemViewModel != null) {
                    // read programItemViewModel.mProgramCover
                    programItemViewModelMProgramCover = programItemViewModel.mProgramCover;
                }
                updateRegistration(3, programItemViewModelMProgramCover);
                if (programItemViewModelMProgramCover != null) {
                    programCoverMProgramCoverGet = programItemViewModelMProgramCover.get();
                }
            }
        }
        // Each view is written under the same mask its value was read under, so a view whose bits
        // are clear keeps its current state.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView0.setOnClickListener(programItemViewModelOnClickListenerGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Hands the cover string to setImgUrlStr, with a null Boolean as the third argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView1, programCoverMProgramCoverGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rebinding the same number leaves the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, programNumMProgramNumGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, programNameMProgramNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programItemViewModel.mProgramNum
        flag 1 (0x2L): programItemViewModel.mProgramName
        flag 2 (0x4L): programItemViewModel.onClickListener
        flag 3 (0x8L): programItemViewModel.mProgramCover
        flag 4 (0x10L): programItemViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
