/*
 * Runs data binding for the game manager screen. The static tables and mapBindings fill a 14-slot
 * array holding the root, an inner LinearLayout, four included-layout bindings and eight id-mapped
 * views, which the constructor passes to the parent by slot. One dirty mask, guarded by
 * synchronized(this), records what changed: bits 0 to 3 for the nested bindings, bit 4 for the
 * view model, bit 5 for a full invalidate. executeBindings snapshots and clears it, pushes the
 * view model into header and title when bit 4 or 5 is set, then runs all four nested bindings.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.jaltalor.R;

public class ActivityGameManagerBindingImpl extends ActivityGameManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner LinearLayout, holds the four includes; their bindings go to slots 2 to
        // 5 in the order of the names and layout ids given.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"game_manager_header", "game_manager_title", "game_manager_main_tab", "game_manager_jump_more_game"},
            new int[] {2, 3, 4, 5},
            new int[] {com.tencent.jaltalor.R.layout.game_manager_header, com.tencent.jaltalor.R.layout.game_manager_title, com.tencent.jaltalor.R.layout.game_manager_main_tab, com.tencent.jaltalor.R.layout.game_manager_jump_more_game});
        // The remaining views take slots 6 to 13, so with the root at 0 and the LinearLayout at 1
        // the array size is 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.favorite_layout, 6);
        sViewsWithIds.put(R.id.add_favorite_tips, 7);
        sViewsWithIds.put(R.id.add_favorite, 8);
        sViewsWithIds.put(R.id.game_favorite_bg_list, 9);
        sViewsWithIds.put(R.id.game_favorite_list, 10);
        sViewsWithIds.put(R.id.game_list, 11);
        sViewsWithIds.put(R.id.nonNetWorkView, 12);
        sViewsWithIds.put(R.id.animatedPathView, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityGameManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGameManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, which onFieldChange maps to the nested bindings: 0 header, 1
        // title, 2 jumpMore, 3 tabs.
        super(bindingComponent, root, 4
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[13]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.tencent.jaltalor.databinding.GameManagerHeaderBinding) bindings[2]
            , (com.tencent.jaltalor.databinding.GameManagerJumpMoreGameBinding) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView) bindings[12]
            , (com.tencent.jaltalor.databinding.GameManagerMainTabBinding) bindings[4]
            , (com.tencent.jaltalor.databinding.GameManagerTitleBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 5, replacing any pending bits; since 0x20 & 0x30 is nonzero,
                // the next pass re-pushes the view model to header and title.
                mDirtyFlags = 0x20L;
        }
        // Each nested binding is invalidated too, so the next pass rebinds all of them, not just
        // this one.
        header.invalidateAll();
        title.invalidateAll();
        tabs.invalidateAll();
        jumpMore.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock; the children are asked outside it, and the
            // first pending one ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        if (tabs.hasPendingBindings()) {
            return true;
        }
        if (jumpMore.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106 is the id this binding uses for the view-model variable, the same id passed to
        // notifyPropertyChanged below; any other id is reported as not set.
        if (106 == variableId) {
            setGameManagerViewModel((com.tencent.jaltalor.presentation.viewmodels.index.GameManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGameManagerViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.index.GameManagerViewModel GameManagerViewModel) {
        // Null is accepted; the next pass then hands null to both header and title.
        this.mGameManagerViewModel = GameManagerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the four nested bindings so their observed values follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        tabs.setLifecycleOwner(lifecycleOwner);
        jumpMore.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids outside 0 to 3 fall through and return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.tencent.jaltalor.databinding.GameManagerHeaderBinding) object, fieldId);
            case 1 :
                return onChangeTitle((com.tencent.jaltalor.databinding.GameManagerTitleBinding) object, fieldId);
            case 2 :
                return onChangeJumpMore((com.tencent.jaltalor.databinding.GameManagerJumpMoreGameBinding) object, fieldId);
            case 3 :
                return onChangeTabs((com.tencent.jaltalor.databinding.GameManagerMainTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.tencent.jaltalor.databinding.GameManagerHeaderBinding HeaderObj, int fieldId) {
        // Only fieldId 0 marks the header dirty with bit 0; any other field id returns false and
        // sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.tencent.jaltalor.databinding.GameManagerTitleBinding TitleObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same pattern with bit 1 for title; jumpMore uses bit 2 and tabs bit 3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJumpMore(com.tencent.jaltalor.databinding.GameManagerJumpMoreGameBinding JumpMoreObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabs(com.tencent.jaltalor.databinding.GameManagerMainTabBinding TabsObj, int fieldId) {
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
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.presentation.viewmodels.index.GameManagerViewModel gameManagerViewModel = mGameManagerViewModel;
        com.tencent.jaltalor.presentation.viewmodels.index.GameManagerTitleViewModel favoriteTitleViewModelGameManagerViewModel = null;

        // 0x30 covers bit 4 and bit 5. Example: after only setGameManagerViewModel, dirtyFlags is
        // 0x10 and 0x10 & 0x30 = 0x10, so both values are pushed; after only a header change, 0x1
        // & 0x30 = 0 and they are not.
        if ((dirtyFlags & 0x30L) != 0) {



                // With a null view model the favorite title view model stays null, so title
                // receives null too.
                if (gameManagerViewModel != null) {
                    // read gameManagerViewModel.favoriteTitleViewModel
                    favoriteTitleViewModelGameManagerViewModel = gameManagerViewModel.getFavoriteTitleViewModel();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.header.setGameManagerViewModel(gameManagerViewModel);
            this.title.setGameManagerTitleViewModel(favoriteTitleViewModelGameManagerViewModel);
        }
        // Run whatever bits were set, so the nested bindings apply their own pending changes even
        // when this binding had none.
        executeBindingsOn(header);
        executeBindingsOn(title);
        executeBindingsOn(tabs);
        executeBindingsOn(jumpMore);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): title
        flag 2 (0x4L): jumpMore
        flag 3 (0x8L): tabs
        flag 4 (0x10L): gameManagerViewModel
        flag 5 (0x20L): null
        flag mapping end*/
}
