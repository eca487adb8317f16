/*
 * Keeps a hero-detail layout in step with a HeroDataDetailViewModel and a nullable Boolean
 * small-screen flag. Setters, invalidateAll and the per-field change callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads
 * just the affected ObservableFields of the view model and re-registers observers on them. It then
 * pushes text, image URL, visibility, top margins and text sizes to the views. Bits 0x1 to 0x40
 * stand for the seven observed fields, 0x80 for the view model variable, 0x100 for the flag and
 * 0x200 for a full refresh, and every access to mDirtyFlags happens under synchronized(this).
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class HeroDetailPortraitBindingImpl extends HeroDetailPortraitBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views bound only by resource
     * id, so every bound view is located through the tag that the constructor later clears.
     */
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
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Entry point for a layout with several root views; mapBindings fills a nine-slot array, one
     * slot per tagged view, which the private constructor unpacks.
     */
    public HeroDetailPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 is the image view handed to the superclass, and 7 is the count of local observable
     * fields, matching slots 0 to 6 used by updateRegistration and onFieldChange. Each tag is
     * cleared once its view is picked up, and setRootTag attaches this binding to the roots.
     * invalidateAll must come last so the first pass runs with every field assigned and binds all
     * views.
     */
    private HeroDetailPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 7
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            );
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
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than ORing it, which drops any finer pending bits. This is harmless
     * because 0x200 is part of every mask tested in executeBindings, so the next pass re-reads all
     * fields and rewrites every view anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set: from construction until the first pass, and after each
     * setter or field change until the following pass.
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
     * Routes a variable by id: 58 goes to setHeroDetail and 14 to setSmallScreen, each cast to its
     * type, so a non-null value of the wrong type throws ClassCastException. Any other id leaves
     * state untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setHeroDetail((com.tencent.jaltalor.presentation.viewmodels.hero.HeroDataDetailViewModel) variable);
        }
        else if (14 == variableId) {
            setSmallScreen((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks bit 0x80, which is part of all seven field masks. The next
     * pass therefore re-reads every field of the new model and moves the observer registrations to
     * it, while the text-size bit 0x100 stays clear. notifyPropertyChanged uses the same id 58
     * that setVariable accepts.
     */
    @Override
    public void setHeroDetail(@Nullable com.tencent.jaltalor.presentation.viewmodels.hero.HeroDataDetailViewModel HeroDetail) {
        this.mHeroDetail = HeroDetail;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Marks only bit 0x100, so the next pass recomputes the five text sizes and leaves texts,
     * image, visibility and margins alone. A null value unboxes to false in executeBindings and
     * picks the larger size.
     */
    @Override
    public void setSmallScreen(@Nullable java.lang.Boolean SmallScreen) {
        this.mSmallScreen = SmallScreen;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Called when an observed field changes. localFieldId is the slot given to updateRegistration
     * in executeBindings (0 skin, 1 face URL, 2 hero honor name, 3 win rate, 4 play totals, 5
     * title, 6 honor name), so those slot numbers and this switch must stay in step. An unknown
     * slot returns false and requests nothing.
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
            case 6 :
                return onChangeHeroDetailHonorName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below acts only on fieldId 0, the id an ObservableField reports when set()
     * changes its value. It ORs its own bit (0x1 here, then 0x2 through 0x40 in slot order) and
     * returns true so a rebind follows; any other fieldId is ignored.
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
    private boolean onChangeHeroDetailHeroFaceUrl(androidx.databinding.ObservableField<java.lang.String> HeroDetailHeroFaceUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroDetailHeroHonorName(androidx.databinding.ObservableField<java.lang.CharSequence> HeroDetailHeroHonorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroDetailHeroWinRate(androidx.databinding.ObservableField<java.lang.CharSequence> HeroDetailHeroWinRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroDetailHeroPlayTotals(androidx.databinding.ObservableField<java.lang.CharSequence> HeroDetailHeroPlayTotals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroDetailHeroTitle(androidx.databinding.ObservableField<java.lang.String> HeroDetailHeroTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroDetailHonorName(androidx.databinding.ObservableField<java.lang.CharSequence> HeroDetailHonorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass, and the pending bits are copied and cleared inside the lock so that a
     * change landing mid-pass sets fresh bits for another pass. Each mask joins a field bit with
     * 0x80 (new view model) and 0x200 (full refresh). For example, if only heroWinRate changed,
     * the snapshot is 0x8: 0x8 & 0x288 is non-zero but 0x8 & 0x281 is zero, so only the win-rate
     * text is re-read and written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so the whole pass works on the same view model and flag even if a
        // setter runs meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.hero.HeroDataDetailViewModel heroDetail = mHeroDetail;
        java.lang.Boolean smallScreen = mSmallScreen;
        // Defaults used when heroDetail or one of its fields is null: texts become null, and the
        // empty checks below treat null as empty.
        java.lang.CharSequence heroDetailSkinGet = null;
        java.lang.String heroDetailHeroFaceUrlGet = null;
        java.lang.CharSequence heroDetailHeroHonorNameGet = null;
        int heroDetailHeroHonorNameGetIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.CharSequence heroDetailHeroWinRateGet = null;
        java.lang.CharSequence heroDetailHeroPlayTotalsGet = null;
        java.lang.String heroDetailHeroTitleGet = null;
        java.lang.CharSequence heroDetailHonorNameGet = null;
        float skinMarginTop = 0;
        float honorLayoutMarginTop = 0;
        androidx.databinding.ObservableField<java.lang.CharSequence> heroDetailSkin = null;
        androidx.databinding.ObservableField<java.lang.String> heroDetailHeroFaceUrl = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> heroDetailHeroHonorName = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> heroDetailHeroWinRate = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> heroDetailHeroPlayTotals = null;
        androidx.databinding.ObservableField<java.lang.String> heroDetailHeroTitle = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> heroDetailHonorName = null;
        boolean heroDetailHeroHonorNameGetIsEmpty = false;
        boolean heroDetailHonorNameGetIsEmpty = false;
        boolean smallScreenUnboxed = false;
        float winRateTextSize = 0;
        float playTotalsTextSize = 0;
        float skinTextSize = 0;
        float mboundView7TextSize = 0;
        float heroHonorNameTextSize = 0;

        // 0x2ff covers the seven field bits plus 0x80 and 0x200, so a pass triggered only by
        // setSmallScreen (0x100) skips every view-model read.
        if ((dirtyFlags & 0x2ffL) != 0) {

                if ((dirtyFlags & 0x281L) != 0) {
                    if (heroDetail != null) {
                        // read heroDetail.skin
                        heroDetailSkin = heroDetail.skin;
                    }
                    // Registered even when heroDetailSkin is null, which drops any observer left
                    // on a previous model's field; slots 1 to 6 below follow the same pattern.
                    updateRegistration(0, heroDetailSkin);

                    if (heroDetailSkin != null) {
                        // read heroDetail.skin.get()
                        heroDetailSkinGet = heroDetailSkin.get();
                    }
                }
                if ((dirtyFlags & 0x282L) != 0) {
                    if (heroDetail != null) {
                        // read heroDetail.heroFaceUrl
                        heroDetailHeroFaceUrl = heroDetail.heroFaceUrl;
                    }
                    updateRegistration(1, heroDetailHeroFaceUrl);

                    if (heroDetailHeroFaceUrl != null) {
                        // read heroDetail.heroFaceUrl.get()
                        heroDetailHeroFaceUrlGet = heroDetailHeroFaceUrl.get();
                    }
                }
                // An empty or null hero honor name hides the LinearLayout mboundView6 with GONE,
                // and any other text shows it with VISIBLE.
                if ((dirtyFlags & 0x284L) != 0) {
                    if (heroDetail != null) {
                        // read heroDetail.heroHonorName
                        heroDetailHeroHonorName = heroDetail.heroHonorName;
                    }
                    updateRegistration(2, heroDetailHeroHonorName);

                    if (heroDetailHeroHonorName != null) {
                        // read heroDetail.heroHonorName.get()
                        heroDetailHeroHonorNameGet = heroDetailHeroHonorName.get();
                    }
                    // read TextUtils.isEmpty(heroDetail.heroHonorName.get())
                    heroDetailHeroHonorNameGetIsEmpty = android.text.TextUtils.isEmpty(heroDetailHeroHonorNameGet);
                    if((dirtyFlags & 0x284L) != 0) {
                        if(heroDetailHeroHonorNameGetIsEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read TextUtils.isEmpty(heroDetail.heroHonorName.get()) ? View.GONE : View.VISIBLE
                        heroDetailHeroHonorNameGetIsEmptyViewGONEViewVISIBLE = ((heroDetailHeroHonorNameGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0x288L) != 0) {
                    if (heroDetail != null) {
                        // read heroDetail.heroWinRate
                        heroDetailHeroWinRate = heroDetail.heroWinRate;
                    }
                    updateRegistration(3, heroDetailHeroWinRate);

                    if (heroDetailHeroWinRate != null) {
                        // read heroDetail.heroWinRate.get()
                        heroDetailHeroWinRateGet = heroDetailHeroWinRate.get();
                    }
                }
                if ((dirtyFlags & 0x290L) != 0) {
                    if (heroDetail != null) {
                        // read heroDetail.heroPlayTotals
                        heroDetailHeroPlayTotals = heroDetail.heroPlayTotals;
                    }
                    updateRegistration(4, heroDetailHeroPlayTotals);

                    if (heroDetailHeroPlayTotals != null) {
                        // read heroDetail.heroPlayTotals.get()
                        heroDetailHeroPlayTotalsGet = heroDetailHeroPlayTotals.get();
                    }
                }
                if ((dirtyFlags & 0x2a0L) != 0) {
                    if (heroDetail != null) {
                        // read heroDetail.heroTitle
                        heroDetailHeroTitle = heroDetail.heroTitle;
                    }
                    updateRegistration(5, heroDetailHeroTitle);

                    if (heroDetailHeroTitle != null) {
                        // read heroDetail.heroTitle.get()
                        heroDetailHeroTitleGet = heroDetailHeroTitle.get();
                    }
                }
                // The honor name does not affect visibility. It only picks the top margin for
                // mboundView5 and mboundView6: hero_item_margin_top_min when empty or null,
                // hero_item_margin_top_small otherwise.
                if ((dirtyFlags & 0x2c0L) != 0) {
                    if (heroDetail != null) {
                        // read heroDetail.honorName
                        heroDetailHonorName = heroDetail.honorName;
                    }
                    updateRegistration(6, heroDetailHonorName);

                    if (heroDetailHonorName != null) {
                        // read heroDetail.honorName.get()
                        heroDetailHonorNameGet = heroDetailHonorName.get();
                    }
                    // read TextUtils.isEmpty(heroDetail.honorName.get())
                    heroDetailHonorNameGetIsEmpty = android.text.TextUtils.isEmpty(heroDetailHonorNameGet);
                    if((dirtyFlags & 0x2c0L) != 0) {
                        if(heroDetailHonorNameGetIsEmpty) {
                                dirtyFlags |= 0x20000L | 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L | 0x1000000L;
                        }
                    }

                        // read TextUtils.isEmpty(heroDetail.honorName.get()) ? @dimen/hero_item_margin_top_min : @dimen/hero_item_margin_top_small
                        honorLayoutMarginTop = ((heroDetailHonorNameGetIsEmpty) ? (mboundView6.getResources().getDimension(R.dimen.hero_item_margin_top_min)) : (mboundView6.getResources().getDimension(R.dimen.hero_item_margin_top_small)));
                        // read TextUtils.isEmpty(heroDetail.honorName.get()) ? @dimen/hero_item_margin_top_min : @dimen/hero_item_margin_top_small
                        skinMarginTop = ((heroDetailHonorNameGetIsEmpty) ? (mboundView5.getResources().getDimension(R.dimen.hero_item_margin_top_min)) : (mboundView5.getResources().getDimension(R.dimen.hero_item_margin_top_small)));
                }
        }

        // Runs for 0x100 or 0x200. safeUnbox turns a null flag into false, so null and false both
        // choose hero_info_size_max and true chooses hero_info_size_mid for all five text views;
        // getDimension returns pixels.
        if ((dirtyFlags & 0x300L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(smallScreen)
                    smallScreenUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(smallScreen);
                    if((dirtyFlags & 0x300L) != 0) {
                        if(smallScreenUnboxed) {
                                dirtyFlags |= 0x800L | 0x8000L | 0x80000L | 0x200000L | 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400L | 0x4000L | 0x40000L | 0x100000L | 0x400000L;
                        }
                    }

                    // read smallScreen ? @dimen/hero_info_size_mid : @dimen/hero_info_size_max
                    mboundView7TextSize = ((smallScreenUnboxed) ? (mboundView7.getResources().getDimension(R.dimen.hero_info_size_mid)) : (mboundView7.getResources().getDimension(R.dimen.hero_info_size_max)));
                    skinTextSize = ((smallScreenUnboxed) ? (mboundView5.getResources().getDimension(R.dimen.hero_info_size_mid)) : (mboundView5.getResources().getDimension(R.dimen.hero_info_size_max)));
                    heroHonorNameTextSize = ((smallScreenUnboxed) ? (mboundView8.getResources().getDimension(R.dimen.hero_info_size_mid)) : (mboundView8.getResources().getDimension(R.dimen.hero_info_size_max)));
                    playTotalsTextSize = ((smallScreenUnboxed) ? (mboundView4.getResources().getDimension(R.dimen.hero_info_size_mid)) : (mboundView4.getResources().getDimension(R.dimen.hero_info_size_max)));
                    winRateTextSize = ((smallScreenUnboxed) ? (mboundView3.getResources().getDimension(R.dimen.hero_info_size_mid)) : (mboundView3.getResources().getDimension(R.dimen.hero_info_size_max)));
        }

        // Writes below use the same masks as the reads above, so a view is only written when its
        // value was recomputed in this pass. The image receives a null URL string when the view
        // model or its field is null.
        if ((dirtyFlags & 0x282L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.heroFaceUrl, heroDetailHeroFaceUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, heroDetailHeroTitleGet);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, heroDetailHeroWinRateGet);
        }
        // TextViewBindingAdapter.setTextSize applies the value in pixel units, matching the pixel
        // values from getDimension.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView3, winRateTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView4, playTotalsTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView5, skinTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView7, mboundView7TextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView8, heroHonorNameTextSize);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, heroDetailHeroPlayTotalsGet);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, heroDetailSkinGet);
        }
        // Both margins go through the view model's static setMarginTop, applied to the skin text
        // and to mboundView6.
        if ((dirtyFlags & 0x2c0L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.hero.HeroDataDetailViewModel.setMarginTop(this.mboundView5, skinMarginTop);
            com.tencent.jaltalor.presentation.viewmodels.hero.HeroDataDetailViewModel.setMarginTop(this.mboundView6, honorLayoutMarginTop);
        }
        // The visibility of mboundView6 and the text of mboundView8 both come from heroHonorName,
        // bit 0x4.
        if ((dirtyFlags & 0x284L) != 0) {

            this.mboundView6.setVisibility(heroDetailHeroHonorNameGetIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, heroDetailHeroHonorNameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
