/*
 * Binds a LeagueCurrentGameCardModel to a current-game card. Five observable strings fill the team
 * names, score, team info and time. An observable Boolean drives two win-marker images, and an
 * observable click listener goes on the card's root layout. Setting the model, or a field change,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the flags
 * under the lock, then re-reads, re-registers and writes only what is flagged. Bit 0x80 marks a
 * new model and 0x100 a full invalidation, and both are in every field mask.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class LeagueCurrentGameLayoutBindingImpl extends LeagueCurrentGameLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // team_content and game_content are found by id into slots 8 and 9; no values are ever
        // written to them.
        sViewsWithIds.put(R.id.team_content, 8);
        sViewsWithIds.put(R.id.game_content, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Bits 0x1 to 0x40 stand for local fields 0 to 6 (leftTeamName, isWin, team, time,
     * gameClickListener, rightTeamName, score), 0x80 for a new model and 0x100 for full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public LeagueCurrentGameLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LeagueCurrentGameLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 matches local field ids 0 to 6. Slot 0, the root RelativeLayout, becomes
        // currentGameId. Slot 9 is gameContent, slot 2 infoTeam, slot 1 infoTime, slot 5
        // leftTeamName, slot 7 rightTeamName, slot 6 score and slot 8 teamContent.
        super(bindingComponent, root, 7
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[9]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[8]
                );
        this.currentGameId.setTag(null);
        this.infoTeam.setTag(null);
        this.infoTime.setTag(null);
        this.leftTeamName.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rightTeamName.setTag(null);
        this.score.setTag(null);
        setRootTag(root);
        // Forces a first full pass; with no model yet, all texts, the win value and the click
        // listener are read as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 alone is enough, because that bit is part of every read and
                // write mask below.
                mDirtyFlags = 0x100L;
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
        // Only variable id 138 is accepted and routed to setCurrentGame; any other id returns
        // false. The value is cast without a check.
        if (138 == variableId) {
            setCurrentGame((com.tencent.jaltalor.presentation.viewmodels.league.LeagueCurrentGameCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentGame(@Nullable com.tencent.jaltalor.presentation.viewmodels.league.LeagueCurrentGameCardModel CurrentGame) {
        this.mCurrentGame = CurrentGame;
        synchronized(this) {
            // 0x80 is in every field mask, so a new or null model re-reads all seven fields and
            // moves every registration onto the new model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateRegistration: 0 leftTeamName, 1 isWin, 2 team, 3
        // time, 4 gameClickListener, 5 rightTeamName, 6 score. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrentGameLeftTeamName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCurrentGameIsWin((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCurrentGameTeam((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCurrentGameTime((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCurrentGameGameClickListener((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 5 :
                return onChangeCurrentGameRightTeamName((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeCurrentGameScore((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrentGameLeftTeamName(ObservableField<java.lang.String> CurrentGame, int fieldId) {
        // fieldId 0 is the whole-value change reported when an ObservableField is set; only that
        // marks the field dirty and returns true, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeCurrentGameIsWin(ObservableField<java.lang.Boolean> CurrentGame, int fieldId) {
        // Bit 0x2 drives both win markers at once.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeCurrentGameTeam(ObservableField<java.lang.String> CurrentGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeCurrentGameTime(ObservableField<java.lang.String> CurrentGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeCurrentGameGameClickListener(ObservableField<android.view.View.OnClickListener> CurrentGame, int fieldId) {
        // Bit 0x10 only re-sets the root's click listener and touches no text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeCurrentGameRightTeamName(ObservableField<java.lang.String> CurrentGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeCurrentGameScore(ObservableField<java.lang.String> CurrentGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a change during this pass sets a new bit
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currentGameLeftTeamNameGet = null;
        com.tencent.jaltalor.presentation.viewmodels.league.LeagueCurrentGameCardModel currentGame = mCurrentGame;
        java.lang.Boolean currentGameIsWinGet = null;
        java.lang.String currentGameScoreGet = null;
        android.view.View.OnClickListener currentGameGameClickListenerGet = null;
        java.lang.String currentGameTeamGet = null;
        java.lang.String currentGameRightTeamNameGet = null;
        java.lang.String currentGameTimeGet = null;

        // 0x1ff covers all nine bits; with none set the method returns without touching views.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {
                    // read currentGame.leftTeamName
                    ObservableField<java.lang.String> currentGameLeftTeamName = currentGame != null ? currentGame.leftTeamName : null;
                    updateRegistration(0, currentGameLeftTeamName);
                    currentGameLeftTeamNameGet = currentGameLeftTeamName != null ? currentGameLeftTeamName.get() : null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    // read currentGame.isWin
                    ObservableField<java.lang.Boolean> currentGameIsWin = currentGame != null ? currentGame.isWin : null;
                    // The Boolean may be null, either when the model or field is null or when the
                    // field holds null, and is passed on as is.
                    updateRegistration(1, currentGameIsWin);
                    currentGameIsWinGet = currentGameIsWin != null ? currentGameIsWin.get() : null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    // read currentGame.team
                    ObservableField<java.lang.String> currentGameTeam = currentGame != null ? currentGame.team : null;
                    updateRegistration(2, currentGameTeam);
                    currentGameTeamGet = currentGameTeam != null ? currentGameTeam.get() : null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    // read currentGame.time
                    ObservableField<java.lang.String> currentGameTime = currentGame != null ? currentGame.time : null;
                    updateRegistration(3, currentGameTime);
                    currentGameTimeGet = currentGameTime != null ? currentGameTime.get() : null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    // read currentGame.gameClickListener
                    ObservableField<android.view.View.OnClickListener> currentGameGameClickListener = currentGame != null ? currentGame.gameClickListener : null;
                    // Points slot 4 at the listener field, or drops it when that field or the
                    // model is null; a null listener is then set on the root.
                    updateRegistration(4, currentGameGameClickListener);
                    currentGameGameClickListenerGet = currentGameGameClickListener != null ? currentGameGameClickListener.get() : null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read currentGame.rightTeamName
                    ObservableField<java.lang.String> currentGameRightTeamName = currentGame != null ? currentGame.rightTeamName : null;
                    updateRegistration(5, currentGameRightTeamName);
                    currentGameRightTeamNameGet = currentGameRightTeamName != null ? currentGameRightTeamName.get() : null;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read currentGame.score
                    ObservableField<java.lang.String> currentGameScore = currentGame != null ? currentGame.score : null;
                    updateRegistration(6, currentGameScore);
                    currentGameScoreGet = currentGameScore != null ? currentGameScore.get() : null;
            }
        }
        // Example: only a listener change sets 0x10. 0x10 & 0x190 is nonzero, while 0x181, 0x182,
        // 0x184, 0x188, 0x1a0 and 0x1c0 each give zero with 0x10, so only setOnClickListener runs.
        if ((dirtyFlags & 0x190L) != 0) {

            this.currentGameId.setOnClickListener(currentGameGameClickListenerGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTeam, currentGameTeamGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoTime, currentGameTimeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTeamName, currentGameLeftTeamNameGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Both markers get the same isWin value and differ only in the last argument: false
            // for slot 3 and true for slot 4.
            com.tencent.jaltalor.presentation.viewmodels.league.LeagueCurrentGameCardModel.setWinVisible(this.mboundView3, currentGameIsWinGet, false);
            com.tencent.jaltalor.presentation.viewmodels.league.LeagueCurrentGameCardModel.setWinVisible(this.mboundView4, currentGameIsWinGet, true);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTeamName, currentGameRightTeamNameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.score, currentGameScoreGet);
        }
    }
}
