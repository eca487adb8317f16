/*
 * Keeps the views of a gift banner layout in step with a GiftBannerViewModel through one long bit
 * mask of dirty flags. Setting the view model, or a change fired by any of its thirteen observable
 * fields, ORs a bit into mDirtyFlags and leads to a rebind request. executeBindings later
 * snapshots and clears the mask, then re-reads only the fields whose own bit is set, or all of
 * them when the view-model or invalidate-all bit is set. Each observable is re-registered under a
 * fixed local field id on every read, so onFieldChange can map a callback back to its bit. Every
 * view update in executeBindings goes through static helpers on GiftBannerViewModel,
 * TextViewBindingAdapter or DataBindingHelperKt.
 */
package com.tencent.jaltalor.component.gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.component.gift.BR;
import com.tencent.jaltalor.component.gift.viewmodel.GiftBannerViewModel;

/**
 * The view fields and mGiftbannerViewModel come from the superclass, since none of them is
 * declared here; this class adds the change tracking and the view updates.
 */
public class GiftBannerModuleGiftBannerBindingImpl extends GiftBannerModuleGiftBannerBinding  {

    /**
     * Both tables stay null, so mapBindings finds all twelve views through the binding tags in the
     * layout, with no included layouts and no views matched by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Maps the inflated root into an array of twelve views (indices 0 to 11) and hands it to the
     * private constructor.
     */
    public GiftBannerModuleGiftBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 13 as the local field count, one slot for each observable id 0 to 12 used by
     * updateRegistration. The views follow in the superclass's parameter order. Each array index
     * is fixed by that view's tag in the layout, so a cast to the wrong view type would throw
     * ClassCastException here.
     */
    private GiftBannerModuleGiftBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView) bindings[10]
            , (com.tencent.jaltalor.component.gift.widget.giftcombo.AnimLightView) bindings[1]
            , (com.tencent.jaltalor.component.gift.widget.giftcombo.AnimTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find each view; the root instead gets
        // this binding as its tag below.
        this.content.setTag(null);
        this.giftBanner.setTag(null);
        this.giftIcon.setTag(null);
        this.giftLightView.setTag(null);
        this.giftNum.setTag(null);
        this.iconLayout.setTag(null);
        this.leaf.setTag(null);
        this.message.setTag(null);
        this.messageContent.setTag(null);
        this.messageLayout.setTag(null);
        this.nick.setTag(null);
        this.senderIcon.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x4000 before the first bind.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with the invalidate-all bit 0x4000 alone. Every read and update
     * block in executeBindings tests a mask that includes 0x4000, so the next pass re-reads every
     * field and updates every view. Assigning instead of ORing loses nothing, because this bit
     * already selects everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, that is, while executeBindings has not yet consumed
     * the latest changes.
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
     * Accepts only BR.giftbannerViewModel. Any other id leaves the binding untouched and returns
     * false, so a caller can tell the layout has no such variable. A value of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.giftbannerViewModel == variableId) {
            setGiftbannerViewModel((com.tencent.jaltalor.component.gift.viewmodel.GiftBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2000, which every read block in executeBindings includes. All thirteen fields are
     * then re-read from the new model, and their registrations move to its observables.
     * notifyPropertyChanged tells listeners on this binding that the variable itself changed.
     */
    @Override
    public void setGiftbannerViewModel(@Nullable com.tencent.jaltalor.component.gift.viewmodel.GiftBannerViewModel GiftbannerViewModel) {
        this.mGiftbannerViewModel = GiftbannerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.giftbannerViewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the id it was registered under in
     * executeBindings, so the switch maps it to the matching handler and bit. A true result makes
     * the base class request a rebind, and an unknown id returns false. The casts hold only
     * because each id is always registered with the same observable type.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGiftbannerViewModelHeaderTopMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeGiftbannerViewModelMsgTopMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeGiftbannerViewModelNick((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGiftbannerViewModelPowerLevel((androidx.databinding.ObservableByte) object, fieldId);
            case 4 :
                return onChangeGiftbannerViewModelContent((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 5 :
                return onChangeGiftbannerViewModelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeGiftbannerViewModelGifRightMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeGiftbannerViewModelHeaderLeftMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeGiftbannerViewModelLeafBottomMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeGiftbannerViewModelBannerShowType((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeGiftbannerViewModelLeafLeftMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeGiftbannerViewModelForceStaticImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeGiftbannerViewModelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the id these single-value observables report when
     * set, and ORs in its own bit from the flag mapping. Here that is flag 0 (0x1) for
     * headerTopMargin. Any other field id is ignored and returns false.
     */
    private boolean onChangeGiftbannerViewModelHeaderTopMargin(androidx.databinding.ObservableInt GiftbannerViewModelHeaderTopMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftbannerViewModelMsgTopMargin(androidx.databinding.ObservableInt GiftbannerViewModelMsgTopMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftbannerViewModelNick(androidx.databinding.ObservableField<java.lang.String> GiftbannerViewModelNick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives three views at once: the light view, the gift count and the leaf all receive
     * the new level.
     */
    private boolean onChangeGiftbannerViewModelPowerLevel(androidx.databinding.ObservableByte GiftbannerViewModelPowerLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftbannerViewModelContent(androidx.databinding.ObservableField<android.text.SpannableString> GiftbannerViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears in two masks, 0x6220 and 0x6020, so a type change refreshes both the banner
     * background and the message layout.
     */
    private boolean onChangeGiftbannerViewModelType(androidx.databinding.ObservableField<java.lang.String> GiftbannerViewModelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftbannerViewModelGifRightMargin(androidx.databinding.ObservableInt GiftbannerViewModelGifRightMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftbannerViewModelHeaderLeftMargin(androidx.databinding.ObservableInt GiftbannerViewModelHeaderLeftMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftbannerViewModelLeafBottomMargin(androidx.databinding.ObservableInt GiftbannerViewModelLeafBottomMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 appears only in the 0x6220 test, so a show-type change redraws the banner
     * background but not the message layout.
     */
    private boolean onChangeGiftbannerViewModelBannerShowType(androidx.databinding.ObservableInt GiftbannerViewModelBannerShowType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftbannerViewModelLeafLeftMargin(androidx.databinding.ObservableInt GiftbannerViewModelLeafLeftMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 shares the 0x7800 test with the icon's 0x1000, so a change to either one re-sends
     * both values to the sender icon.
     */
    private boolean onChangeGiftbannerViewModelForceStaticImage(androidx.databinding.ObservableBoolean GiftbannerViewModelForceStaticImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftbannerViewModelIcon(androidx.databinding.ObservableField<java.lang.String> GiftbannerViewModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the mask under the lock. A change that arrives while views are being
     * updated therefore sets a fresh bit and a new rebind instead of being lost. The rest of the
     * method runs on the snapshot without holding the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false. When the view model or one of its observables is
        // null, those defaults reach the views, for example margins of 0 and null text.
        androidx.databinding.ObservableInt giftbannerViewModelHeaderTopMargin = null;
        int androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelHeaderTopMargin = 0;
        java.lang.String giftbannerViewModelType0 = null;
        androidx.databinding.ObservableInt giftbannerViewModelMsgTopMargin = null;
        androidx.databinding.ObservableField<android.text.SpannableString> giftbannerViewModelContent = null;
        android.text.SpannableString giftbannerViewModelContent0 = null;
        int androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelMsgTopMargin = 0;
        androidx.databinding.ObservableInt giftbannerViewModelHeaderLeftMargin = null;
        androidx.databinding.ObservableInt giftbannerViewModelGifRightMargin = null;
        androidx.databinding.ObservableInt giftbannerViewModelLeafBottomMargin = null;
        androidx.databinding.ObservableInt giftbannerViewModelLeafLeftMargin = null;
        int androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelLeafLeftMargin = 0;
        androidx.databinding.ObservableBoolean giftbannerViewModelForceStaticImage = null;
        androidx.databinding.ObservableInt giftbannerViewModelBannerShowType = null;
        int androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelHeaderLeftMargin = 0;
        androidx.databinding.ObservableField<java.lang.String> giftbannerViewModelType = null;
        int androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelGifRightMargin = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelForceStaticImage = false;
        androidx.databinding.ObservableField<java.lang.String> giftbannerViewModelIcon = null;
        int androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelLeafBottomMargin = 0;
        java.lang.String giftbannerViewModelIcon0 = null;
        // Read once, so every block in this pass sees the same model even if the setter runs in
        // the meantime.
        com.tencent.jaltalor.component.gift.viewmodel.GiftBannerViewModel giftbannerViewModel = mGiftbannerViewModel;
        androidx.databinding.ObservableByte giftbannerViewModelPowerLevel = null;
        int androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelBannerShowType = 0;
        byte androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelPowerLevel = 0;
        androidx.databinding.ObservableField<java.lang.String> giftbannerViewModelNick0 = null;
        java.lang.String giftbannerViewModelNick = null;

        // 0x7fff covers all fifteen bits, so reading is skipped only when nothing is dirty. Each
        // inner mask is the field's own bit plus 0x6000 (model replaced or invalidate-all).
        // Example: a nick change alone gives 0x4. 0x4 & 0x6004 is nonzero but 0x4 & 0x6001 is
        // zero, so only the nick block runs and only the nick text is set below.
        if ((dirtyFlags & 0x7fffL) != 0) {


            if ((dirtyFlags & 0x6001L) != 0) {

                    if (giftbannerViewModel != null) {
                        // read giftbannerViewModel.headerTopMargin
                        giftbannerViewModelHeaderTopMargin = giftbannerViewModel.headerTopMargin;
                    }
                    // Re-registers local field 0 on every read, moving the listener to the current
                    // model's observable. A null observable drops the listener, so that slot stops
                    // triggering rebinds.
                    updateRegistration(0, giftbannerViewModelHeaderTopMargin);


                    if (giftbannerViewModelHeaderTopMargin != null) {
                        // read giftbannerViewModel.headerTopMargin.get()
                        androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelHeaderTopMargin = giftbannerViewModelHeaderTopMargin.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (giftbannerViewModel != null) {
                        // read giftbannerViewModel.msgTopMargin
                        giftbannerViewModelMsgTopMargin = giftbannerViewModel.msgTopMargin;
                    }
                    updateRegistration(1, giftbannerViewModelMsgTopMargin);


                    if (giftbannerViewModelMsgTopMargin != null) {
                        // read giftbannerViewModel.msgTopMargin.get()
                        androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelMsgTopMargin = giftbannerViewModelMsgTopMargin.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (giftbannerViewModel != null) {
                        // read giftbannerViewModel.nick
                        giftbannerViewModelNick0 = giftbannerViewModel.nick;
                    }
                    updateRegistration(2, giftbannerViewModelNick0);


                    if (giftbannerViewModelNick0 != null) {
                        // read giftbannerViewModel.nick.get()
                        giftbannerViewModelNick = giftbannerViewModelNick0.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (giftbannerViewModel != null) {
                        // read giftbannerViewModel.powerLevel
                        giftbannerViewModelPowerLevel = giftbannerViewModel.powerLevel;
                    }
                    updateRegistration(3, giftbannerViewModelPowerLevel);


                    if (giftbannerViewModelPowerLevel != null) {
                        // read giftbannerViewModel.powerLevel.get()
                        androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelPowerLevel = giftbannerViewModelPowerLevel.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (giftbannerViewModel != null) {
                        // read giftbannerViewModel.content
                        giftbannerViewModelContent = giftbannerViewModel.content;
                    }
                    updateRegistration(4, giftbannerViewModelContent);


                    if (giftbannerViewModelContent != null) {
                        // read giftbannerViewModel.content.get()
                        giftbannerViewModelContent0 = giftbannerViewModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (giftbannerViewModel != null) {
                        // read giftbannerViewModel.gifRightMargin
                        giftbannerViewModelGifRightMargin = giftbannerViewModel.gifRightMargin;
                    }
                    updateRegistration(6, giftbannerViewModelGifRightMargin);


                    if (giftbannerViewModelGifRightMargin != null) {
                        // read giftbannerViewModel.gifRightMargin.get()
                        androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelGifRightMargin = giftbannerViewModelGifRightMargin.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (giftbannerViewModel != null) {
                        // read giftbannerViewModel.headerLeftMargin
                        giftbannerViewModelHeaderLeftMargin = giftbannerViewModel.headerLeftMargin;
                    }
                    updateRegistration(7, giftbannerViewModelHeaderLeftMargin);


                    if (giftbannerViewModelHeaderLeftMargin != null) {
                        // read giftbannerViewModel.headerLeftMargin.get()
                        androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelHeaderLeftMargin = giftbannerViewModelHeaderLeftMargin.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (giftbannerViewModel != null) {
                        // read giftbannerViewModel.leafBottomMargin
                        giftbannerViewModelLeafBottomMargin = giftbannerViewModel.leafBottomMargin;
                    }
                    updateRegistration(8, giftbannerViewModelLeafBottomMargin);


                    if (giftbannerViewModelLeafBottomMargin != null) {
                        // read giftbannerViewModel.leafBottomMargin.get()
                        androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelLeafBottomMargin = giftbannerViewModelLeafBottomMargin.get();
                    }
            }
            // type and bannerShowType are read together because refreshBannerBackground needs
            // both. A change to either one (0x20 or 0x200) re-reads both, so the helper never
            // receives a stale partner value.
            if ((dirtyFlags & 0x6220L) != 0) {

                    if (giftbannerViewModel != null) {
                        // read giftbannerViewModel.type
                        giftbannerViewModelType = giftbannerViewModel.type;
                        // read giftbannerViewModel.bannerShowType
                        giftbannerViewModelBannerShowType = giftbannerViewModel.bannerShowType;
                    }
                    updateRegistration(5, giftbannerViewModelType);
                    updateRegistration(9, giftbannerViewModelBannerShowType);


                    if (giftbannerViewModelType != null) {
                        // read giftbannerViewModel.type.get()
                        giftbannerViewModelType0 = giftbannerViewModelType.get();
                    }
                    if (giftbannerViewModelBannerShowType != null) {
                        // read giftbannerViewModel.bannerShowType.get()
                        androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelBannerShowType = giftbannerViewModelBannerShowType.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (giftbannerViewModel != null) {
                        // read giftbannerViewModel.leafLeftMargin
                        giftbannerViewModelLeafLeftMargin = giftbannerViewModel.leafLeftMargin;
                    }
                    updateRegistration(10, giftbannerViewModelLeafLeftMargin);


                    if (giftbannerViewModelLeafLeftMargin != null) {
                        // read giftbannerViewModel.leafLeftMargin.get()
                        androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelLeafLeftMargin = giftbannerViewModelLeafLeftMargin.get();
                    }
            }
            // forceStaticImage and icon are read together for the same reason: setImgUrlStr takes
            // the URL string and the static flag in one call.
            if ((dirtyFlags & 0x7800L) != 0) {

                    if (giftbannerViewModel != null) {
                        // read giftbannerViewModel.forceStaticImage
                        giftbannerViewModelForceStaticImage = giftbannerViewModel.forceStaticImage;
                        // read giftbannerViewModel.icon
                        giftbannerViewModelIcon = giftbannerViewModel.icon;
                    }
                    updateRegistration(11, giftbannerViewModelForceStaticImage);
                    updateRegistration(12, giftbannerViewModelIcon);


                    if (giftbannerViewModelForceStaticImage != null) {
                        // read giftbannerViewModel.forceStaticImage.get()
                        androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelForceStaticImage = giftbannerViewModelForceStaticImage.get();
                    }
                    if (giftbannerViewModelIcon != null) {
                        // read giftbannerViewModel.icon.get()
                        giftbannerViewModelIcon0 = giftbannerViewModelIcon.get();
                    }
            }
        }

        // Updates come after all reads and use the same masks as the read blocks, so a view is
        // touched only when a value it depends on was re-read in this pass.
        if ((dirtyFlags & 0x6220L) != 0) {
            GiftBannerViewModel.refreshBannerBackground(this.content, giftbannerViewModelType0, androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelBannerShowType);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // One gifRightMargin value sets both the gift icon's right margin and the nick's right
            // margin.
            GiftBannerViewModel.setRightMargin(this.giftIcon, androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelGifRightMargin);
            GiftBannerViewModel.setNickRightMargin(this.nick, androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelGifRightMargin);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            GiftBannerViewModel.refreshPowerLevel(this.giftLightView, androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelPowerLevel);
            GiftBannerViewModel.refreshPowerLevel(this.giftNum, androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelPowerLevel);
            GiftBannerViewModel.refreshPowerLevel(this.leaf, androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelPowerLevel);
        }
        // iconLayout gets its two margins from separate fields and bits (0x80 left, 0x1 top), so
        // each margin can change without the other being reapplied.
        if ((dirtyFlags & 0x6080L) != 0) {
            GiftBannerViewModel.setHeaderLeftMargin(this.iconLayout, androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelHeaderLeftMargin);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            GiftBannerViewModel.setHeaderTopMargin(this.iconLayout, androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelHeaderTopMargin);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            GiftBannerViewModel.setBottomMargin(this.leaf, androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelLeafBottomMargin);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            GiftBannerViewModel.setLeftMargin(this.leaf, androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelLeafLeftMargin);
        }
        // The adapter receives the SpannableString as it is, and a null content leaves the message
        // view empty.
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, giftbannerViewModelContent0);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            GiftBannerViewModel.setMsgTopMargin(this.messageContent, androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelMsgTopMargin);
        }
        // Tests 0x6020 instead of 0x6220. The message layout depends only on type, which the
        // combined block above already read whenever bit 0x20 is set, so a bannerShowType change
        // alone leaves this view as it is.
        if ((dirtyFlags & 0x6020L) != 0) {
            GiftBannerViewModel.refreshMessageLayout(this.messageLayout, giftbannerViewModelType0, 0);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nick, giftbannerViewModelNick);
        }
        // 0x7800 includes both icon (0x1000) and forceStaticImage (0x800), so a change to either
        // one re-sends both values to the sender icon.
        if ((dirtyFlags & 0x7800L) != 0) {
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.senderIcon, giftbannerViewModelIcon0, androidDatabindingViewDataBindingSafeUnboxGiftbannerViewModelForceStaticImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftbannerViewModel.headerTopMargin
        flag 1 (0x2L): giftbannerViewModel.msgTopMargin
        flag 2 (0x4L): giftbannerViewModel.nick
        flag 3 (0x8L): giftbannerViewModel.powerLevel
        flag 4 (0x10L): giftbannerViewModel.content
        flag 5 (0x20L): giftbannerViewModel.type
        flag 6 (0x40L): giftbannerViewModel.gifRightMargin
        flag 7 (0x80L): giftbannerViewModel.headerLeftMargin
        flag 8 (0x100L): giftbannerViewModel.leafBottomMargin
        flag 9 (0x200L): giftbannerViewModel.bannerShowType
        flag 10 (0x400L): giftbannerViewModel.leafLeftMargin
        flag 11 (0x800L): giftbannerViewModel.forceStaticImage
        flag 12 (0x1000L): giftbannerViewModel.icon
        flag 13 (0x2000L): giftbannerViewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
