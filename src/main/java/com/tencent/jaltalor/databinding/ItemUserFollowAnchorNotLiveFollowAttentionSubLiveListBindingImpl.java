/*
 * Keeps the views of one followed-anchor list row in step with an AnchorNotLiveItemViewModel.
 * setViewmodel stores the model and sets a viewmodel bit. onFieldChange sets one bit of
 * mDirtyFlags when one of the model's twelve ObservableFields reports a change. executeBindings
 * later takes and clears those bits, re-reads only the fields whose bits are set, and pushes their
 * values into text, visibility, image and click-listener setters. Each field has a local id from 0
 * to 11, and that id must be the same in the updateRegistration calls, the onFieldChange switch
 * and the bit it owns.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;

/**
 * Concrete binding behind the abstract
 * ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBinding; the parent holds the public view
 * fields and mViewmodel, and this class fills them and keeps them current.
 */
public class ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBindingImpl extends ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry an id but no bound expression. Each number is the slot in the array
        // mapBindings fills, placed after the bound views in slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 12);
        sViewsWithIds.put(R.id.space_authentication, 13);
        sViewsWithIds.put(R.id.fl_content, 14);
        sViewsWithIds.put(R.id.tv_notice_icon, 15);
    }
    /**
     * Held here because the parent constructor is not handed bindings[3]. It is still the target
     * of the pendant image in executeBindings.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView facePendantView;

    public ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 16 views, one per bound or
        // id-carrying view. The private constructor unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemUserFollowAnchorNotLiveFollowAttentionSubLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable fields this binding can watch, matching local ids 0 to
        // 11. Each cast depends on its slot number, so reordering the layout's bound views means
        // changing these indexes together.
        super(bindingComponent, root, 12
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Space) bindings[13]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[15]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, which frees
        // the tags for other use.
        this.clNotice.setTag(null);
        this.clUserFollowAnchorNotLive.setTag(null);
        this.divider.setTag(null);
        this.face.setTag(null);
        this.ivAuthentication.setTag(null);
        this.facePendantView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3];
        this.facePendantView.setTag(null);
        this.tvAnchorName.setTag(null);
        this.tvFeed.setTag(null);
        this.tvLastLive.setTag(null);
        this.tvLivePreviewContent.setTag(null);
        this.tvLivePreviewDate.setTag(null);
        this.tvNoticeRedPacket.setTag(null);
        // Links the root view back to this binding, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Sets the full-refresh flag so the first executeBindings fills every view. Without it the
        // row would show layout defaults until some field changed.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with flag 13 alone instead of ORing it in. Every field mask in
     * executeBindings includes 0x2000, so this one bit is enough to re-read all twelve fields and
     * re-register their listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Only schedules executeBindings; no view is touched in this call.
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including the viewmodel bit 0x1000 by itself. No child
     * bindings are checked because sIncludes is null.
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
     * Entry point for callers that know only a variable id. 100 is the viewmodel id, the same one
     * passed to notifyPropertyChanged below. Any other id returns false, so the caller can tell
     * the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            setViewmodel((com.tencent.jaltalor.presentation.viewmodels.follow.AnchorNotLiveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x1000 makes every field block run, because each mask includes that bit. This swaps
     * the old model's field listeners for the new model's, and a null model drops them all.
     */
    @Override
    public void setViewmodel(@Nullable com.tencent.jaltalor.presentation.viewmodels.follow.AnchorNotLiveItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that viewmodel changed, then schedules the rebind that
        // applies it.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    /**
     * Called when a registered ObservableField reports a change. localFieldId is the index given
     * to updateRegistration, so case n must name the same field registered as n in
     * executeBindings. An unknown id returns false, which leaves the dirty bits alone and asks for
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAnchorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelLivePreviewContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelDigestType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelLivePreviewDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelCertifiedStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelFacePendantUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelHasNoticeRedPacket((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelHasDividerLine((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewmodelFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewmodelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 10 :
                return onChangeViewmodelFollowFeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewmodelLastLiveContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern. fieldId 0 means the whole value changed, which is
     * what ObservableField.set reports. The handler then sets the field's own bit (here 0x1, flag
     * 0) and returns true to ask for a rebind; any other fieldId is ignored.
     */
    private boolean onChangeViewmodelAnchorName(androidx.databinding.ObservableField<java.lang.String> ViewmodelAnchorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLivePreviewContent(androidx.databinding.ObservableField<java.lang.String> ViewmodelLivePreviewContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * digestType owns bit 0x4, and all three visibility choices for clNotice, tvFeed and
     * tvLastLive depend on this one bit.
     */
    private boolean onChangeViewmodelDigestType(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelDigestType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLivePreviewDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelLivePreviewDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCertifiedStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelCertifiedStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFacePendantUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelFacePendantUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHasNoticeRedPacket(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelHasNoticeRedPacket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelHasDividerLine(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelHasDividerLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFaceUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelFaceUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Putting a new listener object into the field sets 0x200, which re-reads the listener and
     * attaches it to the root layout again.
     */
    private boolean onChangeViewmodelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewmodelOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFollowFeed(androidx.databinding.ObservableField<java.lang.String> ViewmodelFollowFeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLastLiveContent(androidx.databinding.ObservableField<java.lang.String> ViewmodelLastLiveContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and then zeroes mDirtyFlags inside the lock, so a change reported during the bind
     * sets a fresh bit and triggers another pass instead of being wiped. Then, for each field
     * whose own bit, 0x1000 or 0x2000 is set, it fetches the ObservableField, re-registers it
     * under its local id and reads its value. The second half applies only those values to views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one model even if setViewmodel runs
        // in the meantime.
        com.tencent.jaltalor.presentation.viewmodels.follow.AnchorNotLiveItemViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAnchorName = null;
        java.lang.String viewmodelAnchorNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLivePreviewContent = null;
        java.lang.String viewmodelLivePreviewContentGet = null;
        boolean checkerIsEmptyViewmodelLivePreviewContent = false;
        int viewmodelLivePreviewContentViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelDigestType = null;
        java.lang.Integer viewmodelDigestTypeGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelDigestType = 0;
        boolean viewmodelDigestTypeOne = false;
        boolean viewmodelDigestTypeTwo = false;
        boolean viewmodelDigestTypeThree = false;
        int viewmodelDigestTypeOneViewVISIBLEViewGONE = 0;
        int viewmodelDigestTypeTwoViewVISIBLEViewGONE = 0;
        int viewmodelDigestTypeThreeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLivePreviewDate = null;
        java.lang.String viewmodelLivePreviewDateGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelCertifiedStatus = null;
        java.lang.Boolean viewmodelCertifiedStatusGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelCertifiedStatus = false;
        int viewmodelCertifiedStatusViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelFacePendantUrl = null;
        java.lang.String viewmodelFacePendantUrlGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelHasNoticeRedPacket = null;
        java.lang.Boolean viewmodelHasNoticeRedPacketGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelHasNoticeRedPacket = false;
        int viewmodelHasNoticeRedPacketViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelHasDividerLine = null;
        java.lang.Boolean viewmodelHasDividerLineGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelHasDividerLine = false;
        int viewmodelHasDividerLineViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelFaceUrl = null;
        java.lang.String viewmodelFaceUrlGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewmodelOnClickListener = null;
        android.view.View.OnClickListener viewmodelOnClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelFollowFeed = null;
        java.lang.String viewmodelFollowFeedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLastLiveContent = null;
        java.lang.String viewmodelLastLiveContentGet = null;

        // 0x3fff covers flags 0 to 13, every bit the handlers and setters can set. With none of
        // them set, this read phase is skipped and every apply block below also fails its mask.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Mask 0x3001 is the field's own bit 0x1 plus the viewmodel bit 0x1000 and the
            // full-refresh bit 0x2000; every field block uses this shape with its own bit.
            // Example: if only faceUrl changed, dirtyFlags is 0x100, so only the 0x3100 read block
            // here and the 0x3100 apply block below run.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // With a null viewmodel the ObservableField stays null. updateRegistration
                    // then drops any listener left from the previous model, and the text value
                    // stays null.
                    if (viewmodel != null) {
                        // read viewmodel.anchorName
                        viewmodelAnchorName = viewmodel.getAnchorName();
                    }
                    // Registration runs even when the field object is unchanged, which keeps local
                    // id 0 tied to the ObservableField the current model exposes.
                    updateRegistration(0, viewmodelAnchorName);


                    if (viewmodelAnchorName != null) {
                        // read viewmodel.anchorName.get()
                        viewmodelAnchorNameGet = viewmodelAnchorName.get();
                    }
            }
            // The emptiness test is left to Checker.isEmpty. When it reports empty,
            // tvLivePreviewContent becomes GONE, otherwise VISIBLE, and its text is set either
            // way.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.livePreviewContent
                        viewmodelLivePreviewContent = viewmodel.getLivePreviewContent();
                    }
                    updateRegistration(1, viewmodelLivePreviewContent);


                    if (viewmodelLivePreviewContent != null) {
                        // read viewmodel.livePreviewContent.get()
                        viewmodelLivePreviewContentGet = viewmodelLivePreviewContent.get();
                    }


                    // read Checker.isEmpty(viewmodel.livePreviewContent.get())
                    checkerIsEmptyViewmodelLivePreviewContent = com.tencent.jaltalor.component.utils.Checker.isEmpty(viewmodelLivePreviewContentGet);
                if((dirtyFlags & 0x3002L) != 0) {
                    if(checkerIsEmptyViewmodelLivePreviewContent) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read Checker.isEmpty(viewmodel.livePreviewContent.get()) ? View.GONE : View.VISIBLE
                    viewmodelLivePreviewContentViewGONEViewVISIBLE = ((checkerIsEmptyViewmodelLivePreviewContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // safeUnbox turns a null field or null value into 0, which matches none of 1, 2 or 3.
            // Example: value 2 sets only viewmodelDigestTypeTwo, so tvFeed becomes VISIBLE while
            // tvLastLive and clNotice become GONE; values 0 or 4 hide all three.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.digestType
                        viewmodelDigestType = viewmodel.getDigestType();
                    }
                    updateRegistration(2, viewmodelDigestType);


                    if (viewmodelDigestType != null) {
                        // read viewmodel.digestType.get()
                        viewmodelDigestTypeGet = viewmodelDigestType.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.digestType.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelDigestType = ViewDataBinding.safeUnbox(viewmodelDigestTypeGet);
                    // read (ViewDataBinding.safeUnbox(viewmodel.digestType.get())) == (1)
                    viewmodelDigestTypeOne = (androidxDatabindingViewDataBindingSafeUnboxViewmodelDigestType) == (1);
                    // read (ViewDataBinding.safeUnbox(viewmodel.digestType.get())) == (2)
                    viewmodelDigestTypeTwo = (androidxDatabindingViewDataBindingSafeUnboxViewmodelDigestType) == (2);
                    // read (ViewDataBinding.safeUnbox(viewmodel.digestType.get())) == (3)
                    viewmodelDigestTypeThree = (androidxDatabindingViewDataBindingSafeUnboxViewmodelDigestType) == (3);
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewmodelDigestTypeOne) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewmodelDigestTypeTwo) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x3004L) != 0) {
                    if(viewmodelDigestTypeThree) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read (ViewDataBinding.safeUnbox(viewmodel.digestType.get())) == (1) ? View.VISIBLE : View.GONE
                    viewmodelDigestTypeOneViewVISIBLEViewGONE = ((viewmodelDigestTypeOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (ViewDataBinding.safeUnbox(viewmodel.digestType.get())) == (2) ? View.VISIBLE : View.GONE
                    viewmodelDigestTypeTwoViewVISIBLEViewGONE = ((viewmodelDigestTypeTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (ViewDataBinding.safeUnbox(viewmodel.digestType.get())) == (3) ? View.VISIBLE : View.GONE
                    viewmodelDigestTypeThreeViewVISIBLEViewGONE = ((viewmodelDigestTypeThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.livePreviewDate
                        viewmodelLivePreviewDate = viewmodel.getLivePreviewDate();
                    }
                    updateRegistration(3, viewmodelLivePreviewDate);


                    if (viewmodelLivePreviewDate != null) {
                        // read viewmodel.livePreviewDate.get()
                        viewmodelLivePreviewDateGet = viewmodelLivePreviewDate.get();
                    }
            }
            // safeUnbox turns a missing or null certifiedStatus into false, so ivAuthentication is
            // GONE unless the value is exactly true.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.certifiedStatus
                        viewmodelCertifiedStatus = viewmodel.getCertifiedStatus();
                    }
                    updateRegistration(4, viewmodelCertifiedStatus);


                    if (viewmodelCertifiedStatus != null) {
                        // read viewmodel.certifiedStatus.get()
                        viewmodelCertifiedStatusGet = viewmodelCertifiedStatus.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.certifiedStatus.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelCertifiedStatus = ViewDataBinding.safeUnbox(viewmodelCertifiedStatusGet);
                if((dirtyFlags & 0x3010L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelCertifiedStatus) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewmodel.certifiedStatus.get()) ? View.VISIBLE : View.GONE
                    viewmodelCertifiedStatusViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelCertifiedStatus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.facePendantUrl
                        viewmodelFacePendantUrl = viewmodel.getFacePendantUrl();
                    }
                    updateRegistration(5, viewmodelFacePendantUrl);


                    if (viewmodelFacePendantUrl != null) {
                        // read viewmodel.facePendantUrl.get()
                        viewmodelFacePendantUrlGet = viewmodelFacePendantUrl.get();
                    }
            }
            // Same rule as certifiedStatus: only a true hasNoticeRedPacket shows
            // tvNoticeRedPacket, and null gives GONE.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hasNoticeRedPacket
                        viewmodelHasNoticeRedPacket = viewmodel.getHasNoticeRedPacket();
                    }
                    updateRegistration(6, viewmodelHasNoticeRedPacket);


                    if (viewmodelHasNoticeRedPacket != null) {
                        // read viewmodel.hasNoticeRedPacket.get()
                        viewmodelHasNoticeRedPacketGet = viewmodelHasNoticeRedPacket.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.hasNoticeRedPacket.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelHasNoticeRedPacket = ViewDataBinding.safeUnbox(viewmodelHasNoticeRedPacketGet);
                if((dirtyFlags & 0x3040L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelHasNoticeRedPacket) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewmodel.hasNoticeRedPacket.get()) ? View.VISIBLE : View.GONE
                    viewmodelHasNoticeRedPacketViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelHasNoticeRedPacket) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null or false hasDividerLine hides the divider.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.hasDividerLine
                        viewmodelHasDividerLine = viewmodel.getHasDividerLine();
                    }
                    updateRegistration(7, viewmodelHasDividerLine);


                    if (viewmodelHasDividerLine != null) {
                        // read viewmodel.hasDividerLine.get()
                        viewmodelHasDividerLineGet = viewmodelHasDividerLine.get();
                    }


                    // read ViewDataBinding.safeUnbox(viewmodel.hasDividerLine.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelHasDividerLine = ViewDataBinding.safeUnbox(viewmodelHasDividerLineGet);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelHasDividerLine) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewmodel.hasDividerLine.get()) ? View.VISIBLE : View.GONE
                    viewmodelHasDividerLineViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelHasDividerLine) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.faceUrl
                        viewmodelFaceUrl = viewmodel.getFaceUrl();
                    }
                    updateRegistration(8, viewmodelFaceUrl);


                    if (viewmodelFaceUrl != null) {
                        // read viewmodel.faceUrl.get()
                        viewmodelFaceUrlGet = viewmodelFaceUrl.get();
                    }
            }
            // The listener sits in an ObservableField, so swapping it on the model re-targets the
            // click without setting a new viewmodel.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.onClickListener
                        viewmodelOnClickListener = viewmodel.getOnClickListener();
                    }
                    updateRegistration(9, viewmodelOnClickListener);


                    if (viewmodelOnClickListener != null) {
                        // read viewmodel.onClickListener.get()
                        viewmodelOnClickListenerGet = viewmodelOnClickListener.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.FollowFeed
                        viewmodelFollowFeed = viewmodel.getFollowFeed();
                    }
                    updateRegistration(10, viewmodelFollowFeed);


                    if (viewmodelFollowFeed != null) {
                        // read viewmodel.FollowFeed.get()
                        viewmodelFollowFeedGet = viewmodelFollowFeed.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.lastLiveContent
                        viewmodelLastLiveContent = viewmodel.getLastLiveContent();
                    }
                    updateRegistration(11, viewmodelLastLiveContent);


                    if (viewmodelLastLiveContent != null) {
                        // read viewmodel.lastLiveContent.get()
                        viewmodelLastLiveContentGet = viewmodelLastLiveContent.get();
                    }
            }
        }
        // Each apply block reuses the exact mask of its read block above, so a setter runs only
        // when its local was filled in this pass. Otherwise the local would still hold its initial
        // default and overwrite the view.
        if ((dirtyFlags & 0x3004L) != 0) {

            // tvFeed and tvLastLive get their visibility from digestType here and their text from
            // FollowFeed and lastLiveContent below. These come from separate bits and update
            // independently.
            this.clNotice.setVisibility(viewmodelDigestTypeThreeViewVISIBLEViewGONE);
            this.tvFeed.setVisibility(viewmodelDigestTypeTwoViewVISIBLEViewGONE);
            this.tvLastLive.setVisibility(viewmodelDigestTypeOneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // A null listener value, including the case with no viewmodel, is passed through
            // unchanged.
            this.clUserFollowAnchorNotLive.setOnClickListener(viewmodelOnClickListenerGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.divider.setVisibility(viewmodelHasDividerLineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // face and facePendantView both load through setImgUrlStr with null as the third
            // argument. A null URL string is passed on as is.
            DataBindingHelperKt.setImgUrlStr(this.face, viewmodelFaceUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.ivAuthentication.setVisibility(viewmodelCertifiedStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            DataBindingHelperKt.setImgUrlStr(this.facePendantView, viewmodelFacePendantUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorName, viewmodelAnchorNameGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeed, viewmodelFollowFeedGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastLive, viewmodelLastLiveContentGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLivePreviewContent, viewmodelLivePreviewContentGet);
            // Text and visibility come from the same read of livePreviewContent, so they cannot
            // disagree within one pass.
            this.tvLivePreviewContent.setVisibility(viewmodelLivePreviewContentViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLivePreviewDate, viewmodelLivePreviewDateGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.tvNoticeRedPacket.setVisibility(viewmodelHasNoticeRedPacketViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x2000
     * before any bind. Bits 0 to 11 match the local field ids, bit 12 is the viewmodel and bit 13
     * is full refresh. Bits 0x4000 to 0x8000000 are already set as branch marks in
     * executeBindings, so a new field's bit must avoid them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.anchorName
        flag 1 (0x2L): viewmodel.livePreviewContent
        flag 2 (0x4L): viewmodel.digestType
        flag 3 (0x8L): viewmodel.livePreviewDate
        flag 4 (0x10L): viewmodel.certifiedStatus
        flag 5 (0x20L): viewmodel.facePendantUrl
        flag 6 (0x40L): viewmodel.hasNoticeRedPacket
        flag 7 (0x80L): viewmodel.hasDividerLine
        flag 8 (0x100L): viewmodel.faceUrl
        flag 9 (0x200L): viewmodel.onClickListener
        flag 10 (0x400L): viewmodel.FollowFeed
        flag 11 (0x800L): viewmodel.lastLiveContent
        flag 12 (0x1000L): viewmodel
        flag 13 (0x2000L): null
    flag mapping end*/
}
