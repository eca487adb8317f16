/*
 * Colors the header's three labels from an integer state. A state of 1, 2 or 3 turns the first,
 * second or third label orange and leaves the other two gray; any other value leaves all three
 * gray. setState sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings reacts to either bit
 * by recomputing and applying all three colors together.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class ItemAccomOrderUnfinishedHeaderBindingImpl extends ItemAccomOrderUnfinishedHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView firstLabel;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView secondLabel;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView thirdLabel;
    // Dirty Flag
    private  long dirtyFlags = -1;

    public ItemAccomOrderUnfinishedHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root at index 0 and the three labels at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAccomOrderUnfinishedHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.firstLabel.setTag(null);
        this.secondLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.secondLabel.setTag(null);
        this.thirdLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.thirdLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, outside the setter's 0x1, and it is covered by the
                // 0x3 mask in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 20 matches the one setState sends to notifyPropertyChanged. A null variable
        // throws NullPointerException when unboxed to int.
        if (20 == variableId) {
            setState((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(int State) {
        this.mState = State;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a setState during this pass
        // schedules another rebind instead of being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int state = mState;
        boolean stateEQTEST3 = false;
        boolean stateEQTEST1 = false;
        boolean stateEQTEST2 = false;
        int firstLabelColor = 0;
        int secondLabelColor = 0;
        int thirdLabelColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read state == 3
                stateEQTEST3 = (state) == (3);
                // read state == 1
                stateEQTEST1 = (state) == (1);
                // read state == 2
                stateEQTEST2 = (state) == (2);
            if((dirtyFlags & 0x3L) != 0) {
                if(stateEQTEST3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateEQTEST1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateEQTEST2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read state == 3 ? @color/accom_item_center_text_orange : @color/accom_item_center_main_text_gray
                thirdLabelColor = (stateEQTEST3) ? (getColorFromResource(thirdLabel, R.color.accom_item_center_text_orange)) : (getColorFromResource(thirdLabel, R.color.accom_item_center_main_text_gray));
                // read state == 1 ? @color/accom_item_center_text_orange : @color/accom_item_center_main_text_gray
                firstLabelColor = (stateEQTEST1) ? (getColorFromResource(firstLabel, R.color.accom_item_center_text_orange)) : (getColorFromResource(firstLabel, R.color.accom_item_center_main_text_gray));
                // read state == 2 ? @color/accom_item_center_text_orange : @color/accom_item_center_main_text_gray
                secondLabelColor = (stateEQTEST2) ? (getColorFromResource(secondLabel, R.color.accom_item_center_text_orange)) : (getColorFromResource(secondLabel, R.color.accom_item_center_main_text_gray));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Colors are written only when recomputed in this pass; otherwise the labels keep
            // their earlier colors.
            this.firstLabel.setTextColor(firstLabelColor);
            this.secondLabel.setTextColor(secondLabelColor);
            this.thirdLabel.setTextColor(thirdLabelColor);
        }
    }
}
