/*
 * Binds a game-item view model's five observable fields (icon URL, added flag, add/remove icon
 * resource, editing flag and name) onto the views of one row layout. Setting the view model, or a
 * change in one of its fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the object lock, re-reads and re-registers only the fields
 * whose bits are set, and then writes only the views that depend on them. Bits 0x1 to 0x10 stand
 * for local fields 0 to 4, 0x20 for the view model reference and 0x40 for a full invalidation.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class GameManagerContentBindingImpl extends GameManagerContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The red dot view has no expression, so it is found by id and placed in slot 4, the index
        // the second constructor casts to the red dot type.
        sViewsWithIds.put(R.id.red_dot, 4);
    }

    public GameManagerContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 5 slots (0 to 4), and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GameManagerContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the local field count: one listener slot for each observable field
        // that onFieldChange handles (ids 0 to 4).
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.tencent.jaltalor.reddot.SuperRedDotView) bindings[4]
            );
        // Clears the tags the layout uses to locate bound views, so these views' tags are free
        // once mapped; the red dot is found by id and so has no such tag.
        this.contentLayout.setTag(null);
        this.gameIcon.setTag(null);
        this.gameName.setTag(null);
        this.imgEdit.setTag(null);
        setRootTag(root);
        // Without this first invalidation, no view would be filled until the model or a field
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70), so
                // the next pass recomputes all five bindings. Plain assignment is enough here
                // because 0x40 already covers every pending bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 48 is accepted; any other id returns false so the caller knows the
        // variable was not taken.
        if (48 == variableId) {
            setGameItemViewModel((com.tencent.jaltalor.presentation.viewmodels.index.GameManagerContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameItemViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.index.GameManagerContentViewModel GameItemViewModel) {
        this.mGameItemViewModel = GameItemViewModel;
        synchronized(this) {
            // 0x20 appears in every field mask, so a new model makes all five fields be re-read
            // and re-registered from it, even when the model is null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 icon, 1
        // added, 2 add/remove icon, 3 editing, 4 name. Returning true asks the base class to
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGameItemViewModelGameIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGameItemViewModelIsAdded((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeGameItemViewModelAddRemoveIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeGameItemViewModelIsEditing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeGameItemViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameItemViewModelGameIcon(androidx.databinding.ObservableField<java.lang.String> GameItemViewModelGameIcon, int fieldId) {
        // An ObservableField reports a set with field id 0, and only that id marks the icon as
        // dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameItemViewModelIsAdded(androidx.databinding.ObservableField<java.lang.Boolean> GameItemViewModelIsAdded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameItemViewModelAddRemoveIcon(androidx.databinding.ObservableField<java.lang.Integer> GameItemViewModelAddRemoveIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameItemViewModelIsEditing(androidx.databinding.ObservableField<java.lang.Boolean> GameItemViewModelIsEditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGameItemViewModelGameName(androidx.databinding.ObservableField<java.lang.String> GameItemViewModelGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets new bits and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameItemViewModelGameIconGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxGameItemViewModelAddRemoveIconGet = 0;
        boolean gameItemViewModelIsAddedGet = false;
        float gameIconGameItemViewModelIsAddedGetBooleanGameIconAndroidViewViewGONEGameIconFloat10 = 0f;
        boolean gameItemViewModelIsEditingGet = false;
        int gameIconAndroidViewViewGONEGameIconAndroidViewViewVISIBLE = 0;
        java.lang.String gameItemViewModelGameNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> gameItemViewModelGameIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> gameItemViewModelIsAdded = null;
        androidx.databinding.ObservableField<java.lang.Integer> gameItemViewModelAddRemoveIcon = null;
        androidx.databinding.ObservableField<java.lang.Boolean> gameItemViewModelIsEditing = null;
        androidx.databinding.ObservableField<java.lang.String> gameItemViewModelGameName = null;
        com.tencent.jaltalor.presentation.viewmodels.index.GameManagerContentViewModel gameItemViewModel = mGameItemViewModel;

        // 0x7f covers every tracked bit. If none is set, no field is read and, because every write
        // mask below also lies inside 0x7f, no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // With a null model the field stays null, and updateRegistration(0, null)
                    // drops the listener in slot 0.
                    if (gameItemViewModel != null) {
                        // read gameItemViewModel.gameIcon
                        gameItemViewModelGameIcon = gameItemViewModel.gameIcon;
                    }
                    // Registering before reading means later sets on this field instance,
                    // including one from a newly assigned model, come back through onFieldChange.
                    updateRegistration(0, gameItemViewModelGameIcon);
                    if (gameItemViewModelGameIcon != null) {
                        gameItemViewModelGameIconGet = gameItemViewModelGameIcon.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (gameItemViewModel != null) {
                        // read gameItemViewModel.isAdded
                        gameItemViewModelIsAdded = gameItemViewModel.isAdded;
                    }
                    updateRegistration(1, gameItemViewModelIsAdded);
                    // safeUnbox turns a missing field or value into false, so a null model leaves
                    // the icon fully opaque.
                    gameItemViewModelIsAddedGet = androidx.databinding.ViewDataBinding.safeUnbox(gameItemViewModelIsAdded != null ? gameItemViewModelIsAdded.get() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(gameItemViewModelIsAddedGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // Added items are dimmed to 0.5 alpha; all others use 1.0.
                    gameIconGameItemViewModelIsAddedGetBooleanGameIconAndroidViewViewGONEGameIconFloat10 = ((gameItemViewModelIsAddedGet) ? (0.5f) : (1.0f));
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (gameItemViewModel != null) {
                        // read gameItemViewModel.addRemoveIcon
                        gameItemViewModelAddRemoveIcon = gameItemViewModel.addRemoveIcon;
                    }
                    updateRegistration(2, gameItemViewModelAddRemoveIcon);
                    // A missing field or value unboxes to 0, and that 0 is passed to
                    // setImageResource below.
                    androidxDatabindingViewDataBindingSafeUnboxGameItemViewModelAddRemoveIconGet = androidx.databinding.ViewDataBinding.safeUnbox(gameItemViewModelAddRemoveIcon != null ? gameItemViewModelAddRemoveIcon.get() : null);
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (gameItemViewModel != null) {
                        // read gameItemViewModel.isEditing
                        gameItemViewModelIsEditing = gameItemViewModel.isEditing;
                    }
                    updateRegistration(3, gameItemViewModelIsEditing);
                    // A missing field or value unboxes to false, so imgEdit is hidden.
                    gameItemViewModelIsEditingGet = androidx.databinding.ViewDataBinding.safeUnbox(gameItemViewModelIsEditing != null ? gameItemViewModelIsEditing.get() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(gameItemViewModelIsEditingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // The edit image shows only while editing; otherwise it is GONE and takes no
                    // space.
                    gameIconAndroidViewViewGONEGameIconAndroidViewViewVISIBLE = ((gameItemViewModelIsEditingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (gameItemViewModel != null) {
                        // read gameItemViewModel.gameName
                        gameItemViewModelGameName = gameItemViewModel.gameName;
                    }
                    updateRegistration(4, gameItemViewModelGameName);
                    if (gameItemViewModelGameName != null) {
                        gameItemViewModelGameNameGet = gameItemViewModelGameName.get();
                    }
            }
        }
        // Each write block uses the same mask as the block that computed its value, so a view is
        // touched only when its input changed. For example, if only the name changes (0x10), only
        // setText runs.
        if ((dirtyFlags & 0x62L) != 0) {

            // View.setAlpha exists from API 11 on, so older builds skip the dimming.
            if (getBuildSdkInt() >= 11) {
                this.gameIcon.setAlpha(gameIconGameItemViewModelIsAddedGetBooleanGameIconAndroidViewViewGONEGameIconFloat10);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Loads the icon URL string into the drawee view through a helper, and the string is
            // passed even when null.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.gameIcon, gameItemViewModelGameIconGet, null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, gameItemViewModelGameNameGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.imgEdit.setVisibility(gameIconAndroidViewViewGONEGameIconAndroidViewViewVISIBLE);
        }
        // imgEdit carries two bindings: its visibility comes from isEditing (0x8), and its
        // drawable comes from addRemoveIcon (0x4) through a static helper on the view model class.
        if ((dirtyFlags & 0x64L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.index.GameManagerContentViewModel.setImageResource(this.imgEdit, androidxDatabindingViewDataBindingSafeUnboxGameItemViewModelAddRemoveIconGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
