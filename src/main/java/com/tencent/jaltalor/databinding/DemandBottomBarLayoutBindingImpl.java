/*
 * Binds a video control bar's views to a CommonControllerViewModel. The FrameLayout mboundView0
 * hides while showNetTips is true. The view mboundView2 follows showTimePadding. The start/pause
 * button's icon follows flagStart and its enabled state follows videoInited. commentView hides in
 * portrait, and fullScreenDemand shows only when needShowFullScreenBtn and isPortrait are both
 * true. Setting the variable, or a change in any of the six observed fields, ORs a bit into
 * mDirtyFlags and requests a rebind; executeBindings then takes and clears those bits under the
 * object lock and rewrites only the views whose inputs changed. Two listener classes forward
 * clicks to the view model's handleStartPauseVideo and handleFullScreen.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;

/**
 * Each observed field has a registration slot from 0 to 5, and slot n owns bit 1 << n of
 * mDirtyFlags (0x1 to 0x20); bit 0x40 marks a new view model and 0x80 a full invalidation.
 */
public class DemandBottomBarLayoutBindingImpl extends DemandBottomBarLayoutBinding  {

    /**
     * No included layouts, so mapBindings fills only the ten plain view slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id, with the slot each fills in the ten-element bindings array; slots 0
        // to 4 are not listed and are filled by mapBindings from the tagged views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cur_play_time, 5);
        sViewsWithIds.put(R.id.play_seek_bar, 6);
        sViewsWithIds.put(R.id.moment_tip_layout, 7);
        sViewsWithIds.put(R.id.mask_view, 8);
        sViewsWithIds.put(R.id.total_play_time, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * View in slot 2 whose visibility alone follows showTimePadding; like mboundView0 it is
     * private because only this class writes to it.
     */
    @NonNull
    private final android.view.View mboundView2;
    // variables
    private OnClickListenerImpl mDemandBottomBarHandleStartPauseVideoAndroidViewViewOnClickListener;
    /**
     * Listener instances are kept across rebinds, so a new view model reuses the same objects
     * through setValue. Both start null and are created on the first pass that has a non-null view
     * model.
     */
    private OnClickListenerImpl1 mDemandBottomBarHandleFullScreenAndroidViewViewOnClickListener;

    /**
     * Maps the inflated tree into a ten-element array, slots 0 to 9, and the private constructor
     * then casts each slot to its view type; a view of a different type fails with
     * ClassCastException.
     */
    public DemandBottomBarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed up is the number of observable registration slots, matching localFieldId 0 to 5
     * in onFieldChange and the updateRegistration calls.
     */
    private DemandBottomBarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.SeekBar) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9]
            );
        // Clears the tags that located these views during mapping; the two privately held views
        // below get the same treatment.
        this.commentView.setTag(null);
        this.fullScreenDemand.setTag(null);
        this.landPlayStartPauseBtn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full bind, and this replaces the all-ones initial value of
        // mDirtyFlags with 0x80; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x80, so any pending bits are dropped. Nothing is lost, because
     * every mask tested in executeBindings includes 0x80 and every view is rewritten on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the writers take, so a bit set on another thread is
     * seen.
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
     * Only variable id 116 is accepted, and it returns true; any other id changes nothing and
     * returns false. A value of the wrong type for 116 throws ClassCastException at the cast, and
     * null is passed on to setDemandBottomBar.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 116: id of the demandBottomBar variable
        if (116 == variableId) {
            setDemandBottomBar((CommonControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed: the next pass reads every field as null, which safeUnbox turns into false,
     * and both click listeners are cleared. Bit 0x40 is in every mask, so swapping the model
     * refreshes all views and re-points each registration slot at the new model's fields.
     */
    @Override
    public void setDemandBottomBar(@Nullable CommonControllerViewModel DemandBottomBar) {
        this.mDemandBottomBar = DemandBottomBar;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in slot localFieldId reports a change. Slot numbers
     * match the updateRegistration calls in executeBindings, and an unknown slot returns false so
     * nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDemandBottomBarShowNetTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDemandBottomBarFlagStart((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDemandBottomBarShowTimePadding((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDemandBottomBarNeedShowFullScreenBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDemandBottomBarVideoInited((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDemandBottomBarIsPortrait((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification that an ObservableBoolean or ObservableField sends
     * on set. Only that id sets bit 0x1 and returns true; any other id is ignored. The five
     * handlers below apply the same rule to bits 0x2 through 0x20.
     */
    private boolean onChangeDemandBottomBarShowNetTips(androidx.databinding.ObservableBoolean DemandBottomBarShowNetTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemandBottomBarFlagStart(androidx.databinding.ObservableField<java.lang.Boolean> DemandBottomBarFlagStart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemandBottomBarShowTimePadding(androidx.databinding.ObservableField<java.lang.Boolean> DemandBottomBarShowTimePadding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemandBottomBarNeedShowFullScreenBtn(androidx.databinding.ObservableField<java.lang.Boolean> DemandBottomBarNeedShowFullScreenBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemandBottomBarVideoInited(androidx.databinding.ObservableField<java.lang.Boolean> DemandBottomBarVideoInited, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemandBottomBarIsPortrait(androidx.databinding.ObservableField<java.lang.Boolean> DemandBottomBarIsPortrait, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block reads only the fields whose own bit, the 0x40 model bit or the 0x80 full bit is
     * set, and each view is written under that same mask. A change to one field therefore touches
     * only the views that depend on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean demandBottomBarShowNetTipsGetValue = false;
        int demandBottomBarShowNetTipsInt1 = 0;
        android.graphics.drawable.Drawable demandBottomBarFlagStartInt1JavaLangObjectLandPlayStartPauseBtnAndroidDrawableVideoControlIconPauseLandPlayStartPauseBtnAndroidDrawableVideoControlIconPlay = null;
        // Read once so every block below works against the same view model, even if
        // setDemandBottomBar runs during this pass.
        com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel demandBottomBar = mDemandBottomBar;
        com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel demandBottomBarHandleStartPauseVideoValue = null;
        androidx.databinding.ObservableField<java.lang.Boolean> demandBottomBarFlagStart = null;
        androidx.databinding.ObservableBoolean demandBottomBarShowNetTips = null;
        androidx.databinding.ObservableField<java.lang.Boolean> demandBottomBarShowTimePadding = null;
        boolean demandBottomBarIsPortraitGetValueBooleanJavaLangBooleanFalseDemandBottomBarNeedShowFullScreenBtnGetValueBooleanJavaLangBoolean = false;
        boolean demandBottomBarShowTimePaddingGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> demandBottomBarNeedShowFullScreenBtn = null;
        boolean demandBottomBarNeedShowFullScreenBtnGetValue = false;
        java.lang.Boolean demandBottomBarIsPortraitGetValue = null;
        com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel demandBottomBarHandleFullScreenValue = null;
        int demandBottomBarShowTimePaddingGetValue1 = 0;
        OnClickListenerImpl demandBottomBarHandleStartPauseVideoAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 demandBottomBarHandleFullScreenAndroidViewViewOnClickListener = null;
        boolean demandBottomBarFlagStartGetValue = false;
        boolean demandBottomBarIsPortraitgetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> demandBottomBarVideoInited = null;
        androidx.databinding.ObservableField<java.lang.Boolean> demandBottomBarIsPortrait = null;
        boolean demandBottomBarVideoInitedgetValue = false;
        int demandBottomBarIsPortraitGetValueInt1 = 0;
        int demandBottomBarIsPortraitGetValueInt0 = 0;

        // 0xff covers the six field bits plus 0x40 and 0x80; if none of them is set, no field is
        // read here.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1: showNetTips true makes mboundView0 GONE, while false or a null model
            // makes it VISIBLE. ObservableBoolean.get returns a primitive, so no unboxing is
            // needed.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read demandBottomBar.showNetTips
                    demandBottomBarShowNetTips = (demandBottomBar != null) ? demandBottomBar.showNetTips : null;
                    // Re-points slot 0 at the current field so its later changes reach
                    // onFieldChange through the showNetTips handler.
                    updateRegistration(0, demandBottomBarShowNetTips);


                    if (demandBottomBarShowNetTips != null) {
                        // read demandBottomBar.showNetTips.get()
                        demandBottomBarShowNetTipsGetValue = demandBottomBarShowNetTips.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(demandBottomBarShowNetTipsGetValue) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                    // read demandBottomBar.showNetTips.get() ? View.GONE : View.VISIBLE
                    demandBottomBarShowNetTipsInt1 = demandBottomBarShowNetTipsGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Mask 0xc2: flagStart true selects the pause icon, and false or null selects the play
            // icon, because safeUnbox turns null into false. For example, a field holding null
            // shows the play icon.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read demandBottomBar.flagStart
                    demandBottomBarFlagStart = (demandBottomBar != null) ? demandBottomBar.flagStart : null;
                    updateRegistration(1, demandBottomBarFlagStart);


                    // read demandBottomBar.flagStart.get()
                    demandBottomBarFlagStartGetValue = androidx.databinding.ViewDataBinding.safeUnbox(demandBottomBarFlagStart != null ? demandBottomBarFlagStart.get() : null);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(demandBottomBarFlagStartGetValue) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }


                    // read demandBottomBar.flagStart.get() ? @drawable/video_control_icon_pause : @drawable/video_control_icon_play
                    demandBottomBarFlagStartInt1JavaLangObjectLandPlayStartPauseBtnAndroidDrawableVideoControlIconPauseLandPlayStartPauseBtnAndroidDrawableVideoControlIconPlay = demandBottomBarFlagStartGetValue ? getDrawableFromResource(landPlayStartPauseBtn, R.drawable.video_control_icon_pause) : getDrawableFromResource(landPlayStartPauseBtn, R.drawable.video_control_icon_play);
            }
            // Mask 0xc0: the listeners depend only on which model is bound, not on its fields, so
            // only 0x40 or 0x80 rewires them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // With a null model both locals stay null and the views get a null click
                    // listener below. Otherwise each cached listener is pointed at the model and
                    // created on first use.
                    if (demandBottomBar != null) {
                        demandBottomBarHandleStartPauseVideoValue = demandBottomBar;
                        demandBottomBarHandleFullScreenValue = demandBottomBar;


                        // read (demandBottomBar::handleStartPauseVideo)
                        demandBottomBarHandleStartPauseVideoAndroidViewViewOnClickListener = (((mDemandBottomBarHandleStartPauseVideoAndroidViewViewOnClickListener == null) ? (mDemandBottomBarHandleStartPauseVideoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDemandBottomBarHandleStartPauseVideoAndroidViewViewOnClickListener).setValue(demandBottomBarHandleStartPauseVideoValue));
                        // read (demandBottomBar::handleFullScreen)
                        demandBottomBarHandleFullScreenAndroidViewViewOnClickListener = (((mDemandBottomBarHandleFullScreenAndroidViewViewOnClickListener == null) ? (mDemandBottomBarHandleFullScreenAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDemandBottomBarHandleFullScreenAndroidViewViewOnClickListener).setValue(demandBottomBarHandleFullScreenValue));
                    }
            }
            // Mask 0xc4: showTimePadding true makes mboundView2 VISIBLE, and false or null makes
            // it GONE.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read demandBottomBar.showTimePadding
                    demandBottomBarShowTimePadding = (demandBottomBar != null) ? demandBottomBar.showTimePadding : null;
                    updateRegistration(2, demandBottomBarShowTimePadding);


                    // read demandBottomBar.showTimePadding.get()
                    demandBottomBarShowTimePaddingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(demandBottomBarShowTimePadding != null ? demandBottomBarShowTimePadding.get() : null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(demandBottomBarShowTimePaddingGetValue) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                    // read demandBottomBar.showTimePadding.get() ? View.VISIBLE : View.GONE
                    demandBottomBarShowTimePaddingGetValue1 = demandBottomBarShowTimePaddingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0xe8 includes the isPortrait bit 0x20 because the full-screen button depends on
            // both fields, so a change to either re-reads needShowFullScreenBtn.
            if ((dirtyFlags & 0xe8L) != 0) {

                    // read demandBottomBar.needShowFullScreenBtn
                    demandBottomBarNeedShowFullScreenBtn = (demandBottomBar != null) ? demandBottomBar.needShowFullScreenBtn : null;
                    updateRegistration(3, demandBottomBarNeedShowFullScreenBtn);


                    // read demandBottomBar.needShowFullScreenBtn.get()
                    demandBottomBarNeedShowFullScreenBtnGetValue = androidx.databinding.ViewDataBinding.safeUnbox(demandBottomBarNeedShowFullScreenBtn != null ? demandBottomBarNeedShowFullScreenBtn.get() : null);
                if((dirtyFlags & 0xe8L) != 0) {
                    if(demandBottomBarNeedShowFullScreenBtnGetValue) {
                        // 0x8000 marks the true branch, which the block after this one tests to
                        // know that isPortrait must be read.
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Mask 0xd0: videoInited alone decides whether the start/pause button is enabled; null
            // counts as false and leaves it disabled.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read demandBottomBar.videoInited
                    demandBottomBarVideoInited = (demandBottomBar != null) ? demandBottomBar.videoInited : null;
                    updateRegistration(4, demandBottomBarVideoInited);


                    // read demandBottomBar.videoInited.get()
                    demandBottomBarVideoInitedgetValue = androidx.databinding.ViewDataBinding.safeUnbox(demandBottomBarVideoInited != null ? demandBottomBarVideoInited.get() : null);
            }
            // Mask 0xe0: isPortrait true hides commentView (GONE), and false or null shows it.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read demandBottomBar.isPortrait
                    demandBottomBarIsPortrait = (demandBottomBar != null) ? demandBottomBar.isPortrait : null;
                    updateRegistration(5, demandBottomBarIsPortrait);


                    if (demandBottomBarIsPortrait != null) {
                        // read demandBottomBar.isPortrait.get()
                        demandBottomBarIsPortraitGetValue = demandBottomBarIsPortrait.get();
                    }
                    // The boxed value stays in demandBottomBarIsPortraitGetValue for the
                    // full-screen check, while this unboxed copy, with null as false, drives
                    // commentView.
                    demandBottomBarIsPortraitgetValue = androidx.databinding.ViewDataBinding.safeUnbox(demandBottomBarIsPortraitGetValue);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(demandBottomBarIsPortraitgetValue) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                    // read demandBottomBar.isPortrait.get() ? View.GONE : View.VISIBLE
                    demandBottomBarIsPortraitGetValueInt1 = demandBottomBarIsPortraitgetValue ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Handles a pass where only needShowFullScreenBtn changed: the 0xe0 block did not run, so
        // isPortrait is read here. It is read only when needShowFullScreenBtn is true, since a
        // false value makes isPortrait irrelevant. Example: only bit 0x8 is dirty and the field is
        // now true, so 0x8000 was set and isPortrait is fetched.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read demandBottomBar.isPortrait
                demandBottomBarIsPortrait = (demandBottomBar != null) ? demandBottomBar.isPortrait : null;
                updateRegistration(5, demandBottomBarIsPortrait);


                if (demandBottomBarIsPortrait != null) {
                    // read demandBottomBar.isPortrait.get()
                    demandBottomBarIsPortraitGetValue = demandBottomBarIsPortrait.get();
                }
        }

        // The full-screen button is VISIBLE only when both fields are true. For example, true and
        // true gives VISIBLE; true with isPortrait null unboxes to false, giving GONE; and
        // needShowFullScreenBtn false gives GONE without consulting isPortrait.
        if ((dirtyFlags & 0xe8L) != 0) {

                // read demandBottomBar.needShowFullScreenBtn.get() ? demandBottomBar.isPortrait.get() : false
                demandBottomBarIsPortraitGetValueBooleanJavaLangBooleanFalseDemandBottomBarNeedShowFullScreenBtnGetValueBooleanJavaLangBoolean = androidx.databinding.ViewDataBinding.safeUnbox(demandBottomBarNeedShowFullScreenBtnGetValue ?  demandBottomBarIsPortraitGetValue  : java.lang.Boolean.FALSE);
            if((dirtyFlags & 0xe8L) != 0) {
                if(demandBottomBarIsPortraitGetValueBooleanJavaLangBooleanFalseDemandBottomBarNeedShowFullScreenBtnGetValueBooleanJavaLangBoolean) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
                // read (demandBottomBar.needShowFullScreenBtn.get() ? demandBottomBar.isPortrait.get() : false) ? View.VISIBLE : View.GONE
                demandBottomBarIsPortraitGetValueInt0 = demandBottomBarIsPortraitGetValueBooleanJavaLangBooleanFalseDemandBottomBarNeedShowFullScreenBtnGetValueBooleanJavaLangBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The view writes follow, each under the same mask used to compute its value, so a value
        // is applied only on passes where it was computed.
        if ((dirtyFlags & 0xe0L) != 0) {


                // read demandBottomBar.isPortrait.get() ? View.GONE : View.VISIBLE
                this.commentView.setVisibility(demandBottomBarIsPortraitGetValueInt1);
        }
        // Listeners are set even when null, which removes a listener left from an earlier model.
        if ((dirtyFlags & 0xc0L) != 0) {


                // read (demandBottomBar::handleFullScreen)
                this.fullScreenDemand.setOnClickListener(((android.view.View.OnClickListener) (demandBottomBarHandleFullScreenAndroidViewViewOnClickListener)));
                // read (demandBottomBar::handleStartPauseVideo)
                this.landPlayStartPauseBtn.setOnClickListener(((android.view.View.OnClickListener) (demandBottomBarHandleStartPauseVideoAndroidViewViewOnClickListener)));
        }
        if ((dirtyFlags & 0xe8L) != 0) {


                // read (demandBottomBar.needShowFullScreenBtn.get()) ? (demandBottomBar.isPortrait.get()) : false ? View.VISIBLE : View.GONE
                this.fullScreenDemand.setVisibility(demandBottomBarIsPortraitGetValueInt0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                this.landPlayStartPauseBtn.setEnabled(demandBottomBarVideoInitedgetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.landPlayStartPauseBtn, demandBottomBarFlagStartInt1JavaLangObjectLandPlayStartPauseBtnAndroidDrawableVideoControlIconPauseLandPlayStartPauseBtnAndroidDrawableVideoControlIconPlay);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                this.mboundView0.setVisibility(demandBottomBarShowNetTipsInt1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                this.mboundView2.setVisibility(demandBottomBarShowTimePaddingGetValue1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, stored by setValue on each rebind that has
         * a non-null model.
         */
        private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the caller can pass the result
         * straight to setOnClickListener and clear the listener when no model is bound.
         */
        public OnClickListenerImpl setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to handleStartPauseVideo. An instance is attached only after
         * setValue stored a non-null model, so value is set whenever this runs from that
         * attachment.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.handleStartPauseVideo(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, attached to fullScreenDemand and forwarding to
     * handleFullScreen.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
        public OnClickListenerImpl1 setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.handleFullScreen(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
