/*
 * Binds a video-related view model to four views: an avatar image, a name text, a time text and a
 * divider whose visibility follows a Boolean. Each of the model's four observable fields has one
 * bit in mDirtyFlags and one listener slot (0 to 3). onFieldChange sets a field's bit,
 * setVideoZanViewModel sets the model bit, and invalidateAll sets a bit that covers everything.
 * executeBindings takes and clears the flags under the object lock, then re-reads, re-registers
 * and writes only the views whose masks match.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DemandVideoZanLayoutBindingImpl extends DemandVideoZanLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    // ===========================================================  
    // Constructors 
    // =========================================================== 
    public DemandVideoZanLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: slot 0 is the RelativeLayout root, and slots 1 to 4 hold
        // the avatar, name, time and divider views that the private constructor takes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DemandVideoZanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable listener slots, matching localFieldId 0 to 3 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        // Tags are cleared after mapping so the bound views hold no tag; the root then gets the
        // binding's own tag through setRootTag.
        this.line.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.zanTime.setTag(null);
        this.zanUserFace.setTag(null);
        this.zanUserName.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value of mDirtyFlags with 0x20 and schedules the first
        // pass, which fills every view.
        invalidateAll();
    }

    /**
     * Setting 0x20 alone forces a full refresh because every mask in executeBindings (0x31, 0x32,
     * 0x34, 0x38) includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Only id 110 is handled and passed to setVideoZanViewModel. Any other id leaves the binding
     * unchanged and returns false, so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (110 == variableId) {
            setVideoZanViewModel((com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoZanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in all four masks, so the next pass re-reads every field from the new model. It
     * also moves each listener slot onto the new model's observables, or drops the slot when the
     * model is null.
     */
    @Override
    public void setVideoZanViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoZanViewModel VideoZanViewModel) {
        this.mVideoZanViewModel = VideoZanViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot used by updateRegistration in executeBindings: 0 headUrl, 1 time, 2
     * nickName, 3 isShowDivision. Unknown slots return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoZanViewModelHeadUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVideoZanViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVideoZanViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVideoZanViewModelIsShowDivision((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 sets bit 0x1 and returns true; other ids are ignored.
     * The next three handlers do the same with 0x2, 0x4 and 0x8.
     */
    private boolean onChangeVideoZanViewModelHeadUrl(androidx.databinding.ObservableField<java.lang.String> VideoZanViewModelHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoZanViewModelTime(androidx.databinding.ObservableField<java.lang.String> VideoZanViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoZanViewModelNickName(androidx.databinding.ObservableField<java.lang.String> VideoZanViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoZanViewModelIsShowDivision(androidx.databinding.ObservableField<java.lang.Boolean> VideoZanViewModelIsShowDivision, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step. A change that arrives during the pass
     * then sets a fresh bit for a later pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values start as null, false or 0. With a null model or observable, the texts and image
        // URL get null and the divider is set to GONE.
        java.lang.String videoZanViewModelHeadUrlGet = null;
        com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoZanViewModel videoZanViewModel = mVideoZanViewModel;
        java.lang.String videoZanViewModelTimeGet = null;
        int videoZanViewModelIsShowDivisionViewVISIBLEViewGONE = 0;
        java.lang.String videoZanViewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> videoZanViewModelIsShowDivision = null;
        androidx.databinding.ObservableField<java.lang.String> videoZanViewModelHeadUrl = null;
        java.lang.Boolean videoZanViewModelHeadUrlGetHCOMGTENCENTHQGAMEHPRESENTATIONHWIDGETHFRESCOHDRAWEEHBaseJaltaLorDraweeViewNULL = null;
        java.lang.Boolean videoZanViewModelIsShowDivisionGet = null;
        boolean videoZanViewModelIsShowDivisionViewboolean0 = false;
        androidx.databinding.ObservableField<java.lang.String> videoZanViewModelTime = null;
        androidx.databinding.ObservableField<java.lang.String> videoZanViewModelNickName = null;

        // 0x3f covers bits 0 to 5 (field, model and invalidate bits); the branch bits 0x40 and
        // 0x80 are only set further down.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a new time value sets only 0x2, so only the 0x32 block runs. The other
            // three views keep their current content.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (videoZanViewModel != null) {
                        // read videoZanViewModel.headUrl
                        videoZanViewModelHeadUrl = videoZanViewModel.headUrl;
                    }
                    // Registering slot 0 on the current observable replaces any listener from an
                    // earlier model. Passing null removes the listener, so a discarded model's
                    // changes no longer reach this binding.
                    updateRegistration(0, videoZanViewModelHeadUrl);
                if (videoZanViewModelHeadUrl != null) {
                    // read videoZanViewModel.headUrl.get()
                    videoZanViewModelHeadUrlGet = videoZanViewModelHeadUrl.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (videoZanViewModel != null) {
                        // read videoZanViewModel.time
                        videoZanViewModelTime = videoZanViewModel.time;
                    }
                    updateRegistration(1, videoZanViewModelTime);
                if (videoZanViewModelTime != null) {
                    // read videoZanViewModel.time.get()
                    videoZanViewModelTimeGet = videoZanViewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (videoZanViewModel != null) {
                        // read videoZanViewModel.nickName
                        videoZanViewModelNickName = videoZanViewModel.nickName;
                    }
                    updateRegistration(2, videoZanViewModelNickName);
                if (videoZanViewModelNickName != null) {
                    // read videoZanViewModel.nickName.get()
                    videoZanViewModelNickNameGet = videoZanViewModelNickName.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (videoZanViewModel != null) {
                        // read videoZanViewModel.isShowDivision
                        videoZanViewModelIsShowDivision = videoZanViewModel.isShowDivision;
                    }
                    updateRegistration(3, videoZanViewModelIsShowDivision);


                // If the observable or its value is null, safeUnbox below gives false, which hides
                // the divider.
                if (videoZanViewModelIsShowDivision != null) {
                    // read videoZanViewModel.isShowDivision.get()
                    videoZanViewModelIsShowDivisionGet = videoZanViewModelIsShowDivision.get();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(videoZanViewModel.isShowDivision.get())
                    videoZanViewModelIsShowDivisionViewboolean0 = ViewDataBinding.safeUnbox(videoZanViewModelIsShowDivisionGet);
            // Records the chosen branch only in the local copy (0x80 visible, 0x40 gone);
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0x38L) != 0) {
                if(videoZanViewModelIsShowDivisionViewboolean0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(videoZanViewModel.isShowDivision.get()) ? View.VISIBLE : View.GONE
                    videoZanViewModelIsShowDivisionViewVISIBLEViewGONE = videoZanViewModelIsShowDivisionViewboolean0 ? View.VISIBLE : View.GONE;
            }
        }
        // 0x38 matches the divider bit 0x8, the model bit 0x10 or the full-invalidate bit 0x20.
        if ((dirtyFlags & 0x38L) != 0) {
            this.line.setVisibility(videoZanViewModelIsShowDivisionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zanTime, videoZanViewModelTimeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The third argument is the local set to null above and never reassigned, so null is
            // always passed.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.zanUserFace, videoZanViewModelHeadUrlGet, videoZanViewModelHeadUrlGetHCOMGTENCENTHQGAMEHPRESENTATIONHWIDGETHFRESCOHDRAWEEHBaseJaltaLorDraweeViewNULL);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zanUserName, videoZanViewModelNickNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoZanViewModel.headUrl
        flag 1 (0x2L): videoZanViewModel.time
        flag 2 (0x4L): videoZanViewModel.nickName
        flag 3 (0x8L): videoZanViewModel.isShowDivision
        flag 4 (0x10L): videoZanViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): !isShowDivision
        flag 7 (0x80L): isShowDivision
    flag mapping end*/
}
