/*
 * Binds a skill row to an AccomOrder and three listeners: the order supplies the game name, game
 * icon and level icon, a SkillStatus hears the switch's checked changes, and two click dispatchers
 * send taps to editSkill and changePrice. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the lock
 * and updates only the views tied to them. The tap handlers read the current fields when the tap
 * happens, so swapping either click listener needs no view work.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.decorators.fragment.accom.skill.listener.AccomIndexListener;
import com.tencent.jaltalor.decorators.fragment.accom.skill.listener.AccomPositionListener;
import com.tencent.jaltalor.decorators.fragment.accom.skill.listener.SkillStatus;
import com.tencent.jaltalor.generated.callback.ClickDispatcher;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class ItemAccomMySkillBindingImpl extends ItemAccomMySkillBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created the first time a non-null SkillStatus is bound, then kept; it holds whichever
     * SkillStatus was bound last.
     */
    private CheckedChangeListener mSkillStatusSwitchListener;
    /**
     * Bits of pending work: 0x1 accomInfo, 0x2 skillItem, 0x4 skillStatus, 0x8 skillDetail, 0x10
     * full rebind. It starts with every bit set, but the constructor's invalidateAll replaces that
     * with 0x10 before any bind runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final JaltaLorDraweeView mboundView1;
    @NonNull
    private final JaltaLorDraweeView mboundView2;
    @NonNull
    private final BaseTextView mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    /**
     * Dispatches id 1, which handleClick routes to editSkill; it is attached to mboundView4.
     */
    @Nullable
    private final View.OnClickListener mEditSkillCallback;
    /**
     * Dispatches id 2, which handleClick routes to changePrice; it is attached to mboundView6.
     */
    @Nullable
    private final View.OnClickListener mChangePriceCallback;

    public ItemAccomMySkillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 7 tagged views into an array, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAccomMySkillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots 5 and 3 are passed up as switchButton and labelText; the other slots are
        // kept as private fields here.
        super(bindingComponent, root, 0
            , (SwitchButton) bindings[5]
            , (BaseTextView) bindings[3]
            );
        // The tags were only needed to find the views in mapBindings, so each is cleared once its
        // view is stored.
        this.switchButton.setTag(null);
        this.labelText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (JaltaLorDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (JaltaLorDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (BaseTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        this.mEditSkillCallback = new ClickDispatcher(this, 1);
        this.mChangePriceCallback = new ClickDispatcher(this, 2);
        // Schedules the first bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 marks a full rebind, which also attaches the click listeners
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the lone 0x10 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type for a known id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (127 == variableId) {
            setAccomInfo((AccomOrder) variable);
        }
        else if (81 == variableId) {
            setSkillItem((AccomIndexListener) variable);
        }
        else if (149 == variableId) {
            setSkillStatus((SkillStatus) variable);
        }
        else if (126 == variableId) {
            setSkillDetail((AccomPositionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccomInfo(@Nullable AccomOrder AccomInfo) {
        // The field is written before the bit is set, so a bind that picks up the bit already sees
        // the new order. The 0x1 bit refreshes the name and both icons.
        this.mAccomInfo = AccomInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setSkillItem(@Nullable AccomIndexListener SkillItem) {
        // Sets 0x2, which no branch of executeBindings tests; the new listener takes effect
        // because handleClick reads it on each tap.
        this.mSkillItem = SkillItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setSkillStatus(@Nullable SkillStatus SkillStatus) {
        // The 0x4 bit makes the next bind reinstall or clear the switch listener.
        this.mSkillStatus = SkillStatus;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Override
    public void setSkillDetail(@Nullable AccomPositionListener SkillDetail) {
        // Sets 0x8. Like skillItem it causes no view work; handleClick reads it for the price tap.
        this.mSkillDetail = SkillDetail;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called during this bind sets
        // fresh bits and schedules another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so one pass works from a consistent set of values.
        AccomOrder accomInfo = this.mAccomInfo;
        AccomIndexListener mSkillItem = this.mSkillItem;
        SkillStatus skillStatus = this.mSkillStatus;
        AccomPositionListener mSkillDetail = this.mSkillDetail;

        String accomInfoGameIcon = null;
        String accomInfoGameName = null;
        String accomInfoLevelIcon = null;
        CheckedChangeListener skillStatusSwitchListener = null;

        // 0x11 is the accomInfo bit or the full-rebind bit. If accomInfo is null, the three
        // strings stay null, and null is passed to the label and to both image adapters instead of
        // keeping the previous row's values.
        if ((dirtyFlags & 0x11L) != 0) {
                if (accomInfo != null) {
                    accomInfoGameIcon = accomInfo.getGameIconUrl();
                    accomInfoLevelIcon = accomInfo.getLevelIconUrl();
                    accomInfoGameName = accomInfo.getGameName();
                }
        }
        // 0x14 is the skillStatus bit or the full-rebind bit. A null SkillStatus leaves
        // skillStatusSwitchListener null, so the switch's listener is removed.
        if ((dirtyFlags & 0x14L) != 0) {
            if (skillStatus != null) {
                // the listener object is reused across rebinds
                if (mSkillStatusSwitchListener == null) {
                    mSkillStatusSwitchListener = new CheckedChangeListener();
                }
                // setValue returns the listener itself for a non-null status, and only a non-null
                // status reaches this call.
                skillStatusSwitchListener = mSkillStatusSwitchListener.setValue(skillStatus);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // No inverse listener is passed, so the switch state is not written back into any
            // variable; only the SkillStatus callback hears changes.
            CompoundButtonBindingAdapter.setListeners(this.switchButton, skillStatusSwitchListener, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, accomInfoGameName);
            DraweeBindingAdapter.setImageUrl(this.mboundView1, accomInfoGameIcon, 0, 0, 0f);
            DraweeBindingAdapter.setImageUrl(this.mboundView2, accomInfoLevelIcon, 0, 0, 0f);
        }
        // Only a full rebind attaches the click listeners. They never need replacing, because the
        // dispatchers look up the current fields when tapped.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView4.setOnClickListener(mEditSkillCallback);
            this.mboundView6.setOnClickListener(mChangePriceCallback);
        }
    }
    // Listeners
    public static class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener{
        /**
         * The SkillStatus that checked changes are forwarded to.
         */
        private SkillStatus value;
        public CheckedChangeListener setValue(SkillStatus value) {
            this.value = value;
            // Returning null for a null status lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // In this file setValue is only called with a non-null status, so value is set
            // whenever this listener is installed.
            this.value.onCheckedChanged(buttonView, isChecked);
        }
    }

    @Override
    public final void handleClick(int id, View clickView) {
        // localize variables for thread safety
        switch(id) {
            case 1: {
                // Id 1 comes from mEditSkillCallback. Both the listener and the order must be
                // non-null, or the tap is dropped; the skill id is read from the order at tap
                // time.
                AccomOrder accomInfo1 = this.mAccomInfo;
                AccomIndexListener skillItem1 = this.mSkillItem;
                if (skillItem1 != null && accomInfo1 != null) {
                    skillItem1.editSkill(accomInfo1.getSkillId());
                }
                break;
            }
            case 2: {
                // Id 2 comes from mChangePriceCallback. It needs both skillDetail and the order,
                // and passes the order's current skill price.
                AccomOrder accomInfo1 = this.mAccomInfo;
                AccomPositionListener skillDetail1 = this.mSkillDetail;
                if (skillDetail1 != null && accomInfo1 != null) {
                    skillDetail1.changePrice(accomInfo1.getSkillPrice());
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to super is 0, so no observable field is registered and none
        // can mark this binding dirty.
        return false;
    }
}
