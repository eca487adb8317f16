/*
 * Concrete binding for the second-floor video list item. It pulls two frame layouts, an image view
 * and the anchor face out of the inflated layout, and on each rebind pushes the item's checked
 * flag and anchor icon URL into them. setItem sets bit 0x1 and invalidateAll sets bit 0x2 in
 * mDirtyFlags, and each then requests a rebind. executeBindings later takes and clears those bits
 * under the object lock, and writes the views only when one of them was set. A checked item hides
 * mboundView1 and shows mboundView3; an unchecked or null item does the opposite.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.data.entity.SecondFloorVideoListEntity;

public class ItemSecondFloorVideoListBindingImpl extends ItemSecondFloorVideoListBinding  {

    /**
     * No included layouts and no views bound by id alone, so mapBindings finds all four bound
     * views through their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public ItemSecondFloorVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: indexes 0 and 1 are frame layouts, 2 is the anchor face and 3 is the image
        // view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSecondFloorVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views once the mapping is finished.
        this.anchorFace.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind fills the views even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 on its own is enough, because executeBindings
                // tests the mask 0x3, which covers both this bit and the setItem bit 0x1.
                mDirtyFlags = 0x2L;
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
        // Only variable id 33, the same id setItem passes to notifyPropertyChanged, is accepted.
        // Any other id returns false and has no effect.
        if (33 == variableId) {
            setItem((com.tencent.jaltalor.data.entity.SecondFloorVideoListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tencent.jaltalor.data.entity.SecondFloorVideoListEntity Item) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x1 reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout registers no observable fields, so field change notifications never trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during the
        // bind sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecondFloorVideoListEntity item = mItem;
        java.lang.String itemAnchorIconUrl = null;
        boolean itemChecked = false;
        // read Item.checked ? View.GONE : View.VISIBLE
        int itemCheckedViewGONEItemCheckedViewVISIBLE1 = 0;
        // read Item.checked ? View.VISIBLE : View.GONE
        int itemCheckedViewVISIBLEItemCheckedViewGONE1 = 0;
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves checked false and the URL null. That gives the unchecked
                // visibilities and passes a null URL to setImgUrlStr.
                if (item != null) {
                    // read Item.checked
                    itemChecked = item.isChecked();
                    // read Item.anchorIconUrl
                    itemAnchorIconUrl = item.getAnchorIconUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemChecked) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: checked true gives GONE for mboundView1 and VISIBLE for mboundView3;
                // false gives VISIBLE and GONE.
                itemCheckedViewGONEItemCheckedViewVISIBLE1 = ((itemChecked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                itemCheckedViewVISIBLEItemCheckedViewGONE1 = ((itemChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.tencent.jaltalor.presentation.widget.secondfloor.SecondFloorAdapter.setChecked(this.anchorFace, itemChecked);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchorFace, itemAnchorIconUrl, (java.lang.Boolean) null);
            this.mboundView1.setVisibility(itemCheckedViewGONEItemCheckedViewVISIBLE1);
            this.mboundView3.setVisibility(itemCheckedViewVISIBLEItemCheckedViewGONE1);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
