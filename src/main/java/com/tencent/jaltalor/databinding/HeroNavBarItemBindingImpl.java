/*
 * Binds a HeroItemViewModel to a nav bar item made of a LinearLayout root, an image view and two
 * BaseTextViews. The view model's heroDesc, heroName and icon observables each own a dirty bit;
 * setting the view model sets 0x8, and invalidateAll sets 0x10. A change sets a bit and requests a
 * rebind. executeBindings then takes the bits under the lock, re-registers the affected
 * observables, and writes the name, description and icon URL into their views.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;

public class HeroNavBarItemBindingImpl extends HeroNavBarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so the four views are found by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView2;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView3;

    public HeroNavBarItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 the icon, 2 the name text and 3 the description
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeroNavBarItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching registration ids 0 heroDesc, 1 heroName and 2 icon.
        super(bindingComponent, root, 3
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            );
        this.heroIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask below (0x19, 0x1a, 0x1c), so one call refreshes all three
                // views; assigning also replaces the initial all-ones value.
                mDirtyFlags = 0x10L;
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
        // 128 is the only variable id this binding takes; any other id returns false and changes
        // nothing.
        if (128 == variableId) {
            setHeroNavBarViewModel((com.tencent.jaltalor.presentation.viewmodels.hero.HeroItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeroNavBarViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.hero.HeroItemViewModel HeroNavBarViewModel) {
        this.mHeroNavBarViewModel = HeroNavBarViewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so a new view model, or null, rereads all three
            // observables; with null, each view receives null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from executeBindings; the handlers set bits 0x1,
        // 0x2 and 0x4 only when fieldId is 0, otherwise they return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeroNavBarViewModelHeroDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeroNavBarViewModelHeroName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHeroNavBarViewModelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeroNavBarViewModelHeroDesc(androidx.databinding.ObservableField<java.lang.String> HeroNavBarViewModelHeroDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroNavBarViewModelHeroName(androidx.databinding.ObservableField<java.lang.String> HeroNavBarViewModelHeroName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroNavBarViewModelIcon(androidx.databinding.ObservableField<java.lang.String> HeroNavBarViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a change during the pass schedules a new one
            // rather than being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String heroNavBarViewModelHeroDescGet = null;
        java.lang.String heroNavBarViewModelIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> heroNavBarViewModelHeroName = null;
        java.lang.String heroNavBarViewModelHeroNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> heroNavBarViewModelIcon = null;
        androidx.databinding.ObservableField<java.lang.String> heroNavBarViewModelHeroDesc = null;
        com.tencent.jaltalor.presentation.viewmodels.hero.HeroItemViewModel heroNavBarViewModel = mHeroNavBarViewModel;

        // 0x19 = 0x10 | 0x8 | 0x1. For example, a heroDesc change sets only 0x1: 0x1 & 0x19 is
        // non-zero while 0x1 & 0x1a and 0x1 & 0x1c are 0, so only the description is re-read and
        // written.
        if ((dirtyFlags & 0x19L) != 0) {

                if (heroNavBarViewModel != null) {
                    // read HeroNavBarViewModel.heroDesc
                    heroNavBarViewModelHeroDesc = heroNavBarViewModel.heroDesc;
                }
                // Moves slot 0's listener to the current heroDesc observable and drops it from any
                // previous one; when that observable is null the slot ends unregistered and the
                // text becomes null.
                updateRegistration(0, heroNavBarViewModelHeroDesc);


                if (heroNavBarViewModelHeroDesc != null) {
                    // read HeroNavBarViewModel.heroDesc.get()
                    heroNavBarViewModelHeroDescGet = heroNavBarViewModelHeroDesc.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (heroNavBarViewModel != null) {
                    // read HeroNavBarViewModel.heroName
                    heroNavBarViewModelHeroName = heroNavBarViewModel.heroName;
                }
                updateRegistration(1, heroNavBarViewModelHeroName);


                if (heroNavBarViewModelHeroName != null) {
                    // read HeroNavBarViewModel.heroName.get()
                    heroNavBarViewModelHeroNameGet = heroNavBarViewModelHeroName.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (heroNavBarViewModel != null) {
                    // read HeroNavBarViewModel.icon
                    heroNavBarViewModelIcon = heroNavBarViewModel.icon;
                }
                updateRegistration(2, heroNavBarViewModelIcon);


                if (heroNavBarViewModelIcon != null) {
                    // read HeroNavBarViewModel.icon.get()
                    heroNavBarViewModelIconGet = heroNavBarViewModelIcon.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The icon URL goes through setImgUrlStr with a null Boolean as its third argument; a
            // missing view model or observable passes a null URL.
            DataBindingHelperKt.setImgUrlStr(this.heroIcon, heroNavBarViewModelIconGet, (Boolean) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // mboundView2 receives the name and mboundView3 the description; each write runs only
            // under the mask that includes its own observable's bit.
            TextViewBindingAdapter.setText(this.mboundView2, heroNavBarViewModelHeroNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, heroNavBarViewModelHeroDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): HeroNavBarViewModel.heroDesc
        flag 1 (0x2L): HeroNavBarViewModel.heroName
        flag 2 (0x4L): HeroNavBarViewModel.icon
        flag 3 (0x8L): HeroNavBarViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
