/*
 * Binds a hero data panel layout to a HeroDataDetailViewModel and keeps one observable flag,
 * isPortrait, in step with two views. The model arrives through setHeroDetail or setVariable,
 * which store it, set a dirty bit and request a rebind. Changes to isPortrait arrive through
 * onFieldChange, which sets a different bit. executeBindings later takes and clears the bits under
 * the object lock and updates only the views those bits cover: heroAnchorInfo and mboundView4
 * receive the whole model, while heroDataClose's visibility and mboundView1's text colour follow
 * isPortrait.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class HeroDataPanelBindingImpl extends HeroDataPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views listed here have ids but no binding expressions. Each number is the slot that
        // mapBindings fills in the bindings array, so slots 5 to 14 hold these views and slots 0
        // to 4 hold the views found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hero_title_bar_line, 5);
        sViewsWithIds.put(R.id.pull_refresh, 6);
        sViewsWithIds.put(R.id.hero_data_layout, 7);
        sViewsWithIds.put(R.id.hero_data_container, 8);
        sViewsWithIds.put(R.id.hero_anchor_info_divider, 9);
        sViewsWithIds.put(R.id.hero_equipment, 10);
        sViewsWithIds.put(R.id.hero_posy, 11);
        sViewsWithIds.put(R.id.hero_equipment_detail, 12);
        sViewsWithIds.put(R.id.blank_view, 13);
        sViewsWithIds.put(R.id.loading, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.hero.HeroDetailView mboundView4;

    public HeroDataPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, covering slots 0 to 14, the highest index cast
        // in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HeroDataPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable-field listener slots; executeBindings registers only
        // slot 0, for isPortrait.
        super(bindingComponent, root, 1
            , (com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView) bindings[13]
            , (com.tencent.jaltalor.presentation.widget.hero.HeroAnchorInfoView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.TouchScrollView) bindings[7]
            , (com.tencent.jaltalor.presentation.widget.hero.HeroEquipmentView) bindings[10]
            , (com.tencent.jaltalor.presentation.widget.hero.HeroEquipmentDetailView) bindings[12]
            , (com.tencent.jaltalor.presentation.widget.hero.HeroPosyView) bindings[11]
            , (android.view.View) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[14]
            , (com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx) bindings[6]
            );
        // The tags served only to locate these views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.heroAnchorInfo.setTag(null);
        this.heroDataClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.tencent.jaltalor.presentation.widget.hero.HeroDetailView) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the root with this binding, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is part of both masks used in executeBindings (0x7 and 0x6), so every view is
     * written again; it overwrites any pending bits rather than adding to them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings; this binding has no included
     * layouts to consult.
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
     * Only variable id 58, the same id setHeroDetail announces, is accepted; for any other id
     * nothing changes and false tells the caller the variable was not set. A value of the wrong
     * type fails the cast with a ClassCastException.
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
     * Bit 0x2 makes the next executeBindings run both blocks, so the new model (possibly null) is
     * pushed to the two detail views, and its isPortrait field replaces the old one as the watched
     * field.
     */
    @Override
    public void setHeroDetail(@Nullable com.tencent.jaltalor.presentation.viewmodels.hero.HeroDataDetailViewModel HeroDetail) {
        this.mHeroDetail = HeroDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration; slot 0 is the only one used, so any
     * other id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeroDetailIsPortrait((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when its value is set. Setting 0x1 and
     * returning true leads to a rebind that reruns only the 0x7 block and skips the two
     * setHeroDataDetail calls.
     */
    private boolean onChangeHeroDetailIsPortrait(androidx.databinding.ObservableField<java.lang.Boolean> HeroDetailIsPortrait, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 means isPortrait changed, 0x2 means the model was replaced, and 0x4 means
     * everything was invalidated. The bits 0x8 to 0x40 are set only on the local copy to record
     * which isPortrait branch was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits inside the lock means a change made while the views are
        // being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.presentation.viewmodels.hero.HeroDataDetailViewModel HeroDetail = mHeroDetail;
        boolean heroDetailIsPortrait = false;
        boolean heroDetailIsPortraitBoolean1 = false;
        int heroDetailIsPortraitIntV0 = 0;
        int heroDetailIsPortraitIsPortrait = 0;
        java.lang.Boolean heroDetailIsPortraitGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> HeroDetailIsPortrait = null;

        // Runs for any of the three bits. For example, after only isPortrait changes, dirtyFlags
        // is 0x1, so this block and the one guarded by 0x7 below both run, while the 0x6 block is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {


                if (HeroDetail != null) {
                    // read HeroDetail.isPortrait
                    HeroDetailIsPortrait = HeroDetail.isPortrait;
                }
                // Watches the current isPortrait field in slot 0 and drops any field watched
                // before; with a null model, null is passed and nothing is watched.
                updateRegistration(0, HeroDetailIsPortrait);


                if (HeroDetailIsPortrait != null) {
                    // read HeroDetail.isPortrait.get()
                    heroDetailIsPortraitGet = HeroDetailIsPortrait.get();
                }

                // safeUnbox turns a null Boolean into false, so a null model or an unset field
                // gives the false case: heroDataClose becomes GONE and mboundView1's text becomes
                // white.
                heroDetailIsPortrait = androidx.databinding.ViewDataBinding.safeUnbox(heroDetailIsPortraitGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(heroDetailIsPortrait) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(HeroDetail.isPortrait.get())
                // read androidx.databinding.ViewDataBinding.safeUnbox(HeroDetail.isPortrait.get()) ? @color/first_level_text_color : @color/white
                heroDetailIsPortraitIsPortrait = ((heroDetailIsPortrait) ? (getColorFromResource(mboundView1, R.color.first_level_text_color)) : (getColorFromResource(mboundView1, R.color.white)));
                // Worked case: when isPortrait holds true, mboundView1 gets the
                // first_level_text_color colour and heroDataClose is VISIBLE; when it holds false,
                // the text is white and heroDataClose is GONE.
                heroDetailIsPortraitBoolean1 = heroDetailIsPortrait;
                // read androidx.databinding.ViewDataBinding.safeUnbox(HeroDetail.isPortrait.get()) ? View.VISIBLE : View.GONE
                heroDetailIsPortraitIntV0 = ((heroDetailIsPortraitBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 leaves out a pass caused only by isPortrait, so the model is handed to
        // heroAnchorInfo and mboundView4 only when it is replaced or all bindings are invalidated;
        // both may receive null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.heroAnchorInfo.setHeroDataDetail(HeroDetail);
            this.mboundView4.setHeroDataDetail(HeroDetail);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.heroDataClose.setVisibility(heroDetailIsPortraitIntV0);
            this.mboundView1.setTextColor(heroDetailIsPortraitIsPortrait);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
