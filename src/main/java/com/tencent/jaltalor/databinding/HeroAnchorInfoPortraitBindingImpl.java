/*
 * Keeps a portrait hero info panel in sync with a hero detail view model and a small-screen flag.
 * Six observable text or URL fields feed one image view and five text views, the honor name also
 * sets a row's visibility, and the flag picks one of two text sizes for six labels. Setters and
 * observable-field callbacks only set bits in the shared mDirtyFlags mask under a lock and ask for
 * a rebind. executeBindings later takes and clears that mask and updates just the views whose bits
 * are set. Bits 0x1 to 0x20 stand for the six fields, 0x40 for the view model, 0x80 for the flag
 * and 0x100 for a full refresh.
 */
package com.tencent.jaltalor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.hero.HeroDataDetailViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class HeroAnchorInfoPortraitBindingImpl extends HeroAnchorInfoPortraitBinding  {

    /**
     * Both tables are null, so mapBindings collects the nine bound views from their binding tags
     * alone, with no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views for array slots 0 and 2 to 8; slot 1, the level image, is held by the superclass as
     * heroLevelImage.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public HeroAnchorInfoPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array indexed by each bound view's tag number, which the
        // private constructor then unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HeroAnchorInfoPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable-field listener slots, ids 0 to 5, shared by
        // updateRegistration in executeBindings and by onFieldChange; bindings[1] is handed up as
        // the level image view.
        super(bindingComponent, root, 6
            , (JaltaLorDraweeView) bindings[1]
            );
        // Each view's tag is cleared once the view has been picked up, so the binding marker no
        // longer sits in the tag.
        this.heroLevelImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll schedules the
        // first full bind so every view is filled before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so the next pass rereads
                // all fields and resets all views; plain assignment also clears the all-ones start
                // value of mDirtyFlags down to this one bit.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones start value before the constructor's invalidateAll
        // runs, means a bind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 58 (view model) and 14 (small-screen flag) and leaves
     * the binding unchanged; a value of the wrong type for either id throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setHeroDetail((HeroDataDetailViewModel) variable);
        }
        else if (14 == variableId) {
            setSmallScreen((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeroDetail(@Nullable HeroDataDetailViewModel HeroDetail) {
        this.mHeroDetail = HeroDetail;
        // Bit 0x40 lies in the masks of all six fields, so the next pass rereads every field from
        // the new model and moves each listener onto it; with null, every text and the image URL
        // become null and the honor row is hidden.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged tells listeners on this binding that id 58 changed; requestRebind
        // then schedules executeBindings instead of running it here.
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setSmallScreen(@Nullable Boolean SmallScreen) {
        this.mSmallScreen = SmallScreen;
        synchronized(this) {
            // Bit 0x80 reaches only the text-size step, so a flag change never rereads the six
            // fields or touches their listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 levelDesc, 1 gameNick, 2
        // playTotals, 3 honorName, 4 levelImgUrl, 5 winRate; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeroDetailLevelDesc((ObservableField<CharSequence>) object, fieldId);
            case 1 :
                return onChangeHeroDetailGameNick((ObservableField<CharSequence>) object, fieldId);
            case 2 :
                return onChangeHeroDetailPlayTotals((ObservableField<CharSequence>) object, fieldId);
            case 3 :
                return onChangeHeroDetailHonorName((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeHeroDetailLevelImgUrl((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeHeroDetailWinRate((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeroDetailLevelDesc(ObservableField<CharSequence> HeroDetailLevelDesc, int fieldId) {
        // ObservableField reports a change of its value with fieldId 0; returning true lets the
        // base class schedule a rebind, while any other id returns false and asks for none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroDetailGameNick(ObservableField<CharSequence> HeroDetailGameNick, int fieldId) {
        // Same rule as levelDesc, marking bit 0x2 so the next pass rewrites only the gameNick
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroDetailPlayTotals(ObservableField<CharSequence> HeroDetailPlayTotals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroDetailHonorName(ObservableField<CharSequence> HeroDetailHonorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroDetailLevelImgUrl(ObservableField<String> HeroDetailLevelImgUrl, int fieldId) {
        // Only this field holds a String; the five others hold CharSequence values that go
        // straight into text views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroDetailWinRate(ObservableField<CharSequence> HeroDetailWinRate, int fieldId) {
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
        // Copy and clear the mask in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int HeroDetailHonorNameViewVISIBLEViewGONE = 0;
        HeroDataDetailViewModel heroDetail = mHeroDetail;
        boolean smallScreenSafeUnboxHeroDetailBooleanBooleanFalse = false;
        Boolean smallScreen = mSmallScreen;
        // Field locals start null, so a null model or a null ObservableField leads to a null text
        // or URL in the matching view.
        CharSequence heroDetailLevelDescGetHeroDetail = null;
        CharSequence heroDetailGameNickGetHeroDetail = null;
        CharSequence heroDetailPlayTotalsGetHeroDetail = null;
        CharSequence heroDetailHonorNameGetHeroDetail = null;
        String heroDetailLevelImgUrlGetHeroDetail = null;
        CharSequence heroDetailWinRateGetHeroDetail = null;
        float textViewTextSizeSmallScreenMboundView7AndroidDimenHeroInfoSizeMidTextViewTextSizeSmallScreenMboundView7AndroidDimenHeroInfoSizeMax = 0;
        ObservableField<CharSequence> heroDetailLevelDescHeroDetail = null;
        float textViewTextSizeSmallScreenMboundView5AndroidDimenHeroInfoSizeMidTextViewTextSizeSmallScreenMboundView5AndroidDimenHeroInfoSizeMax = 0;
        ObservableField<CharSequence> heroDetailWinRateHeroDetail = null;
        ObservableField<String> heroDetailLevelImgUrlHeroDetail = null;
        ObservableField<CharSequence> heroDetailPlayTotalsHeroDetail = null;
        float textViewTextSizeSmallScreenMboundView8AndroidDimenHeroInfoSizeMidTextViewTextSizeSmallScreenMboundView8AndroidDimenHeroInfoSizeMax = 0;
        ObservableField<CharSequence> heroDetailHonorNameHeroDetail = null;
        ObservableField<CharSequence> heroDetailGameNickHeroDetail = null;
        boolean heroDetailHonorNameIsEmptyHeroDetailHonorNameJavaLangObject = false;
        float textViewTextSizeSmallScreenMboundView4AndroidDimenHeroInfoSizeMidTextViewTextSizeSmallScreenMboundView4AndroidDimenHeroInfoSizeMax = 0;
        float textViewTextSizeSmallScreenMboundView3AndroidDimenHeroInfoSizeMidTextViewTextSizeSmallScreenMboundView3AndroidDimenHeroInfoSizeMax = 0;
        float textViewTextSizeSmallScreenMboundView2AndroidDimenHeroInfoSizeMidTextViewTextSizeSmallScreenMboundView2AndroidDimenHeroInfoSizeMax = 0;

        // 0x17f covers the six field bits, the model bit 0x40 and the refresh bit 0x100; each
        // inner mask is one field bit plus 0x140. Example: a change to gameNick alone sets 0x2, so
        // only the 0x142 block runs and only mboundView2 is rewritten.
        if ((dirtyFlags & 0x17fL) != 0) {
            if ((dirtyFlags & 0x141L) != 0) {
                    if (heroDetail != null) {
                        // read heroDetail.levelDesc
                        heroDetailLevelDescHeroDetail = heroDetail.levelDesc;
                    }
                    // Registering on each pass moves the slot-0 listener onto the current model's
                    // field, or drops it when there is none, so edits to a replaced model's fields
                    // no longer reach this binding.
                    updateRegistration(0, heroDetailLevelDescHeroDetail);

                    if (heroDetailLevelDescHeroDetail != null) {
                        // read heroDetail.levelDesc.get()
                        heroDetailLevelDescGetHeroDetail = heroDetailLevelDescHeroDetail.get();
                    }
            }
            if ((dirtyFlags & 0x142L) != 0) {
                    if (heroDetail != null) {
                        // read heroDetail.gameNick
                        heroDetailGameNickHeroDetail = heroDetail.gameNick;
                    }
                    updateRegistration(1, heroDetailGameNickHeroDetail);

                    if (heroDetailGameNickHeroDetail != null) {
                        // read heroDetail.gameNick.get()
                        heroDetailGameNickGetHeroDetail = heroDetailGameNickHeroDetail.get();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {
                    if (heroDetail != null) {
                        // read heroDetail.playTotals
                        heroDetailPlayTotalsHeroDetail = heroDetail.playTotals;
                    }
                    updateRegistration(2, heroDetailPlayTotalsHeroDetail);

                    if (heroDetailPlayTotalsHeroDetail != null) {
                        // read heroDetail.playTotals.get()
                        heroDetailPlayTotalsGetHeroDetail = heroDetailPlayTotalsHeroDetail.get();
                    }
            }
            // honorName also drives visibility: TextUtils.isEmpty is true for a null or empty
            // name, which hides mboundView6 with View.GONE, so a null model gives a gone row while
            // any non-empty name shows it.
            if ((dirtyFlags & 0x148L) != 0) {
                    if (heroDetail != null) {
                        // read heroDetail.honorName
                        heroDetailHonorNameHeroDetail = heroDetail.honorName;
                    }
                    updateRegistration(3, heroDetailHonorNameHeroDetail);

                    if (heroDetailHonorNameHeroDetail != null) {
                        // read heroDetail.honorName.get()
                        heroDetailHonorNameGetHeroDetail = heroDetailHonorNameHeroDetail.get();
                    }


                    // read TextUtils.isEmpty(heroDetail.honorName.get())
                    heroDetailHonorNameIsEmptyHeroDetailHonorNameJavaLangObject = TextUtils.isEmpty(heroDetailHonorNameGetHeroDetail);
                if((dirtyFlags & 0x148L) != 0) {
                    if(heroDetailHonorNameIsEmptyHeroDetailHonorNameJavaLangObject) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read TextUtils.isEmpty(heroDetail.honorName.get()) ? View.GONE : View.VISIBLE
                    HeroDetailHonorNameViewVISIBLEViewGONE = ((heroDetailHonorNameIsEmptyHeroDetailHonorNameJavaLangObject) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    if (heroDetail != null) {
                        // read heroDetail.levelImgUrl
                        heroDetailLevelImgUrlHeroDetail = heroDetail.levelImgUrl;
                    }
                    updateRegistration(4, heroDetailLevelImgUrlHeroDetail);

                    if (heroDetailLevelImgUrlHeroDetail != null) {
                        // read heroDetail.levelImgUrl.get()
                        heroDetailLevelImgUrlGetHeroDetail = heroDetailLevelImgUrlHeroDetail.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                    if (heroDetail != null) {
                        // read heroDetail.winRate
                        heroDetailWinRateHeroDetail = heroDetail.winRate;
                    }
                    updateRegistration(5, heroDetailWinRateHeroDetail);

                    if (heroDetailWinRateHeroDetail != null) {
                        // read heroDetail.winRate.get()
                        heroDetailWinRateGetHeroDetail = heroDetailWinRateHeroDetail.get();
                    }
            }
        }
        // Runs for a flag change or a full refresh. A null flag leaves the unboxed value false, so
        // null and false both pick hero_info_size_max and true picks hero_info_size_mid;
        // getDimension returns pixels read from each view's own resources.
        if ((dirtyFlags & 0x180L) != 0) {

                if (smallScreen != null) {
                    // read SafeUnbox.unbox(smallScreen)
                    smallScreenSafeUnboxHeroDetailBooleanBooleanFalse = ViewDataBinding.safeUnbox(smallScreen);
                }
            if((dirtyFlags & 0x180L) != 0) {
                if(smallScreenSafeUnboxHeroDetailBooleanBooleanFalse) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }


                // read SafeUnbox.unbox(smallScreen) ? @dimen/hero_info_size_mid : @dimen/hero_info_size_max
                textViewTextSizeSmallScreenMboundView7AndroidDimenHeroInfoSizeMidTextViewTextSizeSmallScreenMboundView7AndroidDimenHeroInfoSizeMax = ((smallScreenSafeUnboxHeroDetailBooleanBooleanFalse) ? (mboundView7.getResources().getDimension(R.dimen.hero_info_size_mid)) : (mboundView7.getResources().getDimension(R.dimen.hero_info_size_max)));
                // read SafeUnbox.unbox(smallScreen) ? @dimen/hero_info_size_mid : @dimen/hero_info_size_max
                textViewTextSizeSmallScreenMboundView5AndroidDimenHeroInfoSizeMidTextViewTextSizeSmallScreenMboundView5AndroidDimenHeroInfoSizeMax = ((smallScreenSafeUnboxHeroDetailBooleanBooleanFalse) ? (mboundView5.getResources().getDimension(R.dimen.hero_info_size_mid)) : (mboundView5.getResources().getDimension(R.dimen.hero_info_size_max)));
                // read SafeUnbox.unbox(smallScreen) ? @dimen/hero_info_size_mid : @dimen/hero_info_size_max
                textViewTextSizeSmallScreenMboundView2AndroidDimenHeroInfoSizeMidTextViewTextSizeSmallScreenMboundView2AndroidDimenHeroInfoSizeMax = ((smallScreenSafeUnboxHeroDetailBooleanBooleanFalse) ? (mboundView2.getResources().getDimension(R.dimen.hero_info_size_mid)) : (mboundView2.getResources().getDimension(R.dimen.hero_info_size_max)));
                // read SafeUnbox.unbox(smallScreen) ? @dimen/hero_info_size_mid : @dimen/hero_info_size_max
                textViewTextSizeSmallScreenMboundView8AndroidDimenHeroInfoSizeMidTextViewTextSizeSmallScreenMboundView8AndroidDimenHeroInfoSizeMax = ((smallScreenSafeUnboxHeroDetailBooleanBooleanFalse) ? (mboundView8.getResources().getDimension(R.dimen.hero_info_size_mid)) : (mboundView8.getResources().getDimension(R.dimen.hero_info_size_max)));
                // read SafeUnbox.unbox(smallScreen) ? @dimen/hero_info_size_mid : @dimen/hero_info_size_max
                textViewTextSizeSmallScreenMboundView4AndroidDimenHeroInfoSizeMidTextViewTextSizeSmallScreenMboundView4AndroidDimenHeroInfoSizeMax = ((smallScreenSafeUnboxHeroDetailBooleanBooleanFalse) ? (mboundView4.getResources().getDimension(R.dimen.hero_info_size_mid)) : (mboundView4.getResources().getDimension(R.dimen.hero_info_size_max)));
                // read SafeUnbox.unbox(smallScreen) ? @dimen/hero_info_size_mid : @dimen/hero_info_size_max
                textViewTextSizeSmallScreenMboundView3AndroidDimenHeroInfoSizeMidTextViewTextSizeSmallScreenMboundView3AndroidDimenHeroInfoSizeMax = ((smallScreenSafeUnboxHeroDetailBooleanBooleanFalse) ? (mboundView3.getResources().getDimension(R.dimen.hero_info_size_mid)) : (mboundView3.getResources().getDimension(R.dimen.hero_info_size_max)));
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // The URL string goes to the project helper with a null third argument; this runs when
            // levelImgUrl, the model or a full refresh is marked.
            DataBindingHelperKt.setImgUrlStr(this.heroLevelImage, heroDetailLevelImgUrlGetHeroDetail, (Boolean) null);
        }
        // Texts go to fixed views: gameNick to mboundView2, winRate to 3, levelDesc to 4,
        // playTotals to 5 and honorName to 8, each guarded by its field bit plus 0x140.
        if ((dirtyFlags & 0x142L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, heroDetailGameNickGetHeroDetail);
        }
        // All six labels, including mboundView7, which has no text binding here, take the size
        // picked above, and the getDimension values are applied as pixel sizes.
        if ((dirtyFlags & 0x180L) != 0) {

            TextViewBindingAdapter.setTextSize(this.mboundView2, textViewTextSizeSmallScreenMboundView2AndroidDimenHeroInfoSizeMidTextViewTextSizeSmallScreenMboundView2AndroidDimenHeroInfoSizeMax);
            TextViewBindingAdapter.setTextSize(this.mboundView3, textViewTextSizeSmallScreenMboundView3AndroidDimenHeroInfoSizeMidTextViewTextSizeSmallScreenMboundView3AndroidDimenHeroInfoSizeMax);
            TextViewBindingAdapter.setTextSize(this.mboundView4, textViewTextSizeSmallScreenMboundView4AndroidDimenHeroInfoSizeMidTextViewTextSizeSmallScreenMboundView4AndroidDimenHeroInfoSizeMax);
            TextViewBindingAdapter.setTextSize(this.mboundView5, textViewTextSizeSmallScreenMboundView5AndroidDimenHeroInfoSizeMidTextViewTextSizeSmallScreenMboundView5AndroidDimenHeroInfoSizeMax);
            TextViewBindingAdapter.setTextSize(this.mboundView7, textViewTextSizeSmallScreenMboundView7AndroidDimenHeroInfoSizeMidTextViewTextSizeSmallScreenMboundView7AndroidDimenHeroInfoSizeMax);
            TextViewBindingAdapter.setTextSize(this.mboundView8, textViewTextSizeSmallScreenMboundView8AndroidDimenHeroInfoSizeMidTextViewTextSizeSmallScreenMboundView8AndroidDimenHeroInfoSizeMax);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, heroDetailWinRateGetHeroDetail);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, heroDetailLevelDescGetHeroDetail);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, heroDetailPlayTotalsGetHeroDetail);
        }
        if ((dirtyFlags & 0x148L) != 0) {

            // Visibility and the honor text share one mask, so the row's visibility always matches
            // the name written beside it.
            this.mboundView6.setVisibility(HeroDetailHonorNameViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView8, heroDetailHonorNameGetHeroDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
