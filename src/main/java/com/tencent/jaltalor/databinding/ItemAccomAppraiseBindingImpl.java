/*
 * Keeps an order, a handler and a rank for one row and copies the order's nick name into the row's
 * text view. Each setter stores its value, sets one bit in mDirtyFlags, announces the change and
 * asks for a rebind. The data-binding runtime later runs executeBindings, which takes and clears
 * the bits and writes the text only when needed. mDirtyFlags is only touched under the object's
 * monitor because setters can run apart from the rebind pass.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.BR;
import com.tencent.jaltalor.R;

/**
 * Shows the item's nick name; the handler and the rank are stored and announced.
 */
public class ItemAccomAppraiseBindingImpl extends ItemAccomAppraiseBinding {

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
    private final com.tencent.jaltalor.component.common.ui.BaseTextView nameText;

    public ItemAccomAppraiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, with the root in slot 0 and the name text in slot 1;
        // both are found by binding tags because no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAccomAppraiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, once the view has been
        // mapped.
        this.mboundView0.setTag(null);
        this.nameText = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1];
        this.nameText.setTag(null);
        // Links the root view to this binding so a later lookup on that view finds it.
        setRootTag(root);
        // Marks everything dirty, so the first pass fills the name even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x8 already stands for every value.
                mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setItem((com.tencent.jaltalor.data.entity.AccomOrder) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler.AccomOrderExtra) variable);
        }
        else if (BR.rank == variableId) {
            // Unboxing means a null value throws NullPointerException, and a non-Integer value
            // throws ClassCastException.
            setRank((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.tencent.jaltalor.data.entity.AccomOrder Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Requests made before the scheduled pass runs share that one pass, so setting item,
        // handler and rank together updates the view once.
        super.requestRebind();
    }

    public void setHandler(@Nullable com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler.AccomOrderExtra Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    public void setRank(int Rank) {
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setter that runs after this point
            // leaves its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.data.entity.AccomOrder item = mItem;
        java.lang.String itemNickName = null;
        // 0x9 is item (0x1) or a full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                itemNickName = item.getNickName();
            }
            // With a null order, null is passed and the view shows no name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemNickName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
