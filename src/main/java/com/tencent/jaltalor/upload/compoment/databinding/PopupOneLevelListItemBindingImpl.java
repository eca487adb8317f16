/*
 * Concrete binding for the row: it keeps the root FrameLayout and the TextView found by
 * mapBindings, and shows the item's dataItem showName in that TextView. Changes are recorded as
 * bits in mDirtyFlags under the object's lock. requestRebind later runs executeBindings, which
 * takes and clears the flags before touching any view. The item is also registered as observable
 * local field 0, so its change callbacks reach onFieldChange.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.BR;
import com.tencent.jaltalor.upload.compoment.R;

/**
 * The row shows the name of the tag that item points at. item is observed as local field 0 (dirty
 * bit 0x1, set when the holder points it at another tag); 0x2 means the model changed and 0x4
 * everything is invalid.
 */
public class PopupOneLevelListItemBindingImpl extends PopupOneLevelListItemBinding {

    /**
     * Both are null because the layout has no included layouts and no views bound only by id.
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public PopupOneLevelListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two bound views, index 0 for the root and 1 for the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopupOneLevelListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, local field 0, for the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the row dirty, so the first executeBindings writes the text even before an item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, because executeBindings tests the mask 0x7 and any of
                // the three bits triggers the full update.
                mDirtyFlags = 0x4L;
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
        // Only BR.item is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((com.tencent.jaltalor.upload.compoment.presentation.tag.model.TagClickState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.tencent.jaltalor.upload.compoment.presentation.tag.model.TagClickState Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks a newly assigned item, even one equal to the old one; the lock keeps
            // executeBindings from clearing the flags mid-update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tencent.jaltalor.upload.compoment.presentation.tag.model.TagClickState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tencent.jaltalor.upload.compoment.presentation.tag.model.TagClickState Item, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A single-property change returns
        // false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.upload.compoment.presentation.tag.model.TagClickState item = mItem;
        java.lang.String itemDataItemShowName = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Moves the observer from the previous item to this one, or drops it when item is
                // null.
                updateRegistration(0, item);

                // A null item or a null dataItem leaves the text null, so setText empties the row;
                // for example, setting item to null after a name was shown clears it.
                if (item != null && item.getDataItem() != null) {
                    // read item.dataItem.showName
                    itemDataItemShowName = item.getDataItem().getShowName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDataItemShowName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
