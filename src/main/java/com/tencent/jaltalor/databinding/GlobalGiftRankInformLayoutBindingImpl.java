/*
 * Binds a GiftRankInformViewModel to the global rank inform layout. It sets the inform text, shows
 * or hides the face image and the right image, and loads the face image URL. Setting the view
 * model, or a change in any of its four observable fields, sets bits in mDirtyFlags. requestRebind
 * later runs executeBindings, which re-reads only the values whose bits are set and writes them
 * into the views. Each observable field is registered under its own local slot, so onFieldChange
 * can map a change back to the right bit. Every read and write of the flags happens while holding
 * this binding's lock.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class GlobalGiftRankInformLayoutBindingImpl extends GlobalGiftRankInformLayoutBinding {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these three views are located by id, into slots 4, 5 and 6 of the bindings array;
        // slots 0 to 3 are found through the binding tags set in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left_img, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.global_rank, 6);
    }
    // views
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView1;

    public GlobalGiftRankInformLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root container, 1 the drawee, 2 the text
        // view, 3 the right image, and 4 to 6 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GlobalGiftRankInformLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, matching local ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.HorizontalScrollView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.gift.globalinform.GlobalGiftInformBarView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.GlobalRankContainerView) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find slots 0 to 3.
        this.globalRankBody.setTag(null);
        this.mboundView1 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.rightImg.setTag(null);
        this.root.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x31, 0x32, 0x34, 0x38),
                // so one full invalidate refreshes all four view properties; plain assignment is
                // enough because that bit covers them all.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any field change or setRankInform until executeBindings takes and
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 137 is the only variable id this layout accepts, the same id setRankInform reports; any
        // other id returns false so the caller knows nothing was set, and a value of the wrong
        // type fails the cast.
        if (137 == variableId) {
            setRankInform((com.tencent.jaltalor.presentation.viewmodels.gift.GiftRankInformViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankInform(@Nullable com.tencent.jaltalor.presentation.viewmodels.gift.GiftRankInformViewModel RankInform) {
        this.mRankInform = RankInform;
        synchronized(this) {
            // 0x10 is in all four masks, so a new view model re-reads every field. With null,
            // every field read is skipped: the observables are unregistered, both images become
            // GONE and the text is set to null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        // Schedules executeBindings instead of updating the views right away.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isSupportFace, 1 informContent,
        // 2 isSupportJump, 3 anchorFace. Returning true asks for a rebind; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeRankInformIsSupportFace((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeRankInformInformContent((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeRankInformIsSupportJump((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRankInformAnchorFace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRankInformIsSupportFace(androidx.databinding.ObservableField<java.lang.Boolean> RankInformIsSupportFace, int fieldId) {
        // fieldId 0 is the whole-object change id that ObservableField.set reports; any other
        // property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls only in mask 0x31, so only the face image visibility is
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankInformInformContent(androidx.databinding.ObservableField<java.lang.CharSequence> RankInformInformContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only in mask 0x32, so only the text is reset.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankInformIsSupportJump(androidx.databinding.ObservableField<java.lang.Boolean> RankInformIsSupportJump, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 falls only in mask 0x34, so only the right image visibility is
                    // recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRankInformAnchorFace(androidx.databinding.ObservableField<java.lang.String> RankInformAnchorFace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 falls only in mask 0x38, so only the face image URL is reloaded.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // are written sets fresh bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean rankInformIsSupportFace = null;
        int rankInformIsSupportFaceRankInformIsSupportFaceViewGONERankInformIsSupportFaceViewVISIBLE = 0;
        com.tencent.jaltalor.presentation.viewmodels.gift.GiftRankInformViewModel RankInform = mRankInform;
        androidx.databinding.ObservableField<java.lang.Boolean> RankInformIsSupportFace = null;
        java.lang.CharSequence rankInformInformContent = null;
        boolean rankInformIsSupportFace_androidxDatabindingViewDataBindingSafeUnbox = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> RankInformInformContent = null;
        int rankInformIsSupportJumpRankInformIsSupportJumpViewGONERankInformIsSupportJumpViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> RankInformIsSupportJump = null;
        java.lang.Boolean rankInformIsSupportJump = null;
        androidx.databinding.ObservableField<java.lang.String> RankInformAnchorFace = null;
        java.lang.String rankInformAnchorFace = null;
        boolean rankInformIsSupportJump_androidxDatabindingViewDataBindingSafeUnbox = false;

        // 0x3f covers bits 0 to 5, the only bits set outside this method; if none are set there is
        // nothing to rebind.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Example: after setRankInform the flags are 0x10, and 0x10 & 0x31 is nonzero, so
                // this block runs; the other three blocks run as well for the same reason.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (RankInform != null) {
                            // read RankInform.isSupportFace
                            RankInformIsSupportFace = RankInform.isSupportFace;
                        }
                        // Moves the slot 0 listener to the current view model's field and off any
                        // earlier one; a null observable only unregisters.
                        updateRegistration(0, RankInformIsSupportFace);


                        if (RankInformIsSupportFace != null) {
                            // read RankInform.isSupportFace.get()
                            rankInformIsSupportFace = RankInformIsSupportFace.get();
                        }
                        // safeUnbox turns a null Boolean into false, so a missing view model,
                        // field or value hides the face image.
                        rankInformIsSupportFace_androidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(rankInformIsSupportFace);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(rankInformIsSupportFace_androidxDatabindingViewDataBindingSafeUnbox) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        rankInformIsSupportFaceRankInformIsSupportFaceViewGONERankInformIsSupportFaceViewVISIBLE = ((rankInformIsSupportFace_androidxDatabindingViewDataBindingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // The content stays null when the view model or its field is null.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (RankInform != null) {
                            // read RankInform.informContent
                            RankInformInformContent = RankInform.informContent;
                        }
                        updateRegistration(1, RankInformInformContent);


                        if (RankInformInformContent != null) {
                            // read RankInform.informContent.get()
                            rankInformInformContent = RankInformInformContent.get();
                        }
                }

                if ((dirtyFlags & 0x34L) != 0) {
                        if (RankInform != null) {
                            // read RankInform.isSupportJump
                            RankInformIsSupportJump = RankInform.isSupportJump;
                        }
                        // Slot 2 follows isSupportJump of the current view model, as slot 0 does
                        // for isSupportFace.
                        updateRegistration(2, RankInformIsSupportJump);


                        if (RankInformIsSupportJump != null) {
                            // read RankInform.isSupportJump.get()
                            rankInformIsSupportJump = RankInformIsSupportJump.get();
                        }
                        // A null here also becomes false, which hides the right image.
                        rankInformIsSupportJump_androidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(rankInformIsSupportJump);
                    if((dirtyFlags & 0x34L) != 0) {
                        if(rankInformIsSupportJump_androidxDatabindingViewDataBindingSafeUnbox) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                        rankInformIsSupportJumpRankInformIsSupportJumpViewGONERankInformIsSupportJumpViewVISIBLE = ((rankInformIsSupportJump_androidxDatabindingViewDataBindingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0x38L) != 0) {
                        if (RankInform != null) {
                            // read RankInform.anchorFace
                            RankInformAnchorFace = RankInform.anchorFace;
                        }
                        // Slot 3 follows anchorFace of the current view model; the URL stays null
                        // without one.
                        updateRegistration(3, RankInformAnchorFace);


                        if (RankInformAnchorFace != null) {
                            // read RankInform.anchorFace.get()
                            rankInformAnchorFace = RankInformAnchorFace.get();
                        }
                }

            // Views are written only after all values are read, and each write uses the same mask
            // as its computation, so an isSupportJump change touches only rightImg.
            if ((dirtyFlags & 0x31L) != 0) {

                this.mboundView1.setVisibility(rankInformIsSupportFaceRankInformIsSupportFaceViewGONERankInformIsSupportFaceViewVISIBLE);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // The URL goes to the drawee through setImgUrlStr with null as its Boolean
                // argument; a null URL is passed through as it is.
                com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView1, rankInformAnchorFace, (java.lang.Boolean) null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                this.rightImg.setVisibility(rankInformIsSupportJumpRankInformIsSupportJumpViewGONERankInformIsSupportJumpViewVISIBLE);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                // The CharSequence is passed as it is, so any spans in informContent reach the
                // text view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.globalRankBody, rankInformInformContent);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankInform.isSupportFace
        flag 1 (0x2L): rankInform.informContent
        flag 2 (0x4L): rankInform.isSupportJump
        flag 3 (0x8L): rankInform.anchorFace
        flag 4 (0x10L): rankInform
        flag 5 (0x20L): null
        flag 6 (0x40L): rankInform.isSupportJump == true ? View.VISIBLE : View.GONE
        flag 7 (0x80L): rankInform.isSupportJump == true ? View.VISIBLE : View.GONE
        flag 8 (0x100L): rankInform.isSupportFace == true ? View.VISIBLE : View.GONE
        flag 9 (0x200L): rankInform.isSupportFace == true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
