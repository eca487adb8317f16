/*
 * Keeps a player rank row in step with a player view model that exposes six observables: image
 * URL, rank state, name, info, team name and position. Each observable has a listener slot (0 to
 * 5) and a dirty bit (0x1 to 0x20); setting the model sets 0x40, and invalidateAll sets 0x80.
 * executeBindings takes and clears the bits, and for each slot whose mask is hit it re-registers
 * the listener, reads the value and writes it to one view. The image goes through a URL helper,
 * four strings go through TextViewBindingAdapter.setText, and the rank state goes to a static
 * helper as an int.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LeagueRankPlayerItemLayoutBindingImpl extends LeagueRankPlayerItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root LinearLayout is kept here because the base class takes no parameter for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LeagueRankPlayerItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped into an array indexed 0 to 6, where index 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LeagueRankPlayerItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 matches the six listener slots used in executeBindings. The array order differs
        // from the parameter order: for example, bindings[1] becomes rankPlayerListItemPos and
        // bindings[3] becomes the image.
        super(bindingComponent, root, 6
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            );
        // The root is cast here because it is not passed to the base constructor.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view has its tag reset to null.
        this.mboundView0.setTag(null);
        this.rankPlayerListItemImg.setTag(null);
        this.rankPlayerListItemName.setTag(null);
        this.rankPlayerListItemPos.setTag(null);
        this.rankPlayerListItemState.setTag(null);
        this.rankPlayerListItemTeamName.setTag(null);
        this.rankPlayerListItemWin.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first pass writes all six views even with no
        // model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because the outer 0xff test and every per-slot mask (0xc1,
                // 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) include it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x80 from invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // One variable id is accepted; any other id returns false so the caller knows this layout
        // does not take it.
        if (73 == variableId) {
            setRankPlayer((com.tencent.jaltalor.presentation.viewmodels.league.RankPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankPlayer(@Nullable com.tencent.jaltalor.presentation.viewmodels.league.RankPlayerViewModel RankPlayer) {
        // The model is stored before the bit is set, so the rebind sees it.
        this.mRankPlayer = RankPlayer;
        synchronized(this) {
            // 0x40 is part of all six per-slot masks, so a new model rereads and rewrites every
            // view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot used in executeBindings: 0 image URL, 1 rank state (an
        // ObservableInt), 2 name, 3 info, 4 team name, 5 position. Each cast must match the type
        // registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeRankPlayerImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRankPlayerRankState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeRankPlayerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRankPlayerInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRankPlayerTeamName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRankPlayerPos((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankPlayerImageUrl(androidx.databinding.ObservableField<java.lang.String> RankPlayerImageUrl, int fieldId) {
        // Only field id 0 marks the bit. Bit 0x1 is in 0xc1 alone among the slot masks, so only
        // the image reloads.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankPlayerRankState(androidx.databinding.ObservableInt RankPlayerRankState, int fieldId) {
        // Bit 0x2 is in 0xc2 alone, so only the state image is updated.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankPlayerName(androidx.databinding.ObservableField<java.lang.String> RankPlayerName, int fieldId) {
        // Bit 0x4 matches only 0xc4, which rewrites just the name text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankPlayerInfo(androidx.databinding.ObservableField<java.lang.String> RankPlayerInfo, int fieldId) {
        // Bit 0x8 matches only 0xc8, whose output is the rankPlayerListItemWin text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankPlayerTeamName(androidx.databinding.ObservableField<java.lang.String> RankPlayerTeamName, int fieldId) {
        // Bit 0x10 matches only 0xd0, the team name text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankPlayerPos(androidx.databinding.ObservableField<java.lang.String> RankPlayerPos, int fieldId) {
        // Bit 0x20 matches only 0xe0, the position text.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives mid-pass sets a fresh bit
        // and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The rank state stays 0 when the model or its ObservableInt is null, so changeRankState
        // receives an int in every case; the strings stay null.
        int rankPlayerRankStateGet = 0;
        java.lang.String rankPlayerTeamNameGet = null;
        androidx.databinding.ObservableInt rankPlayerRankState = null;
        com.tencent.jaltalor.presentation.viewmodels.league.RankPlayerViewModel rankPlayer = mRankPlayer;
        java.lang.String rankPlayerInfoGet = null;
        java.lang.String rankPlayerImageUrlGet = null;
        java.lang.String rankPlayerPosGet = null;
        androidx.databinding.ObservableField<java.lang.String> rankPlayerTeamName = null;
        androidx.databinding.ObservableField<java.lang.String> rankPlayerPos = null;
        androidx.databinding.ObservableField<java.lang.String> rankPlayerImageUrl = null;
        java.lang.String rankPlayerNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> rankPlayerName = null;
        androidx.databinding.ObservableField<java.lang.String> rankPlayerInfo = null;

        // 0xff covers all eight bits.
        if ((dirtyFlags & 0xffL) != 0) {


                // Worked case: an image URL change leaves the flags at 0x1. 0x1 & 0xc1 is nonzero,
                // but 0x1 masked with 0xc2, 0xc4, 0xc8, 0xd0 or 0xe0 is zero, so only this block
                // and the image setter run. The other locals stay at their defaults and are never
                // written to views.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (rankPlayer != null) {
                            // read rankPlayer.imageUrl
                            rankPlayerImageUrl = rankPlayer.imageUrl;
                        }
                        // Slot 0 is re-registered even when the observable is null, so it stops
                        // pointing at a previous model's observable.
                        updateRegistration(0, rankPlayerImageUrl);


                        if (rankPlayerImageUrl != null) {
                            // read rankPlayer.imageUrl.get()
                            rankPlayerImageUrlGet = rankPlayerImageUrl.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {


                        if (rankPlayer != null) {
                            // read rankPlayer.rankState
                            rankPlayerRankState = rankPlayer.rankState;
                        }
                        // Slot 1 listens to an ObservableInt rather than an ObservableField, which
                        // matches the cast in onFieldChange.
                        updateRegistration(1, rankPlayerRankState);


                        if (rankPlayerRankState != null) {
                            // read rankPlayer.rankState.get()
                            rankPlayerRankStateGet = rankPlayerRankState.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {


                        if (rankPlayer != null) {
                            // read rankPlayer.name
                            rankPlayerName = rankPlayer.name;
                        }
                        updateRegistration(2, rankPlayerName);


                        if (rankPlayerName != null) {
                            // read rankPlayer.name.get()
                            rankPlayerNameGet = rankPlayerName.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {


                        if (rankPlayer != null) {
                            // read rankPlayer.info
                            rankPlayerInfo = rankPlayer.info;
                        }
                        updateRegistration(3, rankPlayerInfo);


                        if (rankPlayerInfo != null) {
                            // read rankPlayer.info.get()
                            rankPlayerInfoGet = rankPlayerInfo.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {


                        if (rankPlayer != null) {
                            // read rankPlayer.teamName
                            rankPlayerTeamName = rankPlayer.teamName;
                        }
                        updateRegistration(4, rankPlayerTeamName);


                        if (rankPlayerTeamName != null) {
                            // read rankPlayer.teamName.get()
                            rankPlayerTeamNameGet = rankPlayerTeamName.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {


                        if (rankPlayer != null) {
                            // read rankPlayer.pos
                            rankPlayerPos = rankPlayer.pos;
                        }
                        updateRegistration(5, rankPlayerPos);


                        if (rankPlayerPos != null) {
                            // read rankPlayer.pos.get()
                            rankPlayerPosGet = rankPlayerPos.get();
                        }
                }
        }
        // Each setter is gated by the same mask as the block that read its value, so a view is
        // written only in a pass where its value was freshly read.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.rankPlayerListItemImg, rankPlayerImageUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null name from a missing model or observable is passed to setText unchanged.
            TextViewBindingAdapter.setText(this.rankPlayerListItemName, rankPlayerNameGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.rankPlayerListItemPos, rankPlayerPosGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The state goes to a static helper on RankTeamViewModel, a different class from the
            // row's model, as a plain int.
            com.tencent.jaltalor.presentation.viewmodels.league.RankTeamViewModel.changeRankState(this.rankPlayerListItemState, rankPlayerRankStateGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.rankPlayerListItemTeamName, rankPlayerTeamNameGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The info value fills the rankPlayerListItemWin view.
            TextViewBindingAdapter.setText(this.rankPlayerListItemWin, rankPlayerInfoGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankPlayer.imageUrl
        flag 1 (0x2L): rankPlayer.rankState
        flag 2 (0x4L): rankPlayer.name
        flag 3 (0x8L): rankPlayer.info
        flag 4 (0x10L): rankPlayer.teamName
        flag 5 (0x20L): rankPlayer.pos
        flag 6 (0x40L): rankPlayer
        flag 7 (0x80L): null
    flag mapping end*/
}
