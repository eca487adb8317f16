/*
 * Keeps the gift name row in step with a GiftNameShowViewModel: five ObservableFields of the model
 * (mTime, mGift, mName, mDes, mIcon) feed text, an icon, a visibility and a time label, and a
 * click on the inner row is passed to the model. All state sits in mDirtyFlags, one bit set shared
 * by every path: 0x1 to 0x10 mark one observable field each, 0x20 a new model and 0x40 a full
 * invalidation. Setters and field callbacks only set bits under the object's lock and request a
 * rebind; executeBindings later takes and clears the bits, re-reads just the affected fields,
 * moves the observer registrations and writes the views. The constructor must map the views and
 * create the click callback before calling invalidateAll, because the first pass attaches that
 * callback.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.jaltalor.R;

/**
 * Implements the Listener so mCallback1 can route clicks back into _internalCallbackOnClick with
 * source id 1.
 */
public class GiftNameShowLayoutBindingImpl extends GiftNameShowLayoutBinding implements com.tencent.jaltalor.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; views not listed here reach slots 0 to 7
        // through the layout's bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 8 is the last of the 9 slots and becomes nameGiftDes in the base constructor.
        sViewsWithIds.put(R.id.name_gift_des, 8);
    }
    // all bits set: every binding is dirty until the first executeBindings
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner row; its only binding is the click listener, attached when bit 0x40 is dirty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Receives the mIcon value through DataBindingHelperKt.iconImage.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView2;
    /**
     * Shown or hidden according to whether mName is empty.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    /**
     * Shows the mName value through the model's static nickName adapter.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView4;
    /**
     * Shows the mTime value through the model's static leftTime adapter.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public GiftNameShowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns 9 slots, which the private constructor casts to
        // the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GiftNameShowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 registration slots, one per model field, matching localFieldId 0 to 4 in onFieldChange
        // and the updateRegistration calls; slots 6, 7 and 8 become nameGiftDesText, nameGiftInfo
        // and nameGiftDes.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.textview.SingleHorizontalMarqueeTextView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.textview.SingleHorizontalMarqueeTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once found; setRootTag below then records this
        // binding on root so bind(view) can find it again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameGiftDesText.setTag(null);
        this.nameGiftInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tencent.jaltalor.generated.callback.OnClickListener(this, 1);
        // Runs last so the first rebind sees every view field and mCallback1 already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough: every field mask in executeBindings (0x61, 0x62, 0x64,
                // 0x68, 0x70) contains it, so all five fields are re-read and the click listener
                // is attached again.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including those set by field callbacks, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 61 is the same variable id that setGiftNameShowData passes to notifyPropertyChanged; any
        // other id is ignored and reported with false.
        if (61 == variableId) {
            setGiftNameShowData((com.tencent.jaltalor.presentation.viewmodels.gift.GiftNameShowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftNameShowData(@Nullable com.tencent.jaltalor.presentation.viewmodels.gift.GiftNameShowViewModel GiftNameShowData) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mGiftNameShowData = GiftNameShowData;
        synchronized(this) {
            // Bit 0x20 is in every field mask, so a new model, or null, makes the next pass
            // re-read and re-register all five fields.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding object, not the views.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 mTime, 1 mGift, 2 mName, 3 mDes,
        // 4 mIcon. Returning true lets the base class schedule a rebind; false means no view
        // depends on the change.
        switch (localFieldId) {
            case 0 :
                return onChangeGiftNameShowDataMTime((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 1 :
                return onChangeGiftNameShowDataMGift((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGiftNameShowDataMName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGiftNameShowDataMDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeGiftNameShowDataMIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftNameShowDataMTime(androidx.databinding.ObservableField<java.lang.Long> GiftNameShowDataMTime, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change an ObservableField reports when set; any other
            // id is ignored.
            case 0: {
                synchronized(this) {
                        // Bit 0x1 only meets mask 0x61, so only the time label is refreshed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGiftNameShowDataMGift(androidx.databinding.ObservableField<java.lang.String> GiftNameShowDataMGift, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 only meets mask 0x62, which refreshes nameGiftInfo.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGiftNameShowDataMName(androidx.databinding.ObservableField<java.lang.String> GiftNameShowDataMName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 only meets mask 0x64: visibility of mboundView3 and the nickname
                        // in mboundView4.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGiftNameShowDataMDes(androidx.databinding.ObservableField<java.lang.String> GiftNameShowDataMDes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 only meets mask 0x68, which refreshes nameGiftDesText.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeGiftNameShowDataMIcon(androidx.databinding.ObservableField<java.lang.String> GiftNameShowDataMIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x10 only meets mask 0x70, which refreshes the icon.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step; a field change that lands while views are
        // being written sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Long> GiftNameShowDataMTime = null;
        androidx.databinding.ObservableField<java.lang.String> GiftNameShowDataMGift = null;
        java.lang.String GiftNameShowDataMNameGet = null;
        java.lang.Long GiftNameShowDataMTimeGet = null;
        java.lang.String GiftNameShowDataMGiftGet = null;
        // Read once into a local so the whole pass works from a single model reference.
        com.tencent.jaltalor.presentation.viewmodels.gift.GiftNameShowViewModel giftNameShowData = mGiftNameShowData;
        int GiftNameShowDataMNameEmptyGoneVIVISIBLEGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> GiftNameShowDataMDes = null;
        java.lang.String GiftNameShowDataMDesGet = null;
        androidx.databinding.ObservableField<java.lang.String> GiftNameShowDataMName = null;
        androidx.databinding.ObservableField<java.lang.String> GiftNameShowDataMIcon = null;
        java.lang.String GiftNameShowDataMIconGet1 = null;
        java.lang.Boolean giftNameShowDataMNameEmpty = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after mTime changes, dirtyFlags is 0x1; 0x1 & 0x61 is non-zero while 0x62,
            // 0x64, 0x68 and 0x70 all give zero, so only this block and the leftTime call run.
            if ((dirtyFlags & 0x61L) != 0) {

                        if (giftNameShowData != null) {
                            // read GiftNameShowData.mTime
                            GiftNameShowDataMTime = giftNameShowData.mTime;
                        }
                        // Runs even when the field is null: it moves the observer in slot 0 to the
                        // current ObservableField or drops it, so a replaced model stops
                        // triggering this view.
                        updateRegistration(0, GiftNameShowDataMTime);


                        // With a null model or field the value stays null and is passed on to the
                        // adapter as null.
                        if (GiftNameShowDataMTime != null) {
                            // read GiftNameShowData.mTime.get()
                            GiftNameShowDataMTimeGet = GiftNameShowDataMTime.get();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        if (giftNameShowData != null) {
                            // read GiftNameShowData.mGift
                            GiftNameShowDataMGift = giftNameShowData.mGift;
                        }
                        updateRegistration(1, GiftNameShowDataMGift);


                        if (GiftNameShowDataMGift != null) {
                            // read GiftNameShowData.mGift.get()
                            GiftNameShowDataMGiftGet = GiftNameShowDataMGift.get();
                        }
            }
            // mName feeds two views: its text, and through Checker.isEmpty the visibility of
            // mboundView3, GONE when empty and VISIBLE otherwise.
            if ((dirtyFlags & 0x64L) != 0) {

                        if (giftNameShowData != null) {
                            // read GiftNameShowData.mName
                            GiftNameShowDataMName = giftNameShowData.mName;
                        }
                        updateRegistration(2, GiftNameShowDataMName);


                        if (GiftNameShowDataMName != null) {
                            // read GiftNameShowData.mName.get()
                            GiftNameShowDataMNameGet = GiftNameShowDataMName.get();
                        }


                        // read Checker.isEmpty(GiftNameShowData.mName.get())
                        giftNameShowDataMNameEmpty = com.tencent.jaltalor.component.utils.Checker.isEmpty(GiftNameShowDataMNameGet);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(giftNameShowDataMNameEmpty) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                        // read Checker.isEmpty(GiftNameShowData.mName.get()) ? View.GONE : View.VISIBLE
                        GiftNameShowDataMNameEmptyGoneVIVISIBLEGONE = ((giftNameShowDataMNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        if (giftNameShowData != null) {
                            // read GiftNameShowData.mDes
                            GiftNameShowDataMDes = giftNameShowData.mDes;
                        }
                        updateRegistration(3, GiftNameShowDataMDes);


                        if (GiftNameShowDataMDes != null) {
                            // read GiftNameShowData.mDes.get()
                            GiftNameShowDataMDesGet = GiftNameShowDataMDes.get();
                        }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        if (giftNameShowData != null) {
                            // read GiftNameShowData.mIcon
                            GiftNameShowDataMIcon = giftNameShowData.mIcon;
                        }
                        updateRegistration(4, GiftNameShowDataMIcon);


                        if (GiftNameShowDataMIcon != null) {
                            // read GiftNameShowData.mIcon.get()
                            GiftNameShowDataMIconGet1 = GiftNameShowDataMIcon.get();
                        }
            }
        }
        // 0x40 comes only from invalidateAll, so swapping the model does not re-attach the
        // listener; the callback reads mGiftNameShowData at click time instead.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Gets the mIcon value, or null when the model or field is null.
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.iconImage(this.mboundView2, GiftNameShowDataMIconGet1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Visibility and nickname share mask 0x64 because both come from mName.
            this.mboundView3.setVisibility(GiftNameShowDataMNameEmptyGoneVIVISIBLEGONE);
            com.tencent.jaltalor.presentation.viewmodels.gift.GiftNameShowViewModel.nickName(this.mboundView4, GiftNameShowDataMNameGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.gift.GiftNameShowViewModel.leftTime(this.mboundView5, GiftNameShowDataMTimeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameGiftDesText, GiftNameShowDataMDesGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameGiftInfo, GiftNameShowDataMGiftGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // giftNameShowData != null
        boolean giftNameShowDataJavaLangObjectNull = false;
        // giftNameShowData
        com.tencent.jaltalor.presentation.viewmodels.gift.GiftNameShowViewModel giftNameShowData = mGiftNameShowData;



        // The model is read when the click happens, so a model set after binding still receives
        // clicks, and with no model the click does nothing.
        giftNameShowDataJavaLangObjectNull = (giftNameShowData) != (null);
        if (giftNameShowDataJavaLangObjectNull) {




            // sourceId is not checked because mCallback1, id 1, is the only callback routed here.
            giftNameShowData.onUserClick();
        }
    }
}
