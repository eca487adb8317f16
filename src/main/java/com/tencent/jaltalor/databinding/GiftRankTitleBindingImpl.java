/*
 * Binds a rank title row to one AnchorStarActivityRank object, whose nine observable fields drive
 * the row's texts, icons, visibility and click handling. setAnchorRank and invalidateAll set bits
 * in mDirtyFlags and schedule a rebind, and a change to any single field arrives through
 * onFieldChange and sets only that field's bit. executeBindings later takes and clears the flags
 * under the lock. It then re-registers listeners on whatever fields the current object holds,
 * reads their values, and writes only to the views whose bits are set. The view slots that
 * mapBindings fills in the constructor stay fixed for the life of the binding.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel;

/**
 * Bit map shared by the methods below: 0x1 through 0x100 stand for observable slots 0 to 8 in the
 * order onFieldChange lists them, 0x200 for a new anchorRank object and 0x400 for a full
 * invalidate. Every mask of the form 0x6NN therefore fires when its own field changed, when the
 * object was replaced or when everything was invalidated.
 */
public class GiftRankTitleBindingImpl extends GiftRankTitleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expression take slots 9 to 16, after the nine
        // expression-bound views in slots 0 to 8. These eight are handed to the base class, but
        // executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.header_icon, 10);
        sViewsWithIds.put(R.id.total_rank, 11);
        sViewsWithIds.put(R.id.total_rank_arrows, 12);
        sViewsWithIds.put(R.id.rl_root_rank_control, 13);
        sViewsWithIds.put(R.id.rank_control, 14);
        sViewsWithIds.put(R.id.week_title, 15);
        sViewsWithIds.put(R.id.day_title, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GiftRankTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: nine tagged views plus the eight id-only views listed above.
        // mapBindings walks the inflated tree once and fills the array by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GiftRankTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, one per watched field of
        // AnchorStarActivityRank. The views are passed in the alphabetical order of their names,
        // which is why their slot numbers look shuffled.
        super(bindingComponent, root, 9
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (android.widget.RadioButton) bindings[16]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.SegmentedGroup) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[11]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[12]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (android.widget.RadioButton) bindings[15]
            );
        // mapBindings found these nine views through their layout tags, so once they are in hand
        // the tags are cleared.
        this.anchorRank.setTag(null);
        this.btvSwitchInvisiblePrivilege.setTag(null);
        this.diff.setTag(null);
        this.ivSwitchInvisiblePrivelege.setTag(null);
        this.llRootSwitchInvisiblePrivilege.setTag(null);
        // Slot 0 holds the outer LinearLayout of the row.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.num.setTag(null);
        this.title.setTag(null);
        this.value.setTag(null);
        // Attaches this binding to the root view so that a later lookup on that view returns this
        // same instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before setAnchorRank is
        // called. With no object yet, that pass hides the switch row and the three diff views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x400 lies inside every mask that
                // executeBindings checks. That bit alone makes the next pass recompute and rewrite
                // all views, so any other bits would add nothing.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since sIncludes is null and there are no
            // included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the same id that setAnchorRank passes to notifyPropertyChanged. Any other id is
        // left alone and reported with false.
        if (38 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under id 38.
            setAnchorRank((com.tencent.jaltalor.presentation.viewmodels.gift.AnchorStarActivityRank) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchorRank(@Nullable com.tencent.jaltalor.presentation.viewmodels.gift.AnchorStarActivityRank AnchorRank) {
        // Only 0x200 is set, but it sits in every field's mask. The next pass therefore re-reads
        // all nine fields of the new object and moves each listener registration from the old
        // object's fields to the new one's.
        this.mAnchorRank = AnchorRank;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Observers of this binding hear about the new variable first. The rebind is only
        // scheduled, not run here, so several setter calls in a row lead to one pass.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gives to updateRegistration, so
        // each case must stay paired with the slot used there. A true return tells the base class
        // that the binding is dirty and a rebind gets scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeAnchorRankScoreSuffix((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAnchorRankDiffStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAnchorRankRank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAnchorRankShowInvisiblePrivilegeSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAnchorRankPrefix((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeAnchorRankSwitchInvisiblePrivilege((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeAnchorRankRankIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAnchorRankOnClickListener((androidx.databinding.ObservableField<View.OnClickListener>) object, fieldId);
            case 8 :
                return onChangeAnchorRankShowDiff((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Any other slot was never registered, so nothing is marked.
        return false;
    }
    /**
     * fieldId 0 is the id an observable sends when its whole value changed, which is what set() on
     * an ObservableField or ObservableBoolean reports. Other ids are ignored and leave the flags
     * alone. Slot 0, scoreSuffix, maps to bit 0x1 and feeds value's text.
     */
    private boolean onChangeAnchorRankScoreSuffix(androidx.databinding.ObservableField<java.lang.String> AnchorRankScoreSuffix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, diffStr, maps to bit 0x2 and feeds num's text.
     */
    private boolean onChangeAnchorRankDiffStr(androidx.databinding.ObservableField<java.lang.String> AnchorRankDiffStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, rank, maps to bit 0x4 and feeds the anchorRank view's text.
     */
    private boolean onChangeAnchorRankRank(androidx.databinding.ObservableField<java.lang.String> AnchorRankRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, showInvisiblePrivilegeSwitch, maps to bit 0x8 and controls whether the switch row is
     * shown.
     */
    private boolean onChangeAnchorRankShowInvisiblePrivilegeSwitch(androidx.databinding.ObservableBoolean AnchorRankShowInvisiblePrivilegeSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, prefix, maps to bit 0x10 and feeds diff's text.
     */
    private boolean onChangeAnchorRankPrefix(androidx.databinding.ObservableField<java.lang.String> AnchorRankPrefix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, switchInvisiblePrivilege, maps to bit 0x20, which chooses the switch's label, colour
     * and icon.
     */
    private boolean onChangeAnchorRankSwitchInvisiblePrivilege(androidx.databinding.ObservableBoolean AnchorRankSwitchInvisiblePrivilege, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, rankIcon, maps to bit 0x40 and feeds the title image.
     */
    private boolean onChangeAnchorRankRankIcon(androidx.databinding.ObservableField<java.lang.String> AnchorRankRankIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, onClickListener, maps to bit 0x80 and sets the switch row's click handler.
     */
    private boolean onChangeAnchorRankOnClickListener(androidx.databinding.ObservableField<View.OnClickListener> AnchorRankOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, showDiff, maps to bit 0x100, which sets the visibility of diff, num and value.
     */
    private boolean onChangeAnchorRankShowDiff(androidx.databinding.ObservableBoolean AnchorRankShowDiff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the shared flags inside the lock means a change that
            // lands while this method runs sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block below works on the same object even if setAnchorRank runs in
        // the meantime.
        com.tencent.jaltalor.presentation.viewmodels.gift.AnchorStarActivityRank anchorRank = mAnchorRank;
        java.lang.String anchorRankScoreSuffix = null;
        java.lang.String anchorRankDiffStr = null;
        java.lang.String anchorRankRank = null;
        int anchorRankShowInvisiblePrivilegeSwitchVisibility = 0;
        java.lang.String anchorRankPrefix = null;
        boolean anchorRankShowInvisiblePrivilegeSwitch = false;
        boolean anchorRankSwitchInvisiblePrivilege = false;
        java.lang.String anchorRankRankIcon = null;
        boolean anchorRankShowDiff = false;
        boolean anchorRankHideDiff = false;
        int anchorRankShowDiffVisibility = 0;
        android.view.View.OnClickListener anchorRankOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> anchorRankScoreSuffixField = null;
        androidx.databinding.ObservableField<java.lang.String> anchorRankDiffStrField = null;
        androidx.databinding.ObservableField<java.lang.String> anchorRankRankField = null;
        androidx.databinding.ObservableBoolean anchorRankShowInvisiblePrivilegeSwitchField = null;
        androidx.databinding.ObservableField<java.lang.String> anchorRankPrefixField = null;
        androidx.databinding.ObservableBoolean anchorRankSwitchInvisiblePrivilegeField = null;
        androidx.databinding.ObservableField<java.lang.String> anchorRankRankIconField = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> anchorRankOnClickListenerField = null;
        androidx.databinding.ObservableBoolean anchorRankShowDiffField = null;
        int anchorRankSwitchInvisiblePrivilegeTextColor = 0;
        java.lang.String anchorRankSwitchInvisiblePrivilegeText = null;
        android.graphics.drawable.Drawable anchorRankSwitchInvisiblePrivilegeIcon = null;

        // 0x7ff covers all eleven input bits. When none is set the compute phase is skipped and
        // the locals keep their defaults of null text and false flags.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Worked case: rank.set(...) on the current object sets only 0x4. This 0x601 test then
            // fails, so scoreSuffix is neither re-read nor re-registered, and only the 0x604 block
            // and the matching text write run.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (anchorRank != null) {
                        // read anchorRank.scoreSuffix
                        anchorRankScoreSuffixField = anchorRank.scoreSuffix;
                    }
                    // Registering a null field, as happens when anchorRank is null, drops slot 0's
                    // old listener, so a detached object can no longer mark this binding dirty.
                    updateRegistration(0, anchorRankScoreSuffixField);


                    // A missing object or field leaves the string null, and that null is what
                    // value receives.
                    if (anchorRankScoreSuffixField != null) {
                        // read anchorRank.scoreSuffix.get()
                        anchorRankScoreSuffix = anchorRankScoreSuffixField.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (anchorRank != null) {
                        // read anchorRank.diffStr
                        anchorRankDiffStrField = anchorRank.diffStr;
                    }
                    updateRegistration(1, anchorRankDiffStrField);


                    if (anchorRankDiffStrField != null) {
                        // read anchorRank.diffStr.get()
                        anchorRankDiffStr = anchorRankDiffStrField.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (anchorRank != null) {
                        // read anchorRank.rank
                        anchorRankRankField = anchorRank.rank;
                    }
                    updateRegistration(2, anchorRankRankField);


                    if (anchorRankRankField != null) {
                        // read anchorRank.rank.get()
                        anchorRankRank = anchorRankRankField.get();
                    }
            }
            // The switch row is VISIBLE when the boolean is true, and GONE (taking no space) when
            // it is false or the field is missing.
            if ((dirtyFlags & 0x608L) != 0) {

                    if (anchorRank != null) {
                        // read anchorRank.showInvisiblePrivilegeSwitch
                        anchorRankShowInvisiblePrivilegeSwitchField = anchorRank.showInvisiblePrivilegeSwitch;
                    }
                    updateRegistration(3, anchorRankShowInvisiblePrivilegeSwitchField);


                    if (anchorRankShowInvisiblePrivilegeSwitchField != null) {
                        // read anchorRank.showInvisiblePrivilegeSwitch.get()
                        anchorRankShowInvisiblePrivilegeSwitch = anchorRankShowInvisiblePrivilegeSwitchField.get();
                    }
                // Bits above 0x7ff, like these, exist only in the local copy and record which
                // branch the boolean took.
                if((dirtyFlags & 0x608L) != 0) {
                    if(anchorRankShowInvisiblePrivilegeSwitch) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read ((anchorRank.showInvisiblePrivilegeSwitch.get()) ? (View.VISIBLE) : (View.GONE))
                    anchorRankShowInvisiblePrivilegeSwitchVisibility = ((anchorRankShowInvisiblePrivilegeSwitch) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (anchorRank != null) {
                        // read anchorRank.prefix
                        anchorRankPrefixField = anchorRank.prefix;
                    }
                    updateRegistration(4, anchorRankPrefixField);


                    if (anchorRankPrefixField != null) {
                        // read anchorRank.prefix.get()
                        anchorRankPrefix = anchorRankPrefixField.get();
                    }
            }
            // One boolean picks three resource values together: the text colour, the icon and the
            // label. True gives the "on" set, and false or a missing field gives the "off" set,
            // whose colour is second_level_text_color.
            if ((dirtyFlags & 0x620L) != 0) {

                    if (anchorRank != null) {
                        // read anchorRank.switchInvisiblePrivilege
                        anchorRankSwitchInvisiblePrivilegeField = anchorRank.switchInvisiblePrivilege;
                    }
                    updateRegistration(5, anchorRankSwitchInvisiblePrivilegeField);


                    if (anchorRankSwitchInvisiblePrivilegeField != null) {
                        // read anchorRank.switchInvisiblePrivilege.get()
                        anchorRankSwitchInvisiblePrivilege = anchorRankSwitchInvisiblePrivilegeField.get();
                    }
                // Resources are looked up through btvSwitchInvisiblePrivilege and
                // ivSwitchInvisiblePrivelege, so those views must already exist, which the
                // constructor guarantees.
                if((dirtyFlags & 0x620L) != 0) {
                    if(anchorRankSwitchInvisiblePrivilege) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read (anchorRank.switchInvisiblePrivilege.get()) ? (R.color.gift_rank_switch_invisible_on_color) : (R.color.second_level_text_color)
                    anchorRankSwitchInvisiblePrivilegeTextColor = ((anchorRankSwitchInvisiblePrivilege) ? (getColorFromResource(btvSwitchInvisiblePrivilege, R.color.gift_rank_switch_invisible_on_color)) : (getColorFromResource(btvSwitchInvisiblePrivilege, R.color.second_level_text_color)));
                    // read (anchorRank.switchInvisiblePrivilege.get()) ? (R.drawable.icon_invisible_on) : (R.drawable.icon_invisible_off)
                    anchorRankSwitchInvisiblePrivilegeIcon = ((anchorRankSwitchInvisiblePrivilege) ? (getDrawableFromResource(ivSwitchInvisiblePrivelege, R.drawable.icon_invisible_on)) : (getDrawableFromResource(ivSwitchInvisiblePrivelege, R.drawable.icon_invisible_off)));
                    // read (anchorRank.switchInvisiblePrivilege.get()) ? (R.string.gift_rank_title_switch_invisible_on) : (R.string.gift_rank_title_switch_invisible_off)
                    anchorRankSwitchInvisiblePrivilegeText = ((anchorRankSwitchInvisiblePrivilege) ? (btvSwitchInvisiblePrivilege.getResources().getString(R.string.gift_rank_title_switch_invisible_on)) : (btvSwitchInvisiblePrivilege.getResources().getString(R.string.gift_rank_title_switch_invisible_off)));
            }
            // rankIcon's string is not shown as text. It goes to setImgUrlStr for the title image
            // view.
            if ((dirtyFlags & 0x640L) != 0) {

                    if (anchorRank != null) {
                        // read anchorRank.rankIcon
                        anchorRankRankIconField = anchorRank.rankIcon;
                    }
                    updateRegistration(6, anchorRankRankIconField);


                    if (anchorRankRankIconField != null) {
                        // read anchorRank.rankIcon.get()
                        anchorRankRankIcon = anchorRankRankIconField.get();
                    }
            }
            // A null listener, from a missing field or an empty ObservableField, clears the switch
            // row's click handler.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (anchorRank != null) {
                        // read anchorRank.onClickListener
                        anchorRankOnClickListenerField = anchorRank.onClickListener;
                    }
                    updateRegistration(7, anchorRankOnClickListenerField);


                    if (anchorRankOnClickListenerField != null) {
                        // read anchorRank.onClickListener.get()
                        anchorRankOnClickListener = anchorRankOnClickListenerField.get();
                    }
            }
            // A single showDiff value governs three views together.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (anchorRank != null) {
                        // read anchorRank.showDiff
                        anchorRankShowDiffField = anchorRank.showDiff;
                    }
                    updateRegistration(8, anchorRankShowDiffField);


                    if (anchorRankShowDiffField != null) {
                        // read anchorRank.showDiff.get()
                        anchorRankShowDiff = anchorRankShowDiffField.get();
                    }
                    // a missing showDiff counts as hidden
                    anchorRankHideDiff = !anchorRankShowDiff;
                // Bits 0x800 and 0x1000 record the hide or show branch in the local copy only.
                if((dirtyFlags & 0x700L) != 0) {
                    if(anchorRankHideDiff) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read ((!anchorRank.showDiff.get()) ? (View.GONE) : (View.VISIBLE))
                    anchorRankShowDiffVisibility = ((anchorRankHideDiff) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // Apply phase: each view is written only when its mask is set. These masks are the same
        // ones the compute phase used, so a value's local has always been filled before it is
        // written.
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.anchorRank, anchorRankRank);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Label, text colour and icon are always written together from the same boolean, so
            // they cannot disagree.
            TextViewBindingAdapter.setText(this.btvSwitchInvisiblePrivilege, anchorRankSwitchInvisiblePrivilegeText);
            GuardMedalItemViewModel.setTextColor(this.btvSwitchInvisiblePrivilege, anchorRankSwitchInvisiblePrivilegeTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.ivSwitchInvisiblePrivelege, anchorRankSwitchInvisiblePrivilegeIcon);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // diff's text comes from prefix, while diffStr goes to num below.
            TextViewBindingAdapter.setText(this.diff, anchorRankPrefix);
        }
        // diff, num and value share one visibility, so they always appear or vanish together.
        if ((dirtyFlags & 0x700L) != 0) {
            this.diff.setVisibility(anchorRankShowDiffVisibility);
            this.num.setVisibility(anchorRankShowDiffVisibility);
            this.value.setVisibility(anchorRankShowDiffVisibility);
        }
        // The row's visibility and its click listener use separate bits, so replacing the listener
        // never re-evaluates the visibility.
        if ((dirtyFlags & 0x608L) != 0) {
            this.llRootSwitchInvisiblePrivilege.setVisibility(anchorRankShowInvisiblePrivilegeSwitchVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.llRootSwitchInvisiblePrivilege.setOnClickListener(anchorRankOnClickListener);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.num, anchorRankDiffStr);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // The null third argument fills setImgUrlStr's Boolean parameter.
            DataBindingHelperKt.setImgUrlStr(this.title, anchorRankRankIcon, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // value's text comes from scoreSuffix.
            TextViewBindingAdapter.setText(this.value, anchorRankScoreSuffix);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
