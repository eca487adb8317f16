/*
 * Concrete binding for a hero list row that keeps its views in step with a HeroListItemViewModel.
 * Each of the model's four ObservableFields (icon, hero name, live count, icon click listener)
 * owns one dirty bit, the model itself owns 0x10 and invalidateAll owns 0x20. Setting the model or
 * a field change sets bits and asks for a rebind. executeBindings then takes the bits under the
 * lock, re-registers listeners on the fields it rereads and updates only the views whose bits or
 * the model's bit are set. A null model or field passes null on to the matching view.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HeroListItemBindingImpl extends HeroListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * -1L sets every bit, so work counts as pending until the constructor's invalidateAll narrows
     * it to 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HeroListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root LinearLayout 0, icon frame 1, icon 2, label 3, name 4; sViewsWithIds is
        // null, so all are found by their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeroListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can listen to, matching local ids 0 to
        // 3 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            );
        this.heroIcon.setTag(null);
        this.heroIconLabel.setTag(null);
        this.heroIconLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvHeroName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask checked in executeBindings, so all four views are
                // refreshed.
                mDirtyFlags = 0x20L;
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
        // Only id 98, the model property, is accepted; any other id returns false.
        if (98 == variableId) {
            setHeroListItemViewModel((com.tencent.jaltalor.presentation.viewmodels.hero.HeroListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeroListItemViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.hero.HeroListItemViewModel HeroListItemViewModel) {
        this.mHeroListItemViewModel = HeroListItemViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, so a new model rereads all four fields and moves the
            // listeners from the old model's fields to the new ones.
            mDirtyFlags |= 0x10L;
        }
        // Announces property 98, the same id setVariable accepts, to listeners on this binding.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings; returning true makes
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeroListItemViewModelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHeroListItemViewModelHeroName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeHeroListItemViewModelLiveNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeHeroListItemViewModelIconClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeroListItemViewModelIcon(androidx.databinding.ObservableField<java.lang.String> HeroListItemViewModelIcon, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableField reports when its value is set;
        // bit 0x1 limits the next pass to the icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroListItemViewModelHeroName(androidx.databinding.ObservableField<java.lang.String> HeroListItemViewModelHeroName, int fieldId) {
        // Bit 0x2 limits the next pass to the name text view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroListItemViewModelLiveNum(androidx.databinding.ObservableField<java.lang.String> HeroListItemViewModelLiveNum, int fieldId) {
        // Bit 0x4 covers both the label text and its visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroListItemViewModelIconClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> HeroListItemViewModelIconClickListener, int fieldId) {
        // Bit 0x8 limits the next pass to the click listener on the icon frame.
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
            // Copying and clearing under the lock lets changes that arrive during the pass set new
            // bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once so the whole pass uses one instance even if the setter runs
        // meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.hero.HeroListItemViewModel heroListItemViewModel = mHeroListItemViewModel;
        java.lang.String heroListItemViewModelIconGet = null;
        int heroListItemViewModelLiveNumEmptyHeroListItemViewModelLiveNum8040 = 0;
        java.lang.String heroListItemViewModelHeroNameGet = null;
        android.view.View.OnClickListener heroListItemViewModelIconClickListenerGet = null;
        java.lang.String heroListItemViewModelLiveNumGet = null;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> heroListItemViewModelIcon = null;
                if (heroListItemViewModel != null) {
                    // read heroListItemViewModel.icon
                    heroListItemViewModelIcon = heroListItemViewModel.icon;
                }
                // Registering a null field drops any listener held for slot 0, so a removed
                // model's icon field no longer triggers rebinds.
                updateRegistration(0, heroListItemViewModelIcon);
                if (heroListItemViewModelIcon != null) {
                    heroListItemViewModelIconGet = heroListItemViewModelIcon.get();
                }
            }
            // Example: a heroName change leaves dirtyFlags at 0x2; 0x31 & 0x2 is 0, so the icon is
            // skipped, while 0x32 & 0x2 is nonzero, so only the name is reread and set.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> heroListItemViewModelHeroName = null;
                if (heroListItemViewModel != null) {
                    // read heroListItemViewModel.heroName
                    heroListItemViewModelHeroName = heroListItemViewModel.heroName;
                }
                updateRegistration(1, heroListItemViewModelHeroName);
                if (heroListItemViewModelHeroName != null) {
                    heroListItemViewModelHeroNameGet = heroListItemViewModelHeroName.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> heroListItemViewModelLiveNum = null;
                if (heroListItemViewModel != null) {
                    // read heroListItemViewModel.liveNum
                    heroListItemViewModelLiveNum = heroListItemViewModel.liveNum;
                }
                updateRegistration(2, heroListItemViewModelLiveNum);
                if (heroListItemViewModelLiveNum != null) {
                    heroListItemViewModelLiveNumGet = heroListItemViewModelLiveNum.get();
                }
                // TextUtils.isEmpty is true for null as well as "", so a missing model or field
                // also gives 8 (View.GONE); a value such as "12" gives 0 (View.VISIBLE).
                boolean heroListItemViewModelLiveNumEmpty = android.text.TextUtils.isEmpty(heroListItemViewModelLiveNumGet);


                // The 0x80 and 0x40 bits go only into the local copy; mDirtyFlags is not changed.
                if((dirtyFlags & 0x34L) != 0) {
                    if (heroListItemViewModelLiveNumEmpty) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // hide the label when there is no live count
                heroListItemViewModelLiveNumEmptyHeroListItemViewModelLiveNum8040 = heroListItemViewModelLiveNumEmpty ? (8) : (0);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableField<android.view.View.OnClickListener> heroListItemViewModelIconClickListener = null;
                if (heroListItemViewModel != null) {
                    // read heroListItemViewModel.iconClickListener
                    heroListItemViewModelIconClickListener = heroListItemViewModel.iconClickListener;
                }
                updateRegistration(3, heroListItemViewModelIconClickListener);
                if (heroListItemViewModelIconClickListener != null) {
                    heroListItemViewModelIconClickListenerGet = heroListItemViewModelIconClickListener.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Sends the icon URL to setImgUrlStr, with a null Boolean as its third argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.heroIcon, heroListItemViewModelIconGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Text and visibility share bit 0x4, so the label text and its visibility always
            // change in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heroIconLabel, heroListItemViewModelLiveNumGet);
            this.heroIconLabel.setVisibility(heroListItemViewModelLiveNumEmptyHeroListItemViewModelLiveNum8040);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // A null listener leaves the icon frame with no click handler.
            this.heroIconLayout.setOnClickListener(heroListItemViewModelIconClickListenerGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Runs only when bit 0x2, the model bit or the invalidate bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeroName, heroListItemViewModelHeroNameGet);
        }
    }
}
