/*
 * Binds the search screen's layout to a search view model and keeps blankView's visibility in step
 * with the model's observable searchContentEmpty boolean. Setting the view model, or a change in
 * that field, sets bits in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings then takes and clears those bits, moves the field listener to the current
 * model's field, and shows blankView when the value is true or hides it otherwise. Bits 0x1 (field
 * changed), 0x2 (model replaced) and 0x4 (full invalidation) each trigger that same single update
 * through the 0x7 mask.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityGameManagerSearchBindingImpl extends ActivityGameManagerSearchBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array that mapBindings fills. Slot 0 is the root and
     * slot 1 is blankView, which is found through its binding tag rather than by id, so neither
     * appears here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_list, 2);
        sViewsWithIds.put(R.id.nonNetWorkView, 3);
        sViewsWithIds.put(R.id.animatedPathView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityGameManagerSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, matching the indices used by the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGameManagerSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable count: searchContentEmpty is tracked as local field 0, the
        // same id used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these bound views.
        this.blankView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass even before a view model is set; with none set the value unboxes to
        // false and blankView is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the pending bits, which is harmless because any bit
                // under the 0x7 mask re-runs the whole update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do; there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 102 is the only variable id this layout accepts. Any other id leaves everything
        // untouched and returns false, so the caller can tell the variable was not used here.
        if (102 == variableId) {
            setGameManagerSearchViewModel((com.tencent.jaltalor.presentation.viewmodels.index.GameManagerSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameManagerSearchViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.index.GameManagerSearchViewModel GameManagerSearchViewModel) {
        this.mGameManagerSearchViewModel = GameManagerSearchViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model itself as replaced, so the next pass re-reads its field and
            // re-registers the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the searchContentEmpty observable; every other id falls through
                // and reports no change.
                return onChangeGameManagerSearchViewModelSearchContentEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGameManagerSearchViewModelSearchContentEmpty(androidx.databinding.ObservableField<java.lang.Boolean> GameManagerSearchViewModelSearchContentEmpty, int fieldId) {
        // Only field id 0 marks the value dirty; any other id returns false and schedules nothing.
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
        int gameManagerSearchViewModelSearchContentEmptyViewVISIBLEViewGONE = 0;
        java.lang.Boolean gameManagerSearchViewModelSearchContentEmptyGet = null;
        com.tencent.jaltalor.presentation.viewmodels.index.GameManagerSearchViewModel gameManagerSearchViewModel = mGameManagerSearchViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> gameManagerSearchViewModelSearchContentEmpty = null;
        boolean gameManagerSearchViewModelSearchContentEmptyGetBoolean = false;

        synchronized(this) {
            // Takes a snapshot of the bits and clears them inside the lock. A change that arrives
            // during the pass then sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {
                    // A null view model leaves the field null, and the steps below then treat the
                    // value as false.
                    if (gameManagerSearchViewModel != null) {
                        // read gameManagerSearchViewModel.searchContentEmpty
                        gameManagerSearchViewModelSearchContentEmpty = gameManagerSearchViewModel.searchContentEmpty;
                    }
                    // Passing the current field, even null, drops the listener on any previous
                    // field. Replacing the model therefore moves change tracking to the new
                    // model's field.
                    updateRegistration(0, gameManagerSearchViewModelSearchContentEmpty);


                    // A null observable leaves the boxed value null, which safeUnbox below turns
                    // into false.
                    if (gameManagerSearchViewModelSearchContentEmpty != null) {
                        // read gameManagerSearchViewModel.searchContentEmpty.get()
                        gameManagerSearchViewModelSearchContentEmptyGet = gameManagerSearchViewModelSearchContentEmpty.get();
                    }


                    // read ViewDataBinding.safeUnbox(gameManagerSearchViewModel.searchContentEmpty.get())
                    gameManagerSearchViewModelSearchContentEmptyGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(gameManagerSearchViewModelSearchContentEmptyGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(gameManagerSearchViewModelSearchContentEmptyGetBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read gameManagerSearchViewModel.searchContentEmpty.get() ? View.VISIBLE : View.GONE
                gameManagerSearchViewModelSearchContentEmptyViewVISIBLEViewGONE = ((gameManagerSearchViewModelSearchContentEmptyGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The view is touched only when some bit was pending. Example: true gives VISIBLE; a
            // null model or a null value gives GONE.
            this.blankView.setVisibility(gameManagerSearchViewModelSearchContentEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameManagerSearchViewModel.searchContentEmpty
        flag 1 (0x2L): gameManagerSearchViewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): gameManagerSearchViewModel.searchContentEmpty ? View.VISIBLE : View.GONE
        flag 4 (0x10L): gameManagerSearchViewModel.searchContentEmpty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
