/*
 * Binds a rank list item view model to one row: a position text, a state icon, an image, a name
 * and three extra texts. Setting the model or any of its seven observable fields sets a bit in the
 * shared mDirtyFlags mask and requests a rebind. executeBindings later copies and clears that
 * mask, re-reads only the fields whose bit, the whole-model bit or the full-refresh bit is set,
 * and re-registers listeners on those fields. It then writes the new values into the matching
 * views. After construction, every read or write of the mask happens inside synchronized(this).
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RankListItemLayoutBindingImpl extends RankListItemLayoutBinding {

    /**
     * Both tables are null because no layouts are included and no views are mapped by id alone, so
     * every view in the bindings array comes from the layout's binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index 2 of the bindings array, the image whose look follows the rank state through
     * changeRankState; index 0 is the root LinearLayout.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;

    public RankListItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indexes 0 to 7, one for each tagged view: 0 root, 1 position, 2
        // state icon, 3 image, 4 name, 5 exOne, 6 exTwo, 7 exThree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RankListItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding listens to, one for each localFieldId
        // 0 to 6 in onFieldChange; the casts hand array slots to the parent's view fields in its
        // parameter order.
        super(bindingComponent, root, 7
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags left by inflation keeps them off the live views; setRootTag then tags
        // only the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rankListItemExOne.setTag(null);
        this.rankListItemExThree.setTag(null);
        this.rankListItemExTwo.setTag(null);
        this.rankListItemImg.setTag(null);
        this.rankListItemName.setTag(null);
        this.rankListItemPos.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit and is part of every field mask, e.g. 0x100 &
                // 0x181 = 0x100, so this one bit makes all seven fields be read again; plain
                // assignment is enough because it already covers every other bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the id of the rank variable, the same id setRank notifies; any other id returns
        // false to tell the caller this layout has no such variable.
        if (29 == variableId) {
            setRank((com.tencent.jaltalor.presentation.viewmodels.compete.RankListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRank(@Nullable com.tencent.jaltalor.presentation.viewmodels.compete.RankListItemViewModel Rank) {
        // The model is stored before its bit is set, so the pass that sees 0x80 reads the new
        // model; 0x80 is in every field mask, so all seven fields and their listeners move to the
        // new model.
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0
        // name, 1 exThree, 2 imageUrl, 3 exTwo, 4 exOne, 5 rankState, 6 pos; a true result makes
        // the base class schedule a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRankExThree((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRankImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRankExTwo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRankExOne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRankRankState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeRankPos((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankName(androidx.databinding.ObservableField<java.lang.String> RankName, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; any other id is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeRankName, using bit 0x2 for exThree.
     */
    private boolean onChangeRankExThree(androidx.databinding.ObservableField<java.lang.String> RankExThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankImageUrl(androidx.databinding.ObservableField<java.lang.String> RankImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankExTwo(androidx.databinding.ObservableField<java.lang.String> RankExTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankExOne(androidx.databinding.ObservableField<java.lang.String> RankExOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * rankState uses bit 0x20; the masks that test this bit also drive the state icon.
     */
    private boolean onChangeRankRankState(androidx.databinding.ObservableField<java.lang.Integer> RankRankState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankPos(androidx.databinding.ObservableField<java.lang.String> RankPos, int fieldId) {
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
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets a new bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankNameGet = null;
        java.lang.String rankImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> rankExOne = null;
        java.lang.String rankPosGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> rankRankState = null;
        com.tencent.jaltalor.presentation.viewmodels.compete.RankListItemViewModel rank = mRank;
        java.lang.String rankExOneGet = null;
        androidx.databinding.ObservableField<java.lang.String> rankExThree = null;
        int androidxDatabindingViewDataBindingSafeUnboxRankRankStateGet = 0;
        androidx.databinding.ObservableField<java.lang.String> rankPos = null;
        androidx.databinding.ObservableField<java.lang.String> rankName = null;
        androidx.databinding.ObservableField<java.lang.String> rankExTwo = null;
        java.lang.Integer rankRankStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> rankImageUrl = null;
        java.lang.String rankExThreeGet = null;
        java.lang.String rankExTwoGet = null;

        // 0x1ff covers bits 0 to 8; if none is set, no field is read and no view block below runs,
        // since each view mask lies inside 0x1ff.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the name bit 0x1 plus the model bit 0x80 plus the full bit 0x100, so a name
            // change, a new model or invalidateAll all re-read the name; the other blocks follow
            // the same pattern with their own bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (rank != null) {
                        // read Rank.name
                        rankName = rank.getName();
                    }
                    // This runs even when rankName is null: registering null removes the listener
                    // from the old model's field, so that field can no longer trigger rebinds.
                    updateRegistration(0, rankName);


                    // If either the model or the field is null, the value stays null and the view
                    // is given null text.
                    if (rankName != null) {
                        // read Rank.name.get()
                        rankNameGet = rankName.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (rank != null) {
                        // read Rank.exThree
                        rankExThree = rank.getExThree();
                    }
                    updateRegistration(1, rankExThree);


                    if (rankExThree != null) {
                        // read Rank.exThree.get()
                        rankExThreeGet = rankExThree.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (rank != null) {
                        // read Rank.imageUrl
                        rankImageUrl = rank.getImageUrl();
                    }
                    updateRegistration(2, rankImageUrl);


                    if (rankImageUrl != null) {
                        // read Rank.imageUrl.get()
                        rankImageUrlGet = rankImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (rank != null) {
                        // read Rank.exTwo
                        rankExTwo = rank.getExTwo();
                    }
                    updateRegistration(3, rankExTwo);


                    if (rankExTwo != null) {
                        // read Rank.exTwo.get()
                        rankExTwoGet = rankExTwo.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (rank != null) {
                        // read Rank.exOne
                        rankExOne = rank.getExOne();
                    }
                    updateRegistration(4, rankExOne);


                    if (rankExOne != null) {
                        // read Rank.exOne.get()
                        rankExOneGet = rankExOne.get();
                    }
            }
            // safeUnbox turns a null Integer into 0, so a missing model or state reaches
            // changeRankState as 0.
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (rank != null) {
                        // read Rank.rankState
                        rankRankState = rank.getRankState();
                    }
                    updateRegistration(5, rankRankState);


                    if (rankRankState != null) {
                        // read Rank.rankState.get()
                        rankRankStateGet = rankRankState.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Rank.rankState.get())
                    androidxDatabindingViewDataBindingSafeUnboxRankRankStateGet = androidx.databinding.ViewDataBinding.safeUnbox(rankRankStateGet);
                }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (rank != null) {
                        // read Rank.pos
                        rankPos = rank.getPos();
                    }
                    updateRegistration(6, rankPos);


                    if (rankPos != null) {
                        // read Rank.pos.get()
                        rankPosGet = rankPos.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            // This uses the same 0x1a0 mask as its read block, so the int passed here was read in
            // this pass; e.g. an exOne change (0x10) gives 0x10 & 0x1a0 = 0 and the icon is not
            // touched.
            com.tencent.jaltalor.presentation.viewmodels.league.RankTeamViewModel.changeRankState(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxRankRankStateGet);
        }
        // The exOne string is set as text and also passed to setVisibleDepend, which receives the
        // same value as the text.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankListItemExOne, rankExOneGet);
            com.tencent.jaltalor.presentation.viewmodels.compete.RankListViewModel.setVisibleDepend(this.rankListItemExOne, rankExOneGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankListItemExThree, rankExThreeGet);
            com.tencent.jaltalor.presentation.viewmodels.compete.RankListViewModel.setVisibleDepend(this.rankListItemExThree, rankExThreeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankListItemExTwo, rankExTwoGet);
            com.tencent.jaltalor.presentation.viewmodels.compete.RankListViewModel.setVisibleDepend(this.rankListItemExTwo, rankExTwoGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The third argument is an explicit null Boolean; only the URL comes from the model.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.rankListItemImg, rankImageUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankListItemName, rankNameGet);
        }
        // pos uses bit 0x40, and its 0x1c0 mask matches the block that read rankPosGet.
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankListItemPos, rankPosGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rank.name
        flag 1 (0x2L): rank.exThree
        flag 2 (0x4L): rank.imageUrl
        flag 3 (0x8L): rank.exTwo
        flag 4 (0x10L): rank.exOne
        flag 5 (0x20L): rank.rankState
        flag 6 (0x40L): rank.pos
        flag 7 (0x80L): rank
        flag 8 (0x100L): null
    flag mapping end*/
}
