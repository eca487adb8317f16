/*
 * Binds one rank row (face image and its click, nickname, score, badges and level) to a
 * DemandGiftRankViewModel set under variable id 65. Five observable fields of the model are
 * watched through registration slots 0–4, and each change sets one bit in mDirtyFlags (0x1 to
 * 0x10). Setting the model sets 0x20 and invalidateAll sets 0x40. executeBindings takes and clears
 * the flags under the lock, recomputes only the values whose mask meets the taken flags, and then
 * writes them to the views. The isDialogPanel value switches the text sizes, the score color and
 * the badge cap together.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel;

public class DemandGiftRankInfoItemBindingImpl extends DemandGiftRankInfoItemBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the two ids that have no expressions to bindings slots 6 and 7; mapBindings fills
        // slots 0–5 from the layout's binding tags, and the private constructor's indexes must
        // match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nick_layout, 6);
        sViewsWithIds.put(R.id.demand_gift_rank_divider, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private com.tencent.jaltalor.databinding.DemandGiftRankInfoItemBindingImpl.OnClickListenerImpl mRankItemOnFaceClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root into an 8-slot array (indexes 0–7) that the private constructor
     * unpacks into typed views.
     */
    public DemandGiftRankInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DemandGiftRankInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (0–4) that onFieldChange dispatches on; the casts
        // must follow the parent constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.rankFace.setTag(null);
        this.rankNickname.setTag(null);
        this.rankScore.setTag(null);
        this.userBadges.setTag(null);
        this.userLevel.setTag(null);
        setRootTag(root);
        // Forces the first full bind, so the views are filled even before any model is set.
        invalidateAll();
    }

    /**
     * Only 0x40 is set, a bit no field change uses; every mask in executeBindings (0x61, 0x62,
     * 0x64, 0x68, 0x70, 0x60) includes it, so one pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 65 is accepted; any other id returns false, telling the caller this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setRankItem((com.tencent.jaltalor.presentation.viewmodels.gift.DemandGiftRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before 0x20 is set, so the rebind reads the new model; with null, each
     * field stays unread and the views get null, false-based defaults.
     */
    @Override
    public void setRankItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.gift.DemandGiftRankViewModel RankItem) {
        this.mRankItem = RankItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 score, 1
     * isDialogPanel, 2 faceUrl, 3 userPrivilege, 4 nickName; returning true asks the base class
     * for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRankItemScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRankItemIsDialogPanel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeRankItemFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRankItemUserPrivilege((androidx.databinding.ObservableField<com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege>) object, fieldId);
            case 4 :
                return onChangeRankItemNickName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the catch-all property id that ObservableField.set reports; other ids leave the
     * flags alone and return false.
     */
    private boolean onChangeRankItemScore(androidx.databinding.ObservableField<java.lang.String> RankItemScore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankItemIsDialogPanel(androidx.databinding.ObservableField<java.lang.Boolean> RankItemIsDialogPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankItemFaceUrl(androidx.databinding.ObservableField<java.lang.String> RankItemFaceUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankItemUserPrivilege(androidx.databinding.ObservableField<com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege> RankItemUserPrivilege, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankItemNickName(androidx.databinding.ObservableField<java.lang.CharSequence> RankItemNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankItemScoreGet = null;
        int rankItemScoreTextColor = 0;
        java.lang.String rankItemFaceUrlGet = null;
        java.lang.CharSequence rankItemNickNameGet = null;
        float rankItemScoreTextSize = 0;
        com.tencent.jaltalor.presentation.viewmodels.gift.DemandGiftRankViewModel rankItem = mRankItem;
        float rankItemNickNameTextSize = 0;
        com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege rankItemUserPrivilegeGet = null;
        com.tencent.jaltalor.databinding.DemandGiftRankInfoItemBindingImpl.OnClickListenerImpl rankItemOnFaceClickAndroidViewViewOnClickListener = null;
        ObservableField<java.lang.String> rankItemScore = null;
        boolean rankItemIsDialogPanelGet = false;
        int userBadgesMaxBadgeNum = 0;
        ObservableField<java.lang.Boolean> rankItemIsDialogPanel = null;
        ObservableField<java.lang.String> rankItemFaceUrl = null;
        ObservableField<com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege> rankItemUserPrivilege = null;
        ObservableField<java.lang.CharSequence> rankItemNickName = null;

        // 0x7f covers all seven input bits; if none is set, nothing is read and every write guard
        // below is false too.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: if only score changed (flags 0x1), only this block and the rankScore
            // setText run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (rankItem != null) {
                        // read rankItem.score
                        rankItemScore = rankItem.score;
                    }
                    // Re-points slot 0 at the current model's score field, so a replaced model's
                    // old field stops triggering changes; null unregisters the slot.
                    updateRegistration(0, rankItemScore);


                    if (rankItemScore != null) {
                        // read rankItem.score.get()
                        rankItemScoreGet = rankItemScore.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (rankItem != null) {
                        // read rankItem.isDialogPanel
                        rankItemIsDialogPanel = rankItem.isDialogPanel;
                    }
                    updateRegistration(1, rankItemIsDialogPanel);


                    // safeUnbox turns a null Boolean into false, so a missing value picks the
                    // non-dialog styling.
                    if (rankItemIsDialogPanel != null) {
                        // read rankItem.isDialogPanel.get()
                        rankItemIsDialogPanelGet = ViewDataBinding.safeUnbox(rankItemIsDialogPanel.get());
                    }
                // Records in the local copy which side of the dialog-panel choice was taken; these
                // bits never reach mDirtyFlags.
                if((dirtyFlags & 0x62L) != 0) {
                    if(rankItemIsDialogPanelGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // text sizes, score color and badge count depend on whether the item is shown in the dialog panel
                    rankItemScoreTextSize = ((rankItemIsDialogPanelGet) ? (rankScore.getResources().getDimension(R.dimen.rank_dialog_text_size)) : (rankScore.getResources().getDimension(R.dimen.big_level_text_size)));
                    // Dialog panel: nickname and score both use rank_dialog_text_size; otherwise
                    // nickname uses first_level_text_size and score big_level_text_size.
                    rankItemNickNameTextSize = ((rankItemIsDialogPanelGet) ? (rankNickname.getResources().getDimension(R.dimen.rank_dialog_text_size)) : (rankNickname.getResources().getDimension(R.dimen.first_level_text_size)));
                    rankItemScoreTextColor = ((rankItemIsDialogPanelGet) ? (getColorFromResource(rankScore, R.color.white)) : (getColorFromResource(rankScore, R.color.first_level_text_color)));
                    // Caps the badge view at 1 badge in the dialog panel and 2 elsewhere.
                    userBadgesMaxBadgeNum = ((rankItemIsDialogPanelGet) ? (1) : (2));
            }
            // Runs on a face URL change (0x4), a new model (0x20) or a full invalidate (0x40).
            if ((dirtyFlags & 0x64L) != 0) {

                    if (rankItem != null) {
                        // read rankItem.faceUrl
                        rankItemFaceUrl = rankItem.faceUrl;
                    }
                    updateRegistration(2, rankItemFaceUrl);


                    if (rankItemFaceUrl != null) {
                        // read rankItem.faceUrl.get()
                        rankItemFaceUrlGet = rankItemFaceUrl.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (rankItem != null) {
                        // read rankItem.userPrivilege
                        rankItemUserPrivilege = rankItem.userPrivilege;
                    }
                    updateRegistration(3, rankItemUserPrivilege);


                    if (rankItemUserPrivilege != null) {
                        // read rankItem.userPrivilege.get()
                        rankItemUserPrivilegeGet = rankItemUserPrivilege.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (rankItem != null) {
                        // read rankItem.nickName
                        rankItemNickName = rankItem.nickName;
                    }
                    updateRegistration(4, rankItemNickName);


                    if (rankItemNickName != null) {
                        // read rankItem.nickName.get()
                        rankItemNickNameGet = rankItemNickName.get();
                    }
            }
            // The click target only depends on which model is set, so it is rebuilt on 0x20 or
            // 0x40 alone.
            if ((dirtyFlags & 0x60L) != 0) {



                    // One OnClickListenerImpl is made lazily and then reused, re-pointed at each
                    // new model; with a null model the local stays null and the face click is
                    // cleared below.
                    if (rankItem != null) {
                        // read rankItem::onFaceClick
                        rankItemOnFaceClickAndroidViewViewOnClickListener = (((mRankItemOnFaceClickAndroidViewViewOnClickListener == null) ? (mRankItemOnFaceClickAndroidViewViewOnClickListener = new com.tencent.jaltalor.databinding.DemandGiftRankInfoItemBindingImpl.OnClickListenerImpl()) : mRankItemOnFaceClickAndroidViewViewOnClickListener).setValue(rankItem));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // All writes come after every read, so each view is set once per pass from one
            // consistent snapshot.
            this.rankFace.setOnClickListener(rankItemOnFaceClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The image helper gets the URL text and a null Boolean for its third argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.rankFace, rankItemFaceUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankNickname, rankItemNickNameGet);
        }
        // getDimension returns pixels, and the adapter sets text size in pixels, so the dimen
        // values apply unchanged.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.rankNickname, rankItemNickNameTextSize);
            GuardMedalItemViewModel.setTextColor(this.rankScore, rankItemScoreTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.rankScore, rankItemScoreTextSize);
            this.userBadges.setMaxBadgeNum(userBadgesMaxBadgeNum);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankScore, rankItemScoreGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The same privilege value feeds both the badge view and the level view.
            VideoCardViewModel.setUserPrivilege(this.userBadges, rankItemUserPrivilegeGet);
            VideoCardViewModel.setUserPrivilege(this.userLevel, rankItemUserPrivilegeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model the click forwards to; set by setValue before the listener is attached.
         */
        private com.tencent.jaltalor.presentation.viewmodels.gift.DemandGiftRankViewModel value;
        /**
         * Returns null for a null model so the caller can attach no listener at all, otherwise
         * returns this for chaining.
         */
        public OnClickListenerImpl setValue(com.tencent.jaltalor.presentation.viewmodels.gift.DemandGiftRankViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the tapped view to the model's onFaceClick.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.onFaceClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
