/*
 * Keeps a portrait video top bar in step with a CommonControllerViewModel. It holds eight views
 * from the layout and sets their visibility, enabled state, images and click listeners from the
 * model's fourteen observable flags. Setting the model, calling invalidateAll, or a change
 * reported by a watched observable sets a bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits in one step, re-reads and re-registers
 * only the observables whose masks match, and writes only to the views whose inputs changed. Seven
 * small listener classes hold the model and forward each click to one of its handler methods.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PortraitTopBarLayoutBindingImpl extends PortraitTopBarLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables stay null and are passed as they are to mapBindings in the public
        // constructor, so this binding uses no included-layout table and no id-only view table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * One cached listener per model handler. Each is created on the first pass that sees a
     * non-null model and is then reused, with setValue switching the model it forwards to.
     */
    private com.tencent.jaltalor.databinding.PortraitTopBarLayoutBindingImpl.OnClickListenerImpl mPortraitTopViewModelHandleBackEventAndroidViewViewOnClickListener;
    private com.tencent.jaltalor.databinding.PortraitTopBarLayoutBindingImpl.OnClickListenerImpl1 mPortraitTopViewModelHandleRecommendBtnClickAndroidViewViewOnClickListener;
    private com.tencent.jaltalor.databinding.PortraitTopBarLayoutBindingImpl.OnClickListenerImpl2 mPortraitTopViewModelHandleVideoRefreshAndroidViewViewOnClickListener;
    private com.tencent.jaltalor.databinding.PortraitTopBarLayoutBindingImpl.OnClickListenerImpl3 mPortraitTopViewModelHandleVideoMoreAndroidViewViewOnClickListener;
    private com.tencent.jaltalor.databinding.PortraitTopBarLayoutBindingImpl.OnClickListenerImpl4 mPortraitTopViewModelHandleBannerSwitchAndroidViewViewOnClickListener;
    private com.tencent.jaltalor.databinding.PortraitTopBarLayoutBindingImpl.OnClickListenerImpl5 mPortraitTopViewModelHandleDawangAndroidViewViewOnClickListener;
    private com.tencent.jaltalor.databinding.PortraitTopBarLayoutBindingImpl.OnClickListenerImpl6 mPortraitTopViewModelHandleDanmakuSwitchAndroidViewViewOnClickListener;

    /**
     * mapBindings collects the bound views from roots into an Object array of 8 slots, indices 0
     * to 7. The private constructor casts each slot to the view type the superclass expects.
     */
    public PortraitTopBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private PortraitTopBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 14 is the number of observable slots this binding can register. It matches the
        // localFieldId values 0 to 13 handled in onFieldChange and passed to updateRegistration in
        // executeBindings.
        super(bindingComponent, roots[0], 14
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[6]
            );
        // Clears the tag on each bound view now that it sits in a field. setRootTag then stores
        // this binding on the root views so it can be looked up from them later.
        this.back.setTag(null);
        this.bannerBtn.setTag(null);
        this.danmuBtn.setTag(null);
        this.dawang.setTag(null);
        this.more.setTag(null);
        this.portraitShareLayout.setTag(null);
        this.recommendBtn.setTag(null);
        this.refresh.setTag(null);
        setRootTag(roots);
        // Starts the first full pass. The field initializer set every bit, and invalidateAll
        // narrows that to 0x8000, which every first-phase mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x8000 appears in every first-phase mask (0xc001, 0xc202,
        // 0xc000, 0xe404 and the rest) and in every view-setter mask. This one bit therefore
        // already forces each value to be recomputed and each setter to run, so any other pending
        // bits are redundant.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Only asks for a pass; the views are written later in executeBindings, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. true means a change is recorded
        // that executeBindings has not yet applied, because that method zeroes the flags when it
        // takes its snapshot.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 114, so the caller learns this layout has
        // no such variable. On the 114 path, an object that is not a CommonControllerViewModel
        // throws ClassCastException, while null passes the cast.
        boolean variableSet = true;
        // 114: id of the portraitTopViewModel variable
        if (114 == variableId) {
            setPortraitTopViewModel((com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPortraitTopViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel PortraitTopViewModel) {
        // Null is accepted. The next pass then finds every observable missing, so every flag reads
        // false: all seven buttons become GONE, refresh is disabled, both toggles show their close
        // drawables, and all seven click listeners are set to null.
        this.mPortraitTopViewModel = PortraitTopViewModel;
        synchronized(this) {
            // Bit 0x4000 is in every first-phase mask, so a new model reruns every first-phase
            // block. Listeners are re-pointed at it, and the observables read there are
            // re-registered against its fields.
            mDirtyFlags |= 0x4000L;
        }
        // Reports the variable change to observers of this binding before scheduling the rebind.
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number is the one passed to updateRegistration in executeBindings and maps to
        // dirty bit 1 << slot. For example, slot 5 (isLive) maps to 0x20 and slot 13
        // (isDemandVideoRoom) to 0x2000. Returning true makes the base class schedule a rebind;
        // false means there is nothing to do.
        switch (localFieldId) {
            case 0 :
                return onChangePortraitTopViewModelNeedShowRefreshBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePortraitTopViewModelNeedShowDaWang((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePortraitTopViewModelNeedShowDanmakuBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePortraitTopViewModelVideoInited((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePortraitTopViewModelNeedShowGiftBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePortraitTopViewModelIsLive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePortraitTopViewModelNeedShowMoreBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangePortraitTopViewModelDanmakuSwitchOn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                // Slot 8 is the only ObservableBoolean; the other thirteen slots hold
                // ObservableField<Boolean>. These casts must stay in step with the observable
                // types registered for each slot in executeBindings.
                return onChangePortraitTopViewModelNeedShowBackBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangePortraitTopViewModelIsDawang((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangePortraitTopViewModelIsPortraitFullScreen((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangePortraitTopViewModelNeedShowRecommendBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangePortraitTopViewModelBannerSwitchOn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangePortraitTopViewModelIsDemandVideoRoom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangePortraitTopViewModelNeedShowRefreshBtn(androidx.databinding.ObservableField<java.lang.Boolean> PortraitTopViewModelNeedShowRefreshBtn, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false, so the base class schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Uses the same lock that executeBindings holds while copying and resetting
                    // the flags. A bit set while a pass starts therefore lands either in that
                    // pass's snapshot or stays for the next pass; it is never lost.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. It belongs to mask 0xc202, which decides the dawang button's visibility
     * together with isDawang.
     */
    private boolean onChangePortraitTopViewModelNeedShowDaWang(androidx.databinding.ObservableField<java.lang.Boolean> PortraitTopViewModelNeedShowDaWang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. It belongs to mask 0xe404, which decides danmuBtn visibility together with
     * isDemandVideoRoom and isPortraitFullScreen.
     */
    private boolean onChangePortraitTopViewModelNeedShowDanmakuBtn(androidx.databinding.ObservableField<java.lang.Boolean> PortraitTopViewModelNeedShowDanmakuBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. Only mask 0xc008 uses it, and that mask sets whether refresh is enabled.
     */
    private boolean onChangePortraitTopViewModelVideoInited(androidx.databinding.ObservableField<java.lang.Boolean> PortraitTopViewModelVideoInited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10. It belongs to mask 0xc030, which sets bannerBtn visibility together with
     * isLive.
     */
    private boolean onChangePortraitTopViewModelNeedShowGiftBtn(androidx.databinding.ObservableField<java.lang.Boolean> PortraitTopViewModelNeedShowGiftBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20. isLive has no mask of its own; it appears in both 0xc030 and 0xc820, so
     * one change reruns both the bannerBtn and the recommendBtn visibility chains.
     */
    private boolean onChangePortraitTopViewModelIsLive(androidx.databinding.ObservableField<java.lang.Boolean> PortraitTopViewModelIsLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, feeds mask 0xc040 and through it the visibility of more.
     */
    private boolean onChangePortraitTopViewModelNeedShowMoreBtn(androidx.databinding.ObservableField<java.lang.Boolean> PortraitTopViewModelNeedShowMoreBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, feeds mask 0xc080, which picks danmuBtn's image.
     */
    private boolean onChangePortraitTopViewModelDanmakuSwitchOn(androidx.databinding.ObservableField<java.lang.Boolean> PortraitTopViewModelDanmakuSwitchOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, feeds mask 0xc100, which sets the back button's visibility.
     */
    private boolean onChangePortraitTopViewModelNeedShowBackBtn(androidx.databinding.ObservableBoolean PortraitTopViewModelNeedShowBackBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200. It shares mask 0xc202 with needShowDaWang.
     */
    private boolean onChangePortraitTopViewModelIsDawang(androidx.databinding.ObservableField<java.lang.Boolean> PortraitTopViewModelIsDawang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400. It shares mask 0xe404 with the other two danmaku inputs.
     */
    private boolean onChangePortraitTopViewModelIsPortraitFullScreen(androidx.databinding.ObservableField<java.lang.Boolean> PortraitTopViewModelIsPortraitFullScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, feeds mask 0xc820, which decides recommendBtn visibility together with
     * isLive.
     */
    private boolean onChangePortraitTopViewModelNeedShowRecommendBtn(androidx.databinding.ObservableField<java.lang.Boolean> PortraitTopViewModelNeedShowRecommendBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, feeds mask 0xd000, which picks bannerBtn's image.
     */
    private boolean onChangePortraitTopViewModelBannerSwitchOn(androidx.databinding.ObservableField<java.lang.Boolean> PortraitTopViewModelBannerSwitchOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000. It shares mask 0xe404 with the other danmaku inputs.
     */
    private boolean onChangePortraitTopViewModelIsDemandVideoRoom(androidx.databinding.ObservableField<java.lang.Boolean> PortraitTopViewModelIsDemandVideoRoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. The sixteen low bits select which blocks run: 0x1 to 0x2000 (one per
     * observable slot), 0x4000 (model set) and 0x8000 (full invalidate). While a block runs it ORs
     * higher branch bits into the local copy to record which side of a condition it took. Later
     * blocks test those bits, so a second observable (isLive, isDawang, isDemandVideoRoom or
     * isPortraitFullScreen) is read and registered only when the first one makes its value matter.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A change reported after this point sets
        // fresh bits and triggers another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from a single model reference even if
        // setPortraitTopViewModel runs meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel portraitTopViewModel = mPortraitTopViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> portraitTopViewModelNeedShowRefreshBtn = null;
        androidx.databinding.ObservableField<java.lang.Boolean> portraitTopViewModelNeedShowDaWang = null;
        androidx.databinding.ObservableField<java.lang.Boolean> portraitTopViewModelNeedShowDanmakuBtn = null;
        androidx.databinding.ObservableField<java.lang.Boolean> portraitTopViewModelVideoInited = null;
        androidx.databinding.ObservableField<java.lang.Boolean> portraitTopViewModelNeedShowGiftBtn = null;
        androidx.databinding.ObservableField<java.lang.Boolean> portraitTopViewModelIsLive = null;
        androidx.databinding.ObservableField<java.lang.Boolean> portraitTopViewModelNeedShowMoreBtn = null;
        androidx.databinding.ObservableField<java.lang.Boolean> portraitTopViewModelDanmakuSwitchOn = null;
        androidx.databinding.ObservableBoolean portraitTopViewModelNeedShowBackBtn = null;
        androidx.databinding.ObservableField<java.lang.Boolean> portraitTopViewModelIsDawang = null;
        androidx.databinding.ObservableField<java.lang.Boolean> portraitTopViewModelIsPortraitFullScreen = null;
        androidx.databinding.ObservableField<java.lang.Boolean> portraitTopViewModelNeedShowRecommendBtn = null;
        androidx.databinding.ObservableField<java.lang.Boolean> portraitTopViewModelBannerSwitchOn = null;
        androidx.databinding.ObservableField<java.lang.Boolean> portraitTopViewModelIsDemandVideoRoom = null;
        com.tencent.jaltalor.databinding.PortraitTopBarLayoutBindingImpl.OnClickListenerImpl portraitTopViewModelHandleBackEventAndroidViewViewOnClickListener = null;
        com.tencent.jaltalor.databinding.PortraitTopBarLayoutBindingImpl.OnClickListenerImpl1 portraitTopViewModelHandleRecommendBtnClickAndroidViewViewOnClickListener = null;
        com.tencent.jaltalor.databinding.PortraitTopBarLayoutBindingImpl.OnClickListenerImpl2 portraitTopViewModelHandleVideoRefreshAndroidViewViewOnClickListener = null;
        com.tencent.jaltalor.databinding.PortraitTopBarLayoutBindingImpl.OnClickListenerImpl3 portraitTopViewModelHandleVideoMoreAndroidViewViewOnClickListener = null;
        com.tencent.jaltalor.databinding.PortraitTopBarLayoutBindingImpl.OnClickListenerImpl4 portraitTopViewModelHandleBannerSwitchAndroidViewViewOnClickListener = null;
        com.tencent.jaltalor.databinding.PortraitTopBarLayoutBindingImpl.OnClickListenerImpl5 portraitTopViewModelHandleDawangAndroidViewViewOnClickListener = null;
        com.tencent.jaltalor.databinding.PortraitTopBarLayoutBindingImpl.OnClickListenerImpl6 portraitTopViewModelHandleDanmakuSwitchAndroidViewViewOnClickListener = null;
        // Each value computed below is applied only under the same mask as the block that computes
        // it, so these defaults (0, false and null) never reach a view.
        int portraitTopViewModelNeedShowRefreshBtnViewVISIBLEViewGONE = 0;
        boolean portraitTopViewModelNeedShowDaWangBooleanTrue = false;
        boolean portraitTopViewModelNeedShowDanmakuBtnBooleanTrue = false;
        boolean portraitTopViewModelVideoInitedBooleanTrue = false;
        boolean portraitTopViewModelNeedShowGiftBtnBooleanTrue = false;
        int portraitTopViewModelNeedShowMoreBtnViewVISIBLEViewGONE = 0;
        int portraitTopViewModelDanmakuSwitchOnUiDrawableVideoOpenDanmakuUiDrawableVideoCloseDanmaku = 0;
        int portraitTopViewModelNeedShowBackBtnViewVISIBLEViewGONE = 0;
        boolean portraitTopViewModelNeedShowRecommendBtnBooleanTrue = false;
        int portraitTopViewModelBannerSwitchOnUiDrawableVideoOpenBannerUiDrawableVideoCloseBanner = 0;
        // These stay null when the observable is missing, its value is null, or the read is
        // skipped. The AND expressions further down unbox null to false.
        java.lang.Boolean portraitTopViewModelIsLiveGet = null;
        java.lang.Boolean portraitTopViewModelIsDawangGet = null;
        boolean portraitTopViewModelIsDemandVideoRoomBooleanTrue = false;
        int portraitTopViewModelNeedShowRecommendBtnIsLiveViewVISIBLEViewGONE = 0;
        int portraitTopViewModelNeedShowGiftBtnIsLiveViewVISIBLEViewGONE = 0;
        int portraitTopViewModelNeedShowDaWangIsDawangViewVISIBLEViewGONE = 0;
        boolean portraitTopViewModelDanmakuBtnShown = false;
        int portraitTopViewModelDanmakuBtnShownViewVISIBLEViewGONE = 0;

        // First phase: runs when any of the sixteen low bits is set and reads the primary
        // observable behind each view.
        if ((dirtyFlags & 0xffffL) != 0) {


                // Mask 0xc001 means a full invalidate, a new model, or a change in slot 0.
                if ((dirtyFlags & 0xc001L) != 0) {

                        if (portraitTopViewModel != null) {
                            // read portraitTopViewModel.needShowRefreshBtn
                            portraitTopViewModelNeedShowRefreshBtn = portraitTopViewModel.needShowRefreshBtn;
                        }
                        // Points slot 0 at the current observable and drops the listener on the
                        // one registered before. With a null model it passes null, and the slot
                        // then watches nothing.
                        updateRegistration(0, portraitTopViewModelNeedShowRefreshBtn);

                        // safeUnbox turns a missing observable and a null value alike into false.
                        boolean portraitTopViewModelNeedShowRefreshBtnBooleanTrue = safeUnbox(portraitTopViewModelNeedShowRefreshBtn != null ? portraitTopViewModelNeedShowRefreshBtn.get() : null);

                        if((dirtyFlags & 0xc001L) != 0) {
                            if(portraitTopViewModelNeedShowRefreshBtnBooleanTrue) {
                                    dirtyFlags |= 0x200000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000000L;
                            }
                        }

                        // GONE rather than INVISIBLE, so a hidden refresh button gives up its
                        // space in the layout.
                        portraitTopViewModelNeedShowRefreshBtnViewVISIBLEViewGONE = ((portraitTopViewModelNeedShowRefreshBtnBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0xc202 includes isDawang's bit 0x200, so an isDawang change also reruns
                // this block, even though only needShowDaWang is read here.
                if ((dirtyFlags & 0xc202L) != 0) {

                        if (portraitTopViewModel != null) {
                            // read portraitTopViewModel.needShowDaWang
                            portraitTopViewModelNeedShowDaWang = portraitTopViewModel.needShowDaWang;
                        }
                        updateRegistration(1, portraitTopViewModelNeedShowDaWang);

                        portraitTopViewModelNeedShowDaWangBooleanTrue = safeUnbox(portraitTopViewModelNeedShowDaWang != null ? portraitTopViewModelNeedShowDaWang.get() : null);

                        if((dirtyFlags & 0xc202L) != 0) {
                            // When needShowDaWang is true, this sets 0x8000000000, and only then
                            // does the second phase read isDawang.
                            if(portraitTopViewModelNeedShowDaWangBooleanTrue) {
                                    dirtyFlags |= 0x8000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000000L;
                            }
                        }
                }
                // The listeners depend only on the model reference, not on any observable, so they
                // are rebuilt only for a new model or a full invalidate.
                if ((dirtyFlags & 0xc000L) != 0) {

                        // Suppose the first pass has model M: it creates OnClickListenerImpl and
                        // stores it in the field. A later pass with model N reuses that object,
                        // and setValue switches its target to N and returns the same listener.
                        // With a null model this block is skipped and all seven locals stay null.
                        if (portraitTopViewModel != null) {
                            // read portraitTopViewModel::handleBackEvent
                            portraitTopViewModelHandleBackEventAndroidViewViewOnClickListener = (((mPortraitTopViewModelHandleBackEventAndroidViewViewOnClickListener == null) ? (mPortraitTopViewModelHandleBackEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPortraitTopViewModelHandleBackEventAndroidViewViewOnClickListener).setValue(portraitTopViewModel));
                            // read portraitTopViewModel::handleRecommendBtnClick
                            portraitTopViewModelHandleRecommendBtnClickAndroidViewViewOnClickListener = (((mPortraitTopViewModelHandleRecommendBtnClickAndroidViewViewOnClickListener == null) ? (mPortraitTopViewModelHandleRecommendBtnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPortraitTopViewModelHandleRecommendBtnClickAndroidViewViewOnClickListener).setValue(portraitTopViewModel));
                            // read portraitTopViewModel::handleVideoRefresh
                            portraitTopViewModelHandleVideoRefreshAndroidViewViewOnClickListener = (((mPortraitTopViewModelHandleVideoRefreshAndroidViewViewOnClickListener == null) ? (mPortraitTopViewModelHandleVideoRefreshAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPortraitTopViewModelHandleVideoRefreshAndroidViewViewOnClickListener).setValue(portraitTopViewModel));
                            // read portraitTopViewModel::handleVideoMore
                            portraitTopViewModelHandleVideoMoreAndroidViewViewOnClickListener = (((mPortraitTopViewModelHandleVideoMoreAndroidViewViewOnClickListener == null) ? (mPortraitTopViewModelHandleVideoMoreAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPortraitTopViewModelHandleVideoMoreAndroidViewViewOnClickListener).setValue(portraitTopViewModel));
                            // read portraitTopViewModel::handleBannerSwitch
                            portraitTopViewModelHandleBannerSwitchAndroidViewViewOnClickListener = (((mPortraitTopViewModelHandleBannerSwitchAndroidViewViewOnClickListener == null) ? (mPortraitTopViewModelHandleBannerSwitchAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mPortraitTopViewModelHandleBannerSwitchAndroidViewViewOnClickListener).setValue(portraitTopViewModel));
                            // read portraitTopViewModel::handleDawang
                            portraitTopViewModelHandleDawangAndroidViewViewOnClickListener = (((mPortraitTopViewModelHandleDawangAndroidViewViewOnClickListener == null) ? (mPortraitTopViewModelHandleDawangAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mPortraitTopViewModelHandleDawangAndroidViewViewOnClickListener).setValue(portraitTopViewModel));
                            // read portraitTopViewModel::handleDanmakuSwitch
                            portraitTopViewModelHandleDanmakuSwitchAndroidViewViewOnClickListener = (((mPortraitTopViewModelHandleDanmakuSwitchAndroidViewViewOnClickListener == null) ? (mPortraitTopViewModelHandleDanmakuSwitchAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mPortraitTopViewModelHandleDanmakuSwitchAndroidViewViewOnClickListener).setValue(portraitTopViewModel));
                        }
                }
                // The mask also holds the isDemandVideoRoom and isPortraitFullScreen bits, so a
                // change to either reruns the danmaku chain, starting from needShowDanmakuBtn.
                if ((dirtyFlags & 0xe404L) != 0) {

                        if (portraitTopViewModel != null) {
                            // read portraitTopViewModel.needShowDanmakuBtn
                            portraitTopViewModelNeedShowDanmakuBtn = portraitTopViewModel.needShowDanmakuBtn;
                        }
                        updateRegistration(2, portraitTopViewModelNeedShowDanmakuBtn);

                        portraitTopViewModelNeedShowDanmakuBtnBooleanTrue = safeUnbox(portraitTopViewModelNeedShowDanmakuBtn != null ? portraitTopViewModelNeedShowDanmakuBtn.get() : null);

                        if((dirtyFlags & 0xe404L) != 0) {
                            // True sets 0x800000, the gate for reading isDemandVideoRoom in the
                            // second phase. False leaves the gate shut, and the danmaku button
                            // ends up hidden.
                            if(portraitTopViewModelNeedShowDanmakuBtnBooleanTrue) {
                                    dirtyFlags |= 0x800000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000L;
                            }
                        }
                }
                // videoInited drives setEnabled on refresh, not its visibility; a missing value
                // leaves refresh disabled.
                if ((dirtyFlags & 0xc008L) != 0) {

                        if (portraitTopViewModel != null) {
                            // read portraitTopViewModel.videoInited
                            portraitTopViewModelVideoInited = portraitTopViewModel.videoInited;
                        }
                        updateRegistration(3, portraitTopViewModelVideoInited);

                        portraitTopViewModelVideoInitedBooleanTrue = safeUnbox(portraitTopViewModelVideoInited != null ? portraitTopViewModelVideoInited.get() : null);
                }
                // The mask also holds isLive's bit 0x20, so this block reruns when liveness
                // changes.
                if ((dirtyFlags & 0xc030L) != 0) {

                        if (portraitTopViewModel != null) {
                            // read portraitTopViewModel.needShowGiftBtn
                            portraitTopViewModelNeedShowGiftBtn = portraitTopViewModel.needShowGiftBtn;
                        }
                        updateRegistration(4, portraitTopViewModelNeedShowGiftBtn);

                        portraitTopViewModelNeedShowGiftBtnBooleanTrue = safeUnbox(portraitTopViewModelNeedShowGiftBtn != null ? portraitTopViewModelNeedShowGiftBtn.get() : null);

                        if((dirtyFlags & 0xc030L) != 0) {
                            // True sets 0x8000000, one of the two bits that let the second phase
                            // read isLive.
                            if(portraitTopViewModelNeedShowGiftBtnBooleanTrue) {
                                    dirtyFlags |= 0x8000000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000000L;
                            }
                        }
                }
                if ((dirtyFlags & 0xc040L) != 0) {

                        if (portraitTopViewModel != null) {
                            // read portraitTopViewModel.needShowMoreBtn
                            portraitTopViewModelNeedShowMoreBtn = portraitTopViewModel.needShowMoreBtn;
                        }
                        updateRegistration(6, portraitTopViewModelNeedShowMoreBtn);

                        boolean portraitTopViewModelNeedShowMoreBtnBooleanTrue = safeUnbox(portraitTopViewModelNeedShowMoreBtn != null ? portraitTopViewModelNeedShowMoreBtn.get() : null);

                        if((dirtyFlags & 0xc040L) != 0) {
                            if(portraitTopViewModelNeedShowMoreBtnBooleanTrue) {
                                    dirtyFlags |= 0x80000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000000L;
                            }
                        }

                        // more has no second condition; its visibility follows needShowMoreBtn
                        // alone.
                        portraitTopViewModelNeedShowMoreBtnViewVISIBLEViewGONE = ((portraitTopViewModelNeedShowMoreBtnBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // danmakuSwitchOn picks between two drawable resource ids for danmuBtn. False and
                // a missing observable both pick the close-danmaku drawable.
                if ((dirtyFlags & 0xc080L) != 0) {

                        if (portraitTopViewModel != null) {
                            // read portraitTopViewModel.danmakuSwitchOn
                            portraitTopViewModelDanmakuSwitchOn = portraitTopViewModel.danmakuSwitchOn;
                        }
                        updateRegistration(7, portraitTopViewModelDanmakuSwitchOn);

                        boolean portraitTopViewModelDanmakuSwitchOnBooleanTrue = safeUnbox(portraitTopViewModelDanmakuSwitchOn != null ? portraitTopViewModelDanmakuSwitchOn.get() : null);

                        if((dirtyFlags & 0xc080L) != 0) {
                            if(portraitTopViewModelDanmakuSwitchOnBooleanTrue) {
                                    dirtyFlags |= 0x80000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000L;
                            }
                        }

                        portraitTopViewModelDanmakuSwitchOnUiDrawableVideoOpenDanmakuUiDrawableVideoCloseDanmaku = ((portraitTopViewModelDanmakuSwitchOnBooleanTrue) ? (com.tencent.jaltalor.R.drawable.video_open_danmaku) : (com.tencent.jaltalor.R.drawable.video_close_danmaku));
                }
                if ((dirtyFlags & 0xc100L) != 0) {

                        if (portraitTopViewModel != null) {
                            // read portraitTopViewModel.needShowBackBtn
                            portraitTopViewModelNeedShowBackBtn = portraitTopViewModel.needShowBackBtn;
                        }
                        updateRegistration(8, portraitTopViewModelNeedShowBackBtn);

                        // ObservableBoolean.get returns a primitive, so no safeUnbox is needed. A
                        // missing observable leaves this false, and the back button becomes GONE.
                        boolean portraitTopViewModelNeedShowBackBtnGet = false;
                        if (portraitTopViewModelNeedShowBackBtn != null) {
                            portraitTopViewModelNeedShowBackBtnGet = portraitTopViewModelNeedShowBackBtn.get();
                        }

                        if((dirtyFlags & 0xc100L) != 0) {
                            if(portraitTopViewModelNeedShowBackBtnGet) {
                                    dirtyFlags |= 0x20000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000L;
                            }
                        }

                        portraitTopViewModelNeedShowBackBtnViewVISIBLEViewGONE = ((portraitTopViewModelNeedShowBackBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The mask also holds isLive's bit 0x20, so recommendBtn visibility is recomputed
                // when liveness changes.
                if ((dirtyFlags & 0xc820L) != 0) {

                        if (portraitTopViewModel != null) {
                            // read portraitTopViewModel.needShowRecommendBtn
                            portraitTopViewModelNeedShowRecommendBtn = portraitTopViewModel.needShowRecommendBtn;
                        }
                        updateRegistration(11, portraitTopViewModelNeedShowRecommendBtn);

                        portraitTopViewModelNeedShowRecommendBtnBooleanTrue = safeUnbox(portraitTopViewModelNeedShowRecommendBtn != null ? portraitTopViewModelNeedShowRecommendBtn.get() : null);

                        if((dirtyFlags & 0xc820L) != 0) {
                            // True sets 0x2000000, the other bit that lets the second phase read
                            // isLive.
                            if(portraitTopViewModelNeedShowRecommendBtnBooleanTrue) {
                                    dirtyFlags |= 0x2000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000L;
                            }
                        }
                }
                // bannerSwitchOn follows the same pattern as danmakuSwitchOn, choosing the
                // open-banner or close-banner drawable for bannerBtn.
                if ((dirtyFlags & 0xd000L) != 0) {

                        if (portraitTopViewModel != null) {
                            // read portraitTopViewModel.bannerSwitchOn
                            portraitTopViewModelBannerSwitchOn = portraitTopViewModel.bannerSwitchOn;
                        }
                        updateRegistration(12, portraitTopViewModelBannerSwitchOn);

                        boolean portraitTopViewModelBannerSwitchOnBooleanTrue = safeUnbox(portraitTopViewModelBannerSwitchOn != null ? portraitTopViewModelBannerSwitchOn.get() : null);

                        if((dirtyFlags & 0xd000L) != 0) {
                            if(portraitTopViewModelBannerSwitchOnBooleanTrue) {
                                    dirtyFlags |= 0x20000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000000L;
                            }
                        }

                        portraitTopViewModelBannerSwitchOnUiDrawableVideoOpenBannerUiDrawableVideoCloseBanner = ((portraitTopViewModelBannerSwitchOnBooleanTrue) ? (com.tencent.jaltalor.R.drawable.video_open_banner) : (com.tencent.jaltalor.R.drawable.video_close_banner));
                }
        }
        // values only needed by the branches chosen above
        if ((dirtyFlags & 0x800a800000L) != 0) {

                // isLive is read when needShowGiftBtn (0x8000000) or needShowRecommendBtn
                // (0x2000000) is true. If both are false it stays unread and isLiveGet stays null,
                // which does no harm because both AND expressions then take Boolean.FALSE.
                if ((dirtyFlags & 0xa000000L) != 0) {

                        if (portraitTopViewModel != null) {
                            // read portraitTopViewModel.isLive
                            portraitTopViewModelIsLive = portraitTopViewModel.isLive;
                        }
                        updateRegistration(5, portraitTopViewModelIsLive);

                        if (portraitTopViewModelIsLive != null) {
                            portraitTopViewModelIsLiveGet = portraitTopViewModelIsLive.get();
                        }
                }
                // isDawang is read only when needShowDaWang was true in the first phase.
                if ((dirtyFlags & 0x8000000000L) != 0) {

                        if (portraitTopViewModel != null) {
                            // read portraitTopViewModel.isDawang
                            portraitTopViewModelIsDawang = portraitTopViewModel.isDawang;
                        }
                        updateRegistration(9, portraitTopViewModelIsDawang);

                        if (portraitTopViewModelIsDawang != null) {
                            portraitTopViewModelIsDawangGet = portraitTopViewModelIsDawang.get();
                        }
                }
                // isDemandVideoRoom is read only when needShowDanmakuBtn is true. The result sets
                // 0x80000000 for true or 0x40000000 for false, and only the false bit leads on to
                // reading isPortraitFullScreen.
                if ((dirtyFlags & 0x800000L) != 0) {

                        if (portraitTopViewModel != null) {
                            // read portraitTopViewModel.isDemandVideoRoom
                            portraitTopViewModelIsDemandVideoRoom = portraitTopViewModel.isDemandVideoRoom;
                        }
                        updateRegistration(13, portraitTopViewModelIsDemandVideoRoom);

                        portraitTopViewModelIsDemandVideoRoomBooleanTrue = safeUnbox(portraitTopViewModelIsDemandVideoRoom != null ? portraitTopViewModelIsDemandVideoRoom.get() : null);

                        if((dirtyFlags & 0x800000L) != 0) {
                            if(portraitTopViewModelIsDemandVideoRoomBooleanTrue) {
                                    dirtyFlags |= 0x80000000L;
                            }
                            else {
                                    dirtyFlags |= 0x40000000L;
                            }
                        }
                }
        }

        // Worked example: needShowRecommendBtn is true and isLive holds null. The ternary yields
        // null, safeUnbox gives false, and recommendBtn becomes GONE. With isLive true it becomes
        // VISIBLE. With needShowRecommendBtn false it is GONE whatever isLive holds.
        if ((dirtyFlags & 0xc820L) != 0) {

                boolean portraitTopViewModelNeedShowRecommendBtnIsLive = safeUnbox(((portraitTopViewModelNeedShowRecommendBtnBooleanTrue) ? (portraitTopViewModelIsLiveGet) : (java.lang.Boolean.FALSE)));

                if((dirtyFlags & 0xc820L) != 0) {
                    if(portraitTopViewModelNeedShowRecommendBtnIsLive) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                portraitTopViewModelNeedShowRecommendBtnIsLiveViewVISIBLEViewGONE = ((portraitTopViewModelNeedShowRecommendBtnIsLive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The same AND as for recommend, but on needShowGiftBtn; the result becomes bannerBtn's
        // visibility below.
        if ((dirtyFlags & 0xc030L) != 0) {

                boolean portraitTopViewModelNeedShowGiftBtnIsLive = safeUnbox(((portraitTopViewModelNeedShowGiftBtnBooleanTrue) ? (portraitTopViewModelIsLiveGet) : (java.lang.Boolean.FALSE)));

                if((dirtyFlags & 0xc030L) != 0) {
                    if(portraitTopViewModelNeedShowGiftBtnIsLive) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                portraitTopViewModelNeedShowGiftBtnIsLiveViewVISIBLEViewGONE = ((portraitTopViewModelNeedShowGiftBtnIsLive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // dawang is visible only when needShowDaWang and isDawang are both true. needShowDaWang
        // false yields Boolean.FALSE without ever reading isDawang.
        if ((dirtyFlags & 0xc202L) != 0) {

                boolean portraitTopViewModelNeedShowDaWangIsDawang = safeUnbox(((portraitTopViewModelNeedShowDaWangBooleanTrue) ? (portraitTopViewModelIsDawangGet) : (java.lang.Boolean.FALSE)));

                if((dirtyFlags & 0xc202L) != 0) {
                    if(portraitTopViewModelNeedShowDaWangIsDawang) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                portraitTopViewModelNeedShowDaWangIsDawangViewVISIBLEViewGONE = ((portraitTopViewModelNeedShowDaWangIsDawang) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached only when needShowDanmakuBtn is true and isDemandVideoRoom is false. The
        // full-screen flag becomes the provisional answer for the danmaku button.
        if ((dirtyFlags & 0x40000000L) != 0) {

                if (portraitTopViewModel != null) {
                    // read portraitTopViewModel.isPortraitFullScreen
                    portraitTopViewModelIsPortraitFullScreen = portraitTopViewModel.isPortraitFullScreen;
                }
                updateRegistration(10, portraitTopViewModelIsPortraitFullScreen);

                portraitTopViewModelDanmakuBtnShown = safeUnbox(portraitTopViewModelIsPortraitFullScreen != null ? portraitTopViewModelIsPortraitFullScreen.get() : null);
        }
        // danmaku button: shown in a demand video room, otherwise only in portrait full screen
        if ((dirtyFlags & 0x800000L) != 0) {
                // A demand video room makes the answer true outright; in that case
                // isPortraitFullScreen was never read.
                if (portraitTopViewModelIsDemandVideoRoomBooleanTrue) {
                    portraitTopViewModelDanmakuBtnShown = true;
                }
        }
        else {
                // Either needShowDanmakuBtn was false or the danmaku chain did not run, so the
                // provisional answer is false.
                portraitTopViewModelDanmakuBtnShown = false;
        }
        // Worked example: needShowDanmakuBtn is true, isDemandVideoRoom false and
        // isPortraitFullScreen true. Then 0x800000 and 0x40000000 are set, the value is true from
        // the full-screen read, nothing here clears it, and danmuBtn becomes VISIBLE. With
        // needShowDanmakuBtn false the result is false whatever the other two say.
        if ((dirtyFlags & 0xe404L) != 0) {

                if (!portraitTopViewModelNeedShowDanmakuBtnBooleanTrue) {
                    portraitTopViewModelDanmakuBtnShown = false;
                }

                if((dirtyFlags & 0xe404L) != 0) {
                    if(portraitTopViewModelDanmakuBtnShown) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                portraitTopViewModelDanmakuBtnShownViewVISIBLEViewGONE = ((portraitTopViewModelDanmakuBtnShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xc000L) != 0) {

                // With no model these locals are null, which removes any listener set earlier, so
                // a click after the model is cleared reaches no handler.
                this.back.setOnClickListener(portraitTopViewModelHandleBackEventAndroidViewViewOnClickListener);
                this.bannerBtn.setOnClickListener(portraitTopViewModelHandleBannerSwitchAndroidViewViewOnClickListener);
                this.danmuBtn.setOnClickListener(portraitTopViewModelHandleDanmakuSwitchAndroidViewViewOnClickListener);
                this.dawang.setOnClickListener(portraitTopViewModelHandleDawangAndroidViewViewOnClickListener);
                this.more.setOnClickListener(portraitTopViewModelHandleVideoMoreAndroidViewViewOnClickListener);
                this.recommendBtn.setOnClickListener(portraitTopViewModelHandleRecommendBtnClickAndroidViewViewOnClickListener);
                this.refresh.setOnClickListener(portraitTopViewModelHandleVideoRefreshAndroidViewViewOnClickListener);
        }
        // Each setter is guarded by its own mask. For example, if only bannerSwitchOn changed,
        // dirtyFlags is 0x1000, which matches 0xd000 alone, so bannerBtn.setImage is the only view
        // call in that pass.
        if ((dirtyFlags & 0xc100L) != 0) {

                this.back.setVisibility(portraitTopViewModelNeedShowBackBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

                // Passes a drawable resource id, not a Drawable, to LazyImageView.setImage.
                this.bannerBtn.setImage(portraitTopViewModelBannerSwitchOnUiDrawableVideoOpenBannerUiDrawableVideoCloseBanner);
        }
        if ((dirtyFlags & 0xc030L) != 0) {

                // bannerBtn's visibility comes from needShowGiftBtn AND isLive, while its image
                // comes from bannerSwitchOn.
                this.bannerBtn.setVisibility(portraitTopViewModelNeedShowGiftBtnIsLiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

                this.danmuBtn.setImage(portraitTopViewModelDanmakuSwitchOnUiDrawableVideoOpenDanmakuUiDrawableVideoCloseDanmaku);
        }
        if ((dirtyFlags & 0xe404L) != 0) {

                // danmuBtn's visibility and its image come from different masks, so a
                // danmakuSwitchOn change only swaps the image.
                this.danmuBtn.setVisibility(portraitTopViewModelDanmakuBtnShownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc202L) != 0) {

                this.dawang.setVisibility(portraitTopViewModelNeedShowDaWangIsDawangViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

                this.more.setVisibility(portraitTopViewModelNeedShowMoreBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc820L) != 0) {

                this.recommendBtn.setVisibility(portraitTopViewModelNeedShowRecommendBtnIsLiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

                // A false or missing videoInited disables refresh but leaves its visibility to
                // needShowRefreshBtn.
                this.refresh.setEnabled(portraitTopViewModelVideoInitedBooleanTrue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

                this.refresh.setVisibility(portraitTopViewModelNeedShowRefreshBtnViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model this listener forwards to; each pass that has a model replaces it.
         */
        private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so executeBindings attaches a null
         * listener instead of one with no target.
         */
        public OnClickListenerImpl setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to handleBackEvent. value is non-null whenever this
            // listener was attached through executeBindings, since setValue returns null for a
            // null model.
            this.value.handleBackEvent(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to handleRecommendBtnClick; attached
     * to recommendBtn.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
        public OnClickListenerImpl1 setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.handleRecommendBtnClick(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks to handleVideoRefresh; attached to refresh, which also stays
     * disabled until videoInited is true.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
        public OnClickListenerImpl2 setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.handleVideoRefresh(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks to handleVideoMore; attached to more.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
        public OnClickListenerImpl3 setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.handleVideoMore(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks to handleBannerSwitch; attached to bannerBtn.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
        public OnClickListenerImpl4 setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.handleBannerSwitch(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks to handleDawang; attached to dawang.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
        public OnClickListenerImpl5 setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.handleDawang(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks to handleDanmakuSwitch; attached to danmuBtn.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
        public OnClickListenerImpl6 setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.handleDanmakuSwitch(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
