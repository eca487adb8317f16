/*
 * Binds one gift ranking row to a GiftRankViewModel. The model's observable fields supply the
 * nickname, score, rank text, and avatar and noble icon URLs, plus several booleans that switch
 * view visibility, background colour and the row, avatar and rank-column sizes. Setting the model
 * through setRankItem or setVariable, calling invalidateAll, or a set() on any of the twelve
 * observables ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock, re-reads and re-registers only the observables in dirty
 * groups, and writes only the affected views. Each observable owns a local field id from 0 to 11,
 * which ties its updateRegistration call, its onFieldChange case and its dirty bit 1 << id
 * together.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class GiftRankInfoItemBindingImpl extends GiftRankInfoItemBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings
     * and hasPendingBindings only has this object's own flags to check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but take no bound expression; mapBindings places each at the
        // index given here (16 to 19) in the bindings array, after the tagged views at indices 0
        // to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.score_container, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.user_info, 18);
        sViewsWithIds.put(R.id.nick_layout, 19);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks root and fills an array of 20 slots with the views it finds by tag or id.
     * The private constructor then casts each slot to its expected type.
     */
    public GiftRankInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 12 as the local field count, so the base class keeps one registration slot per
     * observable of the model, ids 0 to 11. The casts are positional, so each array index must
     * line up with the matching superclass parameter or a view would be cast to the wrong type.
     */
    private GiftRankInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[14]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView) bindings[15]
            );
        // Clears the binding tags the layout put on the bound views, now that each view is held in
        // a field.
        this.chongbang.setTag(null);
        this.giftRankItem.setTag(null);
        this.giftRankScoreLabel.setTag(null);
        this.ivFlagInvisible.setTag(null);
        this.line.setTag(null);
        // Index 7 is not passed to the base class, so only this class holds that TextView;
        // executeBindings switches its visibility from isSelf.
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rank.setTag(null);
        this.rankFace.setTag(null);
        this.rankImg.setTag(null);
        this.rankLayout.setTag(null);
        this.rankLive.setTag(null);
        this.rankNickname.setTag(null);
        this.rankNobleIcon.setTag(null);
        this.rankScore.setTag(null);
        this.tvInvisibleFlag.setTag(null);
        this.userLevel.setTag(null);
        // Links the root view to this binding. invalidateAll then schedules the first full bind,
        // which overwrites the all-ones starting value of mDirtyFlags.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the 0x2000 bit instead of ORing it in. Every group mask tested in
     * executeBindings includes 0x2000, so the next pass re-reads every observable and rewrites
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Stays true while any dirty bit is waiting for executeBindings, which resets mDirtyFlags to 0
     * at its start.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 65, so the caller can tell the variable does not belong
     * to this layout. A non-null value of the wrong type for id 65 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the binding id of the rankItem variable
        if (65 == variableId) {
            setRankItem((com.tencent.jaltalor.presentation.viewmodels.gift.GiftRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x1000, which every group mask in executeBindings includes, so
     * a new model or null causes all twelve observables to be re-read and re-registered. With a
     * null model every read stays null or false: text views receive null, the image helpers get
     * null URLs, and each visibility takes its false branch.
     */
    @Override
    public void setRankItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.gift.GiftRankViewModel RankItem) {
        this.mRankItem = RankItem;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // The flag is set before the rebind is requested, so the pending pass sees it. Observers
        // of this binding are told that property 65 changed.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable notifies. localFieldId is the id given
     * to updateRegistration, so case n handles the observable registered under n. The return value
     * says whether a rebind is needed, and ids outside 0 to 11 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRankItemIsInvisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRankItemScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRankItemIsDialogPanel((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRankItemFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRankItemIsLive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeRankItemRankStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRankItemUserPrivilege((androidx.databinding.ObservableField<com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege>) object, fieldId);
            case 7 :
                return onChangeRankItemIsSelf((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeRankItemNickName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeRankItemIsNoble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeRankItemTopRank((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeRankItemNobleIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks the field dirty, and that is what set() on an
     * ObservableBoolean or ObservableField sends; any other fieldId returns false and causes no
     * rebind. Bit 0x1 feeds both the 0x3001 and 0x3201 groups, so it refreshes the background,
     * both invisible markers, the user level view and the noble icon's visibility.
     */
    private boolean onChangeRankItemIsInvisible(androidx.databinding.ObservableBoolean RankItemIsInvisible, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes only the score text.
     */
    private boolean onChangeRankItemScore(androidx.databinding.ObservableField<java.lang.String> RankItemScore, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the row height, the avatar size and the rank column width together.
     */
    private boolean onChangeRankItemIsDialogPanel(androidx.databinding.ObservableField<java.lang.Boolean> RankItemIsDialogPanel, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reloads only the avatar image.
     */
    private boolean onChangeRankItemFaceUrl(androidx.databinding.ObservableField<java.lang.String> RankItemFaceUrl, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 toggles only the live indicator's visibility.
     */
    private boolean onChangeRankItemIsLive(androidx.databinding.ObservableField<java.lang.Boolean> RankItemIsLive, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rewrites only the rank text.
     */
    private boolean onChangeRankItemRankStr(androidx.databinding.ObservableField<java.lang.String> RankItemRankStr, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-applies the privilege value to the user level view.
     */
    private boolean onChangeRankItemUserPrivilege(androidx.databinding.ObservableField<com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege> RankItemUserPrivilege, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes the four views whose visibility depends on whether the row belongs to the
     * current user.
     */
    private boolean onChangeRankItemIsSelf(androidx.databinding.ObservableBoolean RankItemIsSelf, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 rewrites only the nickname.
     */
    private boolean onChangeRankItemNickName(androidx.databinding.ObservableField<java.lang.CharSequence> RankItemNickName, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-evaluates the noble icon's visibility, which also reads isInvisible.
     */
    private boolean onChangeRankItemIsNoble(androidx.databinding.ObservableBoolean RankItemIsNoble, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 swaps between showing the rank text and the rank image.
     */
    private boolean onChangeRankItemTopRank(androidx.databinding.ObservableField<java.lang.Boolean> RankItemTopRank, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reloads only the noble icon image.
     */
    private boolean onChangeRankItemNobleIcon(androidx.databinding.ObservableField<java.lang.String> RankItemNobleIcon, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind that follows a dirty bit being set. It copies and zeroes mDirtyFlags
     * inside the lock, so a change that arrives while views are being written sets fresh bits and
     * requests another pass instead of being lost. The local copy also collects branch bits above
     * 0x3fff as conditions are evaluated; 0x800000 marks isNoble as true and gates the extra
     * isInvisible read further down.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from the same model even if setRankItem
        // runs again meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.gift.GiftRankViewModel rankItem = mRankItem;
        java.lang.String rankItemScoreGet = null;
        boolean rankItemIsInvisibleGet = false;
        java.lang.String rankItemRankStrGet = null;
        int rankItemIsLiveViewVISIBLEViewGONE = 0;
        java.lang.String rankItemFaceUrlGet = null;
        java.lang.Boolean rankItemTopRankGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRankItemTopRankGet = false;
        float presentationViewmodelsGiftGiftRankViewModelItemHeightAsFloat = 0;
        java.lang.Boolean rankItemIsDialogPanelGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRankItemIsDialogPanelGet = false;
        java.lang.Boolean rankItemIsLiveGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxRankItemIsLiveGet = false;
        java.lang.CharSequence rankItemNickNameGet = null;
        boolean rankItemIsSelfGet = false;
        float presentationViewmodelsGiftGiftRankViewModelRankWidthAsFloat = 0;
        boolean rankItemIsNobleGet = false;
        boolean rankItemIsInvisibleGetNot = false;
        boolean rankItemIsNobleRankItemIsInvisibleGetNotBooleanFalse = false;
        java.lang.String rankItemNobleIconGet = null;
        int rankItemIsNobleRankItemIsInvisibleGetNotViewVISIBLEViewGONE = 0;
        int rankItemTopRankViewGONEViewVISIBLE = 0;
        int rankItemTopRankViewVISIBLEViewGONE = 0;
        int rankItemIsSelfViewGONEViewVISIBLE = 0;
        int rankItemIsSelfViewGONEViewINVISIBLE = 0;
        int rankItemIsSelfViewVISIBLEViewGONE = 0;
        float presentationViewmodelsGiftGiftRankViewModelFaceSizeAsFloat = 0;
        com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege rankItemUserPrivilege = null;
        int rankItemIsInvisibleViewVISIBLEViewGONE = 0;
        int rankItemIsInvisibleViewGONEViewVISIBLE = 0;
        int rankItemIsInvisibleGiftRankInvisibleItemColorWhite = 0;
        androidx.databinding.ObservableBoolean rankItemIsInvisible = null;
        androidx.databinding.ObservableField<java.lang.String> rankItemScore = null;
        androidx.databinding.ObservableField<java.lang.Boolean> rankItemIsDialogPanel = null;
        androidx.databinding.ObservableField<java.lang.String> rankItemFaceUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> rankItemIsLive = null;
        androidx.databinding.ObservableField<java.lang.String> rankItemRankStr = null;
        androidx.databinding.ObservableField<com.tencent.jaltalor.component.danmaku.business.model.UserPrivilege> rankItemUserPrivilege1 = null;
        androidx.databinding.ObservableBoolean rankItemIsSelf = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> rankItemNickName = null;
        androidx.databinding.ObservableBoolean rankItemIsNoble = null;
        androidx.databinding.ObservableField<java.lang.Boolean> rankItemTopRank = null;
        androidx.databinding.ObservableField<java.lang.String> rankItemNobleIcon = null;

        // 0x3fff covers the twelve field bits 0x1 to 0x800, plus 0x1000 (new model) and 0x2000
        // (invalidate all). If none of these is set, no model data needs reading. Each group below
        // tests its own field bit together with 0x3000. Example: after only isLive changes,
        // dirtyFlags is 0x10, so only the 0x3010 group re-reads isLive and only rankLive is
        // written later.
        if ((dirtyFlags & 0x3fffL) != 0) {


                // isInvisible (id 0) picks the row background colour
                // (gift_rank_invisible_item_color when true, white when false) and the visibility
                // of both invisible markers and the user level view, which take opposite states.
                if ((dirtyFlags & 0x3001L) != 0) {

                        if (rankItem != null) {
                            // read rankItem.isInvisible
                            rankItemIsInvisible = rankItem.isInvisible;
                        }
                        // updateRegistration moves the id 0 listener to the current observable and
                        // drops the one on a previous model's field. With a null model it receives
                        // null, and listening on id 0 stops.
                        updateRegistration(0, rankItemIsInvisible);


                        // A null observable leaves the value false, so the row is shown as not
                        // invisible.
                        if (rankItemIsInvisible != null) {
                            // read rankItem.isInvisible.get()
                            rankItemIsInvisibleGet = rankItemIsInvisible.get();
                        }
                    if((dirtyFlags & 0x3001L) != 0) {
                        if(rankItemIsInvisibleGet) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x3001L) != 0) {
                        if(rankItemIsInvisibleGet) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0x3001L) != 0) {
                        if(rankItemIsInvisibleGet) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                        // read rankItem.isInvisible.get() ? @color/gift_rank_invisible_item_color : @color/white
                        rankItemIsInvisibleGiftRankInvisibleItemColorWhite = ((rankItemIsInvisibleGet) ? (getColorFromResource(giftRankItem, R.color.gift_rank_invisible_item_color)) : (getColorFromResource(giftRankItem, R.color.white)));
                        // read rankItem.isInvisible.get() ? View.VISIBLE : View.GONE
                        rankItemIsInvisibleViewVISIBLEViewGONE = ((rankItemIsInvisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read rankItem.isInvisible.get() ? View.GONE : View.VISIBLE
                        rankItemIsInvisibleViewGONEViewVISIBLE = ((rankItemIsInvisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Score (id 1); a null observable or a null value sends null text to rankScore.
                if ((dirtyFlags & 0x3002L) != 0) {

                        if (rankItem != null) {
                            // read rankItem.score
                            rankItemScore = rankItem.score;
                        }
                        updateRegistration(1, rankItemScore);


                        if (rankItemScore != null) {
                            // read rankItem.score.get()
                            rankItemScoreGet = rankItemScore.get();
                        }
                }
                // isDialogPanel (id 2) chooses between the compact (min) and normal dimension
                // resources. getDimension returns pixels as a float, and the same face size later
                // sets both the avatar's width and its height.
                if ((dirtyFlags & 0x3004L) != 0) {

                        if (rankItem != null) {
                            // read rankItem.isDialogPanel
                            rankItemIsDialogPanel = rankItem.isDialogPanel;
                        }
                        updateRegistration(2, rankItemIsDialogPanel);


                        if (rankItemIsDialogPanel != null) {
                            // read rankItem.isDialogPanel.get()
                            rankItemIsDialogPanelGet = rankItemIsDialogPanel.get();
                        }


                        // safeUnbox turns a null Boolean into false, so a missing or unset value
                        // falls back to the normal, non-minimum sizes.
                        androidxDatabindingViewDataBindingSafeUnboxRankItemIsDialogPanelGet = ViewDataBinding.safeUnbox(rankItemIsDialogPanelGet);
                    if((dirtyFlags & 0x3004L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxRankItemIsDialogPanelGet) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x3004L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxRankItemIsDialogPanelGet) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if((dirtyFlags & 0x3004L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxRankItemIsDialogPanelGet) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }

                        // read rankItem.isDialogPanel.get() ? @dimen/rank_panel_rank_min_width : @dimen/rank_panel_rank_width
                        presentationViewmodelsGiftGiftRankViewModelRankWidthAsFloat = ((androidxDatabindingViewDataBindingSafeUnboxRankItemIsDialogPanelGet) ? (rankLayout.getResources().getDimension(R.dimen.rank_panel_rank_min_width)) : (rankLayout.getResources().getDimension(R.dimen.rank_panel_rank_width)));
                        // read rankItem.isDialogPanel.get() ? @dimen/rank_panel_item_face_min_size : @dimen/rank_panel_item_face_size
                        presentationViewmodelsGiftGiftRankViewModelFaceSizeAsFloat = ((androidxDatabindingViewDataBindingSafeUnboxRankItemIsDialogPanelGet) ? (rankFace.getResources().getDimension(R.dimen.rank_panel_item_face_min_size)) : (rankFace.getResources().getDimension(R.dimen.rank_panel_item_face_size)));
                        // read rankItem.isDialogPanel.get() ? @dimen/rank_panel_item_min_height : @dimen/rank_panel_item_height
                        presentationViewmodelsGiftGiftRankViewModelItemHeightAsFloat = ((androidxDatabindingViewDataBindingSafeUnboxRankItemIsDialogPanelGet) ? (this.giftRankItem.getResources().getDimension(R.dimen.rank_panel_item_min_height)) : (this.giftRankItem.getResources().getDimension(R.dimen.rank_panel_item_height)));
                }
                // Avatar URL (id 3); the string, which may be null, is passed to the image helper
                // when views are written.
                if ((dirtyFlags & 0x3008L) != 0) {

                        if (rankItem != null) {
                            // read rankItem.faceUrl
                            rankItemFaceUrl = rankItem.faceUrl;
                        }
                        updateRegistration(3, rankItemFaceUrl);


                        if (rankItemFaceUrl != null) {
                            // read rankItem.faceUrl.get()
                            rankItemFaceUrlGet = rankItemFaceUrl.get();
                        }
                }
                // isLive (id 4) is an ObservableField<Boolean>, so it may hold null, unlike the
                // ObservableBoolean fields.
                if ((dirtyFlags & 0x3010L) != 0) {

                        if (rankItem != null) {
                            // read rankItem.isLive
                            rankItemIsLive = rankItem.isLive;
                        }
                        updateRegistration(4, rankItemIsLive);


                        if (rankItemIsLive != null) {
                            // read rankItem.isLive.get()
                            rankItemIsLiveGet = rankItemIsLive.get();
                        }


                        // A null value unboxes to false, which leaves the live indicator GONE.
                        androidxDatabindingViewDataBindingSafeUnboxRankItemIsLiveGet = ViewDataBinding.safeUnbox(rankItemIsLiveGet);
                    if((dirtyFlags & 0x3010L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxRankItemIsLiveGet) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }

                        // read rankItem.isLive.get() ? View.VISIBLE : View.GONE
                        rankItemIsLiveViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxRankItemIsLiveGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Rank text (id 5). It is shown in the rank view, whose visibility is controlled
                // separately by topRank.
                if ((dirtyFlags & 0x3020L) != 0) {

                        if (rankItem != null) {
                            // read rankItem.rankStr
                            rankItemRankStr = rankItem.rankStr;
                        }
                        updateRegistration(5, rankItemRankStr);


                        if (rankItemRankStr != null) {
                            // read rankItem.rankStr.get()
                            rankItemRankStrGet = rankItemRankStr.get();
                        }
                }
                // userPrivilege (id 6). The local with the trailing 1 holds the observable, and
                // rankItemUserPrivilege holds its current value.
                if ((dirtyFlags & 0x3040L) != 0) {

                        if (rankItem != null) {
                            // read rankItem.userPrivilege
                            rankItemUserPrivilege1 = rankItem.userPrivilege;
                        }
                        updateRegistration(6, rankItemUserPrivilege1);


                        if (rankItemUserPrivilege1 != null) {
                            // read rankItem.userPrivilege.get()
                            rankItemUserPrivilege = rankItemUserPrivilege1.get();
                        }
                }
                // isSelf (id 7) needs no unboxing because it is an ObservableBoolean. For the
                // current user's row, chongbang and the separator line show and the score label is
                // GONE. For other rows the label shows, and mboundView7 becomes INVISIBLE, which
                // keeps its space, rather than GONE.
                if ((dirtyFlags & 0x3080L) != 0) {

                        if (rankItem != null) {
                            // read rankItem.isSelf
                            rankItemIsSelf = rankItem.isSelf;
                        }
                        updateRegistration(7, rankItemIsSelf);


                        if (rankItemIsSelf != null) {
                            // read rankItem.isSelf.get()
                            rankItemIsSelfGet = rankItemIsSelf.get();
                        }
                    if((dirtyFlags & 0x3080L) != 0) {
                        if(rankItemIsSelfGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    if((dirtyFlags & 0x3080L) != 0) {
                        if(rankItemIsSelfGet) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x3080L) != 0) {
                        if(rankItemIsSelfGet) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }


                        // read rankItem.isSelf.get() ? View.GONE : View.INVISIBLE
                        rankItemIsSelfViewGONEViewINVISIBLE = ((rankItemIsSelfGet) ? (android.view.View.GONE) : (android.view.View.INVISIBLE));
                        // read rankItem.isSelf.get() ? View.VISIBLE : View.GONE
                        rankItemIsSelfViewVISIBLEViewGONE = ((rankItemIsSelfGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read rankItem.isSelf.get() ? View.GONE : View.VISIBLE
                        rankItemIsSelfViewGONEViewVISIBLE = ((rankItemIsSelfGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Nickname (id 8) is typed as CharSequence, so styled text can be passed straight
                // to rankNickname.
                if ((dirtyFlags & 0x3100L) != 0) {

                        if (rankItem != null) {
                            // read rankItem.nickName
                            rankItemNickName = rankItem.nickName;
                        }
                        updateRegistration(8, rankItemNickName);


                        if (rankItemNickName != null) {
                            // read rankItem.nickName.get()
                            rankItemNickNameGet = rankItemNickName.get();
                        }
                }
                // The mask includes isInvisible's bit 0x1 as well as isNoble's 0x200, because the
                // noble icon's visibility depends on both. A change to either one re-reads isNoble
                // here.
                if ((dirtyFlags & 0x3201L) != 0) {

                        if (rankItem != null) {
                            // read rankItem.isNoble
                            rankItemIsNoble = rankItem.isNoble;
                        }
                        updateRegistration(9, rankItemIsNoble);


                        if (rankItemIsNoble != null) {
                            // read rankItem.isNoble.get()
                            rankItemIsNobleGet = rankItemIsNoble.get();
                        }
                    // 0x800000 records that isNoble is true and allows the block below to read
                    // isInvisible; 0x400000 records false.
                    if((dirtyFlags & 0x3201L) != 0) {
                        if(rankItemIsNobleGet) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
                // topRank (id 10): when true the rank image shows and the rank text is GONE. Null
                // unboxes to false, which shows the text instead.
                if ((dirtyFlags & 0x3400L) != 0) {

                        if (rankItem != null) {
                            // read rankItem.topRank
                            rankItemTopRank = rankItem.topRank;
                        }
                        updateRegistration(10, rankItemTopRank);


                        if (rankItemTopRank != null) {
                            // read rankItem.topRank.get()
                            rankItemTopRankGet = rankItemTopRank.get();
                        }


                        androidxDatabindingViewDataBindingSafeUnboxRankItemTopRankGet = ViewDataBinding.safeUnbox(rankItemTopRankGet);
                    if((dirtyFlags & 0x3400L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxRankItemTopRankGet) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if((dirtyFlags & 0x3400L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxRankItemTopRankGet) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }


                        // read rankItem.topRank.get() ? View.VISIBLE : View.GONE
                        rankItemTopRankViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxRankItemTopRankGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read rankItem.topRank.get() ? View.GONE : View.VISIBLE
                        rankItemTopRankViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxRankItemTopRankGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Noble icon URL (id 11); only the image is driven from here, and its visibility
                // comes from isNoble and isInvisible.
                if ((dirtyFlags & 0x3800L) != 0) {

                        if (rankItem != null) {
                            // read rankItem.nobleIcon
                            rankItemNobleIcon = rankItem.nobleIcon;
                        }
                        updateRegistration(11, rankItemNobleIcon);


                        if (rankItemNobleIcon != null) {
                            // read rankItem.nobleIcon.get()
                            rankItemNobleIconGet = rankItemNobleIcon.get();
                        }
                }
        }
        // the noble icon also depends on rankItem.isInvisible, which is read only when isNoble is true
        if ((dirtyFlags & 0x800000L) != 0) {

                // Re-reads isInvisible even if the 0x3001 group already did, because this block
                // also runs when only isNoble changed. Registering the same observable under id 0
                // again has no extra effect.
                if (rankItem != null) {
                    // read rankItem.isInvisible
                    rankItemIsInvisible = rankItem.isInvisible;
                }
                updateRegistration(0, rankItemIsInvisible);


                if (rankItemIsInvisible != null) {
                    // read rankItem.isInvisible.get()
                    rankItemIsInvisibleGet = rankItemIsInvisible.get();
                }
            if((dirtyFlags & 0x3001L) != 0) {
                if(rankItemIsInvisibleGet) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x400000000L;
                }
            }


                // read !rankItem.isInvisible.get()
                rankItemIsInvisibleGetNot = !rankItemIsInvisibleGet;
        }

        // The noble icon is visible only when isNoble is true and isInvisible is false. Example:
        // isNoble true and isInvisible false gives VISIBLE; isNoble true and isInvisible true
        // gives GONE. isNoble false gives GONE without isInvisible mattering, because
        // rankItemIsInvisibleGetNot stays false when 0x800000 is unset.
        if ((dirtyFlags & 0x3201L) != 0) {

                // read rankItem.isNoble.get() ? !rankItem.isInvisible.get() : false
                rankItemIsNobleRankItemIsInvisibleGetNotBooleanFalse = ((rankItemIsNobleGet) ? (rankItemIsInvisibleGetNot) : (false));
            if((dirtyFlags & 0x3201L) != 0) {
                if(rankItemIsNobleRankItemIsInvisibleGetNotBooleanFalse) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }


                // read (rankItem.isNoble.get() ? !rankItem.isInvisible.get() : false) ? View.VISIBLE : View.GONE
                rankItemIsNobleRankItemIsInvisibleGetNotViewVISIBLEViewGONE = ((rankItemIsNobleRankItemIsInvisibleGetNotBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The view writes that follow are each guarded by the same mask as the read that produced
        // their value, so a view is touched only when one of its inputs or the model changed. The
        // colour integer is wrapped in a drawable before it becomes the row background.
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.giftRankItem, androidx.databinding.adapters.Converters.convertColorToDrawable(rankItemIsInvisibleGiftRankInvisibleItemColorWhite));
            this.ivFlagInvisible.setVisibility(rankItemIsInvisibleViewVISIBLEViewGONE);
            this.tvInvisibleFlag.setVisibility(rankItemIsInvisibleViewVISIBLEViewGONE);
            this.userLevel.setVisibility(rankItemIsInvisibleViewGONEViewVISIBLE);
        }
        // chongbang and line share one visibility value, and the score label takes the opposite
        // one.
        if ((dirtyFlags & 0x3080L) != 0) {

            this.chongbang.setVisibility(rankItemIsSelfViewVISIBLEViewGONE);
            this.giftRankScoreLabel.setVisibility(rankItemIsSelfViewGONEViewVISIBLE);
            this.line.setVisibility(rankItemIsSelfViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(rankItemIsSelfViewGONEViewINVISIBLE);
        }
        // The URL is null whenever the model or its faceUrl field is null or holds null.
        if ((dirtyFlags & 0x3008L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.rankFace, rankItemFaceUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.rankNobleIcon, rankItemNobleIconGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.rankLive.setVisibility(rankItemIsLiveViewVISIBLEViewGONE);
        }
        // Written under 0x3201, so a change to isInvisible alone also updates the icon's
        // visibility.
        if ((dirtyFlags & 0x3201L) != 0) {

            this.rankNobleIcon.setVisibility(rankItemIsNobleRankItemIsInvisibleGetNotViewVISIBLEViewGONE);
        }
        // rank and rankImg always receive opposite visibilities, so exactly one of them shows.
        if ((dirtyFlags & 0x3400L) != 0) {

            this.rank.setVisibility(rankItemTopRankViewGONEViewVISIBLE);
            this.rankImg.setVisibility(rankItemTopRankViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankNickname, rankItemNickNameGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankScore, rankItemScoreGet);
        }
        // The privilege value, which may be null, is applied through a static method on another
        // view model class.
        if ((dirtyFlags & 0x3040L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel.setUserPrivilege(this.userLevel, rankItemUserPrivilege);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rank, rankItemRankStrGet);
        }
        // The row height, the square avatar size and the rank column width all come from
        // isDialogPanel and are written together.
        if ((dirtyFlags & 0x3004L) != 0) {

            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setLayoutHeight(this.giftRankItem, presentationViewmodelsGiftGiftRankViewModelItemHeightAsFloat);
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setLayoutHeight(this.rankFace, presentationViewmodelsGiftGiftRankViewModelFaceSizeAsFloat);
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setLayoutWidth(this.rankFace, presentationViewmodelsGiftGiftRankViewModelFaceSizeAsFloat);
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setLayoutWidth(this.rankLayout, presentationViewmodelsGiftGiftRankViewModelRankWidthAsFloat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
