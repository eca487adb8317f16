/*
 * Keeps the personal settings screen in step with a PersonalSettingViewModel. It caches the
 * screen's views, watches six ObservableFields on the model, and on each pass writes texts,
 * visibilities, a login icon and one shared click listener into the views. A long bitmask records
 * what is stale: bits 0x1 to 0x20 stand for the six fields, 0x40 for a new model and 0x80 for a
 * full invalidation. setPersonalSetting and the field-change callbacks set bits and ask the base
 * class to rebind. executeBindings then takes the mask, clears it, and updates only the views
 * whose bits are set.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityPersonalSettingBindingImpl extends ActivityPersonalSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by a binding
     * tag; slots 17 to 20 hold the three switches and the red dot view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background_play_mode_toggle, 17);
        sViewsWithIds.put(R.id.float_window_player_switch, 18);
        sViewsWithIds.put(R.id.show_live_landscape_enter_classic_switch, 19);
        sViewsWithIds.put(R.id.about_us_reddot, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Receives one of two drawables, chosen from isQQLogin on each pass.
     */
    @NonNull
    private final android.widget.ImageView loginIcon;
    /**
     * Private views reached only from executeBindings: clarifyText shows currentClarify and
     * cacheSizeText shows curSystemMemSize.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView clarifyText;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView cacheSizeText;
    // variables
    private com.tencent.jaltalor.databinding.ActivityPersonalSettingBindingImpl.OnClickListenerImpl mPersonalSettingClickListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the mask to the 0x80 full-refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree into a 21-slot array, slots 0 to 20, each holding the
     * view found for that index.
     */
    public ActivityPersonalSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange; each
        // cast takes a public view from the slot its binding tag or id-table entry assigned it.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[9]
            , (com.tencent.jaltalor.reddot.SuperRedDotView) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[19]
            );
        // Slots 0 to 16 were found through binding tags, so each of those views has its tag
        // cleared here, leaving the tag free for other code; the id-mapped slots 17 to 20 are left
        // alone.
        this.aboutUs.setTag(null);
        this.backgroundPlay.setTag(null);
        this.clearSystemMemory.setTag(null);
        this.deleteAccount.setTag(null);
        this.feedback.setTag(null);
        this.floatWindowPlayer.setTag(null);
        this.logout.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.loginIcon = (android.widget.ImageView) bindings[16];
        this.loginIcon.setTag(null);
        this.clarifyText = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6];
        this.clarifyText.setTag(null);
        this.cacheSizeText = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8];
        this.cacheSizeText.setTag(null);
        this.miniGameDebug.setTag(null);
        this.privacy.setTag(null);
        this.privateMessageSetting.setTag(null);
        this.scoreLayout.setTag(null);
        this.selectDefaultClarify.setTag(null);
        this.showLiveLandscapeEnterClassicContainer.setTag(null);
        // Stores this binding on the root view so that binding the same tree again returns it
        // instead of building a second binding.
        setRootTag(root);
        // Schedules the first pass; if no model has been set by then, that pass runs with a null
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the mask: 0x80 alone satisfies every mask tested in
        // executeBindings (0xff, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0, 0xc0), so every view is
        // rewritten.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the setters and executeBindings, so a mask that a binding pass is
        // clearing is read consistently.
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
        if (21 == variableId) {
            setPersonalSetting((com.tencent.jaltalor.presentation.viewmodels.personal.PersonalSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which every section of executeBindings tests, so a new model (or null)
     * refreshes all views and re-registers all six field listeners. notifyPropertyChanged(21)
     * tells observers of this binding that the bindable model changed, using the same id that
     * setVariable matches.
     */
    public void setPersonalSetting(@Nullable com.tencent.jaltalor.presentation.viewmodels.personal.PersonalSettingViewModel PersonalSetting) {
        this.mPersonalSetting = PersonalSetting;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonalSettingCurSystemMemSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePersonalSettingCurrentClarify((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePersonalSettingIsMiniGameDebug((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangePersonalSettingIsQQLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangePersonalSettingIsVisibleDeleteAccount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangePersonalSettingIsLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports when it is set, marks bit
     * 0x1; any other id returns false and triggers no rebind. The five handlers below follow the
     * same pattern with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangePersonalSettingCurSystemMemSize(androidx.databinding.ObservableField<java.lang.String> PersonalSettingCurSystemMemSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalSettingCurrentClarify(androidx.databinding.ObservableField<java.lang.String> PersonalSettingCurrentClarify, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalSettingIsMiniGameDebug(androidx.databinding.ObservableField<java.lang.Boolean> PersonalSettingIsMiniGameDebug, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalSettingIsQQLogin(androidx.databinding.ObservableField<java.lang.Boolean> PersonalSettingIsQQLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalSettingIsVisibleDeleteAccount(androidx.databinding.ObservableField<java.lang.Boolean> PersonalSettingIsVisibleDeleteAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonalSettingIsLogin(androidx.databinding.ObservableField<java.lang.Boolean> PersonalSettingIsLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a field change arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personalSettingCurSystemMemSizeGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxPersonalSettingIsMiniGameDebugGetMiniGameDebug1VisibleGone = 0;
        // Read once into a local, so the whole pass works on one model even if setPersonalSetting
        // runs meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.personal.PersonalSettingViewModel personalSetting = mPersonalSetting;
        java.lang.String personalSettingCurrentClarifyGet = null;
        androidx.databinding.ObservableField<java.lang.String> personalSettingCurSystemMemSize = null;
        java.lang.Boolean personalSettingIsVisibleDeleteAccountGet = null;
        android.view.View.OnClickListener personalSettingClickListenerAndroidViewViewOnClickListener = null;
        int androidxDatabindingViewDataBindingSafeUnboxPersonalSettingIsVisibleDeleteAccountGetDeleteAccountVisibleGone = 0;
        androidx.databinding.ObservableField<java.lang.String> personalSettingCurrentClarify = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxPersonalSettingIsQQLoginGetLoginIconAndroi = null;
        androidx.databinding.ObservableField<java.lang.Boolean> personalSettingIsMiniGameDebug = null;
        androidx.databinding.ObservableField<java.lang.Boolean> personalSettingIsVisibleDeleteAccount = null;
        java.lang.Boolean personalSettingIsLoginGet = null;
        java.lang.Boolean personalSettingIsQQLoginGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> personalSettingIsQQLogin = null;
        java.lang.Boolean personalSettingIsMiniGameDebugGet = null;
        int personalSettingIsLoginGetLogoutVisibleGone = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> personalSettingIsLogin = null;

        // When no input bit is set, nothing is read and, since each write below tests a subset of
        // these bits, no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // Runs when the model changed (0x40), on full invalidation (0x80) or when
            // curSystemMemSize fired (0x1). Example: a set on curSystemMemSize alone yields mask
            // 0x1, so only this block and the cacheSizeText write run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (personalSetting != null) {
                        // read personalSetting.curSystemMemSize
                        personalSettingCurSystemMemSize = personalSetting.curSystemMemSize;
                    }
                    // Points slot 0's listener at the current field; with no model or a null
                    // field, null is passed, which drops the old registration so a replaced model
                    // stops triggering rebinds.
                    updateRegistration(0, personalSettingCurSystemMemSize);


                    // A null field leaves the text null, and that null is what cacheSizeText is
                    // given.
                    if (personalSettingCurSystemMemSize != null) {
                        // read personalSetting.curSystemMemSize.get()
                        personalSettingCurSystemMemSizeGet = personalSettingCurSystemMemSize.get();
                    }
            }
            // Same shape for currentClarify, with bit 0x2 and slot 1, and the result is written to
            // clarifyText.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (personalSetting != null) {
                        // read personalSetting.currentClarify
                        personalSettingCurrentClarify = personalSetting.currentClarify;
                    }
                    updateRegistration(1, personalSettingCurrentClarify);


                    if (personalSettingCurrentClarify != null) {
                        // read personalSetting.currentClarify.get()
                        personalSettingCurrentClarifyGet = personalSettingCurrentClarify.get();
                    }
            }
            // The listener depends only on the model, so it is refreshed on 0x40 or 0x80. One
            // OnClickListenerImpl is created lazily and re-pointed at each new model; with a null
            // model the local stays null and the writes below clear the click listeners.
            if (((dirtyFlags & 0xc0L) != 0) && (personalSetting != null)) {

                    // read (personalSettingClickListener == null) ? (personalSettingClickListener = new OnClickListenerImpl()) : personalSettingClickListener
                    personalSettingClickListenerAndroidViewViewOnClickListener = (((mPersonalSettingClickListener == null) ? (mPersonalSettingClickListener = new OnClickListenerImpl()) : mPersonalSettingClickListener).setValue(personalSetting));
            }
            // isMiniGameDebug, slot 2, bit 0x4: safeUnbox turns a null field or null value into
            // false, so the miniGameDebug row is GONE unless the field holds true.
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (personalSetting != null) {
                            // read personalSetting.isMiniGameDebug
                            personalSettingIsMiniGameDebug = personalSetting.isMiniGameDebug;
                        }
                        updateRegistration(2, personalSettingIsMiniGameDebug);


                        if (personalSettingIsMiniGameDebug != null) {
                            // read personalSetting.isMiniGameDebug.get()
                            personalSettingIsMiniGameDebugGet = personalSettingIsMiniGameDebug.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(personalSetting.isMiniGameDebug.get())
                        boolean personalSettingIsMiniGameDebugUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(personalSettingIsMiniGameDebugGet);
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(personalSettingIsMiniGameDebugUnboxed) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(personalSetting.isMiniGameDebug.get()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxPersonalSettingIsMiniGameDebugGetMiniGameDebug1VisibleGone = ((personalSettingIsMiniGameDebugUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isQQLogin, slot 3, bit 0x8: chooses between two login drawables loaded through
            // loginIcon; a null field or value unboxes to false and picks the drawable in the else
            // branch.
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (personalSetting != null) {
                            // read personalSetting.isQQLogin
                            personalSettingIsQQLogin = personalSetting.isQQLogin;
                        }
                        updateRegistration(3, personalSettingIsQQLogin);


                        if (personalSettingIsQQLogin != null) {
                            // read personalSetting.isQQLogin.get()
                            personalSettingIsQQLoginGet = personalSettingIsQQLogin.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(personalSetting.isQQLogin.get())
                        boolean androidxDatabindingViewDataBindingSafeUnboxPersonalSettingIsQQLoginGet = androidx.databinding.ViewDataBinding.safeUnbox(personalSettingIsQQLoginGet);
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxPersonalSettingIsQQLoginGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if (androidxDatabindingViewDataBindingSafeUnboxPersonalSettingIsQQLoginGet) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(personalSetting.isQQLogin.get()) ? @drawable/login_icon_qq : @drawable/login_icon_wechat
                            androidxDatabindingViewDataBindingSafeUnboxPersonalSettingIsQQLoginGetLoginIconAndroi = getDrawableFromResource(loginIcon, R.drawable.login_icon_qq);
                    }
                    else {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(personalSetting.isQQLogin.get()) ? @drawable/login_icon_qq : @drawable/login_icon_wechat
                            androidxDatabindingViewDataBindingSafeUnboxPersonalSettingIsQQLoginGetLoginIconAndroi = getDrawableFromResource(loginIcon, R.drawable.login_icon_wechat);
                    }
            }
            // isVisibleDeleteAccount, slot 4, mask 0xd0 = 0x80|0x40|0x10: true shows
            // deleteAccount, while null or false hides it with GONE.
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (personalSetting != null) {
                            // read personalSetting.isVisibleDeleteAccount
                            personalSettingIsVisibleDeleteAccount = personalSetting.isVisibleDeleteAccount;
                        }
                        updateRegistration(4, personalSettingIsVisibleDeleteAccount);


                        if (personalSettingIsVisibleDeleteAccount != null) {
                            // read personalSetting.isVisibleDeleteAccount.get()
                            personalSettingIsVisibleDeleteAccountGet = personalSettingIsVisibleDeleteAccount.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(personalSetting.isVisibleDeleteAccount.get())
                        boolean personalSettingIsVisibleDeleteAccountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(personalSettingIsVisibleDeleteAccountGet);
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(personalSettingIsVisibleDeleteAccountUnboxed) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(personalSetting.isVisibleDeleteAccount.get()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxPersonalSettingIsVisibleDeleteAccountGetDeleteAccountVisibleGone = ((personalSettingIsVisibleDeleteAccountUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isLogin, slot 5, mask 0xe0 = 0x80|0x40|0x20: the logout row is VISIBLE only when the
            // field holds true.
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (personalSetting != null) {
                            // read personalSetting.isLogin
                            personalSettingIsLogin = personalSetting.isLogin;
                        }
                        updateRegistration(5, personalSettingIsLogin);


                        if (personalSettingIsLogin != null) {
                            // read personalSetting.isLogin.get()
                            personalSettingIsLoginGet = personalSettingIsLogin.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(personalSetting.isLogin.get())
                        boolean personalSettingIsLoginUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(personalSettingIsLoginGet);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(personalSettingIsLoginUnboxed) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(personalSetting.isLogin.get()) ? View.VISIBLE : View.GONE
                        personalSettingIsLoginGetLogoutVisibleGone = ((personalSettingIsLoginUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // All thirteen clickable rows share one listener, so the model's onClick must tell them
        // apart by the view it receives; the three switches get no listener here.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.aboutUs.setOnClickListener(personalSettingClickListenerAndroidViewViewOnClickListener);
            this.backgroundPlay.setOnClickListener(personalSettingClickListenerAndroidViewViewOnClickListener);
            this.clearSystemMemory.setOnClickListener(personalSettingClickListenerAndroidViewViewOnClickListener);
            this.deleteAccount.setOnClickListener(personalSettingClickListenerAndroidViewViewOnClickListener);
            this.feedback.setOnClickListener(personalSettingClickListenerAndroidViewViewOnClickListener);
            this.floatWindowPlayer.setOnClickListener(personalSettingClickListenerAndroidViewViewOnClickListener);
            this.logout.setOnClickListener(personalSettingClickListenerAndroidViewViewOnClickListener);
            this.miniGameDebug.setOnClickListener(personalSettingClickListenerAndroidViewViewOnClickListener);
            this.privacy.setOnClickListener(personalSettingClickListenerAndroidViewViewOnClickListener);
            this.privateMessageSetting.setOnClickListener(personalSettingClickListenerAndroidViewViewOnClickListener);
            this.scoreLayout.setOnClickListener(personalSettingClickListenerAndroidViewViewOnClickListener);
            this.selectDefaultClarify.setOnClickListener(personalSettingClickListenerAndroidViewViewOnClickListener);
            this.showLiveLandscapeEnterClassicContainer.setOnClickListener(personalSettingClickListenerAndroidViewViewOnClickListener);
        }
        // Each write repeats its section's mask, so a single field change touches only its own
        // view, while a new model or full invalidation rewrites all of them.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.deleteAccount.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPersonalSettingIsVisibleDeleteAccountGetDeleteAccountVisibleGone);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.logout.setVisibility(personalSettingIsLoginGetLogoutVisibleGone);
        }
        // Runs on the same bits as the isQQLogin section, so the icon tracks that field alone.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.loginIcon, androidxDatabindingViewDataBindingSafeUnboxPersonalSettingIsQQLoginGetLoginIconAndroi);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clarifyText, personalSettingCurrentClarifyGet);
        }
        // cacheSizeText is rewritten only on a 0x1, 0x40 or 0x80 bit, with whatever string
        // curSystemMemSize held when read above.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cacheSizeText, personalSettingCurSystemMemSizeGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.miniGameDebug.setVisibility(androidxDatabindingViewDataBindingSafeUnboxPersonalSettingIsMiniGameDebugGetMiniGameDebug1VisibleGone);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; executeBindings sets it only when the model is
         * non-null.
         */
        private com.tencent.jaltalor.presentation.viewmodels.personal.PersonalSettingViewModel value;
        /**
         * Returns null for a null model, so a caller would install no listener; for a non-null
         * model it returns this same instance, letting one object serve across model swaps.
         */
        public OnClickListenerImpl setValue(com.tencent.jaltalor.presentation.viewmodels.personal.PersonalSettingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Delegates every click, from any of the thirteen rows, to the model's onClick with
            // the clicked view.
            this.value.onClick(view); 
        }
    }
}
