/*
 * Binds a portrait video bottom bar layout to a CommonControllerViewModel. It maps the inflated
 * views into fields, watches seven observable fields of the view model, and pushes their values
 * into button visibility, enabled state, icon, text and content description. Each change source
 * sets its own bit in mDirtyFlags and asks for a rebind: 0x1 to 0x40 for the observable fields,
 * 0x80 for a new view model and 0x100 for invalidateAll. executeBindings later takes and clears
 * those bits and redoes only the steps whose masks match. The two nested click listeners forward
 * clicks to the view model and are reused across rebinds by handing them the current view model.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class PortraitBottomBarLayoutBindingImpl extends PortraitBottomBarLayoutBinding  {

    /**
     * Null because the layout has no included bound layouts, so mapBindings receives nothing for
     * them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id back_live into slot 7 of the bindings array, which the constructor
        // then passes on as the Button argument.
        sViewsWithIds.put(R.id.back_live, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout innerLayout;
    // variables
    private com.tencent.jaltalor.databinding.PortraitBottomBarLayoutBindingImpl.OnClickListenerImpl startPauseListener;
    private com.tencent.jaltalor.databinding.PortraitBottomBarLayoutBindingImpl.OnClickListenerImpl1 fullScreenListener;

    public PortraitBottomBarLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps the root views into an array of 8 slots (0 to 7). The private constructor reads
        // each slot by a fixed index, so this size must stay above the highest index it uses.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private PortraitBottomBarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 7 is the number of observable fields this binding can register, matching local field
        // ids 0 to 6 in onFieldChange. The remaining arguments hand the mapped views to the base
        // class in its parameter order.
        super(bindingComponent, roots[0], 7
            , (android.widget.Button) bindings[7]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.video.controller.VideoSeekBar) bindings[2]
            );
        // Clears the tags that data binding used to locate these views while mapping them.
        this.fullScreen.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.RelativeLayout) bindings[5];
        this.innerLayout.setTag(null);
        this.onlineNum.setTag(null);
        this.playStartPauseBtn.setTag(null);
        this.rightContent.setTag(null);
        this.videoSeekBar.setTag(null);
        setRootTag(roots);
        // Marks everything dirty and requests the first rebind, so the views take on view model
        // state once executeBindings runs, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the bits. 0x100 alone is contained in every mask
                // executeBindings tests apart from the branch bit 0x10000, so the next pass
                // rereads all fields and refreshes all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 112 is handled here. Any other id leaves the state untouched and returns false,
        // so the caller can tell the variable does not belong to this layout.
        if (112 == variableId) {
            setPortraitBottomViewModel((com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPortraitBottomViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel PortraitBottomViewModel) {
        this.mPortraitBottomViewModel = PortraitBottomViewModel;
        synchronized(this) {
            // 0x80 makes the next pass reread every field of the new view model and rebind the
            // click listeners, since every mask apart from the onlineVisible branch bit contains
            // 0x80.
            mDirtyFlags |= 0x80L;
        }
        // Reports the change with the same id 112 that setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration in executeBindings: 0
        // full-screen flag, 1 onlineVisible, 2 videoInited, 3 needShowOnlineNumBtn, 4
        // startPauseDesc, 5 flagStart, 6 onlineNum. Returning true tells the base class a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePortraitBottomViewModelNeedShowFullScreenBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePortraitBottomViewModelOnlineVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePortraitBottomViewModelVideoInited((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePortraitBottomViewModelNeedShowOnlineNumBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePortraitBottomViewModelStartPauseDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePortraitBottomViewModelFlagStart((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangePortraitBottomViewModelOnlineNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePortraitBottomViewModelNeedShowFullScreenBtn(androidx.databinding.ObservableField<java.lang.Boolean> PortraitBottomViewModelNeedShowFullScreenBtn, int fieldId) {
        // fieldId 0 is the all-properties id an ObservableField reports when its value is set, and
        // any other id is ignored. Each handler below follows this pattern and sets its own bit,
        // from 0x2 up to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePortraitBottomViewModelOnlineVisible(androidx.databinding.ObservableField<java.lang.Boolean> PortraitBottomViewModelOnlineVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePortraitBottomViewModelVideoInited(androidx.databinding.ObservableField<java.lang.Boolean> PortraitBottomViewModelVideoInited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePortraitBottomViewModelNeedShowOnlineNumBtn(androidx.databinding.ObservableField<java.lang.Boolean> PortraitBottomViewModelNeedShowOnlineNumBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePortraitBottomViewModelStartPauseDesc(androidx.databinding.ObservableField<java.lang.String> PortraitBottomViewModelStartPauseDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePortraitBottomViewModelFlagStart(androidx.databinding.ObservableField<java.lang.Boolean> PortraitBottomViewModelFlagStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePortraitBottomViewModelOnlineNum(androidx.databinding.ObservableField<java.lang.String> PortraitBottomViewModelOnlineNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step. A change that arrives while the views
            // are being updated then sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int portraitBottomViewModelNeedShowFullScreenBtnViewVISIBLEViewINVISIBLE = 0;
        boolean portraitBottomViewModelVideoInited = false;
        boolean portraitBottomViewModelFlagStart = false;
        java.lang.Boolean portraitBottomViewModelOnlineVisible = null;
        int portraitBottomViewModelOnlineVisibleViewONLINEVISIBLEViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> portraitBottomViewModelNeedShowFullScreenBtn = null;
        com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel portraitBottomViewModel = mPortraitBottomViewModel;
        androidx.databinding.ObservableField<java.lang.String> portraitBottomViewModelStartPauseDesc = null;
        boolean portraitBottomViewModelNeedShowFullScreenBtn1 = false;
        androidx.databinding.ObservableField<java.lang.String> portraitBottomViewModelOnlineNum = null;
        java.lang.String portraitBottomViewModelStartPauseDescJavaLangStringNull = null;
        int portraitBottomViewModelFlagStartViewPAUSEViewPLAY = 0;
        com.tencent.jaltalor.databinding.PortraitBottomBarLayoutBindingImpl.OnClickListenerImpl portraitBottomViewModelStartPauseVideoAndroidxDatabindingViewStubProxyCom = null;
        androidx.databinding.ObservableField<java.lang.Boolean> portraitBottomViewModelVideoInited1 = null;
        java.lang.String portraitBottomViewModelOnlineNumJavaLangStringNull = null;
        com.tencent.jaltalor.databinding.PortraitBottomBarLayoutBindingImpl.OnClickListenerImpl1 portraitBottomViewModelFullScreenAndroidxDatabindingViewStubProxyCom = null;
        androidx.databinding.ObservableField<java.lang.Boolean> portraitBottomViewModelOnlineVisible1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> portraitBottomViewModelFlagStart1 = null;
        boolean portraitBottomViewModelNeedShowOnlineNumBtn = false;
        androidx.databinding.ObservableField<java.lang.Boolean> portraitBottomViewModelNeedShowOnlineNumBtn1 = null;

        // 0x1ff covers every source bit. The steps inside read the view model only for the sources
        // that changed.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs on invalidate (0x100), a new view model (0x80) or a full-screen flag change
            // (0x1). A null view model, field or value unboxes to false.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read portraitBottomViewModel.needShowFullScreenBtn
                    portraitBottomViewModelNeedShowFullScreenBtn = portraitBottomViewModel != null ? portraitBottomViewModel.needShowFullScreenBtn : null;
                    // Registering in slot 0 routes later changes of this field to
                    // onChangePortraitBottomViewModelNeedShowFullScreenBtn.
                    updateRegistration(0, portraitBottomViewModelNeedShowFullScreenBtn);
                    portraitBottomViewModelNeedShowFullScreenBtn1 = androidx.databinding.ViewDataBinding.safeUnbox(portraitBottomViewModelNeedShowFullScreenBtn != null ? portraitBottomViewModelNeedShowFullScreenBtn.get() : null);
                // The 0x4000 and 0x2000 bits only mark the branch taken in the local copy of the
                // flags; they never reach mDirtyFlags.
                if((dirtyFlags & 0x181L) != 0) {
                    if(portraitBottomViewModelNeedShowFullScreenBtn1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(portraitBottomViewModel.needShowFullScreenBtn.get())
                    portraitBottomViewModelNeedShowFullScreenBtnViewVISIBLEViewINVISIBLE = ((portraitBottomViewModelNeedShowFullScreenBtn1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // Listeners are built only for a non-null view model. With a null one, both locals
            // stay null and the views get null click listeners at the setOnClickListener step.
            if ((dirtyFlags & 0x180L) != 0) {

                if (portraitBottomViewModel != null) {
                    // read startPauseListener.setValue(portraitBottomViewModel)
                    portraitBottomViewModelStartPauseVideoAndroidxDatabindingViewStubProxyCom = (((startPauseListener == null) ? (startPauseListener = new OnClickListenerImpl()) : startPauseListener).setValue(portraitBottomViewModel));
                    // read fullScreenListener.setValue(portraitBottomViewModel)
                    portraitBottomViewModelFullScreenAndroidxDatabindingViewStubProxyCom = (((fullScreenListener == null) ? (fullScreenListener = new OnClickListenerImpl1()) : fullScreenListener).setValue(portraitBottomViewModel));
                }
            }

            // The play button's enabled state follows videoInited, so a null field or null value
            // leaves it disabled.
            if ((dirtyFlags & 0x184L) != 0) {

                    // read portraitBottomViewModel.videoInited
                    portraitBottomViewModelVideoInited1 = portraitBottomViewModel != null ? portraitBottomViewModel.videoInited : null;
                    updateRegistration(2, portraitBottomViewModelVideoInited1);
                    portraitBottomViewModelVideoInited = androidx.databinding.ViewDataBinding.safeUnbox(portraitBottomViewModelVideoInited1 != null ? portraitBottomViewModelVideoInited1.get() : null);
            }

            // Mask 0x18a includes onlineVisible's bit 0x2 as well as needShowOnlineNumBtn's 0x8,
            // because the visibility of onlineNum depends on both. The 0x10000 bit set below
            // decides whether onlineVisible is read at all.
            if ((dirtyFlags & 0x18aL) != 0) {

                    // read portraitBottomViewModel.needShowOnlineNumBtn
                    portraitBottomViewModelNeedShowOnlineNumBtn1 = portraitBottomViewModel != null ? portraitBottomViewModel.needShowOnlineNumBtn : null;
                    updateRegistration(3, portraitBottomViewModelNeedShowOnlineNumBtn1);
                    portraitBottomViewModelNeedShowOnlineNumBtn = androidx.databinding.ViewDataBinding.safeUnbox(portraitBottomViewModelNeedShowOnlineNumBtn1 != null ? portraitBottomViewModelNeedShowOnlineNumBtn1.get() : null);
                if((dirtyFlags & 0x18aL) != 0) {
                    if(portraitBottomViewModelNeedShowOnlineNumBtn) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

            // A null field or null value yields a null description.
            if ((dirtyFlags & 0x190L) != 0) {

                    // read portraitBottomViewModel.startPauseDesc
                    portraitBottomViewModelStartPauseDesc = portraitBottomViewModel != null ? portraitBottomViewModel.startPauseDesc : null;
                    updateRegistration(4, portraitBottomViewModelStartPauseDesc);
                    portraitBottomViewModelStartPauseDescJavaLangStringNull = portraitBottomViewModelStartPauseDesc != null ? portraitBottomViewModelStartPauseDesc.get() : null;
            }

            // flagStart picks the icon: true gives the pause drawable, while false or null gives
            // the play drawable.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read portraitBottomViewModel.flagStart
                    portraitBottomViewModelFlagStart1 = portraitBottomViewModel != null ? portraitBottomViewModel.flagStart : null;
                    updateRegistration(5, portraitBottomViewModelFlagStart1);
                    portraitBottomViewModelFlagStart = androidx.databinding.ViewDataBinding.safeUnbox(portraitBottomViewModelFlagStart1 != null ? portraitBottomViewModelFlagStart1.get() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(portraitBottomViewModelFlagStart) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(portraitBottomViewModel.flagStart.get())
                    portraitBottomViewModelFlagStartViewPAUSEViewPLAY = ((portraitBottomViewModelFlagStart) ? (R.drawable.video_control_icon_pause) : (R.drawable.video_control_icon_play));
            }

            // The onlineNum text is passed through as it is, null included.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read portraitBottomViewModel.onlineNum
                    portraitBottomViewModelOnlineNum = portraitBottomViewModel != null ? portraitBottomViewModel.onlineNum : null;
                    updateRegistration(6, portraitBottomViewModelOnlineNum);
                    portraitBottomViewModelOnlineNumJavaLangStringNull = portraitBottomViewModelOnlineNum != null ? portraitBottomViewModelOnlineNum.get() : null;
            }
        }
        // onlineVisible is read and registered in slot 1 only when needShowOnlineNumBtn came out
        // true; otherwise it stays null.
        if ((dirtyFlags & 0x10000L) != 0) {

                // read portraitBottomViewModel.onlineVisible
                portraitBottomViewModelOnlineVisible1 = portraitBottomViewModel != null ? portraitBottomViewModel.onlineVisible : null;
                updateRegistration(1, portraitBottomViewModelOnlineVisible1);
                if (portraitBottomViewModelOnlineVisible1 != null) {
                    portraitBottomViewModelOnlineVisible = portraitBottomViewModelOnlineVisible1.get();
                }
        }

        // Example: needShowOnlineNumBtn true with onlineVisible true gives VISIBLE.
        // needShowOnlineNumBtn true with onlineVisible null unboxes to false and gives GONE.
        // needShowOnlineNumBtn false gives GONE whatever onlineVisible holds.
        if ((dirtyFlags & 0x18aL) != 0) {

                // read needShowOnlineNumBtn ? onlineVisible : false
                portraitBottomViewModelOnlineVisible = ((portraitBottomViewModelNeedShowOnlineNumBtn ? androidx.databinding.ViewDataBinding.safeUnbox(portraitBottomViewModelOnlineVisible) : false));
            if((dirtyFlags & 0x18aL) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(portraitBottomViewModelOnlineVisible)) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                portraitBottomViewModelOnlineVisibleViewONLINEVISIBLEViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(portraitBottomViewModelOnlineVisible)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on every new view model, so a swap points the existing listener objects at the new
        // target instead of creating new ones.
        if ((dirtyFlags & 0x180L) != 0) {

            this.fullScreen.setOnClickListener(portraitBottomViewModelFullScreenAndroidxDatabindingViewStubProxyCom);
            this.playStartPauseBtn.setOnClickListener(portraitBottomViewModelStartPauseVideoAndroidxDatabindingViewStubProxyCom);
        }
        // Uses INVISIBLE rather than GONE, so a hidden full-screen button still takes up its
        // space, while onlineNum below is removed with GONE.
        if ((dirtyFlags & 0x181L) != 0) {

            this.fullScreen.setVisibility(portraitBottomViewModelNeedShowFullScreenBtnViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlineNum, portraitBottomViewModelOnlineNumJavaLangStringNull);
        }
        // Content descriptions are set only when the build SDK version is 4 or higher. Both
        // onlineNum and the play button receive the startPauseDesc text.
        if ((dirtyFlags & 0x190L) != 0 && getBuildSdkInt() >= 4) {

            this.onlineNum.setContentDescription(portraitBottomViewModelStartPauseDescJavaLangStringNull);
            this.playStartPauseBtn.setContentDescription(portraitBottomViewModelStartPauseDescJavaLangStringNull);
        }
        if ((dirtyFlags & 0x18aL) != 0) {

            this.onlineNum.setVisibility(portraitBottomViewModelOnlineVisibleViewONLINEVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.playStartPauseBtn.setEnabled(portraitBottomViewModelVideoInited);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // setImage receives a drawable resource id chosen from flagStart, not a Drawable.
            this.playStartPauseBtn.setImage(portraitBottomViewModelFlagStartViewPAUSEViewPLAY);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
        /**
         * Stores the view model and returns itself, or null when the view model is null, so the
         * result can go straight to setOnClickListener.
         */
        public com.tencent.jaltalor.databinding.PortraitBottomBarLayoutBindingImpl.OnClickListenerImpl1 setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.handleFullScreen(view);
        }
    }
    /**
     * Same shape as OnClickListenerImpl1 but forwards to handleStartPauseVideo. The instance is
     * cached in startPauseListener and reused across rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
        public com.tencent.jaltalor.databinding.PortraitBottomBarLayoutBindingImpl.OnClickListenerImpl setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.handleStartPauseVideo(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
