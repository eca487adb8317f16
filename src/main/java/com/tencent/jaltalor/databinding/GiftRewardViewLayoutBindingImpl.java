/*
 * The concrete binding for gift_reward_view_layout finds its nine views once and binds nothing
 * afterwards. The public constructor maps the root through sViewsWithIds into a 9-slot array. The
 * private constructor casts the slots into the typed fields, and invalidateAll then schedules a
 * rebind. mDirtyFlags, held under the instance lock, is the only changing state: invalidateAll
 * sets it, executeBindings resets it, and hasPendingBindings tests it.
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
import com.tencent.jaltalor.presentation.widget.CustomLooperView;
import com.tencent.jaltalor.presentation.widget.HorScrollView;

public class GiftRewardViewLayoutBindingImpl extends GiftRewardViewLayoutBinding {

    /**
     * Nothing is included from other layouts, so only the root and the id table fill slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // No entry for slot 0, which holds the root view passed on as giftRewardRoot.
        sViewsWithIds.put(R.id.gift_reward_divider, 1);
        sViewsWithIds.put(R.id.gift_reward_title_layout, 2);
        sViewsWithIds.put(R.id.gift_reward_title, 3);
        sViewsWithIds.put(R.id.gift_reward_looper, 4);
        sViewsWithIds.put(R.id.gift_reward_item_scroll, 5);
        sViewsWithIds.put(R.id.gift_reward_item_layout, 6);
        sViewsWithIds.put(R.id.gift_reward_btn, 7);
        sViewsWithIds.put(R.id.gift_reward_rainbow, 8);
    }

    public GiftRewardViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 and the eight ids at 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Casts read the slots set in sViewsWithIds; for example, gift_reward_btn is at 7, so
     * bindings[7] becomes giftRewardBtn.
     */
    private GiftRewardViewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BaseTextView) bindings[7]
            , (View) bindings[1]
            , (LinearLayout) bindings[6]
            , (HorScrollView) bindings[5]
            , (CustomLooperView) bindings[4]
            , (CustomGifImageView) bindings[8]
            , (FrameLayout) bindings[0]
            , (BaseTextView) bindings[3]
            , (LinearLayout) bindings[2]
            );
        // Removes the tag left on the root for mapping, then setRootTag stores this binding on it
        // so a later bind on that view gets this instance.
        this.giftRewardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; only bit 0x1 is used.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags to zero under the lock and binds nothing, which ends the pending state
        // raised by invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
