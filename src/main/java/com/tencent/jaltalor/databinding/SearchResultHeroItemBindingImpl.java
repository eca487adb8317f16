/*
 * Keeps the hero row of the search results in step with a SearchHeroViewModel. A call to
 * setHeroItem, or a change in one of the model's five observable fields, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and rewrites only the
 * views whose bit is set. Three CharSequence fields fill the live, tips and vod text views, a URL
 * string goes to setImgUrlStr for the icon, and one click listener is put on both heroSee and the
 * root. Every access to mDirtyFlags sits inside synchronized(this), so a bit set while a pass
 * copies and clears them is either in that pass or kept for the next one.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class SearchResultHeroItemBindingImpl extends SearchResultHeroItemBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only hero_content_layout is looked up by id; it lands in slot 6, after slots 0 to 5 that
        // hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hero_content_layout, 6);
    }

    public SearchResultHeroItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, one more than the largest index 6; the private constructor then splits the
        // array into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchResultHeroItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching localFieldId 0 to 4 in
        // onFieldChange; the array indices must match the slots mapBindings filled, or a cast
        // fails or the wrong view is wired.
        super(bindingComponent, root, 5
            , (LinearLayout) bindings[6]
            , (BaseTextView) bindings[4]
            , (BaseTextView) bindings[3]
            , (BaseTextView) bindings[5]
            , (JaltaLorDraweeView) bindings[1]
            , (BaseTextView) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        // Tags on the six tagged views are cleared, and setRootTag then marks the root with this
        // binding.
        this.heroContentLive.setTag(null);
        this.heroContentTips.setTag(null);
        this.heroContentVod.setTag(null);
        this.heroIcon.setTag(null);
        this.heroSee.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value of mDirtyFlags with 0x40, so the first pass rewrites
        // every view.
        invalidateAll();
    }

    /**
     * Bit 0x40 is part of every mask in executeBindings (0x61, 0x62, 0x64, 0x68, 0x70 and 0x7f),
     * so setting it alone forces all five reads and all view updates.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, including right after construction, until executeBindings
     * zeroes the flags.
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
     * Only variable id 41 is accepted and routed to setHeroItem; any other id changes nothing and
     * returns false, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setHeroItem((com.tencent.jaltalor.presentation.viewmodels.search.SearchHeroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x20 is set, so the next pass sees the new object; 0x20 is in
     * all five field masks, so replacing the model, null included, rereads and re-registers every
     * field.
     */
    @Override
    public void setHeroItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.search.SearchHeroViewModel HeroItem) {
        this.mHeroItem = HeroItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 heroDemand, 1
     * heroLive, 2 heroTips, 3 heroUrl, 4 onClickListener. True means a bit was set and a rebind is
     * wanted; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeroItemHeroDemand((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeHeroItemHeroLive((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeHeroItemHeroTips((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeHeroItemHeroUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHeroItemOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with fieldId 0 sets bit 0x1; any other fieldId returns false and leaves
     * the flags alone. The four methods below follow the same rule with bits 0x2, 0x4, 0x8 and
     * 0x10.
     */
    private boolean onChangeHeroItemHeroDemand(androidx.databinding.ObservableField<java.lang.CharSequence> HeroItemHeroDemand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroItemHeroLive(androidx.databinding.ObservableField<java.lang.CharSequence> HeroItemHeroLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroItemHeroTips(androidx.databinding.ObservableField<java.lang.CharSequence> HeroItemHeroTips, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroItemHeroUrl(androidx.databinding.ObservableField<java.lang.String> HeroItemHeroUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeroItemOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> HeroItemOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: if only heroLive fires, onFieldChange sets 0x2. Here only the 0x62 tests pass, so
     * heroLive alone is reread and only heroContentLive gets new text, while the other views keep
     * their values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means bits set during this pass are not cleared by it
        // and cause the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence heroItemHeroDemandGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> heroItemHeroDemand = null;
        java.lang.CharSequence heroItemHeroLiveGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> heroItemHeroLive = null;
        java.lang.CharSequence heroItemHeroTipsGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> heroItemHeroTips = null;
        java.lang.String heroItemHeroUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> heroItemHeroUrl = null;
        android.view.View.OnClickListener heroItemOnClickListenerGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> heroItemOnClickListener = null;
        com.tencent.jaltalor.presentation.viewmodels.search.SearchHeroViewModel heroItem = mHeroItem
;

        // 0x7f covers bits 0 to 6; when none is set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (heroItem != null) {
                        // read heroItem.heroDemand
                        heroItemHeroDemand = heroItem.heroDemand;
                    }
                    // Registers slot 0 on the current model's heroDemand, so later changes to it
                    // come back through onFieldChange as localFieldId 0.
                    updateRegistration(0, heroItemHeroDemand);


                    // With no model or no field, the text stays null, and setText below receives
                    // null.
                    if (heroItemHeroDemand != null) {
                        // read heroItem.heroDemand.get()
                        heroItemHeroDemandGet = heroItemHeroDemand.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (heroItem != null) {
                        // read heroItem.heroLive
                        heroItemHeroLive = heroItem.heroLive;
                    }
                    updateRegistration(1, heroItemHeroLive);


                    if (heroItemHeroLive != null) {
                        // read heroItem.heroLive.get()
                        heroItemHeroLiveGet = heroItemHeroLive.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (heroItem != null) {
                        // read heroItem.heroTips
                        heroItemHeroTips = heroItem.heroTips;
                    }
                    updateRegistration(2, heroItemHeroTips);


                    if (heroItemHeroTips != null) {
                        // read heroItem.heroTips.get()
                        heroItemHeroTipsGet = heroItemHeroTips.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (heroItem != null) {
                        // read heroItem.heroUrl
                        heroItemHeroUrl = heroItem.heroUrl;
                    }
                    updateRegistration(3, heroItemHeroUrl);


                    if (heroItemHeroUrl != null) {
                        // read heroItem.heroUrl.get()
                        heroItemHeroUrlGet = heroItemHeroUrl.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (heroItem != null) {
                        // read heroItem.onClickListener
                        heroItemOnClickListener = heroItem.onClickListener;
                    }
                    updateRegistration(4, heroItemOnClickListener);


                    if (heroItemOnClickListener != null) {
                        // read heroItem.onClickListener.get()
                        heroItemOnClickListenerGet = heroItemOnClickListener.get();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is only set in a pass that just
        // read its value.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heroContentLive, heroItemHeroLiveGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heroContentTips, heroItemHeroTipsGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heroContentVod, heroItemHeroDemandGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The icon gets the URL string, null when the model or field is missing, with an
            // explicit null Boolean as the third argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.heroIcon, heroItemHeroUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The same listener goes on heroSee and on the whole row, and a missing model or field
            // passes null to both.
            this.heroSee.setOnClickListener(heroItemOnClickListenerGet);
            this.root.setOnClickListener(heroItemOnClickListenerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heroItem.heroDemand
        flag 1 (0x2L): heroItem.heroLive
        flag 2 (0x4L): heroItem.heroTips
        flag 3 (0x8L): heroItem.heroUrl
        flag 4 (0x10L): heroItem.onClickListener
        flag 5 (0x20L): heroItem
        flag 6 (0x40L): null
    flag mapping end*/
}
