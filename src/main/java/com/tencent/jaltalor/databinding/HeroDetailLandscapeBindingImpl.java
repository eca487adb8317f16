/*
 * Binds the hero_detail_landscape layout, whose views hang from several roots, to six observable
 * fields of a HeroDataDetailViewModel: title, face url, win rate, play totals, skin and honor
 * name. Each field has its own listener slot and dirty bit (skin 0x1, face url 0x2, honor name
 * 0x4, win rate 0x8, play totals 0x10, title 0x20), while setting the model sets 0x40 and
 * invalidateAll sets 0x80. setHeroDetail and onFieldChange only set bits and request a rebind.
 * executeBindings then takes the bits under the lock and reads a field and updates its view only
 * when that field's bit, 0x40 or 0x80 is set.
 */
package com.tencent.jaltalor.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HeroDetailLandscapeBindingImpl extends HeroDetailLandscapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all 8 binding slots are filled from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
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
     * Takes every root view of the layout; the root passed to the base class is roots[0].
     */
    public HeroDetailLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private HeroDetailLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Six listener slots, one for each field registered in executeBindings: 0 skin, 1
        // heroFaceUrl, 2 heroHonorName, 3 heroWinRate, 4 heroPlayTotals, 5 heroTitle.
        super(bindingComponent, roots[0], 6
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            );
        // The tags served only to locate these views, so they are cleared once each view is held
        // in a field.
        this.heroFaceUrl.setTag(null);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        // Every root is marked with this binding before invalidateAll schedules the first full
        // pass.
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * 0x80 belongs to every mask in executeBindings (0xc1 through 0xe0, and 0xff), so all six
     * fields are read again and every view is rewritten; pending bits are overwritten, not kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit from the field handlers, the setter or invalidateAll is still
     * unprocessed.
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
     * Only id 58 is accepted, as the model; any other id returns false and changes nothing.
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
     * 0x40 also belongs to every per-field mask, so replacing the model re-reads all six fields
     * and moves each listener slot onto the new model's fields, or clears it when the model is
     * null.
     */
    @Override
    public void setHeroDetail(@Nullable com.tencent.jaltalor.presentation.viewmodels.hero.HeroDataDetailViewModel HeroDetail) {
        this.mHeroDetail = HeroDetail;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Each case matches the slot number passed to updateRegistration in executeBindings; an
     * unknown slot returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeroDetailSkin((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeHeroDetailHeroFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHeroDetailHeroHonorName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeHeroDetailHeroWinRate((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeHeroDetailHeroPlayTotals((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeHeroDetailHeroTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only 0x1, so the next pass re-reads skin and updates mboundView5 alone; fieldId values
     * other than 0 are ignored.
     */
    private boolean onChangeHeroDetailSkin(androidx.databinding.ObservableField<java.lang.CharSequence> HeroDetailSkin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 limits the next pass to reloading the heroFaceUrl image.
     */
    private boolean onChangeHeroDetailHeroFaceUrl(androidx.databinding.ObservableField<java.lang.String> HeroDetailHeroFaceUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives two views: the text of mboundView7 and the visibility of mboundView6.
     */
    private boolean onChangeHeroDetailHeroHonorName(androidx.databinding.ObservableField<java.lang.CharSequence> HeroDetailHeroHonorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 limits the next pass to rewriting mboundView3.
     */
    private boolean onChangeHeroDetailHeroWinRate(androidx.databinding.ObservableField<java.lang.CharSequence> HeroDetailHeroWinRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 limits the next pass to rewriting mboundView4.
     */
    private boolean onChangeHeroDetailHeroPlayTotals(androidx.databinding.ObservableField<java.lang.CharSequence> HeroDetailHeroPlayTotals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 limits the next pass to rewriting mboundView0.
     */
    private boolean onChangeHeroDetailHeroTitle(androidx.databinding.ObservableField<java.lang.String> HeroDetailHeroTitle, int fieldId) {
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
        // Copying and zeroing the bits under the lock lets changes made during this pass set fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heroDetailHeroFaceUrlJavaLangStringHeroDetailHeroFaceUrl = null;
        java.lang.String heroDetailHeroTitleJavaLangStringHeroDetailHeroTitle = null;
        java.lang.CharSequence heroDetailHeroHonorNameJavaLangCharSequenceHeroDetailHeroHonorName = null;
        int heroDetailHeroHonorNameBoolean1ViewVISIBLEViewGONE = 0;
        java.lang.CharSequence heroDetailHeroWinRateJavaLangCharSequenceHeroDetailHeroWinRate = null;
        boolean heroDetailHeroHonorNameBoolean1 = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> heroDetailHeroWinRate = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> heroDetailHeroPlayTotals = null;
        java.lang.CharSequence heroDetailHeroPlayTotalsJavaLangCharSequenceHeroDetailHeroPlayTotals = null;
        java.lang.CharSequence heroDetailSkinJavaLangCharSequenceSkin = null;
        androidx.databinding.ObservableField<java.lang.String> heroDetailHeroFaceUrl = null;
        androidx.databinding.ObservableField<java.lang.String> heroDetailHeroTitle = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> heroDetailHeroHonorName = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> heroDetailSkin = null;
        boolean heroDetailHeroHonorNameEmpty = false;
        // The model is read once, so every block below works with the same instance even if
        // setHeroDetail runs during the pass.
        com.tencent.jaltalor.presentation.viewmodels.hero.HeroDataDetailViewModel HeroDetail = mHeroDetail;

        // 0xff is the union of all eight bits, so reading is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the skin bit plus 0x40 and 0x80. Example: skin.set(...) leaves dirtyFlags at
            // 0x1; 0x1 & 0xc1 is nonzero while 0x1 & 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0 are all zero,
            // so only skin is read and only mboundView5 is written.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (HeroDetail != null) {
                        // read HeroDetail.skin
                        heroDetailSkin = HeroDetail.skin;
                    }
                    // Registration runs even when the model is null; passing null drops the
                    // listener on the previous model's field.
                    updateRegistration(0, heroDetailSkin);


                    if (heroDetailSkin != null) {
                        // read HeroDetail.skin.get()
                        heroDetailSkinJavaLangCharSequenceSkin = heroDetailSkin.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (HeroDetail != null) {
                        // read HeroDetail.heroFaceUrl
                        heroDetailHeroFaceUrl = HeroDetail.heroFaceUrl;
                    }
                    updateRegistration(1, heroDetailHeroFaceUrl);


                    // A null model or null field leaves the url null, and null is still passed on
                    // to the image adapter below.
                    if (heroDetailHeroFaceUrl != null) {
                        // read HeroDetail.heroFaceUrl.get()
                        heroDetailHeroFaceUrlJavaLangStringHeroDetailHeroFaceUrl = heroDetailHeroFaceUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (HeroDetail != null) {
                        // read HeroDetail.heroHonorName
                        heroDetailHeroHonorName = HeroDetail.heroHonorName;
                    }
                    updateRegistration(2, heroDetailHeroHonorName);


                    // The value read here feeds both mboundView7's text and the emptiness test.
                    // TextUtils.isEmpty counts null and zero length as empty, so a missing model,
                    // a missing field or an empty name each set mboundView6 to GONE.
                    if (heroDetailHeroHonorName != null) {
                        // read HeroDetail.heroHonorName.get()
                        heroDetailHeroHonorNameJavaLangCharSequenceHeroDetailHeroHonorName = heroDetailHeroHonorName.get();
                    }


                    // read TextUtils.isEmpty(HeroDetail.heroHonorName.get())
                    heroDetailHeroHonorNameEmpty = TextUtils.isEmpty(heroDetailHeroHonorNameJavaLangCharSequenceHeroDetailHeroHonorName);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(heroDetailHeroHonorNameEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read TextUtils.isEmpty(HeroDetail.heroHonorName.get()) ? View.GONE : View.VISIBLE
                    heroDetailHeroHonorNameBoolean1ViewVISIBLEViewGONE = (heroDetailHeroHonorNameEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (HeroDetail != null) {
                        // read HeroDetail.heroWinRate
                        heroDetailHeroWinRate = HeroDetail.heroWinRate;
                    }
                    updateRegistration(3, heroDetailHeroWinRate);


                    if (heroDetailHeroWinRate != null) {
                        // read HeroDetail.heroWinRate.get()
                        heroDetailHeroWinRateJavaLangCharSequenceHeroDetailHeroWinRate = heroDetailHeroWinRate.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (HeroDetail != null) {
                        // read HeroDetail.heroPlayTotals
                        heroDetailHeroPlayTotals = HeroDetail.heroPlayTotals;
                    }
                    updateRegistration(4, heroDetailHeroPlayTotals);


                    if (heroDetailHeroPlayTotals != null) {
                        // read HeroDetail.heroPlayTotals.get()
                        heroDetailHeroPlayTotalsJavaLangCharSequenceHeroDetailHeroPlayTotals = heroDetailHeroPlayTotals.get();
                    }
            }
            // 0xe0 is the title bit 0x20 plus 0x40 and 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (HeroDetail != null) {
                        // read HeroDetail.heroTitle
                        heroDetailHeroTitle = HeroDetail.heroTitle;
                    }
                    updateRegistration(5, heroDetailHeroTitle);


                    if (heroDetailHeroTitle != null) {
                        // read HeroDetail.heroTitle.get()
                        heroDetailHeroTitleJavaLangStringHeroDetailHeroTitle = heroDetailHeroTitle.get();
                    }
            }
        }
        // Each write below uses the same mask as the read block that produced its value, so a view
        // is written only when that value was recomputed in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            // The url, possibly null, goes to the shared setImgUrlStr adapter with a null Boolean
            // as its third argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.heroFaceUrl, heroDetailHeroFaceUrlJavaLangStringHeroDetailHeroFaceUrl, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The title goes to mboundView0; a null title is passed through to the adapter
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, heroDetailHeroTitleJavaLangStringHeroDetailHeroTitle);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, heroDetailHeroWinRateJavaLangCharSequenceHeroDetailHeroWinRate);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, heroDetailHeroPlayTotalsJavaLangCharSequenceHeroDetailHeroPlayTotals);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, heroDetailSkinJavaLangCharSequenceSkin);
        }
        // For example, an honor name of "" gives GONE for mboundView6 and an empty mboundView7,
        // while a non-empty name shows the row with that text.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mboundView6.setVisibility(heroDetailHeroHonorNameBoolean1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, heroDetailHeroHonorNameJavaLangCharSequenceHeroDetailHeroHonorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
