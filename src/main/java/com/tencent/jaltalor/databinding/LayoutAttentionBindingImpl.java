/*
 * Binds a layout of anchor views to two variables, a CommonControllerViewModel and an
 * AnchorAttentionLayout. The views are two face images, a name, attention and guard buttons, and a
 * row showing an online count with a dot. Setters and observable callbacks only set bits in
 * mDirtyFlags under a lock and then ask for a rebind. executeBindings later takes and clears those
 * bits, re-reads only the observables whose bits are set, moves its listeners onto them and writes
 * the results into the views. Ten ObservableFields are tracked under local ids 0–9, and the
 * flag-mapping comment at the end gives the meaning of each bit.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;

/**
 * Holds the four views that have no public field and the dirty-flag state; the nine views passed
 * to the superclass constructor and the two variable fields are declared in the superclass.
 */
public class LayoutAttentionBindingImpl extends LayoutAttentionBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to wire up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id rather than by binding tag take slots 9–12 of the bindings
        // array; no expression in executeBindings writes to them, and they are only handed to the
        // superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.attention_layout, 9);
        sViewsWithIds.put(R.id.voice_room_speaking_view, 10);
        sViewsWithIds.put(R.id.anchor_gift_anim_view, 11);
        sViewsWithIds.put(R.id.anchor_info, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 4; executeBindings sets its left padding from subTitlePadding and its visibility from
     * onlineVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Slot 5; its visibility follows showOnlineDot.
     */
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Slot 6; receives the onlineNum text, the subTitleColor colour and a left padding chosen by
     * showOnlineDot.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView6;

    /**
     * mapBindings walks the inflated tree and fills a 13-slot array: slots 0–8 for tagged bound
     * views and 9–12 for the ids registered above; the private constructor then unpacks that
     * array.
     */
    public LayoutAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable ids (0–9) this binding can register. The casts
        // hand slots 1, 2, 11, 12, 3, 7, 9, 8 and 10 to the superclass views in
        // constructor-parameter order, so these slot numbers must stay in step with the layout.
        super(bindingComponent, root, 10
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.GiftAnimView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.SpeakingView) bindings[10]
            );
        // Bound views were located through their tags; clearing them leaves each view with a null
        // tag once mapping is done.
        this.anchorFace.setTag(null);
        this.anchorFacePendant.setTag(null);
        this.anchorName.setTag(null);
        this.attentionBtn.setTag(null);
        this.guardBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get their default
        // values even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x1000 (bit 12, labelled null in the mapping) replaces any partial flags.
        // Every block mask in executeBindings includes this bit, so the next pass recomputes and
        // re-registers every value.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The views are not updated inside this call; requestRebind schedules executeBindings to
        // run later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from invalidateAll, a setter or an observable change, means
        // executeBindings still has work. The flags are zero only after a pass has cleared them
        // and nothing new has arrived.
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
        // Ids 19 and 9 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // stores nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (19 == variableId) {
            setAnchorLayout((com.tencent.jaltalor.presentation.widget.video.controller.AnchorAttentionLayout) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchorLayout(@Nullable com.tencent.jaltalor.presentation.widget.video.controller.AnchorAttentionLayout AnchorLayout) {
        // The field is written before the flag so the pass requested below sees the new object.
        // Bit 0x400 appears only in mask 0x1402, so swapping the layout rebinds just the anchor
        // name.
        this.mAnchorLayout = AnchorLayout;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel ViewModel) {
        // Bit 0x800 appears in all nine view-model masks, so replacing the view model re-reads and
        // re-registers every one of its observables. Passing null drops those registrations and
        // resets the views to the null fallbacks traced in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the first argument given to updateRegistration for that observable,
        // so the two must match. A true result tells the base class to request a rebind, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayAttentioned((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAnchorLayoutAnchorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowGuard((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelOnlineVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelAnchorFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAnchorFacePendantUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSubTitleColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelSubTitlePadding((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelOnlineNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelShowOnlineDot((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole observable changed
    private boolean onChangeViewModelPayAttentioned(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPayAttentioned, int fieldId) {
        // Any other field id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorLayoutAnchorName(androidx.databinding.ObservableField<java.lang.String> AnchorLayoutAnchorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGuard(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowGuard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOnlineVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnchorFaceUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAnchorFaceUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnchorFacePendantUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAnchorFacePendantUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitleColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSubTitleColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitlePadding(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSubTitlePadding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineNum(androidx.databinding.ObservableField<java.lang.String> ViewModelOnlineNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOnlineDot(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowOnlineDot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are being updated sets fresh bits, and those bits are kept for the next pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every block in this pass works with the same
        // object.
        com.tencent.jaltalor.presentation.widget.video.controller.AnchorAttentionLayout anchorLayout = mAnchorLayout;
        CommonControllerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPayAttentioned = null;
        boolean viewModelShowGuardBooleanGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelOnlineVisible = null;
        float viewModelSubTitlePaddingDimension = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnchorFaceUrl = null;
        java.lang.String viewModelOnlineNumGet = null;
        float viewModelShowOnlineDotDimension = 0;
        boolean viewModelOnlineVisibleBooleanGet = false;
        boolean viewModelShowOnlineDotBooleanGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSubTitlePadding = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSubTitleColor = null;
        int viewModelPayAttentionedViewGONEViewVISIBLE = 0;
        java.lang.String viewModelAnchorFacePendantUrlGet = null;
        java.lang.String anchorLayoutAnchorNameGet = null;
        int viewModelOnlineVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowOnlineDot = null;
        java.lang.String viewModelAnchorFaceUrlGet = null;
        int viewModelShowGuardViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowGuard = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOnlineNum = null;
        androidx.databinding.ObservableField<java.lang.String> anchorLayoutAnchorName = null;
        int viewModelShowOnlineDotViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnchorFacePendantUrl = null;
        int viewModelSubTitleColor_0 = 0;
        boolean viewModelSubTitlePaddingBooleanGet = false;
        boolean viewModelPayAttentionedBooleanGet = false;

        // Mask 0x1fff covers bits 0–12: the ten observables, both variables and the
        // full-invalidate bit. If none of these is set, nothing needs to be recomputed.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Mask 0x1801 is payAttentioned (0x1), viewModel (0x800) and invalidate-all (0x1000)
            // combined. For example, after setViewModel dirtyFlags holds 0x800, and 0x800 & 0x1801
            // is non-zero, so this block runs.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.payAttentioned
                        viewModelPayAttentioned = viewModel.payAttentioned;
                    }
                    // updateRegistration moves listener id 0 onto the current observable, or drops
                    // it when that observable is null. safeUnbox then turns a missing or null
                    // Boolean into false, so attentionBtn stays VISIBLE unless payAttentioned is
                    // true.
                    updateRegistration(0, viewModelPayAttentioned);


                    // read viewModel.payAttentioned.get()
                    viewModelPayAttentionedBooleanGet = ViewDataBinding.safeUnbox(viewModelPayAttentioned != null ? viewModelPayAttentioned.get() : null);
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelPayAttentionedBooleanGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read viewModel.payAttentioned.get() ? View.GONE : View.VISIBLE
                    viewModelPayAttentionedViewGONEViewVISIBLE = ((viewModelPayAttentionedBooleanGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x1402 is anchorName (0x2), anchorLayout (0x400) and 0x1000 combined; this is
            // the only block driven by the anchorLayout variable rather than the view model.
            if ((dirtyFlags & 0x1402L) != 0) {


                    if (anchorLayout != null) {
                        // read anchorLayout.anchorName
                        anchorLayoutAnchorName = anchorLayout.anchorName;
                    }
                    updateRegistration(1, anchorLayoutAnchorName);


                    // When the layout or its anchorName field is null, the string stays null and
                    // the name view's text is cleared.
                    if (anchorLayoutAnchorName != null) {
                        // read anchorLayout.anchorName.get()
                        anchorLayoutAnchorNameGet = anchorLayoutAnchorName.get();
                    }
            }
            // This is the reverse of payAttentioned: guardBtn is VISIBLE only when showGuard is
            // true, and a null view model or value gives GONE.
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showGuard
                        viewModelShowGuard = viewModel.showGuard;
                    }
                    updateRegistration(2, viewModelShowGuard);


                    // read viewModel.showGuard.get()
                    viewModelShowGuardBooleanGet = ViewDataBinding.safeUnbox(viewModelShowGuard != null ? viewModelShowGuard.get() : null);
                if((dirtyFlags & 0x1804L) != 0) {
                    if(viewModelShowGuardBooleanGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.showGuard.get() ? View.VISIBLE : View.GONE
                    viewModelShowGuardViewVISIBLEViewGONE = ((viewModelShowGuardBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // onlineVisible controls the visibility of slot 4. False or null gives GONE rather
            // than INVISIBLE, so the hidden row takes no space.
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onlineVisible
                        viewModelOnlineVisible = viewModel.onlineVisible;
                    }
                    updateRegistration(3, viewModelOnlineVisible);


                    // read viewModel.onlineVisible.get()
                    viewModelOnlineVisibleBooleanGet = ViewDataBinding.safeUnbox(viewModelOnlineVisible != null ? viewModelOnlineVisible.get() : null);
                if((dirtyFlags & 0x1808L) != 0) {
                    if(viewModelOnlineVisibleBooleanGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.onlineVisible.get() ? View.VISIBLE : View.GONE
                    viewModelOnlineVisibleViewVISIBLEViewGONE = ((viewModelOnlineVisibleBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null view model or observable leaves the url string null, and that null is passed
            // to setImgUrlStr as it is.
            if ((dirtyFlags & 0x1810L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.anchorFaceUrl
                        viewModelAnchorFaceUrl = viewModel.anchorFaceUrl;
                    }
                    updateRegistration(4, viewModelAnchorFaceUrl);


                    if (viewModelAnchorFaceUrl != null) {
                        // read viewModel.anchorFaceUrl.get()
                        viewModelAnchorFaceUrlGet = viewModelAnchorFaceUrl.get();
                    }
            }
            // Uses the same pattern as the face image, but for anchorFacePendant under flag 0x20.
            if ((dirtyFlags & 0x1820L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.anchorFacePendantUrl
                        viewModelAnchorFacePendantUrl = viewModel.anchorFacePendantUrl;
                    }
                    updateRegistration(5, viewModelAnchorFacePendantUrl);


                    if (viewModelAnchorFacePendantUrl != null) {
                        // read viewModel.anchorFacePendantUrl.get()
                        viewModelAnchorFacePendantUrlGet = viewModelAnchorFacePendantUrl.get();
                    }
            }
            // The colour is an Integer; safeUnbox maps null to 0, and that 0 is still passed to
            // setTextColor.
            if ((dirtyFlags & 0x1840L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subTitleColor
                        viewModelSubTitleColor = viewModel.subTitleColor;
                    }
                    updateRegistration(6, viewModelSubTitleColor);


                    // read viewModel.subTitleColor.get()
                    viewModelSubTitleColor_0 = ViewDataBinding.safeUnbox(viewModelSubTitleColor != null ? viewModelSubTitleColor.get() : null);
            }
            // getDimension returns a pixel size for the current display as a float. True selects
            // attention_online_margin, while false or null selects attention_no_dot_margin, both
            // read from the resources of mboundView4, the view that gets this padding.
            if ((dirtyFlags & 0x1880L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.subTitlePadding
                        viewModelSubTitlePadding = viewModel.subTitlePadding;
                    }
                    updateRegistration(7, viewModelSubTitlePadding);


                    // read viewModel.subTitlePadding.get()
                    viewModelSubTitlePaddingBooleanGet = ViewDataBinding.safeUnbox(viewModelSubTitlePadding != null ? viewModelSubTitlePadding.get() : null);
                if((dirtyFlags & 0x1880L) != 0) {
                    if(viewModelSubTitlePaddingBooleanGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.subTitlePadding.get() ? @dimen/attention_online_margin : @dimen/attention_no_dot_margin
                    viewModelSubTitlePaddingDimension = ((viewModelSubTitlePaddingBooleanGet) ? (mboundView4.getResources().getDimension(R.dimen.attention_online_margin)) : (mboundView4.getResources().getDimension(R.dimen.attention_no_dot_margin)));
            }
            // onlineNum is read as it is; a null or empty string goes straight into the text of
            // slot 6.
            if ((dirtyFlags & 0x1900L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onlineNum
                        viewModelOnlineNum = viewModel.onlineNum;
                    }
                    updateRegistration(8, viewModelOnlineNum);


                    if (viewModelOnlineNum != null) {
                        // read viewModel.onlineNum.get()
                        viewModelOnlineNumGet = viewModelOnlineNum.get();
                    }
            }
            // One value drives two outputs, the visibility of slot 5 and the left padding of slot
            // 6, so both are recomputed together under mask 0x1a00 (0x200, 0x800 and 0x1000
            // combined).
            if ((dirtyFlags & 0x1a00L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.showOnlineDot
                        viewModelShowOnlineDot = viewModel.showOnlineDot;
                    }
                    updateRegistration(9, viewModelShowOnlineDot);


                    // read viewModel.showOnlineDot.get()
                    viewModelShowOnlineDotBooleanGet = ViewDataBinding.safeUnbox(viewModelShowOnlineDot != null ? viewModelShowOnlineDot.get() : null);
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(viewModelShowOnlineDotBooleanGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.showOnlineDot.get() ? View.VISIBLE : View.GONE
                    viewModelShowOnlineDotViewVISIBLEViewGONE = ((viewModelShowOnlineDotBooleanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showOnlineDot.get() ? @dimen/attention_online_margin : @dimen/attention_no_dot_margin
                    viewModelShowOnlineDotDimension = ((viewModelShowOnlineDotBooleanGet) ? (mboundView6.getResources().getDimension(R.dimen.attention_online_margin)) : (mboundView6.getResources().getDimension(R.dimen.attention_no_dot_margin)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1880L) != 0) {
            // A view is written only when its mask matches, so unchanged views are left alone. For
            // example, a change to onlineNum alone leaves dirtyFlags at 0x100, which matches only
            // 0x1900, so only the text of slot 6 is set.
            ViewBindingAdapter.setPaddingLeft(this.mboundView4, viewModelSubTitlePaddingDimension);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            this.mboundView4.setVisibility(viewModelOnlineVisibleViewVISIBLEViewGONE);
        }
        // Uses the same mask as the block that computed both values, so the dot visibility and the
        // text padding always change together.
        if ((dirtyFlags & 0x1a00L) != 0) {
            this.mboundView5.setVisibility(viewModelShowOnlineDotViewVISIBLEViewGONE);
            ViewBindingAdapter.setPaddingLeft(this.mboundView6, viewModelShowOnlineDotDimension);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // Receives the pendant url computed under flag 0x20, which may be null.
            DataBindingHelperKt.setImgUrlStr(this.anchorFacePendant, viewModelAnchorFacePendantUrlGet, null);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // The colour arrives as a plain int, so a null subTitleColor is applied here as 0.
            com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel.setTextColor(this.mboundView6, viewModelSubTitleColor_0);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOnlineNumGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // attentionBtn is hidden once payAttentioned is true.
            this.attentionBtn.setVisibility(viewModelPayAttentionedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            DataBindingHelperKt.setImgUrlStr(this.anchorFace, viewModelAnchorFaceUrlGet, null);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // guardBtn is shown only while showGuard is true.
            this.guardBtn.setVisibility(viewModelShowGuardViewVISIBLEViewGONE);
        }
        // anchorName is the only view bound from the anchorLayout variable.
        if ((dirtyFlags & 0x1402L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorName, anchorLayoutAnchorNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payAttentioned
        flag 1 (0x2L): anchorLayout.anchorName
        flag 2 (0x4L): viewModel.showGuard
        flag 3 (0x8L): viewModel.onlineVisible
        flag 4 (0x10L): viewModel.anchorFaceUrl
        flag 5 (0x20L): viewModel.anchorFacePendantUrl
        flag 6 (0x40L): viewModel.subTitleColor
        flag 7 (0x80L): viewModel.subTitlePadding
        flag 8 (0x100L): viewModel.onlineNum
        flag 9 (0x200L): viewModel.showOnlineDot
        flag 10 (0x400L): anchorLayout
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.showOnlineDot ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.showOnlineDot ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.subTitlePadding ? @dimen/attention_online_margin : @dimen/attention_no_dot_margin
        flag 16 (0x10000L): viewModel.subTitlePadding ? @dimen/attention_online_margin : @dimen/attention_no_dot_margin
        flag 17 (0x20000L): viewModel.showGuard ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.showGuard ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.showOnlineDot ? @dimen/attention_online_margin : @dimen/attention_no_dot_margin
        flag 20 (0x100000L): viewModel.showOnlineDot ? @dimen/attention_online_margin : @dimen/attention_no_dot_margin
        flag 21 (0x200000L): viewModel.onlineVisible ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.onlineVisible ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.payAttentioned ? View.GONE : View.VISIBLE
        flag 24 (0x1000000L): viewModel.payAttentioned ? View.GONE : View.VISIBLE
    flag mapping end*/
}
