/*
 * Binds a fan-guardian rank row for the current user to its views. A rank item supplies the avatar
 * URL, nickname, worn medal and score string, and a dialog-panel flag picks white or first-level
 * text color for the nickname and score. A Context is passed to the score formatting. Each setter
 * stores its value, sets one dirty bit and requests a rebind; executeBindings later snapshots the
 * bits and updates only the views whose inputs changed. Bit 0x8 stands for a full refresh and is
 * set by invalidateAll, which the constructor calls, so the first pass fills every view.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class GiftRankGuardSelfMedalBindingImpl extends GiftRankGuardSelfMedalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have a layout id but no bound expression get the fixed slots 5 and 6 in the
        // bindings array, so the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gift_rank_guard_score_label, 5);
        sViewsWithIds.put(R.id.btn_renew_guard, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalView mboundView3;

    public GiftRankGuardSelfMedalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 7-slot array: slots 0 to 4 hold the
        // expression-bound views and slots 5 and 6 hold the id-only views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GiftRankGuardSelfMedalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so none of
        // them keeps leftover tag data.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalView) bindings[3];
        this.mboundView3.setTag(null);
        this.rankFace.setTag(null);
        this.rankNickname.setTag(null);
        this.rankScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits; 0x8 alone is enough
                // because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 from invalidateAll, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (90 == variableId) {
            setIsDialogPanel((Boolean) variable);
        }
        else if (119 == variableId) {
            setRankInfo((com.tencent.jaltalor.data.model.guardian.FansGuardianRankItem) variable);
        }
        else if (27 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDialogPanel(@Nullable Boolean IsDialogPanel) {
        // Bit 0x1 only reaches the 0x9 checks, so a new dialog flag recolors the nickname and
        // score without touching the avatar, medal or texts.
        this.mIsDialogPanel = IsDialogPanel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setRankInfo(@Nullable com.tencent.jaltalor.data.model.guardian.FansGuardianRankItem RankInfo) {
        // Bit 0x2 matches the 0xa and 0xe checks: nickname, avatar, medal and score text are
        // rebuilt, while the colors are left alone.
        this.mRankInfo = RankInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        // Bit 0x4 matches only the 0xe check, so a new Context recomputes just the score string
        // through getValueStr(context).
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so there are no observed fields whose
        // changes could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDialogPanel = mIsDialogPanel;
        com.tencent.jaltalor.data.model.guardian.FansGuardianRankItem rankInfo = mRankInfo;
        android.content.Context context = mContext;
        java.lang.String nickString = null;
        java.lang.String subTitleValueString = null;
        int rankNicknameBooleanColorFirst_level_text_colorRankNicknameCompatGetColorRankNicknameAndroidColorWhiteRankNicknameAndroid = 0;
        int rankScoreBooleanColorFirst_level_text_colorRankScoreCompatGetColorRankScoreAndroidColorWhiteRankScoreAndroid = 0;
        java.lang.String faceString = null;
        boolean ifIsDialogPanel = false;
        com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal medal = null;

        if ((dirtyFlags & 0xeL) != 0) {

                // Nickname, medal and face are read only when rankInfo changed or a full refresh
                // is due; a null rankInfo leaves them null, and the views below receive null.
                if ((dirtyFlags & 0xaL) != 0 && rankInfo != null) {
                    // read rankInfo.nick
                    nickString = rankInfo.nick;
                    // read rankInfo.woreMedal
                    medal = rankInfo.woreMedal;
                    // read rankInfo.face
                    faceString = rankInfo.face;
                }
            // The score string also depends on the Context, so it is recomputed under the wider
            // 0xe mask; a null rankInfo leaves it null.
            if (rankInfo != null) {
                // read rankInfo.getValueStr(context)
                subTitleValueString = rankInfo.getValueStr(context);
            }
        }
        // Example: with isDialogPanel TRUE, both nickname and score get R.color.white resolved
        // through each view's own resources; with false or null, safeUnbox yields false and both
        // get R.color.first_level_text_color.
        if ((dirtyFlags & 0x9L) != 0) {

                // read IsDialogPanel
                ifIsDialogPanel = androidx.databinding.ViewDataBinding.safeUnbox(isDialogPanel);
            if((dirtyFlags & 0x9L) != 0) {
                if(ifIsDialogPanel) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read IsDialogPanel ? R.color.white : R.color.first_level_text_color
                rankNicknameBooleanColorFirst_level_text_colorRankNicknameCompatGetColorRankNicknameAndroidColorWhiteRankNicknameAndroid = ((ifIsDialogPanel) ? (getColorFromResource(rankNickname, R.color.white)) : (getColorFromResource(rankNickname, R.color.first_level_text_color)));
                // read IsDialogPanel ? R.color.white : R.color.first_level_text_color
                rankScoreBooleanColorFirst_level_text_colorRankScoreCompatGetColorRankScoreAndroidColorWhiteRankScoreAndroid = ((ifIsDialogPanel) ? (getColorFromResource(rankScore, R.color.white)) : (getColorFromResource(rankScore, R.color.first_level_text_color)));
        }
        // Runs for a new rankInfo (0x2) or a full refresh (0x8), pushing medal, avatar URL and
        // nickname together because all three come from the same item.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView3.setMedal(medal);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.rankFace, faceString, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankNickname, nickString);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Applies the colors resolved above; when this block is skipped, the views keep their
            // current colors.
            com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel.setTextColor(this.rankNickname, rankNicknameBooleanColorFirst_level_text_colorRankNicknameCompatGetColorRankNicknameAndroidColorWhiteRankNicknameAndroid);
            com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel.setTextColor(this.rankScore, rankScoreBooleanColorFirst_level_text_colorRankScoreCompatGetColorRankScoreAndroidColorWhiteRankScoreAndroid);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The score text is set whenever rankInfo, the Context or a full refresh changed,
            // which matches the mask used when it was computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankScore, subTitleValueString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
