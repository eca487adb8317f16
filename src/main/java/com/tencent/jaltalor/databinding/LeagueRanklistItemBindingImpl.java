/*
 * Binds one rank-list row to a CompeteRankListViewModel. Six observable fields of the item feed
 * the rank text, avatar, nickname, score and score-unit views, and the avatar gets a ring overlay
 * when the rank is above three. A dirty mask records what changed: bits 0x1 to 0x20 are the six
 * fields in slot order, 0x40 is a new item and 0x80 is a full invalidate. Field callbacks and
 * setRankItem only set bits and request a rebind. executeBindings later reads the mask,
 * re-registers listeners on the item's current fields and writes only the views whose masks are
 * hit.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class LeagueRanklistItemBindingImpl extends LeagueRanklistItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // rank_face_bg is located by its id and stored at index 6 of the bindings array; it is
        // handed to the base class but never tagged or written, because no item field feeds it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rank_face_bg, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the mask to 0x80.
     */
    private long mDirtyFlags = -1L;

    public LeagueRanklistItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array: index 0 is the root, 1 to 5 are the tagged views
        // and 6 is the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LeagueRanklistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, one for each field handled in onFieldChange (slots
        // 0 to 5).
        super(bindingComponent, root, 6
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers left on these views once they have been
        // mapped.
        this.mboundView0.setTag(null);
        this.rank.setTag(null);
        this.rankFace.setTag(null);
        this.rankNickname.setTag(null);
        this.rankScore.setTag(null);
        this.rankScoreUnit.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass shows the current item, or null values when no
        // item is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies inside every view mask used in executeBindings, so this rewrites all
                // five bound views; assigning instead of OR-ing loses nothing because 0x80 already
                // covers the other bits.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits raised by field callbacks that have
            // not been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id other than 65 returns false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 65: binding id of the rankItem variable
        if (65 == variableId) {
            setRankItem((com.tencent.jaltalor.presentation.viewmodels.compete.CompeteRankListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.compete.CompeteRankListViewModel RankItem) {
        this.mRankItem = RankItem;
        synchronized(this) {
            // 0x40 is in every view mask, so a new item, or null, rebinds all views and moves the
            // field listeners off the old item during the next executeBindings.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 score, 1 faceUrl, 2
        // rankStr, 3 rank, 4 nickName, 5 scoreUnit; an unknown slot returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRankItemScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRankItemFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRankItemRankStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRankItemRank((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangeRankItemNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRankItemScoreUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankItemScore(androidx.databinding.ObservableField<java.lang.String> RankItemScore, int fieldId) {
        // An ObservableField announces a new value with field id 0, and any other id is ignored;
        // returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankItemFaceUrl(androidx.databinding.ObservableField<java.lang.String> RankItemFaceUrl, int fieldId) {
        // Bit 0x2 drives the avatar block, which also re-reads rank.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankItemRankStr(androidx.databinding.ObservableField<java.lang.String> RankItemRankStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankItemRank(androidx.databinding.ObservableField<java.lang.Long> RankItemRank, int fieldId) {
        // Bit 0x8 also falls under the avatar mask 0xca, so a rank change reloads the avatar and
        // updates its overlay.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankItemNickName(androidx.databinding.ObservableField<java.lang.String> RankItemNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankItemScoreUnit(androidx.databinding.ObservableField<java.lang.String> RankItemScoreUnit, int fieldId) {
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
        // Snapshotting and clearing the mask under the lock means a change that arrives mid-pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankItemScore = null;
        java.lang.String rankItemFaceUrl = null;
        // Read once, so every block in the pass uses the same item; when it is null, every value
        // stays null and each written view gets null text or a null URL.
        com.tencent.jaltalor.presentation.viewmodels.compete.CompeteRankListViewModel rankItem = mRankItem;
        java.lang.String rankItemRankStr = null;
        java.lang.String rankItemNickName = null;
        android.graphics.drawable.Drawable faceDrawable = null;
        java.lang.String rankItemScoreUnit = null;
        java.lang.Long rankItemRank = null;

        // 0xff covers every bit that callbacks and setters raise; with a clear mask nothing is
        // read, and because every later mask lies within 0xff, nothing is written either.
        if (((0xffL & dirtyFlags) != 0)) {


            // 0xc1 is 0x80, 0x40 or the score bit 0x1.
            if (((dirtyFlags & 0xc1L) != 0)) {
                    androidx.databinding.ObservableField<java.lang.String> rankItemScoreField = null;
                    if (rankItem != null) {
                        // read rankItem.score
                        rankItemScoreField = rankItem.score;
                    }
                    // updateRegistration moves the slot-0 listener to the current field, or drops
                    // it when the field is null, so changes on a replaced item stop triggering
                    // rebinds.
                    updateRegistration(0, rankItemScoreField);
                    if (rankItemScoreField != null) {
                        rankItemScore = rankItemScoreField.get();
                    }
            }
            // Face and rank share this block because the overlay depends on rank. Example: only
            // faceUrl changed, so the mask is 0x2; 0x2 & 0xca is nonzero and this block runs,
            // while 0x2 ANDed with 0xc1, 0xc4, 0xd0 and 0xe0 is zero, so only rankFace is updated.
            if (((dirtyFlags & 0xcaL) != 0)) {
                    androidx.databinding.ObservableField<java.lang.String> rankItemFaceUrlField = null;
                    androidx.databinding.ObservableField<java.lang.Long> rankItemRankField = null;

                    if (rankItem != null) {
                        // read rankItem.faceUrl
                        rankItemFaceUrlField = rankItem.faceUrl;
                        // read rankItem.rank
                        rankItemRankField = rankItem.rank;
                    }
                    updateRegistration(1, rankItemFaceUrlField);
                    updateRegistration(3, rankItemRankField);
                    if (rankItemFaceUrlField != null) {
                        rankItemFaceUrl = rankItemFaceUrlField.get();
                    }
                    // safeUnbox turns a null rank into 0, so a missing field or value gives no
                    // overlay. Example: rank 5 passes 5 > 3 and gets live_circle, while rank 3 or
                    // 1 gets null.
                    if (rankItemRankField != null) {
                        rankItemRank = rankItemRankField.get();
                    }


                        // read ViewDataBinding.safeUnbox(rankItem.rank.get())
                        boolean rankAboveThree = (((ViewDataBinding.safeUnbox(rankItemRank)) > (3L)));

                    if((dirtyFlags & 0xcaL) != 0) {
                        if(rankAboveThree) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // overlay drawable only for ranks below the top three
                        faceDrawable = rankAboveThree ? getDrawableFromResource(rankFace, R.drawable.live_circle) : null;
            }
            // 0xc4 gates the rank string, which is separate text from the numeric rank used for
            // the overlay.
            if (((dirtyFlags & 0xc4L) != 0)) {
                    androidx.databinding.ObservableField<java.lang.String> rankItemRankStrField = null;

                    if (rankItem != null) {
                        // read rankItem.rankStr
                        rankItemRankStrField = rankItem.rankStr;
                    }
                    updateRegistration(2, rankItemRankStrField);
                    if (rankItemRankStrField != null) {
                        rankItemRankStr = rankItemRankStrField.get();
                    }
            }
            // 0xd0 is 0x80, 0x40 or the nickname bit 0x10.
            if (((dirtyFlags & 0xd0L) != 0)) {
                    androidx.databinding.ObservableField<java.lang.String> rankItemNickNameField = null;

                    if (rankItem != null) {
                        // read rankItem.nickName
                        rankItemNickNameField = rankItem.nickName;
                    }
                    updateRegistration(4, rankItemNickNameField);
                    if (rankItemNickNameField != null) {
                        rankItemNickName = rankItemNickNameField.get();
                    }
            }
            // 0xe0 is 0x80, 0x40 or the score-unit bit 0x20.
            if (((dirtyFlags & 0xe0L) != 0)) {
                    androidx.databinding.ObservableField<java.lang.String> rankItemScoreUnitField = null;

                    if (rankItem != null) {
                        // read rankItem.scoreUnit
                        rankItemScoreUnitField = rankItem.scoreUnit;
                    }
                    updateRegistration(5, rankItemScoreUnitField);
                    if (rankItemScoreUnitField != null) {
                        rankItemScoreUnit = rankItemScoreUnitField.get();
                    }
            }
        }
        // The write phase reuses the read-phase masks, so a view is set only when its value was
        // just read in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rank, rankItemRankStr);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            // The URL and the overlay go through one call, so a change to either face or rank
            // refreshes the avatar as a whole.
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.loadImageWithOverlay(this.rankFace, rankItemFaceUrl, faceDrawable);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankNickname, rankItemNickName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankScore, rankItemScore);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankScoreUnit, rankItemScoreUnit);
        }
    }
}
