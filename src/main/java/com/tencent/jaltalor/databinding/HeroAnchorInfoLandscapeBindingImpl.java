/*
 * Keeps a landscape hero info layout in step with a HeroDataDetailViewModel. Six ObservableField
 * members of the view model feed one image view and five TextViews, and the honor name also shows
 * or hides its container row. Changes arrive in two ways: setHeroDetail swaps the whole model (bit
 * 0x40), and listeners registered during binding report that one field changed through
 * onFieldChange (bits 0x1 to 0x20). Both ways only OR bits into mDirtyFlags under the object's
 * lock and ask for a rebind. executeBindings later takes and clears those bits and refreshes only
 * the views whose masks they hit.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HeroAnchorInfoLandscapeBindingImpl extends HeroAnchorInfoLandscapeBinding  {

    /**
     * Both stay null, so mapBindings looks for no included layouts and no extra id-only views;
     * every view it returns is a tagged, bound view.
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
     * The root and inner views come from mapBindings slots 0, 2 to 7; slot 1 is passed to the
     * superclass as heroLevelImage.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * mapBindings walks the inflated tree and collects 8 bound views, indexed 0 to 7, which the
     * private constructor then casts to their layout types.
     */
    public HeroAnchorInfoLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The index to type pairing is fixed by the layout: a wrong cast here fails with
     * ClassCastException at construction, not at bind time.
     */
    private HeroAnchorInfoLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            );
        // Each bound view's binding tag is cleared once it is captured, and setRootTag then links
        // the root to this binding so it can be found again from the view.
        this.heroLevelImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Field initialisers run after super returns, so the all-ones start value of mDirtyFlags
        // is already set and is overwritten here by 0x80, which forces the first executeBindings
        // to fill every view.
        invalidateAll();
    }

    /**
     * Bit 0x80 is part of every mask in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so
     * this one bit makes every view refresh on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the setters and listeners use, so a bit set from another thread is
     * seen here.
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
     * Only variable id 58 (heroDetail) is known to this layout; for any other id this returns
     * false and leaves the binding untouched, including when the value is null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setHeroDetail((com.tencent.jaltalor.presentation.viewmodels.hero.HeroDataDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit, so the executeBindings pass that the bit triggers
     * sees the new model; null is allowed and empties every bound view.
     */
    @Override
    public void setHeroDetail(@Nullable com.tencent.jaltalor.presentation.viewmodels.hero.HeroDataDetailViewModel HeroDetail) {
        this.mHeroDetail = HeroDetail;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners observing this binding get property 58, the same id setVariable accepts.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration (0 levelDesc, 1 gameNick, 2 playTotals,
     * 3 honorName, 4 levelImgUrl, 5 winRate). The boolean tells the caller whether a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeroDetailLevelDesc((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeHeroDetailGameNick((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeHeroDetailPlayTotals((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeHeroDetailHonorName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeHeroDetailLevelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHeroDetailWinRate((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which an ObservableField reports for a change of its whole value, marks the
     * matching bit; any other id returns false and causes no rebind. The five handlers below
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeHeroDetailLevelDesc(androidx.databinding.ObservableField<java.lang.CharSequence> HeroDetailLevelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroDetailGameNick(androidx.databinding.ObservableField<java.lang.CharSequence> HeroDetailGameNick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroDetailPlayTotals(androidx.databinding.ObservableField<java.lang.CharSequence> HeroDetailPlayTotals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroDetailHonorName(androidx.databinding.ObservableField<java.lang.CharSequence> HeroDetailHonorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroDetailLevelImgUrl(androidx.databinding.ObservableField<java.lang.String> HeroDetailLevelImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroDetailWinRate(androidx.databinding.ObservableField<java.lang.CharSequence> HeroDetailWinRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so a change that arrives
     * during this pass sets fresh bits and is handled on the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence heroDetailLevelDescGet = null;
        java.lang.CharSequence heroDetailGameNickGet = null;
        java.lang.String heroDetailLevelImgUrlGet = null;
        int heroDetailHonorNameEmptyHeroDetailHonorNameViewVISIBLEHeroDetailHonorNameViewGONE = 0;
        java.lang.CharSequence heroDetailPlayTotalsGet = null;
        boolean heroDetailHonorNameEmpty = false;
        java.lang.CharSequence heroDetailWinRateGet = null;
        java.lang.CharSequence heroDetailHonorNameGet = null;
        com.tencent.jaltalor.presentation.viewmodels.hero.HeroDataDetailViewModel heroDetail = mHeroDetail;
        androidx.databinding.ObservableField<java.lang.CharSequence> heroDetailWinRate = null;
        androidx.databinding.ObservableField<java.lang.String> heroDetailLevelImgUrl = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> heroDetailPlayTotals = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> heroDetailHonorName = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> heroDetailGameNick = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> heroDetailLevelDesc = null;

        // 0xff covers bits 0 to 7, so this part runs for any model swap, full invalidation or
        // single field change.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1: levelDesc is read again on a full invalidate, a new model,
            // or a change to levelDesc itself. Each later block uses the same 0xc0 base plus its
            // own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (heroDetail != null) {
                        // read heroDetail.levelDesc
                        heroDetailLevelDesc = heroDetail.levelDesc;
                    }
                    // The listener for slot 0 is pointed at the current model's levelDesc, so
                    // replacing the model moves the listener to the new field and later changes
                    // come back through onFieldChange case 0.
                    updateRegistration(0, heroDetailLevelDesc);


                    if (heroDetailLevelDesc != null) {
                        // read heroDetail.levelDesc.get()
                        heroDetailLevelDescGet = heroDetailLevelDesc.get();
                    }
            }
            // With a null model or a null gameNick field, heroDetailGameNickGet stays null and the
            // TextView is set to null text.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (heroDetail != null) {
                        // read heroDetail.gameNick
                        heroDetailGameNick = heroDetail.gameNick;
                    }
                    updateRegistration(1, heroDetailGameNick);


                    if (heroDetailGameNick != null) {
                        // read heroDetail.gameNick.get()
                        heroDetailGameNickGet = heroDetailGameNick.get();
                    }
            }
            // 0xd0 = 0x80 | 0x40 | 0x10 (levelImgUrl); the image update further down uses the same
            // mask.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (heroDetail != null) {
                        // read heroDetail.levelImgUrl
                        heroDetailLevelImgUrl = heroDetail.levelImgUrl;
                    }
                    updateRegistration(4, heroDetailLevelImgUrl);


                    if (heroDetailLevelImgUrl != null) {
                        // read heroDetail.levelImgUrl.get()
                        heroDetailLevelImgUrlGet = heroDetailLevelImgUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (heroDetail != null) {
                        // read heroDetail.playTotals
                        heroDetailPlayTotals = heroDetail.playTotals;
                    }
                    updateRegistration(2, heroDetailPlayTotals);


                    if (heroDetailPlayTotals != null) {
                        // read heroDetail.playTotals.get()
                        heroDetailPlayTotalsGet = heroDetailPlayTotals.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (heroDetail != null) {
                        // read heroDetail.honorName
                        heroDetailHonorName = heroDetail.honorName;
                    }
                    // Slot 3 tracks honorName; its text drives both the honor TextView and the
                    // visibility of the row that holds it.
                    updateRegistration(3, heroDetailHonorName);


                    if (heroDetailHonorName != null) {
                        // read heroDetail.honorName.get()
                        heroDetailHonorNameGet = heroDetailHonorName.get();
                    }


                    // read TextUtils.isEmpty(heroDetail.honorName.get())
                    heroDetailHonorNameEmpty = android.text.TextUtils.isEmpty(heroDetailHonorNameGet);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(heroDetailHonorNameEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read TextUtils.isEmpty(heroDetail.honorName.get()) ? View.GONE : View.VISIBLE
                    heroDetailHonorNameEmptyHeroDetailHonorNameViewVISIBLEHeroDetailHonorNameViewGONE = ((heroDetailHonorNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe0 = 0x80 | 0x40 | 0x20, the winRate bit.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (heroDetail != null) {
                        // read heroDetail.winRate
                        heroDetailWinRate = heroDetail.winRate;
                    }
                    updateRegistration(5, heroDetailWinRate);


                    if (heroDetailWinRate != null) {
                        // read heroDetail.winRate.get()
                        heroDetailWinRateGet = heroDetailWinRate.get();
                    }
            }
        }
        // View updates run after all reads, and each one reuses the mask of its read block, so a
        // view is touched only when the value feeding it was re-read in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {

            // The image view is passed the URL text from levelImgUrl together with a null Boolean
            // argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.heroLevelImage, heroDetailLevelImgUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, heroDetailGameNickGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, heroDetailWinRateGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, heroDetailLevelDescGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, heroDetailPlayTotalsGet);
        }
        // Example: honorName holding "" or null makes TextUtils.isEmpty true, so the row is set to
        // View.GONE; any non-empty text gives View.VISIBLE and is shown in the TextView inside the
        // row.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView6.setVisibility(heroDetailHonorNameEmptyHeroDetailHonorNameViewVISIBLEHeroDetailHonorNameViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, heroDetailHonorNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heroDetail.levelDesc
        flag 1 (0x2L): heroDetail.gameNick
        flag 2 (0x4L): heroDetail.playTotals
        flag 3 (0x8L): heroDetail.honorName
        flag 4 (0x10L): heroDetail.levelImgUrl
        flag 5 (0x20L): heroDetail.winRate
        flag 6 (0x40L): heroDetail
        flag 7 (0x80L): null
        flag 8 (0x100L): TextUtils.isEmpty(heroDetail.honorName.get()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): TextUtils.isEmpty(heroDetail.honorName.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
