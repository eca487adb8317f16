/*
 * Connects the gift item layout's views to its base binding class and binds no data into them. A
 * static table gives each view id a slot, and mapBindings fills a 15-slot array from the root
 * view. The private constructor then casts each slot into the parameter order the superclass
 * expects. A single dirty-flag word, guarded by the instance lock, tracks whether a rebind is
 * pending: the constructor raises it through invalidateAll, and executeBindings clears it.
 */
package com.tencent.jaltalor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class GiftPanelViewItemBindingImpl extends GiftPanelViewItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, so ids start at 1. These numbers must match the
        // indexes read in the constructor; for example, gift_num goes to slot 11, and bindings[11]
        // is passed as the fourth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gift_icon, 1);
        sViewsWithIds.put(R.id.reddot, 2);
        sViewsWithIds.put(R.id.gift_name, 3);
        sViewsWithIds.put(R.id.pk_card_effect, 4);
        sViewsWithIds.put(R.id.balance_layout, 5);
        sViewsWithIds.put(R.id.num, 6);
        sViewsWithIds.put(R.id.match_popularity_txt, 7);
        sViewsWithIds.put(R.id.gift_num_layout, 8);
        sViewsWithIds.put(R.id.gift_num_decrease, 9);
        sViewsWithIds.put(R.id.gift_num_increase, 10);
        sViewsWithIds.put(R.id.gift_num, 11);
        sViewsWithIds.put(R.id.gift_tag_layout, 12);
        sViewsWithIds.put(R.id.gift_tag_content, 13);
        sViewsWithIds.put(R.id.gift_role_tag_layout, 14);
    }
    /**
     * Starts with every bit set, so a rebind is reported as pending from creation, before the
     * constructor's invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public GiftPanelViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 15 covers the root in slot 0 plus the 14 ids mapped above; a smaller count
        // would leave no room for slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GiftPanelViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches. The casts follow the
        // superclass constructor's parameter order rather than slot order, so bindings[0], the
        // layout root, comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.reddot.SuperRedDotView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the plain tag left on the root after mapping; setRootTag then records this
        // binding on the root so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag word is only read or written under this object's lock, and requestRebind runs
        // after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any id and object, stores nothing and always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step makes hasPendingBindings return false
        // afterward; no view is updated here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
