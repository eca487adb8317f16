/*
 * Keeps the views of the page-video layout in step with a PageVideoViewModel, reading eleven
 * ObservableFields from it. Changes arrive through setViewModel, invalidateAll and the per-field
 * listeners routed through onFieldChange, and each records a bit in mDirtyFlags so that a rebind
 * follows. executeBindings then takes and clears those bits under the lock and reads only the
 * fields whose own bit, the model bit or the invalidate bit is set. It re-registers a listener for
 * each field it reads and applies text and visibility only to the affected views. Bits 0x1 to
 * 0x400 stand for observable slots 0 to 10, 0x800 for the model variable and 0x1000 for a full
 * invalidate.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class HomeTopicVideoPageVideoBindingImpl extends HomeTopicVideoPageVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two loading views are looked up by id, into slots 11 and 12. Slots 0 to 10 hold the
     * root and the ten views that executeBindings updates.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loading_view, 11);
        sViewsWithIds.put(R.id.real_loading_view, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This is the play icon, and its visibility follows showPlayIcon.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shown and hidden together with videoTitle, both by showTitle.
     */
    @NonNull
    private final android.view.View mboundView3;
    /**
     * A container whose visibility follows showVideoInfo.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Displays the watchCount text.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView6;
    /**
     * Displays the duration text.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView7;
    /**
     * Shown and hidden together with mboundView9, both by showAnchorName.
     */
    @NonNull
    private final android.view.View mboundView8;
    /**
     * Displays anchorName, and its visibility follows showAnchorName.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView9;

    /**
     * Maps the single root into 13 slots: 0 to 10 for the root and the bound views, and 11 and 12
     * for the two id-only loading views.
     */
    public HomeTopicVideoPageVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeTopicVideoPageVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, 0 to 10, matching the cases in onFieldChange and
        // the bits 0x1 to 0x400. Two superclass fields come from the id-only slots 11 and 12, and
        // the other three come from bound slots 1, 2 and 4.
        super(bindingComponent, root, 11
            , (android.widget.FrameLayout) bindings[11]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[12]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            );
        // Every view from slots 0 to 10 has its tag cleared, including portraitBack, videoFace and
        // videoTitle below; the two loading views in slots 11 and 12 are not touched.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.portraitBack.setTag(null);
        this.videoFace.setTag(null);
        this.videoTitle.setTag(null);
        // Attaches this binding to its root view.
        setRootTag(root);
        // Replaces the all-ones starting flags with just 0x1000 and schedules the first pass. That
        // pass binds every view, because 0x1000 is part of every mask executeBindings tests before
        // setting a view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Any bits overwritten here would only have selected a
                // subset of the work that 0x1000 already selects.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including a single field bit still waiting for the
            // next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 9 is handled. Any other id leaves the binding unchanged and returns false, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        // 9: viewModel
        if (9 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.widget.video.homepage.PageVideoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.widget.video.homepage.PageVideoViewModel ViewModel) {
        // The model is stored before the flag is set, so the pass requested below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is part of every read mask, so the next pass re-reads the fields from the new
            // model and moves the listener registrations onto them. A null model leaves every
            // field null, which gives null text and, through safeUnbox, GONE visibility.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // matches the field registered there; for example, slot 9 is videoPortrait. Any other slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnchorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowVideoInfo((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowAnchorName((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelVideoFace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowVideoFace((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowTitle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelWatchCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelVideoPortrait((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelShowPlayIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports, sets the field's bit.
     * Returning true tells the base class a rebind is needed; any other fieldId is ignored.
     */
    private boolean onChangeViewModelAnchorName(androidx.databinding.ObservableField<java.lang.String> ViewModelAnchorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule with bit 0x2, and each later handler uses the next power of two, up to
     * 0x400 for slot 10.
     */
    private boolean onChangeViewModelDuration(androidx.databinding.ObservableField<java.lang.String> ViewModelDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowVideoInfo(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowVideoInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAnchorName(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowAnchorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVideoFace(androidx.databinding.ObservableField<java.lang.String> ViewModelVideoFace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowVideoFace(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowVideoFace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowTitle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWatchCount(androidx.databinding.ObservableField<java.lang.String> ViewModelWatchCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 falls inside only the 0x1a40 mask, so a videoPortrait change re-reads
     * showVideoFace and redraws only portraitBack.
     */
    private boolean onChangeViewModelVideoPortrait(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVideoPortrait, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPlayIcon(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowPlayIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that lands while
        // views are being updated sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAnchorNameGet = null;
        java.lang.Boolean viewModelShowVideoInfoGet = null;
        boolean viewModelShowVideoInfoBooleanGetViewDataBindingSafeUnboxViewModelShowVideoInfoGet = false;
        int viewModelShowVideoInfoBooleanGetViewDataBindingSafeUnboxViewModelShowVideoInfoGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDurationGet = null;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelWatchCountGet = null;
        java.lang.Boolean viewModelShowAnchorNameGet = null;
        boolean viewModelShowAnchorNameBooleanGetViewDataBindingSafeUnboxViewModelShowAnchorNameGet = false;
        int viewModelShowAnchorNameBooleanGetViewDataBindingSafeUnboxViewModelShowAnchorNameGetViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelVideoPortraitGet = null;
        int viewModelVideoFaceShowVideoFaceBooleanGetVideoFaceVISIBLEVideoFaceGONE = 0;
        java.lang.Boolean viewModelShowVideoFaceGet = null;
        boolean viewModelShowVideoFaceBooleanGetViewDataBindingSafeUnboxViewModelShowVideoFaceGet = false;
        java.lang.String viewModelVideoFaceGet = null;
        java.lang.Boolean viewModelShowTitleGet = null;
        boolean viewModelShowTitleBooleanGetViewDataBindingSafeUnboxViewModelShowTitleGet = false;
        int viewModelShowTitleBooleanGetViewDataBindingSafeUnboxViewModelShowTitleGetViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelShowPlayIconGet = null;
        boolean viewModelShowPlayIconBooleanGetViewDataBindingSafeUnboxViewModelShowPlayIconGet = false;
        int viewModelShowPlayIconBooleanGetViewDataBindingSafeUnboxViewModelShowPlayIconGetViewVISIBLEViewGONE = 0;
        // The model is copied once, so every read in this pass sees the same object even if
        // setViewModel runs meanwhile.
        com.tencent.jaltalor.presentation.widget.video.homepage.PageVideoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnchorName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowVideoInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowAnchorName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVideoPortrait = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowVideoFace = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVideoFace = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDuration = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWatchCount = null;
        java.lang.Boolean viewModelShowVideoFaceGetViewModelVideoPortraitGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowPlayIcon = null;
        boolean viewModelShowVideoFaceGetViewModelVideoPortraitGetBooleanGetViewDataBindingSafeUnboxViewModelShowVideoFaceGetViewModelVideoPortraitGet = false;
        int viewModelShowVideoFaceGetViewModelVideoPortraitGetViewVISIBLEViewGONE = 0;

        // 0x1fff covers every bit the setters and handlers can record, so this test only skips the
        // reads on a pass with nothing pending.
        if ((dirtyFlags & 0x1fffL) != 0) {


        // Each mask joins 0x1000 and 0x800 with one field bit; for example, 0x1801 for anchorName.
        // The field is re-read after an invalidate, after a new model, or after its own change,
        // and is left alone otherwise.
        if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.anchorName
                    viewModelAnchorName = viewModel.getAnchorName();
                }
                // Registration runs even when the field is null, so a listener on an earlier
                // model's field is dropped. Slot 0 is what onFieldChange later reports for this
                // field.
                updateRegistration(0, viewModelAnchorName);


                if (viewModelAnchorName != null) {
                    // read viewModel.anchorName.get()
                    viewModelAnchorNameGet = viewModelAnchorName.get();
                }
        }
        if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.duration
                    viewModelDuration = viewModel.getDuration();
                }
                updateRegistration(1, viewModelDuration);


                if (viewModelDuration != null) {
                    // read viewModel.duration.get()
                    viewModelDurationGet = viewModelDuration.get();
                }
        }
        if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showVideoInfo
                    viewModelShowVideoInfo = viewModel.getShowVideoInfo();
                }
                updateRegistration(2, viewModelShowVideoInfo);


                // A null field and a null value both unbox to false. For example,
                // showVideoInfo.get() returning null makes the info container GONE.
                if (viewModelShowVideoInfo != null) {
                    // read viewModel.showVideoInfo.get()
                    viewModelShowVideoInfoGet = viewModelShowVideoInfo.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.showVideoInfo.get())
                viewModelShowVideoInfoBooleanGetViewDataBindingSafeUnboxViewModelShowVideoInfoGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowVideoInfoGet);
            if((dirtyFlags & 0x1804L) != 0) {
                if(viewModelShowVideoInfoBooleanGetViewDataBindingSafeUnboxViewModelShowVideoInfoGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read ViewDataBinding.safeUnbox(viewModel.showVideoInfo.get()) ? View.VISIBLE : View.GONE
                viewModelShowVideoInfoBooleanGetViewDataBindingSafeUnboxViewModelShowVideoInfoGetViewVISIBLEViewGONE = ((viewModelShowVideoInfoBooleanGetViewDataBindingSafeUnboxViewModelShowVideoInfoGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(3, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // One flag drives both mboundView8 and mboundView9, so both share this block's result.
        if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showAnchorName
                    viewModelShowAnchorName = viewModel.getShowAnchorName();
                }
                updateRegistration(4, viewModelShowAnchorName);


                if (viewModelShowAnchorName != null) {
                    // read viewModel.showAnchorName.get()
                    viewModelShowAnchorNameGet = viewModelShowAnchorName.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.showAnchorName.get())
                viewModelShowAnchorNameBooleanGetViewDataBindingSafeUnboxViewModelShowAnchorNameGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAnchorNameGet);
            if((dirtyFlags & 0x1810L) != 0) {
                if(viewModelShowAnchorNameBooleanGetViewDataBindingSafeUnboxViewModelShowAnchorNameGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
                // read ViewDataBinding.safeUnbox(viewModel.showAnchorName.get()) ? View.VISIBLE : View.GONE
                viewModelShowAnchorNameBooleanGetViewDataBindingSafeUnboxViewModelShowAnchorNameGetViewVISIBLEViewGONE = ((viewModelShowAnchorNameBooleanGetViewDataBindingSafeUnboxViewModelShowAnchorNameGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // videoFace holds the image string passed to setImgUrlStr, while that view's visibility
        // comes from showVideoFace.
        if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoFace
                    viewModelVideoFace = viewModel.getVideoFace();
                }
                updateRegistration(5, viewModelVideoFace);


                if (viewModelVideoFace != null) {
                    // read viewModel.videoFace.get()
                    viewModelVideoFaceGet = viewModelVideoFace.get();
                }
        }
        // 0x1a40 adds videoPortrait's bit 0x200 to showVideoFace's mask, so showVideoFace is
        // re-read even when only videoPortrait changed, because portraitBack depends on both.
        if ((dirtyFlags & 0x1a40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showVideoFace
                    viewModelShowVideoFace = viewModel.getShowVideoFace();
                }
                updateRegistration(6, viewModelShowVideoFace);


                if (viewModelShowVideoFace != null) {
                    // read viewModel.showVideoFace.get()
                    viewModelShowVideoFaceGet = viewModelShowVideoFace.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.showVideoFace.get())
                viewModelShowVideoFaceBooleanGetViewDataBindingSafeUnboxViewModelShowVideoFaceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowVideoFaceGet);
            if((dirtyFlags & 0x1840L) != 0) {
                if(viewModelShowVideoFaceBooleanGetViewDataBindingSafeUnboxViewModelShowVideoFaceGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // the 0x4000000 flag makes viewModel.videoPortrait get read below
            if((dirtyFlags & 0x1a40L) != 0) {
                // When showVideoFace is false, videoPortrait is neither read nor re-registered in
                // this pass, and portraitBack's value falls back to FALSE below.
                if(viewModelShowVideoFaceBooleanGetViewDataBindingSafeUnboxViewModelShowVideoFaceGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // showTitle feeds one visibility value that mboundView3 and videoTitle both use.
        if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showTitle
                    viewModelShowTitle = viewModel.getShowTitle();
                }
                updateRegistration(7, viewModelShowTitle);


                if (viewModelShowTitle != null) {
                    // read viewModel.showTitle.get()
                    viewModelShowTitleGet = viewModelShowTitle.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.showTitle.get())
                viewModelShowTitleBooleanGetViewDataBindingSafeUnboxViewModelShowTitleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowTitleGet);
            if((dirtyFlags & 0x1880L) != 0) {
                if(viewModelShowTitleBooleanGetViewDataBindingSafeUnboxViewModelShowTitleGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read ViewDataBinding.safeUnbox(viewModel.showTitle.get()) ? View.VISIBLE : View.GONE
                viewModelShowTitleBooleanGetViewDataBindingSafeUnboxViewModelShowTitleGetViewVISIBLEViewGONE = ((viewModelShowTitleBooleanGetViewDataBindingSafeUnboxViewModelShowTitleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.watchCount
                    viewModelWatchCount = viewModel.getWatchCount();
                }
                updateRegistration(8, viewModelWatchCount);


                if (viewModelWatchCount != null) {
                    // read viewModel.watchCount.get()
                    viewModelWatchCountGet = viewModelWatchCount.get();
                }
        }
        // showPlayIcon uses slot 10 and bit 0x400. Slot 9 belongs to videoPortrait, which is read
        // separately after this group.
        if ((dirtyFlags & 0x1c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showPlayIcon
                    viewModelShowPlayIcon = viewModel.getShowPlayIcon();
                }
                updateRegistration(10, viewModelShowPlayIcon);


                if (viewModelShowPlayIcon != null) {
                    // read viewModel.showPlayIcon.get()
                    viewModelShowPlayIconGet = viewModelShowPlayIcon.get();
                }


                // read ViewDataBinding.safeUnbox(viewModel.showPlayIcon.get())
                viewModelShowPlayIconBooleanGetViewDataBindingSafeUnboxViewModelShowPlayIconGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPlayIconGet);
            if((dirtyFlags & 0x1c00L) != 0) {
                if(viewModelShowPlayIconBooleanGetViewDataBindingSafeUnboxViewModelShowPlayIconGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // read ViewDataBinding.safeUnbox(viewModel.showPlayIcon.get()) ? View.VISIBLE : View.GONE
                viewModelShowPlayIconBooleanGetViewDataBindingSafeUnboxViewModelShowPlayIconGetViewVISIBLEViewGONE = ((viewModelShowPlayIconBooleanGetViewDataBindingSafeUnboxViewModelShowPlayIconGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        }
        // Sits outside the 0x1fff group because its bit is only set inside that group, by the
        // showVideoFace branch.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.videoPortrait
                    viewModelVideoPortrait = viewModel.getVideoPortrait();
                }
                // The registration uses slot 9, so later videoPortrait changes arrive in
                // onFieldChange as case 9.
                updateRegistration(9, viewModelVideoPortrait);


                if (viewModelVideoPortrait != null) {
                    // read viewModel.videoPortrait.get()
                    viewModelVideoPortraitGet = viewModelVideoPortrait.get();
                }
        }

        // Example: with showVideoFace true and videoPortrait true, the result is VISIBLE. With
        // showVideoFace true and videoPortrait null, the value unboxes to false and gives GONE.
        // With showVideoFace false, the result is GONE without consulting videoPortrait.
        if ((dirtyFlags & 0x1a40L) != 0) {


                // read viewModel.showVideoFace.get() ? viewModel.videoPortrait.get() : false
                viewModelShowVideoFaceGetViewModelVideoPortraitGet = ((viewModelShowVideoFaceBooleanGetViewDataBindingSafeUnboxViewModelShowVideoFaceGet) ? (viewModelVideoPortraitGet) : (java.lang.Boolean.FALSE));


                // read ViewDataBinding.safeUnbox(viewModel.showVideoFace.get() ? viewModel.videoPortrait.get() : false)
                viewModelShowVideoFaceGetViewModelVideoPortraitGetBooleanGetViewDataBindingSafeUnboxViewModelShowVideoFaceGetViewModelVideoPortraitGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowVideoFaceGetViewModelVideoPortraitGet);
            if((dirtyFlags & 0x1a40L) != 0) {
                if(viewModelShowVideoFaceGetViewModelVideoPortraitGetBooleanGetViewDataBindingSafeUnboxViewModelShowVideoFaceGetViewModelVideoPortraitGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                viewModelShowVideoFaceGetViewModelVideoPortraitGetViewVISIBLEViewGONE = ((viewModelShowVideoFaceGetViewModelVideoPortraitGetBooleanGetViewDataBindingSafeUnboxViewModelShowVideoFaceGetViewModelVideoPortraitGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the narrower 0x1840, without videoPortrait's bit, because videoFace depends on
        // showVideoFace alone. The flag it tests was computed in the 0x1a40 block, which always
        // runs when this mask matches.
        if ((dirtyFlags & 0x1840L) != 0) {

                if(viewModelShowVideoFaceBooleanGetViewDataBindingSafeUnboxViewModelShowVideoFaceGet) {
                        viewModelVideoFaceShowVideoFaceBooleanGetVideoFaceVISIBLEVideoFaceGONE = android.view.View.VISIBLE;
                } else {
                        viewModelVideoFaceShowVideoFaceBooleanGetVideoFaceVISIBLEVideoFaceGONE = android.view.View.GONE;
                }
        }
        // Each setter is guarded by the same mask as the read that produced its value, so a change
        // to one field touches only that field's views.
        if ((dirtyFlags & 0x1c00L) != 0) {

            this.mboundView10.setVisibility(viewModelShowPlayIconBooleanGetViewDataBindingSafeUnboxViewModelShowPlayIconGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            this.mboundView3.setVisibility(viewModelShowTitleBooleanGetViewDataBindingSafeUnboxViewModelShowTitleGetViewVISIBLEViewGONE);
            this.videoTitle.setVisibility(viewModelShowTitleBooleanGetViewDataBindingSafeUnboxViewModelShowTitleGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView5.setVisibility(viewModelShowVideoInfoBooleanGetViewDataBindingSafeUnboxViewModelShowVideoInfoGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the shown text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelWatchCountGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDurationGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The anchor row's visibility is set under 0x1810, while mboundView9's text is set
            // separately under 0x1801, so each updates only on its own change.
            this.mboundView8.setVisibility(viewModelShowAnchorNameBooleanGetViewDataBindingSafeUnboxViewModelShowAnchorNameGetViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelShowAnchorNameBooleanGetViewDataBindingSafeUnboxViewModelShowAnchorNameGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelAnchorNameGet);
        }
        if ((dirtyFlags & 0x1a40L) != 0) {

            // portraitBack is VISIBLE only when showVideoFace and videoPortrait are both true.
            this.portraitBack.setVisibility(viewModelShowVideoFaceGetViewModelVideoPortraitGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.videoFace.setVisibility(viewModelVideoFaceShowVideoFaceBooleanGetVideoFaceVISIBLEVideoFaceGONE);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Runs after an invalidate, a new model or a videoFace change, and passes a null
            // string when the model or field is null, with the Boolean argument always null.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.videoFace, viewModelVideoFaceGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitle, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
