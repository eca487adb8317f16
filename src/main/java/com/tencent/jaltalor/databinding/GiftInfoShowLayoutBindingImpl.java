/*
 * Binds one GiftInfoShowViewModel to a gift detail layout held in fifteen mapped view slots,
 * turning its observable fields into texts, visibilities, an image, a level line and a click
 * listener. Setting the model, or a change notice from any of its fifteen observable fields, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of those bits,
 * reads only the fields whose bits are set, registers listeners on them and writes only the
 * affected views. Bits 0x8000 (new model) and 0x10000 (invalidate all) are in every section mask,
 * so either one makes every section run. Some visibilities combine two flags with OR, and extra
 * bits kept only in the local snapshot decide when the second flag must also be read.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftInfoShowViewModel;

/**
 * Tracks pending work in mDirtyFlags. Bits 0x1 through 0x4000 stand for observable fields 0
 * through 14 in the order used by onFieldChange and updateRegistration.
 */
public class GiftInfoShowLayoutBindingImpl extends GiftInfoShowLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists views that carry an id but take no binding expression; mapBindings stores them at
        // slots 13 and 14, which the constructor hands to the parent as the two container layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_info_container, 13);
        sViewsWithIds.put(R.id.ll_detail_root, 14);
    }
    /**
     * Slot 0, the root of the mapped layout.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 10; executeBindings gives it the same visibility as giftInfoLayerDivider, shown only
     * for a lucky gift or a PK card.
     */
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * Slot 6; shown when either the description or the expiry line is shown.
     */
    @NonNull
    private final LinearLayout mboundView6;

    /**
     * mapBindings walks the root view and fills a 15-slot array indexed by the slot numbers used
     * throughout this class, which the private constructor then unpacks.
     */
    public GiftInfoShowLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GiftInfoShowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent expects, so the order of these arguments
        // must match the parent constructor's parameters; a wrong index binds the wrong view or
        // throws ClassCastException when the types differ.
        super(bindingComponent, root, 15
            , (BaseTextView) bindings[7]
            , (BaseTextView) bindings[8]
            , (CustomGifImageView) bindings[1]
            , (LinearLayout) bindings[13]
            , (View) bindings[9]
            , (BaseTextView) bindings[5]
            , (BaseTextView) bindings[2]
            , (BaseTextView) bindings[3]
            , (BaseTextView) bindings[4]
            , (LinearLayout) bindings[14]
            , (BaseTextView) bindings[12]
            , (BaseTextView) bindings[11]
            );
        // mapBindings located these views through their tags; clearing each tag leaves the views
        // with no tag once mapping is done.
        this.giftDesc.setTag(null);
        this.giftExpiredInfo.setTag(null);
        this.giftIcon.setTag(null);
        this.giftInfoLayerDivider.setTag(null);
        this.giftLevelExp.setTag(null);
        this.giftName.setTag(null);
        this.giftPrice.setTag(null);
        this.giftRankValueInfo.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDetail.setTag(null);
        this.tvRankTop1.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from it.
        setRootTag(root);
        // Marks the whole layout dirty so the first pass fills every view even before a model is
        // set; with no model every flag reads false, so each optional view starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x10000 alone is enough because it is in
                // every section mask of executeBindings.
                mDirtyFlags = 0x10000L;
        }
        // Queues executeBindings instead of running it at once, so several changes in a row can
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one added by a field change after the last pass began.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 89 is the id this binding accepts for its model variable, the same id it reports through
        // notifyPropertyChanged.
        if (89 == variableId) {
            setGiftInfoShowData((GiftInfoShowViewModel) variable);
        }
        else {
            // Other ids leave the binding untouched and are reported back as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftInfoShowData(@Nullable GiftInfoShowViewModel GiftInfoShowData) {
        // executeBindings reads the model from this field; null is accepted and makes every
        // observable read as null.
        this.mGiftInfoShowData = GiftInfoShowData;
        synchronized(this) {
            // 0x8000 is in every section mask, so a new model, or null, refreshes every view and
            // re-registers listeners on the new model's observables, replacing those held for the
            // old one.
            mDirtyFlags |= 0x8000L;
        }
        // Observers of this binding learn that variable 89 changed; requestRebind then queues the
        // pass that applies it.
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each observable was given through updateRegistration in
        // executeBindings, so case N must handle the field registered at id N; each handler sets
        // bit 1 << N, for example case 9 sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeGiftInfoShowDataMUnit((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeGiftInfoShowDataMIsLuckyGift((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeGiftInfoShowDataRankValueInfo((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeGiftInfoShowDataMDesc((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeGiftInfoShowDataMPrice((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeGiftInfoShowDataOnClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeGiftInfoShowDataMExpiredInfo((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeGiftInfoShowDataMGetGiftViolentAttackRankOk((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeGiftInfoShowDataMShowDesc((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeGiftInfoShowDataMRankTop1Desc((ObservableField<CharSequence>) object, fieldId);
            case 10 :
                return onChangeGiftInfoShowDataMIsPkCard((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeGiftInfoShowDataMName((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeGiftInfoShowDataMShowExpired((ObservableField<Boolean>) object, fieldId);
            case 13 :
                return onChangeGiftInfoShowDataMImgUrl((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeGiftInfoShowDataMLevelExp((ObservableField<String>) object, fieldId);
        }
        // Ids outside 0 to 14 are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeGiftInfoShowDataMUnit(ObservableField<String> GiftInfoShowDataMUnit, int fieldId) {
        // Only field id 0, the notice that the observable's whole value changed, marks the bit;
        // returning true lets the base class request a rebind, while false leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the shared lucky-gift-or-PK-card visibility of giftInfoLayerDivider and
     * mboundView10.
     */
    private boolean onChangeGiftInfoShowDataMIsLuckyGift(ObservableField<Boolean> GiftInfoShowDataMIsLuckyGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 redraws only giftRankValueInfo.
     */
    private boolean onChangeGiftInfoShowDataRankValueInfo(ObservableField<String> GiftInfoShowDataRankValueInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 updates only the description text; its visibility follows mShowDesc instead.
     */
    private boolean onChangeGiftInfoShowDataMDesc(ObservableField<CharSequence> GiftInfoShowDataMDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 shares a section with mUnit because giftPrice shows both joined; a change to either
     * re-reads both.
     */
    private boolean onChangeGiftInfoShowDataMPrice(ObservableField<String> GiftInfoShowDataMPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-attaches the click listener on tvDetail.
     */
    private boolean onChangeGiftInfoShowDataOnClickListener(ObservableField<View.OnClickListener> GiftInfoShowDataOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates only the expiry text; its visibility follows mShowExpired.
     */
    private boolean onChangeGiftInfoShowDataMExpiredInfo(ObservableField<String> GiftInfoShowDataMExpiredInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 feeds tvDetail visibility, which also depends on mIsPkCard.
     */
    private boolean onChangeGiftInfoShowDataMGetGiftViolentAttackRankOk(ObservableField<Boolean> GiftInfoShowDataMGetGiftViolentAttackRankOk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * This field is an ObservableBoolean, so its get() yields a primitive and needs no safeUnbox.
     */
    private boolean onChangeGiftInfoShowDataMShowDesc(ObservableBoolean GiftInfoShowDataMShowDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 affects the view only while mIsPkCard is false, because a PK card shows a fixed
     * string in tvRankTop1.
     */
    private boolean onChangeGiftInfoShowDataMRankTop1Desc(ObservableField<CharSequence> GiftInfoShowDataMRankTop1Desc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 sits in three masks, 0x18402, 0x18480 and 0x18600, because the PK card flag feeds
     * two visibilities and the tvRankTop1 text.
     */
    private boolean onChangeGiftInfoShowDataMIsPkCard(ObservableField<Boolean> GiftInfoShowDataMIsPkCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftInfoShowDataMName(ObservableField<String> GiftInfoShowDataMName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives giftExpiredInfo visibility and, together with mShowDesc, the visibility of
     * mboundView6.
     */
    private boolean onChangeGiftInfoShowDataMShowExpired(ObservableField<Boolean> GiftInfoShowDataMShowExpired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 redraws only giftIcon.
     */
    private boolean onChangeGiftInfoShowDataMImgUrl(ObservableField<String> GiftInfoShowDataMImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 redraws only giftLevelExp.
     */
    private boolean onChangeGiftInfoShowDataMLevelExp(ObservableField<String> GiftInfoShowDataMLevelExp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a field change that lands while views are being
        // written sets a fresh bit in mDirtyFlags and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so the whole pass uses one instance even if setGiftInfoShowData
        // runs meanwhile; that call's 0x8000 bit then triggers another pass.
        GiftInfoShowViewModel giftInfoShowData = mGiftInfoShowData;
        // Locals start as null, false or 0, so a null model or a section skipped this pass falls
        // back to these defaults; views are written only under the mask of the section that
        // computed their value, so defaults never reach views whose inputs did not change.
        ObservableField<String> giftInfoShowDataMUnit = null;
        ObservableField<String> giftInfoShowDataMPrice = null;
        String giftInfoShowDataMUnitGet = null;
        String giftInfoShowDataMPriceGet = null;
        String giftInfoShowDataMPriceGiftInfoShowDataMUnitGet = null;
        ObservableField<Boolean> giftInfoShowDataMIsLuckyGift = null;
        Boolean giftInfoShowDataMIsLuckyGiftGet = null;
        boolean safeUnboxGiftInfoShowDataMIsLuckyGiftGet = false;
        ObservableField<String> giftInfoShowDataRankValueInfo = null;
        String giftInfoShowDataRankValueInfoGet = null;
        ObservableField<CharSequence> giftInfoShowDataMDesc = null;
        CharSequence giftInfoShowDataMDescGet = null;
        ObservableField<View.OnClickListener> giftInfoShowDataOnClickListener = null;
        View.OnClickListener giftInfoShowDataOnClickListenerGet = null;
        ObservableField<String> giftInfoShowDataMExpiredInfo = null;
        String giftInfoShowDataMExpiredInfoGet = null;
        ObservableField<Boolean> giftInfoShowDataMGetGiftViolentAttackRankOk = null;
        Boolean giftInfoShowDataMGetGiftViolentAttackRankOkGet = null;
        boolean safeUnboxGiftInfoShowDataMGetGiftViolentAttackRankOkGet = false;
        ObservableBoolean giftInfoShowDataMShowDesc = null;
        boolean giftInfoShowDataMShowDescGet = false;
        int giftInfoShowDataMShowDescViewVISIBLEViewGONE = 0;
        ObservableField<Boolean> giftInfoShowDataMIsPkCard = null;
        Boolean giftInfoShowDataMIsPkCardGet = null;
        boolean safeUnboxGiftInfoShowDataMIsPkCardGet = false;
        ObservableField<String> giftInfoShowDataMName = null;
        String giftInfoShowDataMNameGet = null;
        ObservableField<Boolean> giftInfoShowDataMShowExpired = null;
        Boolean giftInfoShowDataMShowExpiredGet = null;
        boolean safeUnboxGiftInfoShowDataMShowExpiredGet = false;
        int giftInfoShowDataMShowExpiredViewVISIBLEViewGONE = 0;
        ObservableField<String> giftInfoShowDataMImgUrl = null;
        String giftInfoShowDataMImgUrlGet = null;
        ObservableField<String> giftInfoShowDataMLevelExp = null;
        String giftInfoShowDataMLevelExpGet = null;
        int mboundView10ViewVISIBLEViewGONE = 0;
        int tvDetailViewVISIBLEViewGONE = 0;
        int mboundView6ViewVISIBLEViewGONE = 0;
        ObservableField<CharSequence> giftInfoShowDataMRankTop1Desc = null;
        CharSequence giftInfoShowDataMRankTop1DescGet = null;
        CharSequence tvRankTop1Text = null;

        // 0x1ffff covers the fifteen field bits plus 0x8000 and 0x10000; each inner mask is its
        // own field bits ORed with 0x18000.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            if ((dirtyFlags & 0x18011L) != 0) {

                    if (giftInfoShowData != null) {
                        // read giftInfoShowData.mUnit
                        giftInfoShowDataMUnit = giftInfoShowData.mUnit;
                        // read giftInfoShowData.mPrice
                        giftInfoShowDataMPrice = giftInfoShowData.mPrice;
                    }
                    // updateRegistration attaches a listener to the observable at the given local
                    // id and drops any earlier one there; with no model the argument is null and
                    // only the old listener is removed.
                    updateRegistration(0, giftInfoShowDataMUnit);
                    updateRegistration(4, giftInfoShowDataMPrice);


                    if (giftInfoShowDataMUnit != null) {
                        // read giftInfoShowData.mUnit.get()
                        giftInfoShowDataMUnitGet = giftInfoShowDataMUnit.get();
                    }
                    // The two strings are then joined by Java concatenation with price first:
                    // price "100" and unit "pt" give "100pt", and a null part becomes the text
                    // "null".
                    if (giftInfoShowDataMPrice != null) {
                        // read giftInfoShowData.mPrice.get()
                        giftInfoShowDataMPriceGet = giftInfoShowDataMPrice.get();
                    }


                    // read ((giftInfoShowData.mPrice.get()) + (giftInfoShowData.mUnit.get()))
                    giftInfoShowDataMPriceGiftInfoShowDataMUnitGet = (giftInfoShowDataMPriceGet) + (giftInfoShowDataMUnitGet);
            }
            // The mask includes 0x400 because the result also depends on mIsPkCard, though only
            // mIsLuckyGift is read here; mIsPkCard comes from the 0x18600 section or from the
            // follow-up block after this one.
            if ((dirtyFlags & 0x18402L) != 0) {

                    if (giftInfoShowData != null) {
                        // read giftInfoShowData.mIsLuckyGift
                        giftInfoShowDataMIsLuckyGift = giftInfoShowData.mIsLuckyGift;
                    }
                    updateRegistration(1, giftInfoShowDataMIsLuckyGift);


                    // A missing holder or a null value both end up false through safeUnbox, so the
                    // gift is then treated as not lucky.
                    if (giftInfoShowDataMIsLuckyGift != null) {
                        // read giftInfoShowData.mIsLuckyGift.get()
                        giftInfoShowDataMIsLuckyGiftGet = giftInfoShowDataMIsLuckyGift.get();
                    }


                    // read safeUnbox(giftInfoShowData.mIsLuckyGift.get())
                    safeUnboxGiftInfoShowDataMIsLuckyGiftGet = ViewDataBinding.safeUnbox(giftInfoShowDataMIsLuckyGiftGet);
                // The outcome is recorded only in the local snapshot, 0x100000 for true and
                // 0x80000 for false; 0x80000 later tells the pass that mIsPkCard must be read too.
                if((dirtyFlags & 0x18402L) != 0) {
                    if(safeUnboxGiftInfoShowDataMIsLuckyGiftGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (giftInfoShowData != null) {
                        // read giftInfoShowData.rankValueInfo
                        giftInfoShowDataRankValueInfo = giftInfoShowData.rankValueInfo;
                    }
                    updateRegistration(2, giftInfoShowDataRankValueInfo);


                    if (giftInfoShowDataRankValueInfo != null) {
                        // read giftInfoShowData.rankValueInfo.get()
                        giftInfoShowDataRankValueInfoGet = giftInfoShowDataRankValueInfo.get();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (giftInfoShowData != null) {
                        // read giftInfoShowData.mDesc
                        giftInfoShowDataMDesc = giftInfoShowData.mDesc;
                    }
                    updateRegistration(3, giftInfoShowDataMDesc);


                    if (giftInfoShowDataMDesc != null) {
                        // read giftInfoShowData.mDesc.get()
                        giftInfoShowDataMDescGet = giftInfoShowDataMDesc.get();
                    }
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (giftInfoShowData != null) {
                        // read giftInfoShowData.onClickListener
                        giftInfoShowDataOnClickListener = giftInfoShowData.onClickListener;
                    }
                    updateRegistration(5, giftInfoShowDataOnClickListener);


                    if (giftInfoShowDataOnClickListener != null) {
                        // read giftInfoShowData.onClickListener.get()
                        giftInfoShowDataOnClickListenerGet = giftInfoShowDataOnClickListener.get();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (giftInfoShowData != null) {
                        // read giftInfoShowData.mExpiredInfo
                        giftInfoShowDataMExpiredInfo = giftInfoShowData.mExpiredInfo;
                    }
                    updateRegistration(6, giftInfoShowDataMExpiredInfo);


                    if (giftInfoShowDataMExpiredInfo != null) {
                        // read giftInfoShowData.mExpiredInfo.get()
                        giftInfoShowDataMExpiredInfoGet = giftInfoShowDataMExpiredInfo.get();
                    }
            }
            // Same pattern as the lucky-gift section: a false result sets 0x800000 so that
            // mIsPkCard gets read for the tvDetail visibility.
            if ((dirtyFlags & 0x18480L) != 0) {

                    if (giftInfoShowData != null) {
                        // read giftInfoShowData.mGetGiftViolentAttackRankOk
                        giftInfoShowDataMGetGiftViolentAttackRankOk = giftInfoShowData.mGetGiftViolentAttackRankOk;
                    }
                    updateRegistration(7, giftInfoShowDataMGetGiftViolentAttackRankOk);


                    if (giftInfoShowDataMGetGiftViolentAttackRankOk != null) {
                        // read giftInfoShowData.mGetGiftViolentAttackRankOk.get()
                        giftInfoShowDataMGetGiftViolentAttackRankOkGet = giftInfoShowDataMGetGiftViolentAttackRankOk.get();
                    }


                    // read safeUnbox(giftInfoShowData.mGetGiftViolentAttackRankOk.get())
                    safeUnboxGiftInfoShowDataMGetGiftViolentAttackRankOkGet = ViewDataBinding.safeUnbox(giftInfoShowDataMGetGiftViolentAttackRankOkGet);
                if((dirtyFlags & 0x18480L) != 0) {
                    if(safeUnboxGiftInfoShowDataMGetGiftViolentAttackRankOkGet) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // The wider mask 0x19100 also holds 0x1000 because mboundView6 depends on both
            // mShowDesc and mShowExpired, while giftDesc visibility alone uses the narrower
            // 0x18100.
            if ((dirtyFlags & 0x19100L) != 0) {

                    if (giftInfoShowData != null) {
                        // read giftInfoShowData.mShowDesc
                        giftInfoShowDataMShowDesc = giftInfoShowData.mShowDesc;
                    }
                    updateRegistration(8, giftInfoShowDataMShowDesc);


                    // With no holder the primitive default false stands, which hides the
                    // description.
                    if (giftInfoShowDataMShowDesc != null) {
                        // read giftInfoShowData.mShowDesc.get()
                        giftInfoShowDataMShowDescGet = giftInfoShowDataMShowDesc.get();
                    }
                if((dirtyFlags & 0x18100L) != 0) {
                    if(giftInfoShowDataMShowDescGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // 0x80000000 marks mShowDesc as false, the only case where mShowExpired decides
                // mboundView6 and must be read by the follow-up block.
                if((dirtyFlags & 0x19100L) != 0) {
                    if(giftInfoShowDataMShowDescGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                // Computed only when mShowDesc itself or the model changed, matching the guard on
                // giftDesc.setVisibility at the end.
                if ((dirtyFlags & 0x18100L) != 0) {
                    // read giftInfoShowData.mShowDesc.get() ? View.VISIBLE : View.GONE
                    giftInfoShowDataMShowDescViewVISIBLEViewGONE = ((giftInfoShowDataMShowDescGet) ? (View.VISIBLE) : (View.GONE));
                }
            }
            // A false PK card flag sets 0x200000000, the only case in which mRankTop1Desc is read.
            if ((dirtyFlags & 0x18600L) != 0) {

                    if (giftInfoShowData != null) {
                        // read giftInfoShowData.mIsPkCard
                        giftInfoShowDataMIsPkCard = giftInfoShowData.mIsPkCard;
                    }
                    updateRegistration(10, giftInfoShowDataMIsPkCard);


                    if (giftInfoShowDataMIsPkCard != null) {
                        // read giftInfoShowData.mIsPkCard.get()
                        giftInfoShowDataMIsPkCardGet = giftInfoShowDataMIsPkCard.get();
                    }


                    // read safeUnbox(giftInfoShowData.mIsPkCard.get())
                    safeUnboxGiftInfoShowDataMIsPkCardGet = ViewDataBinding.safeUnbox(giftInfoShowDataMIsPkCardGet);
                if((dirtyFlags & 0x18600L) != 0) {
                    if(safeUnboxGiftInfoShowDataMIsPkCardGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (giftInfoShowData != null) {
                        // read giftInfoShowData.mName
                        giftInfoShowDataMName = giftInfoShowData.mName;
                    }
                    updateRegistration(11, giftInfoShowDataMName);


                    if (giftInfoShowDataMName != null) {
                        // read giftInfoShowData.mName.get()
                        giftInfoShowDataMNameGet = giftInfoShowDataMName.get();
                    }
            }
            // The expiry visibility is fixed in this section, before the mShowDesc OR further down
            // reuses and overwrites the same boolean.
            if ((dirtyFlags & 0x19000L) != 0) {

                    if (giftInfoShowData != null) {
                        // read giftInfoShowData.mShowExpired
                        giftInfoShowDataMShowExpired = giftInfoShowData.mShowExpired;
                    }
                    updateRegistration(12, giftInfoShowDataMShowExpired);


                    if (giftInfoShowDataMShowExpired != null) {
                        // read giftInfoShowData.mShowExpired.get()
                        giftInfoShowDataMShowExpiredGet = giftInfoShowDataMShowExpired.get();
                    }


                    // read safeUnbox(giftInfoShowData.mShowExpired.get())
                    safeUnboxGiftInfoShowDataMShowExpiredGet = ViewDataBinding.safeUnbox(giftInfoShowDataMShowExpiredGet);
                if((dirtyFlags & 0x19000L) != 0) {
                    if(safeUnboxGiftInfoShowDataMShowExpiredGet) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read safeUnbox(giftInfoShowData.mShowExpired.get()) ? View.VISIBLE : View.GONE
                    giftInfoShowDataMShowExpiredViewVISIBLEViewGONE = ((safeUnboxGiftInfoShowDataMShowExpiredGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The image and level sections pass raw strings to static helpers on
            // GiftInfoShowViewModel, which decide how they are applied to the views.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (giftInfoShowData != null) {
                        // read giftInfoShowData.mImgUrl
                        giftInfoShowDataMImgUrl = giftInfoShowData.mImgUrl;
                    }
                    updateRegistration(13, giftInfoShowDataMImgUrl);


                    if (giftInfoShowDataMImgUrl != null) {
                        // read giftInfoShowData.mImgUrl.get()
                        giftInfoShowDataMImgUrlGet = giftInfoShowDataMImgUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (giftInfoShowData != null) {
                        // read giftInfoShowData.mLevelExp
                        giftInfoShowDataMLevelExp = giftInfoShowData.mLevelExp;
                    }
                    updateRegistration(14, giftInfoShowDataMLevelExp);


                    if (giftInfoShowDataMLevelExp != null) {
                        // read giftInfoShowData.mLevelExp.get()
                        giftInfoShowDataMLevelExpGet = giftInfoShowDataMLevelExp.get();
                    }
            }
        }

        // mIsPkCard is also needed when mIsLuckyGift or mGetGiftViolentAttackRankOk is false
        if ((dirtyFlags & 0x880000L) != 0) {
            // Example: mIsLuckyGift flips to false, so only 0x2 is dirty; the 0x18402 section runs
            // and sets 0x80000, and this block reads mIsPkCard even though its own 0x18600 section
            // did not run.
            if (giftInfoShowData != null) {
                // read giftInfoShowData.mIsPkCard
                giftInfoShowDataMIsPkCard = giftInfoShowData.mIsPkCard;
            }
            // Registering id 10 again keeps a listener on mIsPkCard, so a later PK card change
            // still marks 0x400.
            updateRegistration(10, giftInfoShowDataMIsPkCard);


            // read safeUnbox(giftInfoShowData.mIsPkCard.get())
            safeUnboxGiftInfoShowDataMIsPkCardGet = ViewDataBinding.safeUnbox(giftInfoShowDataMIsPkCard != null ? giftInfoShowDataMIsPkCard.get() : giftInfoShowDataMIsPkCardGet);
            // With no holder the earlier local is unboxed instead; it is then null too, since both
            // reads come from the same model, and safeUnbox turns it into false.
            if((dirtyFlags & 0x18600L) != 0) {
                if(safeUnboxGiftInfoShowDataMIsPkCardGet) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        // mShowExpired is also needed when mShowDesc is false
        if ((dirtyFlags & 0x80000000L) != 0) {
            // Example: mShowDesc flips to false while mShowExpired is true, so 0x80000000 is set,
            // this block reads true, and mboundView6 stays VISIBLE.
            if (giftInfoShowData != null) {
                // read giftInfoShowData.mShowExpired
                giftInfoShowDataMShowExpired = giftInfoShowData.mShowExpired;
            }
            updateRegistration(12, giftInfoShowDataMShowExpired);


            // read safeUnbox(giftInfoShowData.mShowExpired.get())
            safeUnboxGiftInfoShowDataMShowExpiredGet = ViewDataBinding.safeUnbox(giftInfoShowDataMShowExpired != null ? giftInfoShowDataMShowExpired.get() : giftInfoShowDataMShowExpiredGet);
            if((dirtyFlags & 0x19000L) != 0) {
                if(safeUnboxGiftInfoShowDataMShowExpiredGet) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // A true lucky flag gives VISIBLE without consulting mIsPkCard; lucky false with PK true
        // also gives VISIBLE; both false give GONE.
        if ((dirtyFlags & 0x18402L) != 0) {

                // read mIsLuckyGift || mIsPkCard
                boolean luckyGiftOrPkCard = ((safeUnboxGiftInfoShowDataMIsLuckyGiftGet) ? true : safeUnboxGiftInfoShowDataMIsPkCardGet);
            if((dirtyFlags & 0x18402L) != 0) {
                if(luckyGiftOrPkCard) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                mboundView10ViewVISIBLEViewGONE = ((luckyGiftOrPkCard) ? (View.VISIBLE) : (View.GONE));
        }
        // tvDetail is shown when mGetGiftViolentAttackRankOk or mIsPkCard is true, with the same
        // short-circuit as the block above.
        if ((dirtyFlags & 0x18480L) != 0) {

                // read mGetGiftViolentAttackRankOk || mIsPkCard
                boolean rankOkOrPkCard = ((safeUnboxGiftInfoShowDataMGetGiftViolentAttackRankOkGet) ? true : safeUnboxGiftInfoShowDataMIsPkCardGet);
            if((dirtyFlags & 0x18480L) != 0) {
                if(rankOkOrPkCard) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


                tvDetailViewVISIBLEViewGONE = ((rankOkOrPkCard) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x19100L) != 0) {

                // read mShowDesc || mShowExpired
                if (giftInfoShowDataMShowDescGet) {
                    // The OR is written by setting the mShowExpired boolean to true when mShowDesc
                    // is true; giftExpiredInfo's visibility was computed earlier from the original
                    // value, so moving that computation after this point would change it.
                    safeUnboxGiftInfoShowDataMShowExpiredGet = true;
                }
            if((dirtyFlags & 0x19100L) != 0) {
                if(safeUnboxGiftInfoShowDataMShowExpiredGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // Example: mShowDesc false and mShowExpired false give GONE, and either one true
                // gives VISIBLE.
                mboundView6ViewVISIBLEViewGONE = ((safeUnboxGiftInfoShowDataMShowExpiredGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only while mIsPkCard is false; when it is true mRankTop1Desc is not read in this
        // pass.
        if ((dirtyFlags & 0x200000000L) != 0) {

                if (giftInfoShowData != null) {
                    // read giftInfoShowData.mRankTop1Desc
                    giftInfoShowDataMRankTop1Desc = giftInfoShowData.mRankTop1Desc;
                }
                updateRegistration(9, giftInfoShowDataMRankTop1Desc);


                if (giftInfoShowDataMRankTop1Desc != null) {
                    // read giftInfoShowData.mRankTop1Desc.get()
                    giftInfoShowDataMRankTop1DescGet = giftInfoShowDataMRankTop1Desc.get();
                }
        }
        // A PK card shows the pk_card_tips string resource in place of the top-1 description.
        if ((dirtyFlags & 0x18600L) != 0) {

                // read safeUnbox(giftInfoShowData.mIsPkCard.get()) ? @string/pk_card_tips : giftInfoShowData.mRankTop1Desc.get()
                tvRankTop1Text = ((safeUnboxGiftInfoShowDataMIsPkCardGet) ? (tvRankTop1.getResources().getString(R.string.pk_card_tips)) : (giftInfoShowDataMRankTop1DescGet));
        }
        // View writes follow, each under the same mask as the section that computed its value, so
        // views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x18008L) != 0) {

            TextViewBindingAdapter.setText(this.giftDesc, giftInfoShowDataMDescGet);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            this.giftDesc.setVisibility(giftInfoShowDataMShowDescViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            TextViewBindingAdapter.setText(this.giftExpiredInfo, giftInfoShowDataMExpiredInfoGet);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            this.giftExpiredInfo.setVisibility(giftInfoShowDataMShowExpiredViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // The image URL, even when null, goes to GiftInfoShowViewModel.showGiftImage, which
            // applies it to giftIcon.
            GiftInfoShowViewModel.showGiftImage(this.giftIcon, giftInfoShowDataMImgUrlGet);
        }
        if ((dirtyFlags & 0x18402L) != 0) {

            // The divider and mboundView10 always share one visibility value.
            this.giftInfoLayerDivider.setVisibility(mboundView10ViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(mboundView10ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // The level text goes through GiftInfoShowViewModel.setLevelExpInfo rather than a
            // plain setText.
            GiftInfoShowViewModel.setLevelExpInfo(this.giftLevelExp, giftInfoShowDataMLevelExpGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            TextViewBindingAdapter.setText(this.giftName, giftInfoShowDataMNameGet);
        }
        if ((dirtyFlags & 0x18011L) != 0) {

            // Runs when either price or unit changed, since the joined text depends on both.
            TextViewBindingAdapter.setText(this.giftPrice, giftInfoShowDataMPriceGiftInfoShowDataMUnitGet);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // The rank text goes through GiftInfoShowViewModel.giftRankValueInfo rather than a
            // plain setText.
            GiftInfoShowViewModel.giftRankValueInfo(this.giftRankValueInfo, giftInfoShowDataRankValueInfoGet);
        }
        if ((dirtyFlags & 0x19100L) != 0) {

            // Uses the wide 0x19100 mask, so a change in either mShowDesc or mShowExpired rewrites
            // this container.
            this.mboundView6.setVisibility(mboundView6ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18480L) != 0) {

            this.tvDetail.setVisibility(tvDetailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            // A null listener is passed through as well, which clears any earlier listener on
            // tvDetail.
            this.tvDetail.setOnClickListener(giftInfoShowDataOnClickListenerGet);
        }
        if ((dirtyFlags & 0x18600L) != 0) {

            // When mIsPkCard is false and the description is null, tvRankTop1 receives null text
            // and shows nothing.
            TextViewBindingAdapter.setText(this.tvRankTop1, tvRankTop1Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
