/*
 * Keeps a recommended-hero list item in sync with a RecommendHeroListViewModel. Six observables on
 * the model (recommendation reason, hero name, right margin, live count, icon click listener and
 * icon URL) feed five views. Setting the model, or a change in any watched observable, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags,
 * re-reads only the values whose bits are set, and moves its listeners onto the observables it
 * read. It then pushes text, visibility, the click listener, the image and the margin into the
 * views, hiding text views whose string is empty with GONE.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClassfiedRecommendHeroItemBindingImpl extends ClassfiedRecommendHeroItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView2;

    public ClassfiedRecommendHeroItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into five slots: 0 the outer LinearLayout, 1 the hero icon, 2 the
        // live-count text, 3 the description, 4 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClassfiedRecommendHeroItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 local fields, one per watched observable, indexed 0 to 5 as in onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 6
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.desc.setTag(null);
        this.heroIcon.setTag(null);
        this.mboundView2 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name.setTag(null);
        this.recommendHeroIconLayout.setTag(null);
        setRootTag(root);
        // The field starts with every bit set and invalidateAll then sets the full bit, so the
        // first executeBindings reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Every mask in executeBindings (0xc1, 0xc2, 0xc4,
                // 0xc8, 0xd0, 0xe0) contains it, so each branch re-runs.
                mDirtyFlags = 0x80L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80 is the id of recommendHeroListItemViewModel; any other id returns false and changes
        // nothing.
        if (80 == variableId) {
            setRecommendHeroListItemViewModel((com.tencent.jaltalor.presentation.viewmodels.hero.RecommendHeroListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecommendHeroListItemViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.hero.RecommendHeroListViewModel RecommendHeroListItemViewModel) {
        // Listeners on the old model's observables are moved on the next executeBindings, through
        // updateRegistration.
        this.mRecommendHeroListItemViewModel = RecommendHeroListItemViewModel;
        synchronized(this) {
            // 0x40 marks the model itself as changed; it is also in every mask, so all six values
            // are re-read.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that property 80 changed, before the rebind runs.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case sets one bit: 0
        // reason 0x1, 1 name 0x2, 2 margin 0x4, 3 live count 0x8, 4 click listener 0x10, 5 icon
        // 0x20. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendHeroListItemViewModelRecommendReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRecommendHeroListItemViewModelHeroName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRecommendHeroListItemViewModelClassfiedListItemRightMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeRecommendHeroListItemViewModelLiveNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRecommendHeroListItemViewModelIconClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 5 :
                return onChangeRecommendHeroListItemViewModelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendHeroListItemViewModelRecommendReason(androidx.databinding.ObservableField<java.lang.String> RecommendHeroListItemViewModelRecommendReason, int fieldId) {
        // ObservableField and ObservableInt report a set value with field id 0; other ids are
        // ignored, and returning false means no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendHeroListItemViewModelHeroName(androidx.databinding.ObservableField<java.lang.String> RecommendHeroListItemViewModelHeroName, int fieldId) {
        // Same rule as the reason handler, with the hero-name bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendHeroListItemViewModelClassfiedListItemRightMargin(androidx.databinding.ObservableInt RecommendHeroListItemViewModelClassfiedListItemRightMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendHeroListItemViewModelLiveNum(androidx.databinding.ObservableField<java.lang.String> RecommendHeroListItemViewModelLiveNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again; a new listener object inside the field sets bit 0x10.
     */
    private boolean onChangeRecommendHeroListItemViewModelIconClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> RecommendHeroListItemViewModelIconClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendHeroListItemViewModelIcon(androidx.databinding.ObservableField<java.lang.String> RecommendHeroListItemViewModelIcon, int fieldId) {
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
        synchronized(this) {
            // Snapshot and reset happen under the lock; a change that arrives while views are
            // updated sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt recommendHeroListItemViewModelClassfiedListItemRightMargin = null;
        java.lang.String recommendHeroListItemViewModelLiveNum = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> recommendHeroListItemViewModelIconClickListener = null;
        java.lang.String recommendHeroListItemViewModelIcon = null;
        java.lang.String recommendHeroListItemViewModelHeroName = null;
        // The model is read once into a local, so a setter running meanwhile cannot swap it
        // partway through the pass.
        com.tencent.jaltalor.presentation.viewmodels.hero.RecommendHeroListViewModel recommendHeroListItemViewModel = mRecommendHeroListItemViewModel;
        java.lang.String recommendHeroListItemViewModelRecommendReason = null;
        android.view.View.OnClickListener recommendHeroListItemViewModelIconClickListenerJavaLangObjectNullListener = null;
        // Visibility locals default to 0, which equals View.VISIBLE; the margin stays 0 when the
        // model or its field is null.
        int recommendHeroListItemViewModelHeroNameViewVISIBLEViewGONE = 0;
        int recommendHeroListItemViewModelLiveNumViewVISIBLEViewGONE = 0;
        int recommendHeroListItemViewModelClassfiedListItemRightMarginInt0 = 0;
        int recommendHeroListItemViewModelRecommendReasonViewVISIBLEViewGONE = 0;

        // 0xff covers the six observable bits plus the model bit 0x40 and the full-rebind bit
        // 0x80.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is the reason bit 0x1 together with the model bit 0x40 and the full bit 0x80.
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> recommendHeroListItemViewModelRecommendReasonField = null;

                    if (recommendHeroListItemViewModel != null) {
                        // read recommendHeroListItemViewModel.recommendReason
                        recommendHeroListItemViewModelRecommendReasonField = recommendHeroListItemViewModel.recommendReason;
                    }
                    // Moves the slot-0 listener onto the current field; a null field only drops
                    // it, so a null model leaves no listener behind.
                    updateRegistration(0, recommendHeroListItemViewModelRecommendReasonField);

                    if (recommendHeroListItemViewModelRecommendReasonField != null) {
                        // read recommendHeroListItemViewModel.recommendReason.get()
                        recommendHeroListItemViewModelRecommendReason = recommendHeroListItemViewModelRecommendReasonField.get();
                    }
                    // read android.text.TextUtils.isEmpty(recommendHeroListItemViewModel.recommendReason)
                    boolean recommendHeroListItemViewModelRecommendReasonViewVISIBLEViewGONEAndroidTextTextUtilsIsEmptyRecommendHeroListItemViewModelRecommendReason = android.text.TextUtils.isEmpty(recommendHeroListItemViewModelRecommendReason);
                // 0x800 or 0x400 records which visibility branch was taken, and exists only in the
                // local copy. For example, a reason of null or "" makes isEmpty true, so desc gets
                // GONE, while "Top pick" gives VISIBLE.
                if((dirtyFlags & 0xc1L) != 0) {
                    if(recommendHeroListItemViewModelRecommendReasonViewVISIBLEViewGONEAndroidTextTextUtilsIsEmptyRecommendHeroListItemViewModelRecommendReason) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(recommendHeroListItemViewModel.recommendReason) ? View.GONE : View.VISIBLE
                    recommendHeroListItemViewModelRecommendReasonViewVISIBLEViewGONE = ((recommendHeroListItemViewModelRecommendReasonViewVISIBLEViewGONEAndroidTextTextUtilsIsEmptyRecommendHeroListItemViewModelRecommendReason) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The hero-name group uses bit 0x2; its branch bits are 0x200 for empty and 0x100 for
            // non-empty.
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> recommendHeroListItemViewModelHeroNameField = null;

                    if (recommendHeroListItemViewModel != null) {
                        // read recommendHeroListItemViewModel.heroName
                        recommendHeroListItemViewModelHeroNameField = recommendHeroListItemViewModel.heroName;
                    }
                    updateRegistration(1, recommendHeroListItemViewModelHeroNameField);

                    if (recommendHeroListItemViewModelHeroNameField != null) {
                        // read recommendHeroListItemViewModel.heroName.get()
                        recommendHeroListItemViewModelHeroName = recommendHeroListItemViewModelHeroNameField.get();
                    }
                    // read android.text.TextUtils.isEmpty(recommendHeroListItemViewModel.heroName)
                    boolean recommendHeroListItemViewModelHeroNameViewVISIBLEViewGONEAndroidTextTextUtilsIsEmptyRecommendHeroListItemViewModelHeroName = android.text.TextUtils.isEmpty(recommendHeroListItemViewModelHeroName);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(recommendHeroListItemViewModelHeroNameViewVISIBLEViewGONEAndroidTextTextUtilsIsEmptyRecommendHeroListItemViewModelHeroName) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(recommendHeroListItemViewModel.heroName) ? View.GONE : View.VISIBLE
                    recommendHeroListItemViewModelHeroNameViewVISIBLEViewGONE = ((recommendHeroListItemViewModelHeroNameViewVISIBLEViewGONEAndroidTextTextUtilsIsEmptyRecommendHeroListItemViewModelHeroName) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The margin is read with ObservableInt.get() and stays 0 when the model or the field
            // is null.
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (recommendHeroListItemViewModel != null) {
                        // read recommendHeroListItemViewModel.classfiedListItemRightMargin
                        recommendHeroListItemViewModelClassfiedListItemRightMargin = recommendHeroListItemViewModel.classfiedListItemRightMargin;
                    }
                    updateRegistration(2, recommendHeroListItemViewModelClassfiedListItemRightMargin);


                    if (recommendHeroListItemViewModelClassfiedListItemRightMargin != null) {
                        // read recommendHeroListItemViewModel.classfiedListItemRightMargin.get()
                        recommendHeroListItemViewModelClassfiedListItemRightMarginInt0 = recommendHeroListItemViewModelClassfiedListItemRightMargin.get();
                    }
            }
            // The live-count group uses bit 0x8; its branch bits are 0x2000 for empty and 0x1000
            // for non-empty.
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> recommendHeroListItemViewModelLiveNumField = null;

                    if (recommendHeroListItemViewModel != null) {
                        // read recommendHeroListItemViewModel.liveNum
                        recommendHeroListItemViewModelLiveNumField = recommendHeroListItemViewModel.liveNum;
                    }
                    updateRegistration(3, recommendHeroListItemViewModelLiveNumField);

                    if (recommendHeroListItemViewModelLiveNumField != null) {
                        // read recommendHeroListItemViewModel.liveNum.get()
                        recommendHeroListItemViewModelLiveNum = recommendHeroListItemViewModelLiveNumField.get();
                    }
                    // read android.text.TextUtils.isEmpty(recommendHeroListItemViewModel.liveNum)
                    boolean recommendHeroListItemViewModelLiveNumViewVISIBLEViewGONEAndroidTextTextUtilsIsEmptyRecommendHeroListItemViewModelLiveNum = android.text.TextUtils.isEmpty(recommendHeroListItemViewModelLiveNum);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(recommendHeroListItemViewModelLiveNumViewVISIBLEViewGONEAndroidTextTextUtilsIsEmptyRecommendHeroListItemViewModelLiveNum) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(recommendHeroListItemViewModel.liveNum) ? View.GONE : View.VISIBLE
                    recommendHeroListItemViewModelLiveNumViewVISIBLEViewGONE = ((recommendHeroListItemViewModelLiveNumViewVISIBLEViewGONEAndroidTextTextUtilsIsEmptyRecommendHeroListItemViewModelLiveNum) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The listener held in the field may itself be null; it is still applied below, which
            // clears clicks on both views.
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (recommendHeroListItemViewModel != null) {
                        // read recommendHeroListItemViewModel.iconClickListener
                        recommendHeroListItemViewModelIconClickListener = recommendHeroListItemViewModel.iconClickListener;
                    }
                    updateRegistration(4, recommendHeroListItemViewModelIconClickListener);


                    if (recommendHeroListItemViewModelIconClickListener != null) {
                        // read recommendHeroListItemViewModel.iconClickListener.get()
                        recommendHeroListItemViewModelIconClickListenerJavaLangObjectNullListener = recommendHeroListItemViewModelIconClickListener.get();
                    }
            }
            // Only the URL string is read here; it stays null when the model or field is null.
            if ((dirtyFlags & 0xe0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> recommendHeroListItemViewModelIconField = null;


                    if (recommendHeroListItemViewModel != null) {
                        // read recommendHeroListItemViewModel.icon
                        recommendHeroListItemViewModelIconField = recommendHeroListItemViewModel.icon;
                    }
                    updateRegistration(5, recommendHeroListItemViewModelIconField);

                    if (recommendHeroListItemViewModelIconField != null) {
                        // read recommendHeroListItemViewModel.icon.get()
                        recommendHeroListItemViewModelIcon = recommendHeroListItemViewModelIconField.get();
                    }
            }
        }
        // View writes happen outside the lock, and only for groups whose bits were set. For
        // example, setting heroName to "" sets 0x2, so only the 0xc2 block runs and name gets ""
        // and GONE.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, recommendHeroListItemViewModelRecommendReason);
            this.desc.setVisibility(recommendHeroListItemViewModelRecommendReasonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The same listener goes to the icon and to the layout around it, so a tap on either
            // one runs it.
            this.heroIcon.setOnClickListener(recommendHeroListItemViewModelIconClickListenerJavaLangObjectNullListener);
            this.recommendHeroIconLayout.setOnClickListener(recommendHeroListItemViewModelIconClickListenerJavaLangObjectNullListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Passes the URL string, possibly null, and a null Boolean to the helper.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.heroIcon, recommendHeroListItemViewModelIcon, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Visibility and text come from the same snapshot, so the live-count view ends hidden
            // whenever its text is empty.
            this.mboundView2.setVisibility(recommendHeroListItemViewModelLiveNumViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recommendHeroListItemViewModelLiveNum);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, recommendHeroListItemViewModelHeroName);
            this.name.setVisibility(recommendHeroListItemViewModelHeroNameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Applies the right margin through a static method on the view model, with 0 when no
            // value was read.
            com.tencent.jaltalor.presentation.viewmodels.hero.RecommendHeroListViewModel.setMarginRight(this.recommendHeroIconLayout, recommendHeroListItemViewModelClassfiedListItemRightMarginInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
