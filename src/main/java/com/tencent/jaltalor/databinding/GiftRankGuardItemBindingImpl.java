/*
 * Fills a gift_rank_guard_item row from three inputs. A FansGuardianRankItem supplies the avatar
 * URL, medal, nickname and a score string; the context is passed to the score formatter; the
 * dialog-panel flag picks the score text color. Each setter stores its value, ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits, recomputes
 * only the values whose inputs changed, and writes each view only under the mask of the inputs it
 * depends on.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class GiftRankGuardItemBindingImpl extends GiftRankGuardItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The label and divider have ids but no bound expression. They get fixed slots 5 and 6 so
        // they can be handed to the base class.
        sViewsWithIds.put(R.id.gift_rank_guard_score_label, 5);
        sViewsWithIds.put(R.id.gift_rank_guard_item_divider, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalView mboundView3;

    public GiftRankGuardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots: 0 root, 1 avatar, 2 nickname, 3 medal, 4 score, 5 label, 6
        // divider, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GiftRankGuardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on each bound view once mapping is done, so later code sees these views
        // untagged.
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
                // 0x8 is the whole-layout bit. Every write mask in executeBindings (0x9, 0xa, 0xe)
                // includes it, so the next pass writes every bound view.
                mDirtyFlags = 0x8L;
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
        // Ids 90, 65 and 27 go to the dialog flag, rank item and context setters; any other id
        // returns false. A value of the wrong type throws ClassCastException on the cast.
        if (90 == variableId) {
            setIsDialogPanel((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setRankItem((com.tencent.jaltalor.data.model.guardian.FansGuardianRankItem) variable);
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
    public void setIsDialogPanel(@Nullable java.lang.Boolean IsDialogPanel) {
        this.mIsDialogPanel = IsDialogPanel;
        synchronized(this) {
            // Bit 0x1 reaches only the color computation and the setTextColor write, both of which
            // are masked by 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setRankItem(@Nullable com.tencent.jaltalor.data.model.guardian.FansGuardianRankItem RankItem) {
        this.mRankItem = RankItem;
        synchronized(this) {
            // Bit 0x2 feeds both the 0xa writes (face, medal, nick) and the 0xe write (score
            // string).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0xe. Changing the context therefore recomputes the
            // score text but leaves the avatar, nickname and medal alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock; a setter that runs during this pass
            // sets its bit again and is handled by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDialogPanel = mIsDialogPanel;
        java.lang.String rankItemNick = null;
        java.lang.String rankItemValueStr = null;
        java.lang.String rankItemFace = null;
        com.tencent.jaltalor.data.model.guardian.FansGuardianRankItem rankItem = mRankItem;
        com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal rankItemWoreMedal = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDialogPanel = false;
        android.content.Context context = mContext;
        int guardMedalItemViewModelGetTextColorIsDialogPanelRankScoreAndroidColorFirst_level_text_colorRankScoreAndroidColorWhite = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                    // read isDialogPanel
                    androidxDatabindingViewDataBindingSafeUnboxIsDialogPanel = androidx.databinding.ViewDataBinding.safeUnbox(isDialogPanel);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsDialogPanel) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read isDialogPanel ? @color/white : @color/first_level_text_color
                guardMedalItemViewModelGetTextColorIsDialogPanelRankScoreAndroidColorFirst_level_text_colorRankScoreAndroidColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxIsDialogPanel) ? (getColorFromResource(rankScore, R.color.white)) : (getColorFromResource(rankScore, R.color.first_level_text_color)));
        }
        // 0xe means the rank item changed, the context changed, or everything was invalidated. The
        // inner 0xa check narrows the face, medal and nick reads to a rank item change or full
        // invalidation.
        if ((dirtyFlags & 0xeL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {

                    // With a null item these locals stay null, so the avatar, nickname and medal
                    // are set to null instead of keeping earlier values.
                    if (rankItem != null) {
                        // read rankItem.face
                        rankItemFace = rankItem.face;
                        // read rankItem.woreMedal
                        rankItemWoreMedal = rankItem.woreMedal;
                        // read rankItem.nick
                        rankItemNick = rankItem.nick;
                    }
            }

                    if (rankItem != null) {
                        // read rankItem.getValueStr(context)
                        rankItemValueStr = rankItem.getValueStr(context);
                    }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView3.setMedal(rankItemWoreMedal);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.rankFace, rankItemFace, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankNickname, rankItemNick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: after only setContext the flags are 0x4. Since 0x4 & 0xe != 0 the score is
            // rewritten, while 0x4 & 0xa == 0 skips the other three views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankScore, rankItemValueStr);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Under mask 0x9 the color is applied on the first pass and whenever the flag changes,
            // independent of the rank item or context.
            com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel.setTextColor(this.rankScore, guardMedalItemViewModelGetTextColorIsDialogPanelRankScoreAndroidColorFirst_level_text_colorRankScoreAndroidColorWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDialogPanel
        flag 1 (0x2L): rankItem
        flag 2 (0x4L): context
        flag 3 (0x8L): null
        flag 4 (0x10L): isDialogPanel ? @color/white : @color/first_level_text_color
        flag 5 (0x20L): isDialogPanel ? @color/white : @color/first_level_text_color
    flag mapping end*/
}
