/*
 * Binds a guardian banner layout to a GuardianBannerViewModel, whose four ObservableField strings
 * (time text, user name, user face URL and anchor face URL) are pushed into two text views and two
 * image views. The constructor maps the inflated views into fields and schedules a full bind.
 * Later changes arrive through setBannerViewModel or the field listeners behind onFieldChange.
 * Each of these only ORs a bit into mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings then takes and clears those bits, updates just the views whose bits are set, and
 * re-registers a listener on each field it reads.
 */
package com.tencent.jaltalor.component.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.component.gift.BR;
import com.tencent.jaltalor.component.gift.R;

public class GiftBannerModuleGuardianBannerBindingImpl extends GiftBannerModuleGuardianBannerBinding  {

    /**
     * Null, so mapBindings resolves no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id: container goes to slot 5 and
        // container_bg to slot 6 of the bindings array, after the tagged views in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.container_bg, 6);
    }
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView3;

    public GiftBannerModuleGuardianBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: five tagged views plus the two id-only views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GiftBannerModuleGuardianBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can listen to, matching local field
        // ids 0 to 3 in onFieldChange and updateRegistration; slot 0, the root, becomes
        // guardianLayout.
        super(bindingComponent, root, 4
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        // The layout tags served only to place these views in the bindings array, so they are
        // cleared once the views are held in fields.
        this.anchorFace.setTag(null);
        this.guardianLayout.setTag(null);
        // The time text view is not handed to the base class, so it is kept only in this private
        // field.
        this.mboundView3 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.userFace.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Queues the first pass, and every view is updated because flag 0x20 is part of every mask
        // in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is in every mask (0x31, 0x32, 0x34, 0x38), so this
                // one bit makes all four views refresh on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means executeBindings still has work to do; this binding has no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than bannerViewModel, telling the caller the variable is
        // not part of this layout; a value of the wrong class fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.bannerViewModel == variableId) {
            setBannerViewModel((com.tencent.jaltalor.component.gift.viewmodel.GuardianBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerViewModel(@Nullable com.tencent.jaltalor.component.gift.viewmodel.GuardianBannerViewModel BannerViewModel) {
        // The reference is stored before bit 0x10 is set, so the next pass reads the new model;
        // null is accepted and clears all four views.
        this.mBannerViewModel = BannerViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new model re-reads all four fields and moves their
            // listeners to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bannerViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings; returning true
        // asks for a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerViewModelTimeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBannerViewModelUserFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBannerViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBannerViewModelAnchorFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerViewModelTimeStr(androidx.databinding.ObservableField<java.lang.String> BannerViewModelTimeStr, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other id returns false and
        // triggers no rebind, and the other three handlers follow the same rule with bits 0x2, 0x4
        // and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerViewModelUserFaceUrl(androidx.databinding.ObservableField<java.lang.String> BannerViewModelUserFaceUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerViewModelUserName(androidx.databinding.ObservableField<java.lang.String> BannerViewModelUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerViewModelAnchorFaceUrl(androidx.databinding.ObservableField<java.lang.String> BannerViewModelAnchorFaceUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bannerViewModelUserFaceUrlGet = null;
        java.lang.String bannerViewModelTimeStrGet = null;
        java.lang.String bannerViewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> bannerViewModelTimeStr = null;
        androidx.databinding.ObservableField<java.lang.String> bannerViewModelUserFaceUrl = null;
        androidx.databinding.ObservableField<java.lang.String> bannerViewModelUserName = null;
        com.tencent.jaltalor.component.gift.viewmodel.GuardianBannerViewModel bannerViewModel = mBannerViewModel;
        java.lang.String bannerViewModelAnchorFaceUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> bannerViewModelAnchorFaceUrl = null;

        // 0x3f covers all six flag bits; each view-update mask below is inside it, so with no bit
        // set nothing is read and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is the field's own bit plus 0x10 and 0x20. For example, if only userName
            // changed, dirtyFlags is 0x4, so only the 0x34 block runs and the other three views
            // keep their current content.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (bannerViewModel != null) {
                            // read bannerViewModel.timeStr
                            bannerViewModelTimeStr = bannerViewModel.timeStr;
                        }
                        // Called even when the field is null, so the listener on the old model's
                        // field is removed or moved, and the ids in onFieldChange stay matched to
                        // these registrations.
                        updateRegistration(0, bannerViewModelTimeStr);


                        // With no model or no field object the value stays null, and the view
                        // receives that null.
                        if (bannerViewModelTimeStr != null) {
                            // read bannerViewModel.timeStr.get()
                            bannerViewModelTimeStrGet = bannerViewModelTimeStr.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (bannerViewModel != null) {
                            // read bannerViewModel.userFaceUrl
                            bannerViewModelUserFaceUrl = bannerViewModel.userFaceUrl;
                        }
                        updateRegistration(1, bannerViewModelUserFaceUrl);


                        if (bannerViewModelUserFaceUrl != null) {
                            // read bannerViewModel.userFaceUrl.get()
                            bannerViewModelUserFaceUrlGet = bannerViewModelUserFaceUrl.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                        if (bannerViewModel != null) {
                            // read bannerViewModel.userName
                            bannerViewModelUserName = bannerViewModel.userName;
                        }
                        updateRegistration(2, bannerViewModelUserName);


                        if (bannerViewModelUserName != null) {
                            // read bannerViewModel.userName.get()
                            bannerViewModelUserNameGet = bannerViewModelUserName.get();
                        }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                        if (bannerViewModel != null) {
                            // read bannerViewModel.anchorFaceUrl
                            bannerViewModelAnchorFaceUrl = bannerViewModel.anchorFaceUrl;
                        }
                        updateRegistration(3, bannerViewModelAnchorFaceUrl);


                        if (bannerViewModelAnchorFaceUrl != null) {
                            // read bannerViewModel.anchorFaceUrl.get()
                            bannerViewModelAnchorFaceUrlGet = bannerViewModelAnchorFaceUrl.get();
                        }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Uses the same mask as its read block, so a view is only touched when its value was
            // just read; otherwise the null local would overwrite it.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchorFace, bannerViewModelAnchorFaceUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bannerViewModelTimeStrGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.userFace, bannerViewModelUserFaceUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, bannerViewModelUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerViewModel.timeStr
        flag 1 (0x2L): bannerViewModel.userFaceUrl
        flag 2 (0x4L): bannerViewModel.userName
        flag 3 (0x8L): bannerViewModel.anchorFaceUrl
        flag 4 (0x10L): bannerViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
