/*
 * Shows the view model's mActivityNumTips text in a text view inside program_layout and refreshes
 * it when that observable changes. All pending work is kept in mDirtyFlags, a bit mask guarded by
 * synchronized(this): 0x1 marks a change inside mActivityNumTips, 0x2 a new view model and 0x4 a
 * full invalidation. Setters and field callbacks only set bits and request a rebind.
 * executeBindings later takes and clears the mask in one locked step, moves the observer onto the
 * current field and writes the text. The constructor calls invalidateAll, so the first pass writes
 * the text even with no model set.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.program.ProgramViewModel;

public class ProgramLayoutBindingImpl extends ProgramLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.program_pager, 2);
        sViewsWithIds.put(R.id.event_icon, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView1;

    public ProgramLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, one slot for each of the root, text view, pager
        // and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProgramLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used as local field 0 for mActivityNumTips.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.viewpager.NonSlideVerticalViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so later bind calls on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings tests against 0x7, so the 0x4
                // bit alone forces the text to be re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; this includes the all-ones starting value
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id changes nothing and returns false.
        if (45 == variableId) {
            setProgramViewModel((ProgramViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgramViewModel(@Nullable ProgramViewModel ProgramViewModel) {
        this.mProgramViewModel = ProgramViewModel;
        synchronized(this) {
            // Setting 0x2 makes the next pass read mActivityNumTips from the new model and move
            // the observer to it.
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear about the new model at once, while requestRebind only schedules a pass of
        // executeBindings.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the mActivityNumTips observable registered in executeBindings; other
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgramViewModelMActivityNumTips((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgramViewModelMActivityNumTips(ObservableField<java.lang.String> ProgramViewModelMActivityNumTips, int fieldId) {
        // fieldId 0 means the field's value changed; setting 0x1 and returning true leads the
        // superclass to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String programViewModelMActivityNumTipsGet = null;
        com.tencent.jaltalor.presentation.viewmodels.program.ProgramViewModel programViewModel = mProgramViewModel;
        androidx.databinding.ObservableField<java.lang.String> programViewModelMActivityNumTips = null;

        // 0x7 covers all three flags, so any of a new model, a changed field or an invalidation
        // re-reads the text.
        if ((dirtyFlags & 0x7L) != 0) {



                if (programViewModel != null) {
                    // read programViewModel.mActivityNumTips
                    programViewModelMActivityNumTips = programViewModel.mActivityNumTips;
                }
                // Runs even when the field is null, so the binding stops listening to a field it
                // no longer shows, such as one on a replaced model.
                updateRegistration(0, programViewModelMActivityNumTips);


                if (programViewModelMActivityNumTips != null) {
                    // read programViewModel.mActivityNumTips.get()
                    programViewModelMActivityNumTipsGet = programViewModelMActivityNumTips.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no field the text stays null and the view shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, programViewModelMActivityNumTipsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): programViewModel.mActivityNumTips
        flag 1 (0x2L): programViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
