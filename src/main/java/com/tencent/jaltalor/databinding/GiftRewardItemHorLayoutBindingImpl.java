/*
 * Concrete binding for the horizontal gift reward item. It locates the eight views once and then
 * has nothing to bind, because it declares no variables and no observable slots. Its dirty-flag
 * cycle only lets the binding report pending work until the first pass clears the flag.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class GiftRewardItemHorLayoutBindingImpl extends GiftRewardItemHorLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0 through its layout tag, and the seven children with ids take slots
        // 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gift_reward_item_layout, 1);
        sViewsWithIds.put(R.id.gift_reward_item_icon, 2);
        sViewsWithIds.put(R.id.gift_reward_item_tag, 3);
        sViewsWithIds.put(R.id.gift_reward_item_name_layout, 4);
        sViewsWithIds.put(R.id.gift_reward_item_name, 5);
        sViewsWithIds.put(R.id.gift_reward_item_desc_layout, 6);
        sViewsWithIds.put(R.id.gift_reward_item_desc, 7);
    }

    public GiftRewardItemHorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GiftRewardItemHorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so nothing is ever registered for change callbacks.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            );
        // Only the root was found by its tag, so it is the only tag to clear.
        this.giftRewardItemRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no other inputs exist.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is no change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flag is the whole pass. Afterwards hasPendingBindings returns false
            // until invalidateAll is called again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
