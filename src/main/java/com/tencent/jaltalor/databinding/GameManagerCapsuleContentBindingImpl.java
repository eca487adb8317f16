/*
 * Keeps the game capsule row views in sync with a GameManagerContentViewModel through a bitmask of
 * dirty flags. Bits 0x1, 0x2, 0x4 and 0x8 mark changes in the gameIcon, addRemoveIcon, isEditing
 * and gameName observable fields, 0x10 marks a new view model and 0x20 marks a full invalidation.
 * Setters and field-change callbacks only set bits and request a rebind. executeBindings later
 * takes a snapshot of the bits, re-reads only the affected fields, re-registers listeners on them
 * and then writes the results to the icon, name text and edit image. All access to mDirtyFlags is
 * guarded by synchronizing on this, since change callbacks can arrive apart from the rebind pass.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.presentation.viewmodels.index.GameManagerContentViewModel;

public class GameManagerCapsuleContentBindingImpl extends GameManagerCapsuleContentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the four views through their layout binding tags,
        // which the constructor then clears with setTag(null).
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * narrows the value to 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GameManagerCapsuleContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameManagerCapsuleContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local field slots, 0 to 3, are the ones executeBindings registers through
        // updateRegistration and that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.contentLayout.setTag(null);
        this.gameIcon.setTag(null);
        this.gameName.setTag(null);
        this.imgEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every group mask (0x31, 0x32, 0x34, 0x38), so a full
                // invalidation re-reads and rewrites every bound view.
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
        // Id 48 is the only variable this binding accepts. Any other id returns false so the
        // caller knows it was not applied.
        if (48 == variableId) {
            setGameItemViewModel((GameManagerContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameItemViewModel(@Nullable GameManagerContentViewModel GameItemViewModel) {
        this.mGameItemViewModel = GameItemViewModel;
        synchronized(this) {
            // Bit 0x10 is in every group mask, so a new model, or null, forces all four fields to
            // be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        // This notifies property listeners on this binding under the same id 48, then schedules
        // the rebind that actually updates the views.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so each case casts to the field
        // type registered in that slot. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGameItemViewModelGameIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGameItemViewModelAddRemoveIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeGameItemViewModelIsEditing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeGameItemViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameItemViewModelGameIcon(androidx.databinding.ObservableField<java.lang.String> GameItemViewModelGameIcon, int fieldId) {
        // Only a fieldId of 0, the whole-value notification an ObservableField sends on set, marks
        // the icon bit. Other ids are ignored and return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameItemViewModelAddRemoveIcon(androidx.databinding.ObservableField<java.lang.Integer> GameItemViewModelAddRemoveIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameItemViewModelIsEditing(androidx.databinding.ObservableField<java.lang.Boolean> GameItemViewModelIsEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameItemViewModelGameName(androidx.databinding.ObservableField<java.lang.String> GameItemViewModelGameName, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a field change that arrives while
            // views are being written sets fresh bits and triggers another pass instead of being
            // lost.
            mDirtyFlags = 0;
        }
        java.lang.String gameItemViewModelGameIconGet = null;
        int gameItemViewModelAddRemoveIconGet = 0;
        int gameItemViewModelIsEditingViewVISIBLEGone = 0;
        com.tencent.jaltalor.presentation.viewmodels.index.GameManagerContentViewModel gameItemViewModel = mGameItemViewModel;
        java.lang.Integer gameItemViewModelAddRemoveIconGet1 = null;
        java.lang.String gameItemViewModelGameNameGet = null;
        boolean gameItemViewModelIsEditingGet = false;
        java.lang.Boolean gameItemViewModelIsEditingGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> gameItemViewModelGameIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> gameItemViewModelIsEditing = null;
        androidx.databinding.ObservableField<java.lang.Integer> gameItemViewModelAddRemoveIcon = null;
        androidx.databinding.ObservableField<java.lang.String> gameItemViewModelGameName = null;

        // 0x3f is the union of all six tracked bits. Bits outside it cannot enter any read group.
        if ((dirtyFlags & 0x3fL) != 0) {

            // For example, when only gameIcon changes, the flags are 0x1. Since 0x1 & 0x31 is
            // non-zero, this group runs, while 0x1 & 0x32, 0x34 and 0x38 are all zero, so the
            // other three fields are not read.
            if ((dirtyFlags & 0x31L) != 0) {

                if (gameItemViewModel != null) {
                    // read gameItemViewModel.gameIcon
                    gameItemViewModelGameIcon = gameItemViewModel.gameIcon;
                }
                // This swaps the slot-0 listener onto the current field. With a null model the
                // field is null and the slot stops listening, so a replaced model's field no
                // longer triggers rebinds.
                updateRegistration(0, gameItemViewModelGameIcon);

                if (gameItemViewModelGameIcon != null) {
                    // read gameItemViewModel.gameIcon.get()
                    gameItemViewModelGameIconGet = gameItemViewModelGameIcon.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (gameItemViewModel != null) {
                    // read gameItemViewModel.addRemoveIcon
                    gameItemViewModelAddRemoveIcon = gameItemViewModel.addRemoveIcon;
                }
                updateRegistration(1, gameItemViewModelAddRemoveIcon);

                if (gameItemViewModelAddRemoveIcon != null) {
                    // read gameItemViewModel.addRemoveIcon.get()
                    gameItemViewModelAddRemoveIconGet1 = gameItemViewModelAddRemoveIcon.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(gameItemViewModel.addRemoveIcon.get())
                gameItemViewModelAddRemoveIconGet = androidx.databinding.ViewDataBinding.safeUnbox(gameItemViewModelAddRemoveIconGet1);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (gameItemViewModel != null) {
                    // read gameItemViewModel.isEditing
                    gameItemViewModelIsEditing = gameItemViewModel.isEditing;
                }
                updateRegistration(2, gameItemViewModelIsEditing);

                if (gameItemViewModelIsEditing != null) {
                    // read gameItemViewModel.isEditing.get()
                    gameItemViewModelIsEditingGet1 = gameItemViewModelIsEditing.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(gameItemViewModel.isEditing.get())
                gameItemViewModelIsEditingGet = androidx.databinding.ViewDataBinding.safeUnbox(gameItemViewModelIsEditingGet1);
                if((dirtyFlags & 0x34L) != 0) {
                    if(gameItemViewModelIsEditingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read gameItemViewModel.isEditing.get() ? View.VISIBLE : View.GONE
                gameItemViewModelIsEditingViewVISIBLEGone = gameItemViewModelIsEditingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (gameItemViewModel != null) {
                    // read gameItemViewModel.gameName
                    gameItemViewModelGameName = gameItemViewModel.gameName;
                }
                updateRegistration(3, gameItemViewModelGameName);

                if (gameItemViewModelGameName != null) {
                    // read gameItemViewModel.gameName.get()
                    gameItemViewModelGameNameGet = gameItemViewModelGameName.get();
                }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is only touched when
        // one of its inputs, the model or a full invalidation changed. Its variable still holds
        // the null default when its group did not run.
        if ((dirtyFlags & 0x31L) != 0) {
            // The icon URL string, possibly null, goes to setImgUrlStr with a null Boolean for its
            // last argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.gameIcon, gameItemViewModelGameIconGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, gameItemViewModelGameNameGet);
        }
        // imgEdit receives both its visibility from isEditing and its image from addRemoveIcon,
        // and each update runs independently under its own mask.
        if ((dirtyFlags & 0x34L) != 0) {
            this.imgEdit.setVisibility(gameItemViewModelIsEditingViewVISIBLEGone);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.tencent.jaltalor.presentation.viewmodels.index.GameManagerContentViewModel.setImageResource(this.imgEdit, gameItemViewModelAddRemoveIconGet);
        }
    }
}
