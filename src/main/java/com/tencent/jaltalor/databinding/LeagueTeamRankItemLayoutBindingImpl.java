/*
 * Keeps the team rank item views in step with a RankTeamViewModel whose eight fields are
 * observables. setRankTeam stores the model and sets dirty bit 0x100. Each observable, once
 * registered in executeBindings, reports set() calls through onFieldChange, which routes by slot 0
 * to 7 to a handler that sets that field's own bit. executeBindings copies and clears mDirtyFlags
 * under the lock, then for each dirty field re-registers the observable, reads its value and
 * writes only the matching view. invalidateAll sets 0x200, which every field mask includes.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;

public class LeagueTeamRankItemLayoutBindingImpl extends LeagueTeamRankItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds lists only the three id-only views, at
        // slots 9 to 11. Slots 0 to 8 are not in this table: mapBindings finds them by view tag,
        // and the constructor then sets those tags to null.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rank_team_list_item_win_rate, 9);
        sViewsWithIds.put(R.id.rank_team_list_item_left_line, 10);
        sViewsWithIds.put(R.id.rank_team_list_item_right_line, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public LeagueTeamRankItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering indexes 0 to 11, where 11 is the highest slot in use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LeagueTeamRankItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable registration slots, one per model field, used as
        // localFieldId 0 to 7 by updateRegistration and onFieldChange. Array entries follow the
        // parent constructor's parameter order, so slot 8 becomes rankTeamListItemLose and slot 6
        // the win-rate container.
        super(bindingComponent, root, 8
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (android.view.View) bindings[10]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Tags on the bound views are cleared once lookup is done. setRootTag then stores this
        // binding on the root view.
        this.rankTeamListItemImg.setTag(null);
        this.rankTeamListItemLose.setTag(null);
        this.rankTeamListItemName.setTag(null);
        this.rankTeamListItemPos.setTag(null);
        this.rankTeamListItemState.setTag(null);
        this.rankTeamListItemWin.setTag(null);
        this.rankTeamListItemWinRateContent.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x200 and requests the first
        // pass. It runs last so that every view field is assigned before that pass can read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 sits above the per-field bits 0x1 to 0x100, and every mask in
                // executeBindings has the form 0x3xx, so this bit alone selects all eight blocks.
                mDirtyFlags = 0x200L;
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
        // Only the id that setRankTeam also reports through notifyPropertyChanged is accepted. Any
        // other id returns false and leaves the model unchanged. A non-null value of another type
        // makes the cast throw.
        if (145 == variableId) {
            setRankTeam((com.tencent.jaltalor.presentation.viewmodels.league.RankTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankTeam(@Nullable com.tencent.jaltalor.presentation.viewmodels.league.RankTeamViewModel RankTeam) {
        // The field is assigned before the bit is set, so the next pass sees the new model. 0x100
        // is in every field mask, so a new model, or null, refreshes every observable registration
        // and every view. notifyPropertyChanged then tells property listeners on this binding
        // about the change.
        this.mRankTeam = RankTeam;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 pos, 1
        // click, 2 win_rate, 3 win, 4 rankState, 5 lose, 6 name, 7 imageUrl. Returning true makes
        // the base class schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRankTeamPos((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRankTeamClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeRankTeamWinRate((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeRankTeamWin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRankTeamRankState((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeRankTeamLose((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRankTeamName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRankTeamImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankTeamPos(androidx.databinding.ObservableField<java.lang.String> RankTeamPos, int fieldId) {
        // Field id 0 is what set() on ObservableField and ObservableInt reports; any other field
        // id is ignored. Each handler ORs in only its own bit, 0x1 here, so after pos alone
        // changes executeBindings runs only the 0x301 block and rewrites the pos text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankTeamClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> RankTeamClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankTeamWinRate(androidx.databinding.ObservableInt RankTeamWinRate, int fieldId) {
        // Bit 0x4 leads the win-rate value to the win-rate container. The text view registered
        // under the win_rate id is not written by any binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankTeamWin(androidx.databinding.ObservableField<java.lang.String> RankTeamWin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankTeamRankState(androidx.databinding.ObservableInt RankTeamRankState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankTeamLose(androidx.databinding.ObservableField<java.lang.String> RankTeamLose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankTeamName(androidx.databinding.ObservableField<java.lang.String> RankTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankTeamImageUrl(androidx.databinding.ObservableField<java.lang.String> RankTeamImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> rankTeamPos = null;
        java.lang.String rankTeamPosGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> rankTeamClick = null;
        // The model is read into a local once, and all blocks use this snapshot even if
        // setRankTeam runs meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.league.RankTeamViewModel rankTeam = mRankTeam;
        // These defaults stay when the model or an observable is null: strings stay null, ints
        // stay 0 and the listener stays null.
        int rankTeamWinRateInt = 0;
        java.lang.String rankTeamWinGet = null;
        androidx.databinding.ObservableInt rankTeamRankState = null;
        java.lang.String rankTeamLoseGet = null;
        android.view.View.OnClickListener rankTeamClickGet = null;
        androidx.databinding.ObservableField<java.lang.String> rankTeamWin = null;
        java.lang.String rankTeamNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> rankTeamLose = null;
        java.lang.String rankTeamImageUrlGet = null;
        int rankTeamRankStateInt = 0;
        androidx.databinding.ObservableField<java.lang.String> rankTeamName = null;
        androidx.databinding.ObservableInt rankTeamWinRate = null;
        androidx.databinding.ObservableField<java.lang.String> rankTeamImageUrl = null;

        // 0x3ff is the union of all ten bits. When it is zero, nothing is read or written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 combines pos (0x1), the model itself (0x100) and the invalidate-all bit
            // (0x200). Example: after setRankTeam alone the flags are 0x100 and this test passes.
            // After only rankState changes the flags are 0x10 and the test fails.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (rankTeam != null) {
                        // read rankTeam.pos
                        rankTeamPos = rankTeam.pos;
                    }
                    // Runs even when rankTeamPos is null. It moves slot 0 to the current
                    // observable, or clears it, dropping one held from an earlier model, so only
                    // the bound model's pos can trigger onFieldChange.
                    updateRegistration(0, rankTeamPos);


                    if (rankTeamPos != null) {
                        // read rankTeam.pos.get()
                        rankTeamPosGet = rankTeamPos.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (rankTeam != null) {
                        // read rankTeam.click
                        rankTeamClick = rankTeam.click;
                    }
                    updateRegistration(1, rankTeamClick);


                    if (rankTeamClick != null) {
                        // read rankTeam.click.get()
                        rankTeamClickGet = rankTeamClick.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (rankTeam != null) {
                        // read rankTeam.win_rate
                        rankTeamWinRate = rankTeam.win_rate;
                    }
                    updateRegistration(2, rankTeamWinRate);


                    // With no model or no win_rate, 0 is still passed to setRankTeamWinRate below;
                    // the call is not skipped.
                    if (rankTeamWinRate != null) {
                        // read rankTeam.win_rate.get()
                        rankTeamWinRateInt = rankTeamWinRate.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (rankTeam != null) {
                        // read rankTeam.win
                        rankTeamWin = rankTeam.win;
                    }
                    updateRegistration(3, rankTeamWin);


                    if (rankTeamWin != null) {
                        // read rankTeam.win.get()
                        rankTeamWinGet = rankTeamWin.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (rankTeam != null) {
                        // read rankTeam.rankState
                        rankTeamRankState = rankTeam.rankState;
                    }
                    updateRegistration(4, rankTeamRankState);


                    if (rankTeamRankState != null) {
                        // read rankTeam.rankState.get()
                        rankTeamRankStateInt = rankTeamRankState.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (rankTeam != null) {
                        // read rankTeam.lose
                        rankTeamLose = rankTeam.lose;
                    }
                    updateRegistration(5, rankTeamLose);


                    if (rankTeamLose != null) {
                        // read rankTeam.lose.get()
                        rankTeamLoseGet = rankTeamLose.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (rankTeam != null) {
                        // read rankTeam.name
                        rankTeamName = rankTeam.name;
                    }
                    updateRegistration(6, rankTeamName);


                    if (rankTeamName != null) {
                        // read rankTeam.name.get()
                        rankTeamNameGet = rankTeamName.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (rankTeam != null) {
                        // read rankTeam.imageUrl
                        rankTeamImageUrl = rankTeam.imageUrl;
                    }
                    updateRegistration(7, rankTeamImageUrl);


                    if (rankTeamImageUrl != null) {
                        // read rankTeam.imageUrl.get()
                        rankTeamImageUrlGet = rankTeamImageUrl.get();
                    }
            }


            // View writes come after all the reads and reuse the read blocks' masks, so a view is
            // touched only when its own field, the model or invalidateAll marked it.
            if ((dirtyFlags & 0x302L) != 0) {

                // A null listener here replaces any earlier click handler on mboundView3.
                this.mboundView3.setOnClickListener(rankTeamClickGet);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                DataBindingHelperKt.setImgUrlStr(this.rankTeamListItemImg, rankTeamImageUrlGet, (java.lang.Boolean) null);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                // TextViewBindingAdapter.setText skips the write when the new text matches the
                // current one, so repeated passes do not reset an unchanged view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankTeamListItemLose, rankTeamLoseGet);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankTeamListItemName, rankTeamNameGet);
            }
            if ((dirtyFlags & 0x301L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankTeamListItemPos, rankTeamPosGet);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                // Static method on the view model. It receives the state ImageView and the int,
                // which is 0 when there is no model or no rankState.
                com.tencent.jaltalor.presentation.viewmodels.league.RankTeamViewModel.changeRankState(this.rankTeamListItemState, rankTeamRankStateInt);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankTeamListItemWin, rankTeamWinGet);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                com.tencent.jaltalor.presentation.viewmodels.league.RankTeamViewModel.setRankTeamWinRate(this.rankTeamListItemWinRateContent, rankTeamWinRateInt);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankTeam.pos
        flag 1 (0x2L): rankTeam.click
        flag 2 (0x4L): rankTeam.win_rate
        flag 3 (0x8L): rankTeam.win
        flag 4 (0x10L): rankTeam.rankState
        flag 5 (0x20L): rankTeam.lose
        flag 6 (0x40L): rankTeam.name
        flag 7 (0x80L): rankTeam.imageUrl
        flag 8 (0x100L): rankTeam
    flag mapping end*/
}
