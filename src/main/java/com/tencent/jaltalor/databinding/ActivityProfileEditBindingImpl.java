/*
 * Binds a ProfileEditViewModel's observable fields to the profile-edit screen: texts, the head
 * image, row visibility, backgrounds, paddings and click listeners. The constructor takes the
 * views from the mapped bindings array and calls invalidateAll. setUserProfile, invalidateAll and
 * the observables' callbacks (routed through onFieldChange) set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and redoes only the work
 * whose masks they hit. It registers a listener on each observable it reads, so that field's next
 * change comes back through onFieldChange. Bits 0x1 to 0x80 stand for the eight observable fields,
 * 0x100 for the view model itself and 0x200 for a full rebind.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class ActivityProfileEditBindingImpl extends ActivityProfileEditBinding  {

    /**
     * Both tables are null, so the layout has no included bindings and no views found by id alone;
     * every view reaches the bindings array through its layout tag.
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
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView briefTextView;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView bindFansGroupTextView;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView nickNameTextView;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView sexTextView;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mobileTextView;
    // variables
    private OnClickListenerImpl1 gameAccountBindClickListener;
    /**
     * Both listeners are created lazily in executeBindings and then reused, with only their target
     * view model changed on each rebind. profileInfoClickListener serves six rows;
     * gameAccountBindClickListener serves only profileBindGameAccount.
     */
    private OnClickListenerImpl profileInfoClickListener;

    /**
     * mapBindings walks the root into a 14-slot array, and slots 0 to 13 are each cast to a fixed
     * view type in the private constructor.
     */
    public ActivityProfileEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProfileEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, one for each index 0 to 7 used by
        // updateRegistration and onFieldChange. The eight superclass views come from slots 2, 13,
        // 11, 9, 1, 7, 3 and 5, in that order.
        super(bindingComponent, root, 8
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Each mapped view's tag is cleared once the view has been found; setRootTag then stores
        // this binding on the root view.
        this.headView.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.briefTextView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10];
        this.briefTextView.setTag(null);
        this.bindFansGroupTextView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12];
        this.bindFansGroupTextView.setTag(null);
        this.nickNameTextView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4];
        this.nickNameTextView.setTag(null);
        this.sexTextView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6];
        this.sexTextView.setTag(null);
        this.mobileTextView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8];
        this.mobileTextView.setTag(null);
        this.profileBindGameAccount.setTag(null);
        this.profileBindGroup.setTag(null);
        this.profileBrief.setTag(null);
        this.profileHead.setTag(null);
        this.profileMobile.setTag(null);
        this.profileNick.setTag(null);
        this.profileSex.setTag(null);
        setRootTag(root);
        // Construction ends with a full rebind pending, so the first executeBindings pass also
        // applies profileBrief's fixed paddings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The single bit 0x200 hits every mask
                // executeBindings tests on the stored flags, so every view value is recomputed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind was requested but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 126 is the same variable id that setUserProfile passes to notifyPropertyChanged. Any
        // other id returns false and the value is ignored.
        if (126 == variableId) {
            setUserProfile((com.tencent.jaltalor.presentation.viewmodels.personal.ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfile(@Nullable com.tencent.jaltalor.presentation.viewmodels.personal.ProfileEditViewModel UserProfile) {
        // The model is stored before 0x100 is marked, so the rebind reads the new value. Because
        // 0x100 hits every per-field mask, all eight observables are re-read and re-registered and
        // both listeners are repointed. It does not set 0x200, so profileBrief's paddings are not
        // reapplied.
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 mobile, 1 brief, 2 nickName, 3
        // isGameLoginShow, 4 bindFansGroup, 5 headUrl, 6 showBindGroup, 7 sex. An unknown index
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeUserProfileMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserProfileBrief((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserProfileNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserProfileIsGameLoginShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeUserProfileBindFansGroup((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeUserProfileHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeUserProfileShowBindGroup((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeUserProfileSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserProfileMobile(androidx.databinding.ObservableField<java.lang.String> UserProfileMobile, int fieldId) {
        // fieldId 0 is what ObservableField and ObservableBoolean report when their value is set.
        // Bit 0x1 is tested by no per-field mask except 0x301, so a mobile change re-reads mobile
        // and resets only mobileTextView. Other ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserProfileBrief(androidx.databinding.ObservableField<java.lang.String> UserProfileBrief, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserProfileNickName(androidx.databinding.ObservableField<java.lang.String> UserProfileNickName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 hits both 0x308 (account row visibility, bind-group background and padding) and
     * 0x348 (brief background), so one change updates both.
     */
    private boolean onChangeUserProfileIsGameLoginShow(androidx.databinding.ObservableBoolean UserProfileIsGameLoginShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserProfileBindFansGroup(androidx.databinding.ObservableField<java.lang.String> UserProfileBindFansGroup, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserProfileHeadUrl(androidx.databinding.ObservableField<java.lang.String> UserProfileHeadUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 hits 0x340 for the bind-group row's visibility and 0x348 for the brief background.
     */
    private boolean onChangeUserProfileShowBindGroup(androidx.databinding.ObservableBoolean UserProfileShowBindGroup, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserProfileSex(androidx.databinding.ObservableField<java.lang.String> UserProfileSex, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock so the view work runs unlocked. A change
        // that arrives meanwhile sets fresh bits and asks for another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. When userProfile or an observable is null, the
        // views get null text, GONE visibility, common_item_bg and the personal_item_padding_right
        // dimension.
        java.lang.String userProfileMobileGet = null;
        com.tencent.jaltalor.presentation.viewmodels.personal.ProfileEditViewModel userProfile = mUserProfile;
        java.lang.String userProfileBriefGet = null;
        java.lang.String userProfileNickNameGet = null;
        android.graphics.drawable.Drawable userProfileShowBindGroupBrief = null;
        float userProfileIsGameLoginShowBindGroupPaddingRightResourcesGetDimensionProfileBindGroupResourcesPersonalItemPaddingRight = 0;
        int userProfileIsGameLoginShowProfileBindGameAccountAndroidVisibilityGone = 0;
        java.lang.String userProfileBindFansGroupGet = null;
        OnClickListenerImpl profileInfoClickListenerAndroidComponentsProfileEditViewModelImpl1 = null;
        java.lang.String userProfileHeadUrlGet = null;
        boolean userProfileShowBindGroupGet = false;
        java.lang.String userProfileSexGet = null;
        OnClickListenerImpl1 gameAccountBindClickListenerAndroidComponentsProfileEditViewModelImpl11 = null;
        androidx.databinding.ObservableField<java.lang.String> userProfileMobile = null;
        int userProfileShowBindGroupProfileBindGroupAndroidVisibilityVisibleProfileBindGroupAndroidVisibilityGone = 0;
        androidx.databinding.ObservableBoolean userProfileIsGameLoginShow = null;
        boolean userProfileIsGameLoginShowBoolean0x0 = false;
        androidx.databinding.ObservableField<java.lang.String> userProfileBrief = null;
        androidx.databinding.ObservableField<java.lang.String> userProfileNickName = null;
        android.graphics.drawable.Drawable userProfileIsGameLoginShowProfileBindGroupAndroidDrawableProfileBindGroup = null;
        androidx.databinding.ObservableField<java.lang.String> userProfileBindFansGroup = null;
        androidx.databinding.ObservableField<java.lang.String> userProfileHeadUrl = null;
        androidx.databinding.ObservableBoolean userProfileShowBindGroup = null;
        androidx.databinding.ObservableField<java.lang.String> userProfileSex = null;

        // 0x3ff covers the eight field bits plus 0x100 and 0x200, and each block below pairs its
        // own field bit with 0x300. For example, if only brief changed, dirty is 0x2: 0x2 & 0x302
        // is nonzero, so the brief block runs, while 0x2 & 0x301 is 0, so mobile is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (userProfile != null) {
                        // read userProfile.mobile
                        userProfileMobile = userProfile.mobile;
                    }
                    // Re-registering index 0 moves the listener to the current observable. With a
                    // null userProfile it passes null and drops the old registration, so a
                    // replaced model's field no longer triggers rebinds.
                    updateRegistration(0, userProfileMobile);


                    if (userProfileMobile != null) {
                        // read userProfile.mobile.get()
                        userProfileMobileGet = userProfileMobile.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (userProfile != null) {
                        // read userProfile.brief
                        userProfileBrief = userProfile.brief;
                    }
                    updateRegistration(1, userProfileBrief);


                    if (userProfileBrief != null) {
                        // read userProfile.brief.get()
                        userProfileBriefGet = userProfileBrief.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (userProfile != null) {
                        // read userProfile.nickName
                        userProfileNickName = userProfile.nickName;
                    }
                    updateRegistration(2, userProfileNickName);


                    if (userProfileNickName != null) {
                        // read userProfile.nickName.get()
                        userProfileNickNameGet = userProfileNickName.get();
                    }
            }
            // From this one flag the block derives three values. True gives profileBindGameAccount
            // VISIBLE, and profileBindGroup personal_item_bg with its existing right padding kept.
            // False gives GONE, common_item_bg and the personal_item_padding_right dimension.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (userProfile != null) {
                        // read userProfile.isGameLoginShow
                        userProfileIsGameLoginShow = userProfile.isGameLoginShow;
                    }
                    updateRegistration(3, userProfileIsGameLoginShow);


                    if (userProfileIsGameLoginShow != null) {
                        // read userProfile.isGameLoginShow.get()
                        userProfileIsGameLoginShowBoolean0x0 = userProfileIsGameLoginShow.get();
                    }
                // These bits go into the local copy only; they record which branch was taken and
                // never reach mDirtyFlags.
                if((dirtyFlags & 0x308L) != 0) {
                    if(userProfileIsGameLoginShowBoolean0x0) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read userProfile.isGameLoginShow.get() ? profileBindGroup.paddingRight : @dimen/personal_item_padding_right
                    userProfileIsGameLoginShowBindGroupPaddingRightResourcesGetDimensionProfileBindGroupResourcesPersonalItemPaddingRight = ((userProfileIsGameLoginShowBoolean0x0) ? (this.profileBindGroup.getPaddingRight()) : (this.profileBindGroup.getResources().getDimension(R.dimen.personal_item_padding_right)));
                    // read userProfile.isGameLoginShow.get() ? View.VISIBLE : View.GONE
                    userProfileIsGameLoginShowProfileBindGameAccountAndroidVisibilityGone = ((userProfileIsGameLoginShowBoolean0x0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read userProfile.isGameLoginShow.get() ? @drawable/personal_item_bg : @drawable/common_item_bg
                    userProfileIsGameLoginShowProfileBindGroupAndroidDrawableProfileBindGroup = getDrawableFromResource(profileBindGroup, ((userProfileIsGameLoginShowBoolean0x0) ? (R.drawable.personal_item_bg) : (R.drawable.common_item_bg)));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (userProfile != null) {
                        // read userProfile.bindFansGroup
                        userProfileBindFansGroup = userProfile.bindFansGroup;
                    }
                    updateRegistration(4, userProfileBindFansGroup);


                    if (userProfileBindFansGroup != null) {
                        // read userProfile.bindFansGroup.get()
                        userProfileBindFansGroupGet = userProfileBindFansGroup.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (userProfile != null) {
                        // read userProfile.headUrl
                        userProfileHeadUrl = userProfile.headUrl;
                    }
                    updateRegistration(5, userProfileHeadUrl);


                    if (userProfileHeadUrl != null) {
                        // read userProfile.headUrl.get()
                        userProfileHeadUrlGet = userProfileHeadUrl.get();
                    }
            }
            // The mask includes 0x8, so showBindGroup is also read when only isGameLoginShow
            // changed, because the brief background needs both values.
            if ((dirtyFlags & 0x348L) != 0) {

                    if (userProfile != null) {
                        // read userProfile.showBindGroup
                        userProfileShowBindGroup = userProfile.showBindGroup;
                    }
                    updateRegistration(6, userProfileShowBindGroup);


                    if (userProfileShowBindGroup != null) {
                        // read userProfile.showBindGroup.get()
                        userProfileShowBindGroupGet = userProfileShowBindGroup.get();
                    }
                // 0x800 and 0x400 mark the visibility branch and are set only when 0x340 hit.
                // 0x80000 and 0x40000 mark the background branch, and 0x40000 alone opens the
                // block that follows.
                if((dirtyFlags & 0x340L) != 0) {
                    if(userProfileShowBindGroupGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x348L) != 0) {
                    if(userProfileShowBindGroupGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read userProfile.showBindGroup.get() ? View.VISIBLE : View.GONE
                    userProfileShowBindGroupProfileBindGroupAndroidVisibilityVisibleProfileBindGroupAndroidVisibilityGone = ((userProfileShowBindGroupGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (userProfile != null) {
                        // read userProfile.sex
                        userProfileSex = userProfile.sex;
                    }
                    updateRegistration(7, userProfileSex);


                    if (userProfileSex != null) {
                        // read userProfile.sex.get()
                        userProfileSexGet = userProfileSex.get();
                    }
            }
        }
        // showBindGroup is false, so the brief background falls back on isGameLoginShow
        if ((dirtyFlags & 0x40000L) != 0) {

                // If 0x308 missed, as when only showBindGroup changed (dirty 0x40), the
                // isGameLoginShow block did not run and its local would still be false. Reading it
                // here gives the brief-background OR the real value.
                if (userProfile != null) {
                    // read userProfile.isGameLoginShow
                    userProfileIsGameLoginShow = userProfile.isGameLoginShow;
                }
                updateRegistration(3, userProfileIsGameLoginShow);


                if (userProfileIsGameLoginShow != null) {
                    // read userProfile.isGameLoginShow.get()
                    userProfileIsGameLoginShowBoolean0x0 = userProfileIsGameLoginShow.get();
                }
            // This tests 0x308 rather than 0x40000, so in the 0x40 case no further branch bits are
            // added.
            if((dirtyFlags & 0x308L) != 0) {
                if(userProfileIsGameLoginShowBoolean0x0) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0x348L) != 0) {

                // When showBindGroup is true, the isGameLoginShow local may still hold its default
                // false, but the OR is already true. Example: showBindGroup false and
                // isGameLoginShow true gives personal_item_bg; both false gives common_item_bg.
                boolean userProfileShowBindGroupOrIsGameLoginShow = userProfileShowBindGroupGet || userProfileIsGameLoginShowBoolean0x0;
                if(userProfileShowBindGroupOrIsGameLoginShow) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }


                // read (userProfile.showBindGroup.get() || userProfile.isGameLoginShow.get()) ? @drawable/personal_item_bg : @drawable/common_item_bg
                userProfileShowBindGroupBrief = getDrawableFromResource(profileBrief, ((userProfileShowBindGroupOrIsGameLoginShow) ? (R.drawable.personal_item_bg) : (R.drawable.common_item_bg)));
        }
        // The two listener objects are reused and only repointed at the current model. With a null
        // userProfile both locals stay null, and the listener block at the end removes every click
        // listener.
        if ((dirtyFlags & 0x300L) != 0) {

                if (userProfile != null) {
                    // read (userProfile)::onGameAccountBindClick
                    gameAccountBindClickListenerAndroidComponentsProfileEditViewModelImpl11 = (((gameAccountBindClickListener == null) ? (gameAccountBindClickListener = new OnClickListenerImpl1()) : gameAccountBindClickListener).setValue(userProfile));
                    // read (userProfile)::OnProfileInfoClick
                    profileInfoClickListenerAndroidComponentsProfileEditViewModelImpl1 = (((profileInfoClickListener == null) ? (profileInfoClickListener = new OnClickListenerImpl()) : profileInfoClickListener).setValue(userProfile));
                }
        }
        // Only 0x340 reaches this, so the bind-group row's visibility follows showBindGroup alone,
        // not isGameLoginShow.
        if ((dirtyFlags & 0x340L) != 0) {

            this.profileBindGroup.setVisibility(userProfileShowBindGroupProfileBindGroupAndroidVisibilityVisibleProfileBindGroupAndroidVisibilityGone);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The head URL string, possibly null, is handed to the helper together with a null
            // Boolean.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.headView, userProfileHeadUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.briefTextView, userProfileBriefGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bindFansGroupTextView, userProfileBindFansGroupGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameTextView, userProfileNickNameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexTextView, userProfileSexGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileTextView, userProfileMobileGet);
        }
        if ((dirtyFlags & 0x348L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileBrief, userProfileShowBindGroupBrief);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The visibility, background and right padding all come from the isGameLoginShow
            // values computed in the same pass.
            this.profileBindGameAccount.setVisibility(userProfileIsGameLoginShowProfileBindGameAccountAndroidVisibilityGone);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.profileBindGroup, userProfileIsGameLoginShowProfileBindGroupAndroidDrawableProfileBindGroup);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.profileBindGroup, userProfileIsGameLoginShowBindGroupPaddingRightResourcesGetDimensionProfileBindGroupResourcesPersonalItemPaddingRight);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // 0x200 comes only from invalidateAll, so these paddings are applied on the
            // constructor's first pass and on later full rebinds, not on setUserProfile.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.profileBrief, this.profileBrief.getResources().getDimension(R.dimen.personal_item_padding));
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.profileBrief, this.profileBrief.getResources().getDimension(R.dimen.personal_item_padding_right));
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The six info rows share one listener, and OnProfileInfoClick receives the clicked
            // view as its argument.
            this.profileBindGameAccount.setOnClickListener(gameAccountBindClickListenerAndroidComponentsProfileEditViewModelImpl11);
            this.profileBindGroup.setOnClickListener(profileInfoClickListenerAndroidComponentsProfileEditViewModelImpl1);
            this.profileBrief.setOnClickListener(profileInfoClickListenerAndroidComponentsProfileEditViewModelImpl1);
            this.profileHead.setOnClickListener(profileInfoClickListenerAndroidComponentsProfileEditViewModelImpl1);
            this.profileMobile.setOnClickListener(profileInfoClickListenerAndroidComponentsProfileEditViewModelImpl1);
            this.profileNick.setOnClickListener(profileInfoClickListenerAndroidComponentsProfileEditViewModelImpl1);
            this.profileSex.setOnClickListener(profileInfoClickListenerAndroidComponentsProfileEditViewModelImpl1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.tencent.jaltalor.presentation.viewmodels.personal.ProfileEditViewModel value;
        /**
         * setValue returns null for a null model, so the caller installs no listener instead of
         * one whose onClick would dereference null.
         */
        public OnClickListenerImpl1 setValue(com.tencent.jaltalor.presentation.viewmodels.personal.ProfileEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onGameAccountBindClick on whichever model setValue last
            // stored.
            this.value.onGameAccountBindClick(view);
        }
    }
    /**
     * Follows the same pattern, forwarding clicks from the six profile rows to OnProfileInfoClick
     * on the stored model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.tencent.jaltalor.presentation.viewmodels.personal.ProfileEditViewModel value;
        public OnClickListenerImpl setValue(com.tencent.jaltalor.presentation.viewmodels.personal.ProfileEditViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.OnProfileInfoClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
