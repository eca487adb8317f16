/*
 * Implements the not-opened guard row. A landscape flag picks which open-tip string the nickname
 * view shows, a dialog-panel flag picks white or first-level text color for it, and a face URL
 * loads into the avatar view. Each setter stores its value, sets one dirty bit (0x1 landscape, 0x2
 * dialog panel, 0x4 face URL) and requests a rebind; executeBindings snapshots and clears the bits
 * and runs only the updates whose mask matches. Bit 0x8 means a full refresh, and the constructor
 * sets it through invalidateAll so the first pass fills all three views.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class GiftRankGuardSelfNotOpenBindingImpl extends GiftRankGuardSelfNotOpenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The open-guard button has only a layout id, so it is placed at the fixed slot 3, after
        // the three expression-bound views in slots 0 to 2.
        sViewsWithIds.put(R.id.btn_open_guard, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GiftRankGuardSelfNotOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array that mapBindings fills from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftRankGuardSelfNotOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rankFace.setTag(null);
        this.rankNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone replaces pending bits; every mask below includes 0x8, so a
                // full refresh still reaches every view.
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
        // Each id matches the one its setter notifies; any other id returns false, and a value of
        // the wrong type fails at the cast.
        if (91 == variableId) {
            setIsLand((Boolean) variable);
        }
        else if (90 == variableId) {
            setIsDialogPanel((Boolean) variable);
        }
        else if (39 == variableId) {
            setFaceUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLand(@Nullable Boolean IsLand) {
        // Bit 0x1 only reaches the 0x9 checks, so a new landscape flag changes the tip text but
        // not its color or the avatar.
        this.mIsLand = IsLand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setIsDialogPanel(@Nullable Boolean IsDialogPanel) {
        // Bit 0x2 only reaches the 0xa checks and recolors the nickname.
        this.mIsDialogPanel = IsDialogPanel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setFaceUrl(@Nullable String FaceUrl) {
        // Example: calling setFaceUrl alone leaves dirtyFlags at 0x4, which only the 0xc check
        // matches, so just the avatar reloads.
        this.mFaceUrl = FaceUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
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
            // Clearing under the lock lets a setter called mid-pass queue its bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLand = mIsLand;
        java.lang.Boolean isDialogPanel = mIsDialogPanel;
        java.lang.String faceUrl = mFaceUrl;
        java.lang.String rankNicknameAndroidStringGiftRankGuardOpenTipAndroidStringGiftRankGuardOpenTipLand = null;
        int rankNicknameIsDialogPanelCompatGetColorRankNicknameAndroidColorWhiteRankNicknameAndroidColorFirst_level_text_color = 0;
        boolean ifIsLand = false;
        boolean ifIsDialogPanel = false;

        if ((dirtyFlags & 0x9L) != 0) {

                // read IsLand
                ifIsLand = androidx.databinding.ViewDataBinding.safeUnbox(isLand);
            if((dirtyFlags & 0x9L) != 0) {
                if(ifIsLand) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read IsLand ? R.string.gift_rank_guard_open_tip_land : R.string.gift_rank_guard_open_tip
                rankNicknameAndroidStringGiftRankGuardOpenTipAndroidStringGiftRankGuardOpenTipLand = ((ifIsLand) ? (this.rankNickname.getResources().getString(R.string.gift_rank_guard_open_tip_land)) : (this.rankNickname.getResources().getString(R.string.gift_rank_guard_open_tip)));
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read IsDialogPanel
                ifIsDialogPanel = androidx.databinding.ViewDataBinding.safeUnbox(isDialogPanel);
            if((dirtyFlags & 0xaL) != 0) {
                if(ifIsDialogPanel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read IsDialogPanel ? R.color.white : R.color.first_level_text_color
                rankNicknameIsDialogPanelCompatGetColorRankNicknameAndroidColorWhiteRankNicknameAndroidColorFirst_level_text_color = ((ifIsDialogPanel) ? (getColorFromResource(rankNickname, R.color.white)) : (getColorFromResource(rankNickname, R.color.first_level_text_color)));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only a face URL change or a full refresh reaches this call, so landscape or dialog
            // changes do not reload the image.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.rankFace, faceUrl, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The tip string was resolved from rankNickname's own resources above, so it follows
            // that view's configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankNickname, rankNicknameAndroidStringGiftRankGuardOpenTipAndroidStringGiftRankGuardOpenTipLand);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel.setTextColor(this.rankNickname, rankNicknameIsDialogPanelCompatGetColorRankNicknameAndroidColorWhiteRankNicknameAndroidColorFirst_level_text_color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
