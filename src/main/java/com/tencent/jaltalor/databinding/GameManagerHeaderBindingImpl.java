/*
 * Implements the header binding by watching one value, the view model's isEditing field. While
 * editing it hides both the divider line and the inner LinearLayout in slot 1, and otherwise it
 * shows them. Setting the model or changing the field ORs a bit into mDirtyFlags (0x1 field, 0x2
 * model, 0x4 full invalidation), and executeBindings takes those bits and recomputes the shared
 * visibility.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class GameManagerHeaderBindingImpl extends GameManagerHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The reset tips and the switch have no expressions, so they are found by id and placed in
        // slots 3 and 4.
        sViewsWithIds.put(R.id.reset_tips, 3);
        sViewsWithIds.put(R.id.reset_button, 4);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public GameManagerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots (0 to 4) are mapped: the root, the inner layout, the line, and the two views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GameManagerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, because only isEditing is observed.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[2]
                , (com.kyleduo.switchbutton.SwitchButton) bindings[4]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
        );
        this.line.setTag(null);
        // The root and the slot-1 layout have no field in the base class, so they are kept private
        // here and their binding tags are cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the next pass recomputes the visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 106 is accepted; any other id returns false.
        if (106 == variableId) {
            setGameManagerViewModel((com.tencent.jaltalor.presentation.viewmodels.index.GameManagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGameManagerViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.index.GameManagerViewModel GameManagerViewModel) {
        this.mGameManagerViewModel = GameManagerViewModel;
        synchronized (this) {
            // 0x2 is inside the 0x7 mask, so a new or null model makes isEditing be re-read and
            // re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the isEditing field registered in executeBindings; any other slot
                // returns false.
                return onChangeGameManagerViewModelIsEditing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGameManagerViewModelIsEditing(androidx.databinding.ObservableField<java.lang.Boolean> GameManagerViewModelIsEditing, int fieldId) {
        // Only the whole-field notification (id 0) marks the field dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean gameManagerViewModelIsEditingGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> gameManagerViewModelIsEditing = null;
        com.tencent.jaltalor.presentation.viewmodels.index.GameManagerViewModel gameManagerViewModel = mGameManagerViewModel;
        int androidViewViewGONEMboundView1AndroidViewViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if (gameManagerViewModel != null) {
                // read gameManagerViewModel.isEditing
                gameManagerViewModelIsEditing = gameManagerViewModel.isEditing;
            }
            // Moves the slot-0 listener onto the current field, or drops it when the model or
            // field is null.
            updateRegistration(0, gameManagerViewModelIsEditing);
            // A null model, field or value unboxes to false, so the line and layout stay visible.
            gameManagerViewModelIsEditingGet = androidx.databinding.ViewDataBinding.safeUnbox(gameManagerViewModelIsEditing != null ? gameManagerViewModelIsEditing.get() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (gameManagerViewModelIsEditingGet) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Unlike the item row, this is inverted: editing gives GONE and not editing gives
            // VISIBLE.
            androidViewViewGONEMboundView1AndroidViewViewVISIBLE = ((gameManagerViewModelIsEditingGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The line and the inner layout always share one computed visibility.
            this.line.setVisibility(androidViewViewGONEMboundView1AndroidViewViewVISIBLE);
            this.mboundView1.setVisibility(androidViewViewGONEMboundView1AndroidViewViewVISIBLE);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
