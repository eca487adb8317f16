/*
 * Binds a video controller layout's views to the CommonControllerViewModel held in
 * mClassicControllerViewModel. Setting the view model, or a change in any of its nine observable
 * fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits, reads only the values whose bits are set, and applies them to the views as texts,
 * visibilities and click listeners. During that pass, updateRegistration subscribes to each
 * observable field so that later changes come back through onFieldChange. Three view stubs are
 * linked to this binding, and the bindings of any stubs already inflated are executed at the end
 * of each pass.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class ClassicVideoControllerViewBindingImpl extends ClassicVideoControllerViewBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views found by their id rather than by a binding tag, each with its slot in the
        // 18-entry bindings array. These take slots 12 to 17, while the tagged views use slots 0
        // to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.land_left, 12);
        sViewsWithIds.put(R.id.net_tips_content, 13);
        sViewsWithIds.put(R.id.bottom_bar_views, 14);
        sViewsWithIds.put(R.id.portrait_bottom_bar, 15);
        sViewsWithIds.put(R.id.live_land_bottom, 16);
        sViewsWithIds.put(R.id.demand_bottom, 17);
    }
    // views
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.LazyImageView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.LazyImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Listener adapters kept across passes, so each pass points the same instance at the current
     * view model instead of allocating a new one. Each stays null until a pass runs with a
     * non-null view model.
     */
    private OnClickListenerImpl mClassicControllerViewModelHandleDWPlayAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClassicControllerViewModelOnNetTipsPlayClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClassicControllerViewModelHandleBackEventAndroidViewViewOnClickListener;
    /**
     * Pending-change bits: 0x1 to 0x100 are the nine observable fields in local-field order 0 to
     * 8, 0x200 is a newly set view model and 0x400 is a full invalidation. Starting at -1, with
     * every bit set, keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * Walks the inflated roots and fills an 18-slot array, placing tagged views in their tag's
     * slot and id-matched views in the slot given by sViewsWithIds, then hands the array to the
     * private constructor.
     */
    public ClassicVideoControllerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    private ClassicVideoControllerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 9 is the number of observables this binding can watch, matching the local field ids 0 to
        // 8 used by updateRegistration and onFieldChange. The casts rely on each slot holding the
        // view type listed here.
        super(bindingComponent, roots[0], 9
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.Button) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[12])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (com.tencent.jaltalor.presentation.widget.video.controller.PortraitBottomBar) bindings[15]
            , (com.tencent.jaltalor.presentation.widget.video.controller.RoomTopBar) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears each bound view's tag once mapBindings has placed the view in its slot.
        this.bottomBarContainer.setTag(null);
        this.dawangNote.setTag(null);
        // Links each stub to this binding, so the binding created when a stub inflates is tied to
        // this one. executeBindings then runs that child binding after its own.
        this.demandBottom.setContainingBinding(this);
        this.landLeft.setContainingBinding(this);
        this.liveLandBottom.setContainingBinding(this);
        this.mboundView2 = (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.netTipsPlay.setTag(null);
        this.roomTopBar.setTag(null);
        this.startPlay.setTag(null);
        this.videoItemFreePlay.setTag(null);
        // Tags the roots with this binding, so a later lookup on the same views can find it.
        setRootTag(roots);
        // Marks everything dirty and schedules the first pass, so the views are filled even before
        // a view model is set. With no view model, every read yields null or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x400 alone is enough, because every read section in executeBindings
                // includes that bit. For example, 0x400 & 0x601 is non-zero, so netTips is read
                // again.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so bits set on another thread are seen.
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
        // 12 is the only variable id accepted here, the same id the setter passes to
        // notifyPropertyChanged. Any other id returns false and its value is ignored.
        if (12 == variableId) {
            setClassicControllerViewModel((com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassicControllerViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel ClassicControllerViewModel) {
        // Bit 0x200 makes the next pass read every field of the new model and re-register its
        // observables, replacing the subscriptions made for the previous model.
        this.mClassicControllerViewModel = ClassicControllerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners on this binding that variable 12 changed, then schedules a pass instead
        // of binding right away.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for the observable that changed, and
        // each case sets that field's bit; for example, id 4 (showNetTips) sets 0x10. Returning
        // true asks for a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeClassicControllerViewModelNetTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeClassicControllerViewModelIsDawangNote((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeClassicControllerViewModelVideoDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeClassicControllerViewModelDawangTipsText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeClassicControllerViewModelShowNetTips((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeClassicControllerViewModelIsDawangPaused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeClassicControllerViewModelNeedShowVideoDuration((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeClassicControllerViewModelVideoBytes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeClassicControllerViewModelNeedShowBackBtn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClassicControllerViewModelNetTips(androidx.databinding.ObservableField<java.lang.String> ClassicControllerViewModelNetTips, int fieldId) {
        // fieldId 0 is what these observables report when their whole value is set, and only that
        // case marks the field dirty. Any other field id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassicControllerViewModelIsDawangNote(androidx.databinding.ObservableField<java.lang.Boolean> ClassicControllerViewModelIsDawangNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassicControllerViewModelVideoDuration(androidx.databinding.ObservableField<java.lang.String> ClassicControllerViewModelVideoDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassicControllerViewModelDawangTipsText(androidx.databinding.ObservableField<java.lang.String> ClassicControllerViewModelDawangTipsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassicControllerViewModelShowNetTips(androidx.databinding.ObservableBoolean ClassicControllerViewModelShowNetTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassicControllerViewModelIsDawangPaused(androidx.databinding.ObservableBoolean ClassicControllerViewModelIsDawangPaused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassicControllerViewModelNeedShowVideoDuration(androidx.databinding.ObservableBoolean ClassicControllerViewModelNeedShowVideoDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassicControllerViewModelVideoBytes(androidx.databinding.ObservableField<java.lang.String> ClassicControllerViewModelVideoBytes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClassicControllerViewModelNeedShowBackBtn(androidx.databinding.ObservableBoolean ClassicControllerViewModelNeedShowBackBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step, so a change arriving during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are null, false or 0. With a null view model, the texts become null, the flags
        // false, the visibilities GONE or INVISIBLE, and the listeners null.
        java.lang.String classicControllerViewModelNetTipsGet = null;
        java.lang.String classicControllerViewModelDawangTipsTextGet = null;
        OnClickListenerImpl1 classicControllerViewModelOnNetTipsPlayClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 classicControllerViewModelHandleBackEventAndroidViewViewOnClickListener = null;
        boolean javaLangStringVideoBytesGetClassicControllerViewModelVideoBytesGetEmpty = false;
        androidx.databinding.ObservableBoolean classicControllerViewModelShowNetTips = null;
        boolean classicControllerViewModelShowNetTipsGet = false;
        java.lang.String classicControllerViewModelVideoDurationGet = null;
        androidx.databinding.ObservableBoolean classicControllerViewModelNeedShowBackBtn = null;
        boolean classicControllerViewModelNeedShowBackBtnGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> classicControllerViewModelIsDawangNote = null;
        boolean classicControllerViewModelIsDawangNoteGetAndroidDatabindingViewDataBindingSafeUnbox = false;
        java.lang.String verticalDividerBlankVideoBytesClassicControllerViewModelVideoBytesGet = null;
        androidx.databinding.ObservableBoolean classicControllerViewModelIsDawangPaused = null;
        boolean classicControllerViewModelIsDawangPausedGet = false;
        // Read once into a local so that the whole pass works with a single view model.
        com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel classicControllerViewModel = mClassicControllerViewModel;
        androidx.databinding.ObservableField<java.lang.String> classicControllerViewModelNetTips = null;
        androidx.databinding.ObservableField<java.lang.String> classicControllerViewModelDawangTipsText = null;
        int classicControllerViewModelDawangPausedViewVISIBLEViewGONE = 0;
        int classicControllerViewModelNetTipsShowViewVISIBLEViewGONE = 0;
        java.lang.String classicControllerViewModelVideoBytesGet = null;
        java.lang.String timeLengthClassicControllerViewModelVideoDurationGet = null;
        int javaLangStringVideoBytesGetClassicControllerViewModelVideoBytesGetEmptyViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean classicControllerViewModelNeedShowVideoDuration = null;
        boolean classicControllerViewModelNeedShowVideoDurationGet = false;
        androidx.databinding.ObservableField<java.lang.String> classicControllerViewModelVideoDuration = null;
        int classicControllerViewModelNeedShowVideoDurationViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> classicControllerViewModelVideoBytes = null;
        OnClickListenerImpl classicControllerViewModelHandleDWPlayAndroidViewViewOnClickListener = null;
        int classicControllerViewModelNeedShowBackBtnViewVISIBLEViewGONE = 0;

        // 0x7ff covers all eleven input bits, and values are read only when one of them is set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each read section's mask is 0x600 plus one field bit, so it runs on a change of that
            // field, on a new view model or on a full invalidation. Here, 0x601 is netTips.
            if ((dirtyFlags & 0x601L) != 0) {

                    // read classicControllerViewModel.netTips
                    classicControllerViewModelNetTips = classicControllerViewModel != null ? classicControllerViewModel.netTips : null;
                    // Subscribes local field 0 to this observable, or drops the subscription when
                    // the observable is null, so later sets on netTips reach onFieldChange and
                    // mark 0x1.
                    updateRegistration(0, classicControllerViewModelNetTips);


                    if (classicControllerViewModelNetTips != null) {
                        // read classicControllerViewModel.netTips.get()
                        classicControllerViewModelNetTipsGet = classicControllerViewModelNetTips.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    // read classicControllerViewModel.isDawangNote
                    classicControllerViewModelIsDawangNote = classicControllerViewModel != null ? classicControllerViewModel.isDawangNote : null;
                    // safeUnbox below turns a null Boolean, or a missing field, into false.
                    updateRegistration(1, classicControllerViewModelIsDawangNote);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(classicControllerViewModel.isDawangNote.get())
                    classicControllerViewModelIsDawangNoteGetAndroidDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(classicControllerViewModelIsDawangNote != null ? classicControllerViewModelIsDawangNote.get() : null);
            }
            // The listeners depend only on the view model, so they are rebuilt only on 0x200 or
            // 0x400, never on a field change. Because setValue returns null for a null model, the
            // views end up with no listener in that case.
            if ((dirtyFlags & 0x600L) != 0) {

                    // read classicControllerViewModel::handleDWPlay
                    classicControllerViewModelHandleDWPlayAndroidViewViewOnClickListener = classicControllerViewModel==null?null:(mClassicControllerViewModelHandleDWPlayAndroidViewViewOnClickListener==null?(mClassicControllerViewModelHandleDWPlayAndroidViewViewOnClickListener = new OnClickListenerImpl()):mClassicControllerViewModelHandleDWPlayAndroidViewViewOnClickListener).setValue(classicControllerViewModel);

                    // read classicControllerViewModel::onNetTipsPlayClick
                    classicControllerViewModelOnNetTipsPlayClickAndroidViewViewOnClickListener = classicControllerViewModel==null?null:(mClassicControllerViewModelOnNetTipsPlayClickAndroidViewViewOnClickListener==null?(mClassicControllerViewModelOnNetTipsPlayClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()):mClassicControllerViewModelOnNetTipsPlayClickAndroidViewViewOnClickListener).setValue(classicControllerViewModel);

                    // read classicControllerViewModel::handleBackEvent
                    classicControllerViewModelHandleBackEventAndroidViewViewOnClickListener = classicControllerViewModel==null?null:(mClassicControllerViewModelHandleBackEventAndroidViewViewOnClickListener==null?(mClassicControllerViewModelHandleBackEventAndroidViewViewOnClickListener = new OnClickListenerImpl2()):mClassicControllerViewModelHandleBackEventAndroidViewViewOnClickListener).setValue(classicControllerViewModel);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    // read classicControllerViewModel.videoDuration
                    classicControllerViewModelVideoDuration = classicControllerViewModel != null ? classicControllerViewModel.videoDuration : null;
                    updateRegistration(2, classicControllerViewModelVideoDuration);


                    // read classicControllerViewModel.videoDuration.get()
                    classicControllerViewModelVideoDurationGet = classicControllerViewModelVideoDuration != null ? classicControllerViewModelVideoDuration.get() : null;


                    // Puts the time_length string in front of the duration, reading the resources
                    // through mboundView8, the view that shows this text.
                    timeLengthClassicControllerViewModelVideoDurationGet = (mboundView8.getResources().getString(R.string.time_length) + classicControllerViewModelVideoDurationGet);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read classicControllerViewModel.dawangTipsText
                    classicControllerViewModelDawangTipsText = classicControllerViewModel != null ? classicControllerViewModel.dawangTipsText : null;
                    updateRegistration(3, classicControllerViewModelDawangTipsText);


                    // read classicControllerViewModel.dawangTipsText.get()
                    classicControllerViewModelDawangTipsTextGet = classicControllerViewModelDawangTipsText != null ? classicControllerViewModelDawangTipsText.get() : null;
            }
            // A true showNetTips gives VISIBLE for mboundView5, while false, including a missing
            // field, gives GONE.
            if ((dirtyFlags & 0x610L) != 0) {

                    // read classicControllerViewModel.showNetTips
                    classicControllerViewModelShowNetTips = classicControllerViewModel != null ? classicControllerViewModel.showNetTips : null;
                    updateRegistration(4, classicControllerViewModelShowNetTips);


                    // read classicControllerViewModel.showNetTips.get()
                    classicControllerViewModelShowNetTipsGet = classicControllerViewModelShowNetTips != null ? classicControllerViewModelShowNetTips.get() : false;
                if((dirtyFlags & 0x610L) != 0) {
                    if(classicControllerViewModelShowNetTipsGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read classicControllerViewModel.showNetTips.get() ? View.VISIBLE : View.GONE
                    classicControllerViewModelNetTipsShowViewVISIBLEViewGONE = ((classicControllerViewModelShowNetTipsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A true isDawangPaused makes videoItemFreePlay VISIBLE, and false or a missing field
            // makes it GONE.
            if ((dirtyFlags & 0x620L) != 0) {

                    // read classicControllerViewModel.isDawangPaused
                    classicControllerViewModelIsDawangPaused = classicControllerViewModel != null ? classicControllerViewModel.isDawangPaused : null;
                    updateRegistration(5, classicControllerViewModelIsDawangPaused);


                    // read classicControllerViewModel.isDawangPaused.get()
                    classicControllerViewModelIsDawangPausedGet = classicControllerViewModelIsDawangPaused != null ? classicControllerViewModelIsDawangPaused.get() : false;
                if((dirtyFlags & 0x620L) != 0) {
                    if(classicControllerViewModelIsDawangPausedGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read classicControllerViewModel.isDawangPaused.get() ? View.VISIBLE : View.GONE
                    classicControllerViewModelDawangPausedViewVISIBLEViewGONE = ((classicControllerViewModelIsDawangPausedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A false needShowVideoDuration maps to INVISIBLE rather than GONE, so mboundView8
            // keeps its space in the layout while hidden.
            if ((dirtyFlags & 0x640L) != 0) {

                    // read classicControllerViewModel.needShowVideoDuration
                    classicControllerViewModelNeedShowVideoDuration = classicControllerViewModel != null ? classicControllerViewModel.needShowVideoDuration : null;
                    updateRegistration(6, classicControllerViewModelNeedShowVideoDuration);


                    // read classicControllerViewModel.needShowVideoDuration.get()
                    classicControllerViewModelNeedShowVideoDurationGet = classicControllerViewModelNeedShowVideoDuration != null ? classicControllerViewModelNeedShowVideoDuration.get() : false;
                if((dirtyFlags & 0x640L) != 0) {
                    if(classicControllerViewModelNeedShowVideoDurationGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read classicControllerViewModel.needShowVideoDuration.get() ? View.VISIBLE : View.INVISIBLE
                    classicControllerViewModelNeedShowVideoDurationViewVISIBLEViewINVISIBLE = ((classicControllerViewModelNeedShowVideoDurationGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // TextUtils.isEmpty is true for both null and "", so either one hides mboundView9 with
            // GONE; any other value shows it.
            if ((dirtyFlags & 0x680L) != 0) {

                    // read classicControllerViewModel.videoBytes
                    classicControllerViewModelVideoBytes = classicControllerViewModel != null ? classicControllerViewModel.videoBytes : null;
                    updateRegistration(7, classicControllerViewModelVideoBytes);


                    // read classicControllerViewModel.videoBytes.get()
                    classicControllerViewModelVideoBytesGet = classicControllerViewModelVideoBytes != null ? classicControllerViewModelVideoBytes.get() : null;


                    // read TextUtils.isEmpty(classicControllerViewModel.videoBytes.get())
                    javaLangStringVideoBytesGetClassicControllerViewModelVideoBytesGetEmpty = android.text.TextUtils.isEmpty(classicControllerViewModelVideoBytesGet);
                if((dirtyFlags & 0x680L) != 0) {
                    if(javaLangStringVideoBytesGetClassicControllerViewModelVideoBytesGetEmpty) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // Joins the vertical_divider_blank string, the video_bytes string and the
                    // value in that order. For example, strings "a" and "b" with the value "12"
                    // give "ab12".
                    verticalDividerBlankVideoBytesClassicControllerViewModelVideoBytesGet = ((mboundView9.getResources().getString(R.string.vertical_divider_blank) + mboundView9.getResources().getString(R.string.video_bytes)) + classicControllerViewModelVideoBytesGet);


                    // read TextUtils.isEmpty(classicControllerViewModel.videoBytes.get()) ? View.GONE : View.VISIBLE
                    javaLangStringVideoBytesGetClassicControllerViewModelVideoBytesGetEmptyViewVISIBLEViewGONE = ((javaLangStringVideoBytesGetClassicControllerViewModelVideoBytesGetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // needShowBackBtn drives both back views, 2 and 6, with the same VISIBLE or GONE
            // value.
            if ((dirtyFlags & 0x700L) != 0) {

                    // read classicControllerViewModel.needShowBackBtn
                    classicControllerViewModelNeedShowBackBtn = classicControllerViewModel != null ? classicControllerViewModel.needShowBackBtn : null;
                    updateRegistration(8, classicControllerViewModelNeedShowBackBtn);


                    // read classicControllerViewModel.needShowBackBtn.get()
                    classicControllerViewModelNeedShowBackBtnGet = classicControllerViewModelNeedShowBackBtn != null ? classicControllerViewModelNeedShowBackBtn.get() : false;
                if((dirtyFlags & 0x700L) != 0) {
                    if(classicControllerViewModelNeedShowBackBtnGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read classicControllerViewModel.needShowBackBtn.get() ? View.VISIBLE : View.GONE
                    classicControllerViewModelNeedShowBackBtnViewVISIBLEViewGONE = ((classicControllerViewModelNeedShowBackBtnGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // In the apply phase, each view is set only when its section's bits were set, and the
        // masks match the read sections above. Views whose inputs did not change are left alone.
        if ((dirtyFlags & 0x608L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dawangNote, classicControllerViewModelDawangTipsTextGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Showing or hiding dawangNote is handed to the view model's static setFadeVisible,
            // which receives the unboxed flag.
            com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel.setFadeVisible(this.dawangNote, classicControllerViewModelIsDawangNoteGetAndroidDatabindingViewDataBindingSafeUnbox);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // Both back views share one listener, which calls handleBackEvent on the view model.
            this.mboundView2.setOnClickListener(classicControllerViewModelHandleBackEventAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(classicControllerViewModelHandleBackEventAndroidViewViewOnClickListener);
            this.netTipsPlay.setOnClickListener(classicControllerViewModelOnNetTipsPlayClickAndroidViewViewOnClickListener);
            this.startPlay.setOnClickListener(classicControllerViewModelHandleDWPlayAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView2.setVisibility(classicControllerViewModelNeedShowBackBtnViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(classicControllerViewModelNeedShowBackBtnViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // mboundView5 shows or hides the net-tips area, while mboundView7 receives the tips
            // text itself.
            this.mboundView5.setVisibility(classicControllerViewModelNetTipsShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, classicControllerViewModelNetTipsGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, timeLengthClassicControllerViewModelVideoDurationGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView8.setVisibility(classicControllerViewModelNeedShowVideoDurationViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, verticalDividerBlankVideoBytesClassicControllerViewModelVideoBytesGet);
            this.mboundView9.setVisibility(javaLangStringVideoBytesGetClassicControllerViewModelVideoBytesGetEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.videoItemFreePlay.setVisibility(classicControllerViewModelDawangPausedViewVISIBLEViewGONE);
        }
        // Child bindings run after this binding's views are set. A stub that has not been inflated
        // yet has no binding and is skipped.
        if (demandBottom.getBinding() != null) {
            executeBindingsOn(demandBottom.getBinding());
        }
        if (landLeft.getBinding() != null) {
            executeBindingsOn(landLeft.getBinding());
        }
        if (liveLandBottom.getBinding() != null) {
            executeBindingsOn(liveLandBottom.getBinding());
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model set by the most recent pass.
         */
        private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
        /**
         * Stores the model and returns this listener, or null for a null model, so the result can
         * go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to handleDWPlay on the model stored by setValue.
            this.value.handleDWPlay(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
        /**
         * Works like the first adapter's setValue, so a null model yields a null listener.
         */
        public OnClickListenerImpl1 setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks from netTipsPlay to onNetTipsPlayClick.
            this.value.onNetTipsPlayClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value;
        public OnClickListenerImpl2 setValue(com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel value) {
            this.value = value;
            // Works like the first adapter's setValue, so a null model yields a null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards clicks from back views 2 and 6 to handleBackEvent.
            this.value.handleBackEvent(view); 
        }
    }
}
