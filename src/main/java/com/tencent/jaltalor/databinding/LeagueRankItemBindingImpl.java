/*
 * Keeps one score rank row in step with a view model that exposes two observables: a face image
 * URL and a score rank object. Setting the model, or a change to either observable, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits,
 * re-registers listeners on the current observables, reads their values and writes them to the
 * row's views. The URL goes to the face image. The score rank object goes to five static helpers
 * on the view model class, each given one view.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LeagueRankItemBindingImpl extends LeagueRankItemBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views kept only by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public LeagueRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the number of views mapped from the layout; mapBindings returns them in an
        // array indexed 0 to 6, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LeagueRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can listen to, matching registration
        // slots 0 and 1 used in executeBindings. The array indices do not follow the parameter
        // order, so a layout change means checking each cast.
        super(bindingComponent, root, 2
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            );
        // Each view's tag is reset to null once the view has been captured in a field.
        this.leagueRank.setTag(null);
        this.leagueRankFace.setTag(null);
        this.leagueRankFaceBg.setTag(null);
        this.leagueRankItem.setTag(null);
        this.leagueRankLeft.setTag(null);
        this.leagueRankRight.setTag(null);
        this.leagueRankScore.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Starts with every binding pending, so the first pass fills all views even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x8 alone is enough because every mask tested
                // in executeBindings (0xf, 0xd, 0xe) includes it. It also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x8 left by invalidateAll, means executeBindings still has
        // work to do.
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
        // One variable id is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (139 == variableId) {
            setScoreRankViewModel((com.tencent.jaltalor.presentation.viewmodels.compete.CompeteRankItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScoreRankViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.compete.CompeteRankItemViewModel ScoreRankViewModel) {
        // The field is written before the dirty bit is set, so a rebind triggered by the bit sees
        // the new model.
        this.mScoreRankViewModel = ScoreRankViewModel;
        synchronized(this) {
            // Bit 0x4 matches both 0xd and 0xe, so a new model refreshes the face image and all
            // five score views.
            mDirtyFlags |= 0x4L;
        }
        // Notifies with the same id that setVariable accepts.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the face URL observable, 1
        // for the score rank observable. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeScoreRankViewModelFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeScoreRankViewModelScoreRank((androidx.databinding.ObservableField<com.tencent.jaltalor.data.model.compete.CompeteScoreRank>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScoreRankViewModelFaceUrl(androidx.databinding.ObservableField<java.lang.String> ScoreRankViewModelFaceUrl, int fieldId) {
        // Only field id 0 marks the bit; other ids return false. Bit 0x1 matches 0xd but not 0xe,
        // so a new URL reloads just the face image.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreRankViewModelScoreRank(androidx.databinding.ObservableField<com.tencent.jaltalor.data.model.compete.CompeteScoreRank> ScoreRankViewModelScoreRank, int fieldId) {
        // Bit 0x2 matches 0xe but not 0xd, so a score rank change refreshes the five score views
        // and leaves the face image alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that lands while the views are
        // being written therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scoreRankViewModelFaceUrlGet = null;
        com.tencent.jaltalor.data.model.compete.CompeteScoreRank scoreRankViewModelScoreRankGet = null;
        com.tencent.jaltalor.presentation.viewmodels.compete.CompeteRankItemViewModel scoreRankViewModel = mScoreRankViewModel;
        androidx.databinding.ObservableField<java.lang.String> scoreRankViewModelFaceUrl = null;
        androidx.databinding.ObservableField<com.tencent.jaltalor.data.model.compete.CompeteScoreRank> scoreRankViewModelScoreRank = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // With a null model the observable and its value stay null. Slot 0 is still
                // re-registered with null, so it no longer points at a previous model's
                // observable, and the image helper receives null.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (scoreRankViewModel != null) {
                            // read scoreRankViewModel.faceUrl
                            scoreRankViewModelFaceUrl = scoreRankViewModel.faceUrl;
                        }
                        updateRegistration(0, scoreRankViewModelFaceUrl);


                        if (scoreRankViewModelFaceUrl != null) {
                            // read scoreRankViewModel.faceUrl.get()
                            scoreRankViewModelFaceUrlGet = scoreRankViewModelFaceUrl.get();
                        }
                }
                // The same holds for slot 1: a missing model or observable passes null to all five
                // score helpers.
                if ((dirtyFlags & 0xeL) != 0) {


                        if (scoreRankViewModel != null) {
                            // read scoreRankViewModel.scoreRank
                            scoreRankViewModelScoreRank = scoreRankViewModel.scoreRank;
                        }
                        updateRegistration(1, scoreRankViewModelScoreRank);


                        if (scoreRankViewModelScoreRank != null) {
                            // read scoreRankViewModel.scoreRank.get()
                            scoreRankViewModelScoreRankGet = scoreRankViewModelScoreRank.get();
                        }
                }
        }
        // Worked case: after setScoreRankViewModel the flags are 0x4. Since 0x4 & 0xe is 0x4,
        // these helpers run, and since 0x4 & 0xd is 0x4, the face image below is set too.
        if ((dirtyFlags & 0xeL) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.compete.CompeteRankItemViewModel.leagueRank(this.leagueRank, scoreRankViewModelScoreRankGet);
            com.tencent.jaltalor.presentation.viewmodels.compete.CompeteRankItemViewModel.leagueRankFaceBackground(this.leagueRankFaceBg, scoreRankViewModelScoreRankGet);
            com.tencent.jaltalor.presentation.viewmodels.compete.CompeteRankItemViewModel.leagueRankLeft(this.leagueRankLeft, scoreRankViewModelScoreRankGet);
            com.tencent.jaltalor.presentation.viewmodels.compete.CompeteRankItemViewModel.leagueRankRight(this.leagueRankRight, scoreRankViewModelScoreRankGet);
            com.tencent.jaltalor.presentation.viewmodels.compete.CompeteRankItemViewModel.leagueRankScore(this.leagueRankScore, scoreRankViewModelScoreRankGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The URL read above is passed through unchanged, including null when the model or its
            // observable is missing.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.leagueRankFace, scoreRankViewModelFaceUrlGet, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoreRankViewModel.faceUrl
        flag 1 (0x2L): scoreRankViewModel.scoreRank
        flag 2 (0x4L): scoreRankViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
