/*
 * Connects a SecondFloorViewModel to the second-floor layout and drives the danmuku switch image
 * from the view model's switchDanmuku ObservableField. Setting the view model, a change in the
 * observed field, and invalidateAll each set their own dirty bit and request a rebind.
 * executeBindings then reads switchDanmuku under the 0x7 mask, re-registers it as observed field
 * 0, unboxes its value, and passes it with the switch view to
 * GameManagerContentViewModel.setImageResource. The dirty flags are shared state guarded by
 * synchronizing on this.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivitySecondFloorBindingImpl extends ActivitySecondFloorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is not in this table, so mapBindings has to place secondFloorDanmukuSwitch there
        // from the layout's binding tag rather than from an id.
        sViewsWithIds.put(R.id.second_floor_bg, 2);
        sViewsWithIds.put(R.id.second_floor_top, 3);
        sViewsWithIds.put(R.id.second_floor_close, 4);
        sViewsWithIds.put(R.id.second_floor_danmuku, 5);
        sViewsWithIds.put(R.id.second_floor_video_page, 6);
        sViewsWithIds.put(R.id.second_floor_video_list, 7);
    }

    public ActivitySecondFloorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 covers the root, the switch in slot 1 and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySecondFloorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observed field, which is the switchDanmuku field
        // registered at local id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.tencent.jaltalor.presentation.widget.QgAnimView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Both views carried binding marker tags, which are cleared here once they have been
        // mapped.
        this.secondFloorDanmukuSwitch.setTag(null);
        this.secondFloorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, the plain invalidation bit. executeBindings' 0x7 mask includes it,
                // so the first pass runs the full update even with no view model set.
                mDirtyFlags = 0x4L;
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
        // Only id 97 is accepted; any other id returns false so the caller knows the variable was
        // not consumed. The cast fails if a non-null value of another type is passed with id 97.
        if (97 == variableId) {
            setSecondFloorActViewModel((com.tencent.jaltalor.presentation.widget.secondfloor.SecondFloorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondFloorActViewModel(@Nullable com.tencent.jaltalor.presentation.widget.secondfloor.SecondFloorViewModel SecondFloorActViewModel) {
        this.mSecondFloorActViewModel = SecondFloorActViewModel;
        synchronized(this) {
            // Bit 0x2 marks a view model change. notifyPropertyChanged then uses the same id 97
            // that setVariable accepts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that updateRegistration(0, ...) fills with
                // switchDanmuku. The unchecked cast relies on only that field being registered
                // there.
                return onChangeSecondFloorActViewModelSwitchDanmuku((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecondFloorActViewModelSwitchDanmuku(ObservableField<java.lang.Integer> SecondFloorActViewModelSwitchDanmuku, int fieldId) {
        // Only a field id of 0 sets bit 0x1. Any other id returns false and leaves the flags
        // unchanged.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer secondFloorActViewModelSwitchDanmukuGet = null;
        com.tencent.jaltalor.presentation.widget.secondfloor.SecondFloorViewModel secondFloorActViewModel = mSecondFloorActViewModel;
        ObservableField<java.lang.Integer> secondFloorActViewModelSwitchDanmuku = null;
        int secondFloorActViewModelSwitchDanmukuGetUnbox = 0;

        // A single check covers all three bits. For example, flags of 0x1 from a field change give
        // 0x1 & 0x7 = 1, so the whole view model chain is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (secondFloorActViewModel != null) {
                    // read secondFloorActViewModel.switchDanmuku
                    secondFloorActViewModelSwitchDanmuku = secondFloorActViewModel.switchDanmuku;
                }
                // Runs even when the field is null, so a field observed earlier is dropped once
                // the view model or its field becomes null.
                updateRegistration(0, secondFloorActViewModelSwitchDanmuku);


                if (secondFloorActViewModelSwitchDanmuku != null) {
                    // read secondFloorActViewModel.switchDanmuku.get()
                    secondFloorActViewModelSwitchDanmukuGet = secondFloorActViewModelSwitchDanmuku.get();
                }


                // read ViewDataBinding.safeUnbox(secondFloorActViewModel.switchDanmuku.get())
                secondFloorActViewModelSwitchDanmukuGetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(secondFloorActViewModelSwitchDanmukuGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.index.GameManagerContentViewModel.setImageResource(this.secondFloorDanmukuSwitch, secondFloorActViewModelSwitchDanmukuGetUnbox);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondFloorActViewModel.switchDanmuku
        flag 1 (0x2L): secondFloorActViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
