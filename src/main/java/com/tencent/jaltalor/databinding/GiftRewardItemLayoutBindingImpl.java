/*
 * The concrete binding for gift_reward_item_layout finds its views once, at construction, and then
 * has nothing to bind. The public constructor maps the view tree into an 8-slot array using
 * sViewsWithIds. The private constructor casts each slot into its typed field, and invalidateAll
 * then schedules a rebind. mDirtyFlags, guarded by the instance lock, is the only mutable state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView;

public class GiftRewardItemLayoutBindingImpl extends GiftRewardItemLayoutBinding {

    /**
     * No included layouts, so mapBindings fills slots only from the root and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is not listed because it holds the root view, which is passed on as
        // giftRewardItemRoot.
        sViewsWithIds.put(R.id.gift_reward_item_layout, 1);
        sViewsWithIds.put(R.id.gift_reward_item_icon, 2);
        sViewsWithIds.put(R.id.gift_reward_item_tag, 3);
        sViewsWithIds.put(R.id.gift_reward_item_name_layout, 4);
        sViewsWithIds.put(R.id.gift_reward_item_name, 5);
        sViewsWithIds.put(R.id.gift_reward_item_desc_layout, 6);
        sViewsWithIds.put(R.id.gift_reward_item_desc, 7);
    }

    public GiftRewardItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slots 0 through 7: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts must follow the slot numbers in sViewsWithIds; for example, gift_reward_item_desc is
     * put at 7, so bindings[7] becomes giftRewardItemDesc.
     */
    private GiftRewardItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseTextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (CustomGifImageView) bindings[2]
            , (FrameLayout) bindings[1]
            , (BaseTextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (BaseTextView) bindings[3]
            );
        // Clears the tag that mapping read from the root, then setRootTag records this binding on
        // the root so a later bind on the same view returns it.
        this.giftRewardItemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1 is the only bit this class ever sets.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so each change notice returns false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only swaps the flags to zero under the lock; with nothing to bind, this alone ends the
        // pending state so that hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
