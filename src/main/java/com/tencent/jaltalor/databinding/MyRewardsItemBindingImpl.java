/*
 * Binds one rewards list row to a RewardsItemViewModel. It sets the progress text, task name, gift
 * text and icon, and the click listener, and it decides which of the gift, progress and icon views
 * are visible. Setting the model, or changing any of its seven observables, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes those bits, re-reads and
 * re-registers only the affected observables, and writes only the views whose mask overlaps them.
 * The bits are 0x1 curValue, 0x2 hasGift, 0x4 giftContent, 0x8 btnlistener, 0x10 giftIco, 0x20
 * taskName, 0x40 targetValue, 0x80 the model itself and 0x100 a full invalidation.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.helper.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel;

public class MyRewardsItemBindingImpl extends MyRewardsItemBinding  {

    /**
     * The row has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to slots 8 and 9 of the bindings array.
     * The eight tagged views fill slots 0 to 7, which is why mapBindings is asked for 10 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.getGiftArea, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Views without an id are kept here by slot. Slot 0 is the row root, slot 2 is an image shown
     * only when hasGift is 2, and slot 7 is the progress label.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView7;
    /**
     * Starts with every bit set, so a rebind is pending from the start; the constructor narrows it
     * to 0x100 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyRewardsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the row's views into a 10-slot array, indexed by binding tag or by
        // sViewsWithIds, and hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyRewardsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count, one for each observable id (0 to 6) that
        // executeBindings registers.
        super(bindingComponent, root, 7
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.RoundProgressBar) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            );
        // Clears the view tags that marked these views for mapBindings.
        this.getGift.setTag(null);
        this.giftContent.setTag(null);
        this.giftIco.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBarArea.setTag(null);
        this.taskContent.setTag(null);
        // Links the root view back to this binding, then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x100. Every mask in executeBindings includes
                // this bit, so the next pass rereads all inputs and rewrites all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are stale, including a bit left by a field change that
            // has not been executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 122 is accepted, the same id setRewardsItem notifies. Any other id
        // leaves the binding unchanged and returns false.
        if (122 == variableId) {
            setRewardsItem((com.tencent.jaltalor.presentation.viewmodels.personal.RewardsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardsItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.personal.RewardsItemViewModel RewardsItem) {
        // The model is stored before bit 0x80 is set, so the pass that requestRebind schedules
        // sees the new instance. A null model makes every derived value fall back to its default.
        this.mRewardsItem = RewardsItem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by the local id it was given in
        // updateRegistration: 0 curValue, 1 hasGift, 2 giftContent, 3 btnlistener, 4 giftIco, 5
        // taskName, 6 targetValue. An unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRewardsItemCurValue((androidx.databinding.ObservableLong) object, fieldId);
            case 1 :
                return onChangeRewardsItemHasGift((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeRewardsItemGiftContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRewardsItemBtnlistener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeRewardsItemGiftIco((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRewardsItemTaskName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRewardsItemTargetValue((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only when fieldId is 0. It then sets that observable's own dirty bit and
     * returns true to report the change; any other fieldId is ignored and returns false.
     */
    private boolean onChangeRewardsItemCurValue(androidx.databinding.ObservableLong RewardsItemCurValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardsItemHasGift(androidx.databinding.ObservableInt RewardsItemHasGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardsItemGiftContent(androidx.databinding.ObservableField<java.lang.String> RewardsItemGiftContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardsItemBtnlistener(androidx.databinding.ObservableField<android.view.View.OnClickListener> RewardsItemBtnlistener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardsItemGiftIco(androidx.databinding.ObservableField<java.lang.String> RewardsItemGiftIco, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardsItemTaskName(androidx.databinding.ObservableField<java.lang.String> RewardsItemTaskName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardsItemTargetValue(androidx.databinding.ObservableLong RewardsItemTargetValue, int fieldId) {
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
        // Takes and clears the pending bits under the lock. A change that arrives while the views
        // are being written sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rewardsItemGiftContent = null;
        android.view.View.OnClickListener rewardsItemBtnlistener = null;
        java.lang.String rewardsItemGiftIco = null;
        java.lang.String rewardsItemTaskName = null;
        java.lang.String rewardsItemCurValueString = null;
        androidx.databinding.ObservableLong rewardsItemCurValue = null;
        androidx.databinding.ObservableLong rewardsItemTargetValue1 = null;
        long rewardsItemCurValueGet = 0;
        long rewardsItemTargetValue = 0;
        boolean rewardsItemCurValueRewardsItemTargetValue = false;
        int rewardsItemCurValueRewardsItemTargetValueViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt rewardsItemHasGift = null;
        int rewardsItemHasGiftGet = 0;
        boolean hasGiftIsZero = false;
        boolean hasGiftIsNonZero = false;
        boolean hasGiftIsNotTwo = true;
        int getGiftVisibility = 0;
        int progressBarAreaVisibility = 0;
        int giftIcoVisibility = 0;
        int mboundView2Visibility = 0;
        int taskContentTextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> rewardsItemGiftContent1 = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> rewardsItemBtnlistener1 = null;
        androidx.databinding.ObservableField<java.lang.String> rewardsItemGiftIco1 = null;
        androidx.databinding.ObservableField<java.lang.String> rewardsItemTaskName1 = null;
        // The model is read once into a local. Every block below tolerates a null model by leaving
        // its values at null, 0 or false.
        com.tencent.jaltalor.presentation.viewmodels.personal.RewardsItemViewModel rewardsItem = mRewardsItem;

        // 0x1ff covers all nine input bits; if none is set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // progress value: shown as text, hidden once the target is reached
                if ((dirtyFlags & 0x1c1L) != 0) {

                        // Both observables are re-registered whenever curValue, targetValue, the
                        // model or the whole binding changed. When the model is replaced, the
                        // listeners move from the old observables to the new ones.
                        if (rewardsItem != null) {
                            rewardsItemCurValue = rewardsItem.curValue;
                            rewardsItemTargetValue1 = rewardsItem.targetValue;
                        }
                        updateRegistration(0, rewardsItemCurValue);
                        updateRegistration(6, rewardsItemTargetValue1);


                        if (rewardsItemCurValue != null) {
                            rewardsItemCurValueGet = rewardsItemCurValue.get();
                        }
                        if (rewardsItemTargetValue1 != null) {
                            rewardsItemTargetValue = rewardsItemTargetValue1.get();
                        }
                    // The label text depends only on curValue (mask 0x181 lacks 0x40), so a change
                    // to targetValue alone skips the conversion. For curValue 3 the text is "3".
                    if ((dirtyFlags & 0x181L) != 0) {

                            rewardsItemCurValueString = java.lang.String.valueOf(rewardsItemCurValueGet);
                    }

                    // Equal values hide the progress label. curValue 3 with targetValue 5 gives
                    // VISIBLE, while 5 with 5 gives GONE. With a null model both stay 0, so the
                    // label is hidden.
                    rewardsItemCurValueRewardsItemTargetValue = (rewardsItemCurValueGet) == (rewardsItemTargetValue);
                    if((dirtyFlags & 0x1c1L) != 0) {
                        if(rewardsItemCurValueRewardsItemTargetValue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    rewardsItemCurValueRewardsItemTargetValueViewGONEViewVISIBLE = ((rewardsItemCurValueRewardsItemTargetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                // gift state drives the visibility of the gift views and the task text color
                if ((dirtyFlags & 0x182L) != 0) {

                        if (rewardsItem != null) {
                            rewardsItemHasGift = rewardsItem.hasGift;
                        }
                        // A null model or observable leaves hasGift at 0.
                        updateRegistration(1, rewardsItemHasGift);


                        if (rewardsItemHasGift != null) {
                            rewardsItemHasGiftGet = rewardsItemHasGift.get();
                        }

                    // hasGift selects the row state. 0 shows progressBarArea and hides getGift. 1
                    // hides progressBarArea and shows getGift. 2 does the same as 1, and also
                    // hides giftIco, shows the slot-2 image and switches taskContent to the
                    // second-level color. Any other nonzero value behaves like 1.
                    hasGiftIsZero = rewardsItemHasGiftGet == 0;
                    hasGiftIsNonZero = rewardsItemHasGiftGet != 0;
                    if (rewardsItemHasGiftGet == 2) {
                        hasGiftIsNotTwo = false;
                    }
                    if((dirtyFlags & 0x182L) != 0) {
                        if(hasGiftIsZero) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x182L) != 0) {
                        if(hasGiftIsNonZero) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x182L) != 0) {
                        if(hasGiftIsNotTwo) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    getGiftVisibility = ((hasGiftIsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    progressBarAreaVisibility = ((hasGiftIsNonZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    giftIcoVisibility = ((hasGiftIsNotTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    mboundView2Visibility = ((hasGiftIsNotTwo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // The color is resolved from resources using taskContent, and it is applied
                    // later together with the visibilities.
                    taskContentTextColor = (hasGiftIsNotTwo) ? (getColorFromResource(taskContent, R.color.first_level_text_color)) : (getColorFromResource(taskContent, R.color.second_level_text_color));
                }


                // gift content
                if ((dirtyFlags & 0x184L) != 0) {

                            if (rewardsItem != null) {
                                rewardsItemGiftContent1 = rewardsItem.giftContent;
                            }
                            // Registration 2 follows the model's giftContent; a null observable
                            // yields null text.
                            updateRegistration(2, rewardsItemGiftContent1);


                            if (rewardsItemGiftContent1 != null) {
                                rewardsItemGiftContent = rewardsItemGiftContent1.get();
                            }
                }


                // btn listener
                if ((dirtyFlags & 0x188L) != 0) {

                            if (rewardsItem != null) {
                                rewardsItemBtnlistener1 = rewardsItem.btnlistener;
                            }
                            // A null model or observable passes null to both setOnClickListener
                            // calls below, which removes any earlier listener.
                            updateRegistration(3, rewardsItemBtnlistener1);


                            if (rewardsItemBtnlistener1 != null) {
                                rewardsItemBtnlistener = rewardsItemBtnlistener1.get();
                            }
                }


                // gift ico
                if ((dirtyFlags & 0x190L) != 0) {

                            if (rewardsItem != null) {
                                rewardsItemGiftIco1 = rewardsItem.giftIco;
                            }
                            // The URL is read after registration, so later changes to giftIco also
                            // set bit 0x10.
                            updateRegistration(4, rewardsItemGiftIco1);


                            if (rewardsItemGiftIco1 != null) {
                                rewardsItemGiftIco = rewardsItemGiftIco1.get();
                            }
                }


                // task name
                if ((dirtyFlags & 0x1a0L) != 0) {

                            if (rewardsItem != null) {
                                rewardsItemTaskName1 = rewardsItem.taskName;
                            }
                            // Registration 5 follows taskName; a null observable yields null text
                            // for taskContent.
                            updateRegistration(5, rewardsItemTaskName1);


                            if (rewardsItemTaskName1 != null) {
                                rewardsItemTaskName = rewardsItemTaskName1.get();
                            }
                }
        }
        // View writes are grouped by mask, and each group applies values computed above only when
        // one of its inputs changed. For example, a change to taskName alone touches only
        // taskContent's text.
        if ((dirtyFlags & 0x182L) != 0x0L) {

            if ((dirtyFlags & 0x182L) != 0) {

                    this.getGift.setVisibility(getGiftVisibility);
                    // setHasGift receives the raw hasGift number in addition to the visibility set
                    // just above.
                    DataBindingHelperKt.setHasGift(this.getGift, rewardsItemHasGiftGet);
                    this.giftIco.setVisibility(giftIcoVisibility);
                    this.mboundView2.setVisibility(mboundView2Visibility);
                    this.progressBarArea.setVisibility(progressBarAreaVisibility);
                    GuardMedalItemViewModel.setTextColor(this.taskContent, taskContentTextColor);
            }
        }
        if ((dirtyFlags & 0x188L) != 0x0L) {

            if ((dirtyFlags & 0x188L) != 0) {

                    // The same listener handles taps on getGift and on the whole row root.
                    this.getGift.setOnClickListener(rewardsItemBtnlistener);
                    this.mboundView0.setOnClickListener(rewardsItemBtnlistener);
            }
        }
        if ((dirtyFlags & 0x184L) != 0x0L) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftContent, rewardsItemGiftContent);
        }
        if ((dirtyFlags & 0x190L) != 0x0L) {

                // Passes the icon URL string with a null third argument.
                com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.giftIco, rewardsItemGiftIco, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1c1L) != 0x0L) {

                // The label's visibility (mask 0x1c1) and its text (0x181) are written separately,
                // because visibility also depends on targetValue.
                this.mboundView7.setVisibility(rewardsItemCurValueRewardsItemTargetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0x0L) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, rewardsItemCurValueString);
        }
        if ((dirtyFlags & 0x1a0L) != 0x0L) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskContent, rewardsItemTaskName);
        }
    }
}
