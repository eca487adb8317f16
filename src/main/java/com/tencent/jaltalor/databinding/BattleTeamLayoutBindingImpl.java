/*
 * Keeps one team block in step with its view model. Name and score texts follow observable
 * strings, and an observable logo URL is handed to the image loader for the logo view. Setters and
 * field listeners only set bits in mDirtyFlags (0x1 score, 0x2 name, 0x4 logo URL, 0x8 view model,
 * 0x10 full refresh) and request a rebind. executeBindings copies and clears the bits, reads only
 * the affected fields and updates only their views. Header, both borders and the win icon are
 * exposed to callers but never written here.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class BattleTeamLayoutBindingImpl extends BattleTeamLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id alone take slots 4 to 7, after the tagged root, logo, name and score
        // at 0 to 3.
        sViewsWithIds.put(R.id.battle_team_header, 4);
        sViewsWithIds.put(R.id.battle_team_border, 5);
        sViewsWithIds.put(R.id.battle_team_win, 6);
        sViewsWithIds.put(R.id.battle_final_border, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BattleTeamLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one for each view reached by tag or id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BattleTeamLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching ids 0 to 2 in onFieldChange. The arguments follow the base
        // constructor's order, not slot order, so bindings[7] is the final border and bindings[1]
        // is the logo.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        this.battleTeamLogo.setTag(null);
        this.battleTeamName.setTag(null);
        this.battleTeamScore.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three guard masks, so every bound view is rewritten on the next
                // pass.
                mDirtyFlags = 0x10L;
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
        // Only variable id 151 is accepted; other ids return false.
        if (151 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.battle.BattleTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.battle.BattleTeamViewModel ViewModel) {
        // Writes the base class field that getViewModel returns. Null is allowed and leaves the
        // score, name and URL values null on the next pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 score, 1 name and 2 logo URL, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLogoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScore(androidx.databinding.ObservableField<java.lang.String> ViewModelScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogoUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelLogoUrl, int fieldId) {
        // Only field id 0, which ObservableField uses for value changes, marks the logo dirty.
        if (fieldId == 0) {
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
            // Snapshot and reset under the lock, so changes made during the view updates schedule
            // a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.presentation.viewmodels.battle.BattleTeamViewModel viewModel = this.viewModel;
        java.lang.String viewModelScoreGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScore = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelLogoUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogoUrl = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 covers score, model and full refresh. Example: a new score sets only 0x1,
            // so only this read and the score text update run.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.score
                    viewModelScore = viewModel.score;
                }
                // Points the slot 0 listener at the current score field, dropping any listener on
                // a previous model's field.
                updateRegistration(0, viewModelScore);

                // read viewModel.score.get()
                viewModelScoreGet = viewModelScore != null ? viewModelScore.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(1, viewModelName);

                // read viewModel.name.get()
                viewModelNameGet = viewModelName != null ? viewModelName.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.logoUrl
                    viewModelLogoUrl = viewModel.logoUrl;
                }
                updateRegistration(2, viewModelLogoUrl);

                // read viewModel.logoUrl.get()
                viewModelLogoUrlGet = viewModelLogoUrl != null ? viewModelLogoUrl.get() : null;
            }
        }
        // The logo reloads only when the URL, the model or a full refresh changed, so a score or
        // name update does not reload the image.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter.loadImage(this.battleTeamLogo, viewModelLogoUrlGet, 0, 0, 0.0f);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.battleTeamName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.battleTeamScore, viewModelScoreGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
