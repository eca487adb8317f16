/*
 * Binds one gift rank row to a LiveIndexGiftRankItemViewModel by watching eight of its
 * ObservableFields, each in its own local slot. A change on a slot, a new view model or a full
 * invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, re-reads only the affected fields, re-registers their observers and pushes
 * the values into the views. The isPortraitFace flag controls the visibility and background of the
 * face views and also chooses which of two URL fields feeds the face image, so its bit is in every
 * face-related mask. The bit layout is 0x1 to 0x80 for slots 0 to 7, 0x100 for a new view model
 * and 0x200 for a full invalidation.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.gift.LiveIndexGiftRankItemViewModel;

public class MultiRankItemBindingImpl extends MultiRankItemBinding  {

    /**
     * There are no included layouts, so mapBindings creates no child bindings and
     * hasPendingBindings only has to check this binding's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The anchor layout and the info layout are found by id and land at indices 9 and 10 of
        // the bindings array; the other indices are filled from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rank_anchor_layout, 9);
        sViewsWithIds.put(R.id.rank_info_layout, 10);
    }
    /**
     * The root, title and nickname views are held here; the other bound views are fields of
     * MultiRankItemBinding, set through the super constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout rankRoot;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView rankTitle;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView rankAnchorNickName;

    public MultiRankItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one entry per indexed view 0 to 10, and the
        // private constructor picks each view out of it by index and casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MultiRankItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed slots and matches the eight cases in onFieldChange.
        super(bindingComponent, root, 8
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            );
        // Clearing the tags that mapBindings used to locate the views keeps them from being left
        // on the views after setup.
        this.rankAnchorFace.setTag(null);
        this.rankAnchorNormalFace.setTag(null);
        this.rankFaceBg.setTag(null);
        this.rankFaceBottom.setTag(null);
        this.rankFaceIcom.setTag(null);
        this.rankItemBg.setTag(null);
        this.rankRoot = (android.widget.RelativeLayout) bindings[0];
        this.rankRoot.setTag(null);
        this.rankTitle = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7];
        this.rankTitle.setTag(null);
        this.rankAnchorNickName = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8];
        this.rankAnchorNickName.setTag(null);
        // setRootTag lets this binding be found again from the root view, and invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 rather than OR-ing it replaces the initial all-ones value. 0x200
                // is part of every mask in executeBindings, so the first pass refreshes every
                // view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read is done under the same lock the change handlers use, so a bit set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted, which is the same id setRankItemViewModel passes to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false.
        if (24 == variableId) {
            setRankItemViewModel((LiveIndexGiftRankItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankItemViewModel(@Nullable LiveIndexGiftRankItemViewModel RankItemViewModel) {
        // Bit 0x100 is in every model mask. Replacing the model, even with null, therefore
        // re-reads all eight fields and moves each slot's observer onto the new model's field.
        this.mRankItemViewModel = RankItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        // requestRebind schedules executeBindings instead of running it on the spot, so several
        // setter calls in a row lead to one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 click
        // listener, 1 rank background, 2 portrait flag, 3 anchor face, 4 portrait url, 5 title, 6
        // icon, 7 nickname. Returning true tells the base class that a rebind is needed, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRankItemViewModelOnItemClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeRankItemViewModelRankBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRankItemViewModelIsPortraitFace((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRankItemViewModelAnchorFace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRankItemViewModelAnchorPortraitUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRankItemViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRankItemViewModelAnchorIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRankItemViewModelAnchorNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankItemViewModelOnItemClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> RankItemViewModelOnItemClickListener, int fieldId) {
        // An ObservableField notifies with field id 0 when its value is set, so only that id marks
        // bit 0x1 dirty. Each handler below owns exactly one bit, so slots never share a bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankItemViewModelRankBg(androidx.databinding.ObservableField<java.lang.String> RankItemViewModelRankBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies in both the 0x304 visibility mask and the 0x31c face URL mask, so a change of
     * the portrait flag redoes both.
     */
    private boolean onChangeRankItemViewModelIsPortraitFace(androidx.databinding.ObservableField<java.lang.Boolean> RankItemViewModelIsPortraitFace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reaches the views only through the 0x31c mask, which re-evaluates the face URL shown
     * in both face views.
     */
    private boolean onChangeRankItemViewModelAnchorFace(androidx.databinding.ObservableField<java.lang.String> RankItemViewModelAnchorFace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is handled like 0x8: it also feeds only the 0x31c face URL mask.
     */
    private boolean onChangeRankItemViewModelAnchorPortraitUrl(androidx.databinding.ObservableField<java.lang.String> RankItemViewModelAnchorPortraitUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankItemViewModelTitle(androidx.databinding.ObservableField<java.lang.String> RankItemViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankItemViewModelAnchorIcon(androidx.databinding.ObservableField<java.lang.String> RankItemViewModelAnchorIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankItemViewModelAnchorNickName(androidx.databinding.ObservableField<java.lang.String> RankItemViewModelAnchorNickName, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while this
        // pass runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0, and these defaults are what the views receive
        // when the view model or one of its fields is null.
        java.lang.String rankItemViewModelRankBgGet = null;
        java.lang.String rankItemViewModelTitleGet = null;
        java.lang.String rankItemViewModelAnchorFaceGet = null;
        java.lang.Boolean rankItemViewModelIsPortraitFaceGet = null;
        android.view.View.OnClickListener rankItemViewModelOnItemClickListenerGet = null;
        android.graphics.drawable.Drawable rankFaceBgDrawableAndroidStringRankFacePortraitBgRankFaceNormalBg = null;
        java.lang.String rankItemViewModelAnchorNickNameGet = null;
        java.lang.String rankItemViewModelAnchorPortraitUrlGet = null;
        // The view model is read into a local once, so the whole pass works on one reference even
        // if setRankItemViewModel runs in the meantime.
        com.tencent.jaltalor.presentation.viewmodels.gift.LiveIndexGiftRankItemViewModel rankItemViewModel = mRankItemViewModel;
        int rankFaceBgAndroidVisibilityVisibleRankFaceBgAndroidVisibilityGone = 0;
        int rankAnchorFaceAndroidVisibilityVisibleRankAnchorFaceAndroidVisibilityGone = 0;
        boolean isRankItemViewModelIsPortraitFaceAndroidBooleanTrue = false;
        java.lang.String rankItemViewModelAnchorFacejavaLangStringEmpty = null;
        java.lang.String rankItemViewModelAnchorIconGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> rankItemViewModelOnItemClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> rankItemViewModelRankBg = null;
        androidx.databinding.ObservableField<java.lang.Boolean> rankItemViewModelIsPortraitFace = null;
        androidx.databinding.ObservableField<java.lang.String> rankItemViewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> rankItemViewModelAnchorIcon = null;
        androidx.databinding.ObservableField<java.lang.String> rankItemViewModelAnchorNickName = null;
        androidx.databinding.ObservableField<java.lang.String> rankItemViewModelAnchorFace = null;
        androidx.databinding.ObservableField<java.lang.String> rankItemViewModelAnchorPortraitUrl = null;

        // 0x3ff covers the ten tracked bits. The higher branch bits are only set later inside this
        // block.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is full invalidation (0x200), new model (0x100) or listener change (0x1).
            // Giving updateRegistration a null field drops the old observer held in that slot.
            if ((dirtyFlags & 0x301L) != 0) {
                if (rankItemViewModel != null) {
                    rankItemViewModelOnItemClickListener = rankItemViewModel.onItemClickListener;
                }
                updateRegistration(0, rankItemViewModelOnItemClickListener);
                if (rankItemViewModelOnItemClickListener != null) {
                    rankItemViewModelOnItemClickListenerGet = rankItemViewModelOnItemClickListener.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (rankItemViewModel != null) {
                    rankItemViewModelRankBg = rankItemViewModel.rankBg;
                }
                updateRegistration(1, rankItemViewModelRankBg);
                if (rankItemViewModelRankBg != null) {
                    rankItemViewModelRankBgGet = rankItemViewModelRankBg.get();
                }
            }
            // 0x31c adds 0x4, 0x8 and 0x10 to 0x300. The flag is read whenever it or either face
            // URL changed, because it decides which URL gets shown.
            if ((dirtyFlags & 0x31cL) != 0) {
                if (rankItemViewModel != null) {
                    rankItemViewModelIsPortraitFace = rankItemViewModel.isPortraitFace;
                }
                updateRegistration(2, rankItemViewModelIsPortraitFace);
                if (rankItemViewModelIsPortraitFace != null) {
                    rankItemViewModelIsPortraitFaceGet = rankItemViewModelIsPortraitFace.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing flag or a missing model
                // is treated like a non-portrait face.
                isRankItemViewModelIsPortraitFaceAndroidBooleanTrue = ViewDataBinding.safeUnbox(rankItemViewModelIsPortraitFaceGet);

                // The branch bits record which side of the portrait flag was taken for this pass.
                if((dirtyFlags & 0x304L) != 0) {
                    if(isRankItemViewModelIsPortraitFaceAndroidBooleanTrue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // 0x20000L selects the portrait url, 0x10000L the normal face url
                if((dirtyFlags & 0x31cL) != 0) {
                    if(isRankItemViewModelIsPortraitFaceAndroidBooleanTrue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // Example: a true flag makes rankAnchorFace and rankFaceBottom VISIBLE,
                // rankAnchorNormalFace GONE and selects the portrait background; a false flag
                // gives the reverse visibilities and the normal background.
                if ((dirtyFlags & 0x304L) != 0) {
                    rankAnchorFaceAndroidVisibilityVisibleRankAnchorFaceAndroidVisibilityGone = isRankItemViewModelIsPortraitFaceAndroidBooleanTrue ? android.view.View.VISIBLE : android.view.View.GONE;
                    // The drawable is resolved against rankFaceBg's resources on each pass where
                    // 0x304 is set.
                    rankFaceBgDrawableAndroidStringRankFacePortraitBgRankFaceNormalBg = getDrawableFromResource(rankFaceBg, isRankItemViewModelIsPortraitFaceAndroidBooleanTrue ? R.drawable.rank_face_portrait_bg : R.drawable.rank_face_normal_bg);
                    rankFaceBgAndroidVisibilityVisibleRankFaceBgAndroidVisibilityGone = isRankItemViewModelIsPortraitFaceAndroidBooleanTrue ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (rankItemViewModel != null) {
                    rankItemViewModelTitle = rankItemViewModel.title;
                }
                updateRegistration(5, rankItemViewModelTitle);
                if (rankItemViewModelTitle != null) {
                    rankItemViewModelTitleGet = rankItemViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                if (rankItemViewModel != null) {
                    rankItemViewModelAnchorIcon = rankItemViewModel.anchorIcon;
                }
                updateRegistration(6, rankItemViewModelAnchorIcon);
                if (rankItemViewModelAnchorIcon != null) {
                    rankItemViewModelAnchorIconGet = rankItemViewModelAnchorIcon.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                if (rankItemViewModel != null) {
                    rankItemViewModelAnchorNickName = rankItemViewModel.anchorNickName;
                }
                updateRegistration(7, rankItemViewModelAnchorNickName);
                if (rankItemViewModelAnchorNickName != null) {
                    rankItemViewModelAnchorNickNameGet = rankItemViewModelAnchorNickName.get();
                }
            }
        }
        // These blocks sit outside the 0x3ff check because their bits are only set inside it. Only
        // the source chosen by the flag is read and registered in a pass: slot 3 for anchorFace
        // when the flag is false, slot 4 for anchorPortraitUrl when it is true.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (rankItemViewModel != null) {
                rankItemViewModelAnchorFace = rankItemViewModel.anchorFace;
            }
            updateRegistration(3, rankItemViewModelAnchorFace);
            if (rankItemViewModelAnchorFace != null) {
                rankItemViewModelAnchorFaceGet = rankItemViewModelAnchorFace.get();
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            if (rankItemViewModel != null) {
                rankItemViewModelAnchorPortraitUrl = rankItemViewModel.anchorPortraitUrl;
            }
            updateRegistration(4, rankItemViewModelAnchorPortraitUrl);
            if (rankItemViewModelAnchorPortraitUrl != null) {
                rankItemViewModelAnchorPortraitUrlGet = rankItemViewModelAnchorPortraitUrl.get();
            }
        }
        // Example: with the flag false and anchorFace holding a URL, that URL is chosen and the
        // portrait url, which stays null in this pass, is not looked at.
        if((dirtyFlags & 0x31cL) != 0) {
                // read isPortraitFace ? anchorPortraitUrl : anchorFace
                rankItemViewModelAnchorFacejavaLangStringEmpty = isRankItemViewModelIsPortraitFaceAndroidBooleanTrue ? rankItemViewModelAnchorPortraitUrlGet : rankItemViewModelAnchorFaceGet;
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // When the model or its listener field is null, null is set here, which removes any
            // handler a previous model left on the row.
            this.rankRoot.setOnClickListener(rankItemViewModelOnItemClickListenerGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankTitle, rankItemViewModelTitleGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankAnchorNickName, rankItemViewModelAnchorNickNameGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // rankAnchorFace and rankFaceBottom share one visibility value, and
            // rankAnchorNormalFace always gets the opposite one.
            this.rankAnchorFace.setVisibility(rankAnchorFaceAndroidVisibilityVisibleRankAnchorFaceAndroidVisibilityGone);
            this.rankAnchorNormalFace.setVisibility(rankFaceBgAndroidVisibilityVisibleRankFaceBgAndroidVisibilityGone);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rankFaceBg, rankFaceBgDrawableAndroidStringRankFacePortraitBgRankFaceNormalBg);
            this.rankFaceBottom.setVisibility(rankAnchorFaceAndroidVisibilityVisibleRankAnchorFaceAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x31cL) != 0) {

            // Both face views are given the same URL, and the 0x304 block decides which of them is
            // visible.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.rankAnchorFace, rankItemViewModelAnchorFacejavaLangStringEmpty, (java.lang.Boolean) null);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.rankAnchorNormalFace, rankItemViewModelAnchorFacejavaLangStringEmpty, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // anchorIcon goes to rankFaceIcom and rankBg goes to rankItemBg. Each is refreshed
            // only when its own bit, the model bit or the invalidation bit is set.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.rankFaceIcom, rankItemViewModelAnchorIconGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.rankItemBg, rankItemViewModelRankBgGet, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
