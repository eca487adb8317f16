/*
 * Binds a TeamCardViewModel to a team card layout: rank, win and loss counts, win rate, team name
 * and a logo image with border settings. Each observable field of the model is registered under
 * its own local id, and a change reaches onFieldChange, which sets one bit in mDirtyFlags and
 * returns true. Setting the model sets bit 8, and invalidateAll sets bit 9; both bits are part of
 * every mask, so either one rebinds every view. executeBindings takes and clears the flags, then
 * re-reads and re-applies only the views whose bits are set, so the view updates follow whichever
 * fields changed.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;

public class TeamCardInfoBindingImpl extends TeamCardInfoBinding  {

    /**
     * Always null, since the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 13 of the bindings array that mapBindings fills. These views
     * have ids but no bound expressions. Slots 0 to 6 hold the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_text, 7);
        sViewsWithIds.put(R.id.win_rate_text, 8);
        sViewsWithIds.put(R.id.win_count_text, 9);
        sViewsWithIds.put(R.id.lose_count_text, 10);
        sViewsWithIds.put(R.id.member_layout_view, 11);
        sViewsWithIds.put(R.id.member_text, 12);
        sViewsWithIds.put(R.id.member_grid_view, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * The 14 passed to mapBindings is the size of the bindings array, covering slots 0 to 13.
     */
    public TeamCardInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 given to the superclass is the local field count, matching the eight observable fields
     * (ids 0 to 7) that onFieldChange handles. The bindings slots are cast to the view types the
     * generated superclass expects.
     */
    private TeamCardInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.PlayerMemberGridView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            );
        // Tags on bound views are cleared after mapBindings has used them to find the views.
        this.loseCountValue.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankValue.setTag(null);
        this.teamImg.setTag(null);
        this.teamName.setTag(null);
        this.winCountValue.setTag(null);
        this.winRateValue.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the first binding pass can touch all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the single
                // invalidate-all bit 9. That bit is in every mask in executeBindings, so every
                // view is refreshed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a model or field change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is accepted, the same id that setTeamCardData notifies; any other id
        // returns false and leaves state untouched.
        if (55 == variableId) {
            setTeamCardData((com.tencent.jaltalor.presentation.viewmodels.league.TeamCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeamCardData(@Nullable com.tencent.jaltalor.presentation.viewmodels.league.TeamCardViewModel TeamCardData) {
        // The model reference is stored before the flag is raised, so the rebind that follows
        // reads the new model. A null model is allowed, and every value then binds as null.
        this.mTeamCardData = TeamCardData;
        synchronized(this) {
            // Bit 8 marks the whole model as changed. It is in every field's mask, so all
            // observable fields are re-read and re-registered against the new model.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings. Ids 0 to 7 map to
        // bits 0x1 through 0x80, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTeamCardDataWinCount((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTeamCardDataRank((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTeamCardDataLogoBorderWidth((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeTeamCardDataLoseCount((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTeamCardDataTeamUrl((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTeamCardDataLogoBorderRadius((ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeTeamCardDataRate((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeTeamCardDataTeamName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeamCardDataWinCount(ObservableField<java.lang.String> TeamCardDataWinCount, int fieldId) {
        // Only a change reported with field id 0 marks the bit; any other field id returns false
        // and schedules nothing. The other seven handlers follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamCardDataRank(ObservableField<java.lang.String> TeamCardDataRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamCardDataLogoBorderWidth(ObservableField<java.lang.Integer> TeamCardDataLogoBorderWidth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamCardDataLoseCount(ObservableField<java.lang.String> TeamCardDataLoseCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamCardDataTeamUrl(ObservableField<java.lang.String> TeamCardDataTeamUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamCardDataLogoBorderRadius(ObservableField<java.lang.Integer> TeamCardDataLogoBorderRadius, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamCardDataRate(ObservableField<java.lang.String> TeamCardDataRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTeamCardDataTeamName(ObservableField<java.lang.String> TeamCardDataTeamName, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A field that changes while binding runs
            // sets a fresh bit and is picked up by the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teamCardDataWinCountGet = null;
        java.lang.Integer teamCardDataLogoBorderWidthGet = null;
        // The model is read into a local once, so every block in this pass works on the same
        // instance even if setTeamCardData runs at the same time.
        com.tencent.jaltalor.presentation.viewmodels.league.TeamCardViewModel teamCardData = mTeamCardData;
        java.lang.String teamCardDataRankGet = null;
        java.lang.String teamCardDataTeamUrlGet = null;
        Drawable teamImgBorderDrawable = null;
        java.lang.String teamCardDataLoseCountGet = null;
        java.lang.String teamCardDataTeamNameGet = null;
        java.lang.String teamCardDataRateGet = null;
        ObservableField<java.lang.String> teamCardDataWinCount = null;
        java.lang.Integer teamCardDataLogoBorderRadiusGet = null;
        ObservableField<java.lang.String> teamCardDataLoseCount = null;
        ObservableField<java.lang.String> teamCardDataRank = null;
        ObservableField<java.lang.String> teamCardDataTeamUrl = null;
        ObservableField<java.lang.Integer> teamCardDataLogoBorderWidth = null;
        ObservableField<java.lang.String> teamCardDataRate = null;
        ObservableField<java.lang.Integer> teamCardDataLogoBorderRadius = null;
        ObservableField<java.lang.String> teamCardDataTeamName = null;

        // 0x3ff covers bits 0 to 9, meaning any field, the model or invalidate-all.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is bit 0 (winCount) plus bits 8 and 9. For example, a winCount change
            // gives dirtyFlags 0x1, which matches here, while 0x302 for rank does not, so only
            // winCountValue is rewritten.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (teamCardData != null) {
                        // read teamCardData.winCount
                        teamCardDataWinCount = teamCardData.winCount;
                    }
                    // Re-registers id 0 against the current field so later changes call
                    // onFieldChange with id 0. With a null model the field is null, which drops
                    // the listener.
                    updateRegistration(0, teamCardDataWinCount);


                    if (teamCardDataWinCount != null) {
                        // read teamCardData.winCount.get()
                        teamCardDataWinCountGet = teamCardDataWinCount.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (teamCardData != null) {
                        // read teamCardData.rank
                        teamCardDataRank = teamCardData.rank;
                    }
                    updateRegistration(1, teamCardDataRank);


                    if (teamCardDataRank != null) {
                        // read teamCardData.rank.get()
                        teamCardDataRankGet = teamCardDataRank.get();
                    }
            }
            // Mask 0x334 is bits 2, 4 and 5 plus 8 and 9. Border width, URL and border radius are
            // read together because all three feed the single image call below, so a change in any
            // one of them reloads the image with all three values.
            if ((dirtyFlags & 0x334L) != 0) {

                    if (teamCardData != null) {
                        // read teamCardData.logoBorderWidth
                        teamCardDataLogoBorderWidth = teamCardData.logoBorderWidth;
                        // read teamCardData.teamUrl
                        teamCardDataTeamUrl = teamCardData.teamUrl;
                        // read teamCardData.logoBorderRadius
                        teamCardDataLogoBorderRadius = teamCardData.logoBorderRadius;
                    }
                    updateRegistration(2, teamCardDataLogoBorderWidth);
                    updateRegistration(4, teamCardDataTeamUrl);
                    updateRegistration(5, teamCardDataLogoBorderRadius);


                    if (teamCardDataLogoBorderWidth != null) {
                        // read teamCardData.logoBorderWidth.get()
                        teamCardDataLogoBorderWidthGet = teamCardDataLogoBorderWidth.get();
                    }
                    if (teamCardDataTeamUrl != null) {
                        // read teamCardData.teamUrl.get()
                        teamCardDataTeamUrlGet = teamCardDataTeamUrl.get();
                    }
                    if (teamCardDataLogoBorderRadius != null) {
                        // read teamCardData.logoBorderRadius.get()
                        teamCardDataLogoBorderRadiusGet = teamCardDataLogoBorderRadius.get();
                    }


                // read TextUtils.isEmpty(teamCardData.teamUrl.get())
                boolean teamCardDataTeamUrlIsEmpty = TextUtils.isEmpty(teamCardDataTeamUrlGet);
                // Same mask as the enclosing block, so this test always holds here.
                if((dirtyFlags & 0x334L) != 0) {
                    if(teamCardDataTeamUrlIsEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read TextUtils.isEmpty(teamCardData.teamUrl.get()) ? null : R.drawable.player_max_border
                teamImgBorderDrawable = teamCardDataTeamUrlIsEmpty ? null : getDrawableFromResource(teamImg,
                    R.drawable.player_max_border);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (teamCardData != null) {
                        // read teamCardData.loseCount
                        teamCardDataLoseCount = teamCardData.loseCount;
                    }
                    updateRegistration(3, teamCardDataLoseCount);


                    if (teamCardDataLoseCount != null) {
                        // read teamCardData.loseCount.get()
                        teamCardDataLoseCountGet = teamCardDataLoseCount.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (teamCardData != null) {
                        // read teamCardData.rate
                        teamCardDataRate = teamCardData.rate;
                    }
                    updateRegistration(6, teamCardDataRate);


                    if (teamCardDataRate != null) {
                        // read teamCardData.rate.get()
                        teamCardDataRateGet = teamCardDataRate.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (teamCardData != null) {
                        // read teamCardData.teamName
                        teamCardDataTeamName = teamCardData.teamName;
                    }
                    updateRegistration(7, teamCardDataTeamName);


                    if (teamCardDataTeamName != null) {
                        // read teamCardData.teamName.get()
                        teamCardDataTeamNameGet = teamCardDataTeamName.get();
                    }
            }
        }
        // Views are written only after every value is read, and each write uses the same mask as
        // its read block, so a view is never written with a value skipped in this pass.
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.loseCountValue, teamCardDataLoseCountGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.rankValue, teamCardDataRankGet);
        }
        if ((dirtyFlags & 0x334L) != 0) {

            // The URL, border drawable, width and radius are passed to the helper together. The
            // width and radius are boxed and may be null when the model or field is null.
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.loadImageWithHexagon(this.teamImg, teamCardDataTeamUrlGet, teamImgBorderDrawable, teamCardDataLogoBorderWidthGet, teamCardDataLogoBorderRadiusGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.teamName, teamCardDataTeamNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.winCountValue, teamCardDataWinCountGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The win rate text goes through the view model's static setter, not
            // TextViewBindingAdapter like the other text views.
            com.tencent.jaltalor.presentation.viewmodels.league.TeamCardViewModel.setTeamCardWinRate(this.winRateValue, teamCardDataRateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): teamCardData.winCount
        flag 1 (0x2L): teamCardData.rank
        flag 2 (0x4L): teamCardData.logoBorderWidth
        flag 3 (0x8L): teamCardData.loseCount
        flag 4 (0x10L): teamCardData.teamUrl
        flag 5 (0x20L): teamCardData.logoBorderRadius
        flag 6 (0x40L): teamCardData.rate
        flag 7 (0x80L): teamCardData.teamName
        flag 8 (0x100L): teamCardData
        flag 9 (0x200L): null
        flag 10 (0x400L): teamCardData.teamUrl.get() is not empty
        flag 11 (0x800L): teamCardData.teamUrl.get() is empty
    flag mapping end*/
}
