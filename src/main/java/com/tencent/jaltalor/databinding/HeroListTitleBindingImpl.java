/*
 * Binds a HeroListTitleViewModel to a title row made of a LinearLayout root, an image view and a
 * TextView. Each of the view model's four observables (bottomMargin, heroTitle, topMargin, icon)
 * owns one bit in mDirtyFlags. Setting the view model sets 0x10, and invalidateAll sets 0x20. When
 * a bit is set, a rebind is requested. executeBindings then takes and clears the bits under the
 * instance lock, re-reads and re-registers only the affected observables, and pushes their values
 * to the views. The constructor calls invalidateAll so the first pass applies every value.
 */
package com.tencent.jaltalor.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;

public class HeroListTitleBindingImpl extends HeroListTitleBinding {

    /**
     * Both tables are null, so mapBindings finds the three views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The TextView that shows the title; the root LinearLayout receives the two margins.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * The count 3 sizes the bindings array: slot 0 is the root LinearLayout, slot 1 the icon view
     * and slot 2 the title TextView.
     */
    public HeroListTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HeroListTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching registration ids 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            );
        // The tags were only needed for mapBindings to locate these views, so they are cleared
        // once the views are captured.
        this.heroIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even when no view
        // model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x31, 0x32, 0x34, 0x38), so each
                // view is rewritten; assigning rather than OR-ing also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one set by an observable change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is the only variable id this binding accepts; any other id leaves the binding
        // untouched and returns false.
        if (74 == variableId) {
            setHeroLisTitleViewModel((com.tencent.jaltalor.presentation.viewmodels.hero.HeroListTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeroLisTitleViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.hero.HeroListTitleViewModel HeroLisTitleViewModel) {
        this.mHeroLisTitleViewModel = HeroLisTitleViewModel;
        synchronized(this) {
            // 0x10 is in every mask, so replacing the view model, even with null, rereads and
            // re-registers all four observables; the same id 74 is then reported to property
            // listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration: 0
        // bottomMargin, 1 heroTitle, 2 topMargin, 3 icon. A true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeroLisTitleViewModelBottomMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeHeroLisTitleViewModelHeroTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHeroLisTitleViewModelTopMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeHeroLisTitleViewModelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeroLisTitleViewModelBottomMargin(androidx.databinding.ObservableInt HeroLisTitleViewModelBottomMargin, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, sets the bit; any other id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroLisTitleViewModelHeroTitle(androidx.databinding.ObservableField<java.lang.String> HeroLisTitleViewModelHeroTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroLisTitleViewModelTopMargin(androidx.databinding.ObservableInt HeroLisTitleViewModelTopMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroLisTitleViewModelIcon(androidx.databinding.ObservableField<java.lang.String> HeroLisTitleViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults remain when the view model or an observable is null: both margins 0, title and
        // icon null.
        int heroLisTitleViewModelBottomMarginGet = 0;
        java.lang.String heroLisTitleViewModelHeroTitleGet = null;
        int heroLisTitleViewModelTopMarginGet = 0;
        int heroIconViewVISIBLEHeroLisTitleViewModelIconIsEmptyViewGONE = 0;
        androidx.databinding.ObservableInt heroLisTitleViewModelBottomMargin = null;
        com.tencent.jaltalor.presentation.viewmodels.hero.HeroListTitleViewModel heroLisTitleViewModel = mHeroLisTitleViewModel;
        java.lang.String heroLisTitleViewModelIconGet = null;
        boolean heroLisTitleViewModelIconIsEmptyView = false;
        androidx.databinding.ObservableField<java.lang.String> heroLisTitleViewModelHeroTitle = null;
        androidx.databinding.ObservableInt heroLisTitleViewModelTopMargin = null;
        androidx.databinding.ObservableField<java.lang.String> heroLisTitleViewModelIcon = null;

        // 0x31 = 0x20 invalidate-all | 0x10 new view model | 0x1 bottomMargin. For example, after
        // bottomMargin.set(8) only 0x1 is set, so only this block and the bottom-margin update
        // below run.
        if ((dirtyFlags & 0x31L) != 0) {

                if (heroLisTitleViewModel != null) {
                    // read HeroLisTitleViewModel.bottomMargin
                    heroLisTitleViewModelBottomMargin = heroLisTitleViewModel.bottomMargin;
                }
                // Moves slot 0's listener to the current observable and drops it from any previous
                // one; with a null view model the slot ends unregistered and the margin stays 0.
                updateRegistration(0, heroLisTitleViewModelBottomMargin);


                if (heroLisTitleViewModelBottomMargin != null) {
                    // read HeroLisTitleViewModel.bottomMargin.get()
                    heroLisTitleViewModelBottomMarginGet = heroLisTitleViewModelBottomMargin.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {


                if (heroLisTitleViewModel != null) {
                    // read HeroLisTitleViewModel.heroTitle
                    heroLisTitleViewModelHeroTitle = heroLisTitleViewModel.heroTitle;
                }
                updateRegistration(1, heroLisTitleViewModelHeroTitle);


                if (heroLisTitleViewModelHeroTitle != null) {
                    // read HeroLisTitleViewModel.heroTitle.get()
                    heroLisTitleViewModelHeroTitleGet = heroLisTitleViewModelHeroTitle.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                if (heroLisTitleViewModel != null) {
                    // read HeroLisTitleViewModel.topMargin
                    heroLisTitleViewModelTopMargin = heroLisTitleViewModel.topMargin;
                }
                updateRegistration(2, heroLisTitleViewModelTopMargin);


                if (heroLisTitleViewModelTopMargin != null) {
                    // read HeroLisTitleViewModel.topMargin.get()
                    heroLisTitleViewModelTopMarginGet = heroLisTitleViewModelTopMargin.get();
                }
        }
        // 0x38 covers the icon bit 0x8 plus the two all-field bits. A null or empty icon string,
        // including the null left by an absent view model, gives View.GONE; any other string gives
        // View.VISIBLE.
        if ((dirtyFlags & 0x38L) != 0) {


                if (heroLisTitleViewModel != null) {
                    // read HeroLisTitleViewModel.icon
                    heroLisTitleViewModelIcon = heroLisTitleViewModel.icon;
                }
                updateRegistration(3, heroLisTitleViewModelIcon);


                if (heroLisTitleViewModelIcon != null) {
                    // read HeroLisTitleViewModel.icon.get()
                    heroLisTitleViewModelIconGet = heroLisTitleViewModelIcon.get();
                }


                // read TextUtils.isEmpty(HeroLisTitleViewModel.icon.get())
                heroLisTitleViewModelIconIsEmptyView = TextUtils.isEmpty(heroLisTitleViewModelIconGet);
            if((dirtyFlags & 0x38L) != 0) {
                if(heroLisTitleViewModelIconIsEmptyView) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read TextUtils.isEmpty(HeroLisTitleViewModel.icon.get()) ? View.GONE : View.VISIBLE
                heroIconViewVISIBLEHeroLisTitleViewModelIconIsEmptyViewGONE = ((heroLisTitleViewModelIconIsEmptyView) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Visibility and image URL are updated in the same pass; an empty icon hides the view
            // but is still handed to setImgUrlStr, with a null Boolean as its third argument.
            this.heroIcon.setVisibility(heroIconViewVISIBLEHeroLisTitleViewModelIconIsEmptyViewGONE);
            DataBindingHelperKt.setImgUrlStr(this.heroIcon, heroLisTitleViewModelIconGet, (Boolean) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Both margins go to the root LinearLayout through static helpers on
            // HeroListTitleViewModel; with no view model, 0 is applied.
            com.tencent.jaltalor.presentation.viewmodels.hero.HeroListTitleViewModel.setTitleViewTopMargin(this.mboundView0, heroLisTitleViewModelTopMarginGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.hero.HeroListTitleViewModel.setTitleViewBottomMargin(this.mboundView0, heroLisTitleViewModelBottomMarginGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null title, as left by a missing view model or observable, is passed to setText
            // unchanged.
            TextViewBindingAdapter.setText(this.mboundView2, heroLisTitleViewModelHeroTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HeroLisTitleViewModel.bottomMargin
        flag 1 (0x2L): HeroLisTitleViewModel.heroTitle
        flag 2 (0x4L): HeroLisTitleViewModel.topMargin
        flag 3 (0x8L): HeroLisTitleViewModel.icon
        flag 4 (0x10L): HeroLisTitleViewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(HeroLisTitleViewModel.icon.get()) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(HeroLisTitleViewModel.icon.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
