/*
 * Binds one accompany-order entry to a six-view row: an avatar image, nickname, level and
 * chat-unit texts, and an order button, all inside a clickable container. Each setter for item,
 * handler and rank stores its value, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * that depend on the item. Clicks on the container, the avatar and the order button go through
 * ClickDispatcher objects back into _internalCallbackOnClick. That method reads handler, item and
 * rank at click time, so handler and rank never need a view refresh.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.binding.callback.ClickDispatcher;
import com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler.AccomOrderExtra;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;

public class ItemAccomOrderBeforeBindingImpl extends ItemAccomOrderBeforeBinding implements ClickDispatcher.Listener {

    /**
     * sIncludes and sViewsWithIds are both null because the row has no included layouts and no
     * views looked up by id, so mapBindings has only the six tagged views to collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView avatar;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView nameText;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView levelText;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView chatText;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView orderButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener avatarClickCallback;
    /**
     * Each listener is one ClickDispatcher made in the constructor with a fixed source id:
     * container 1, avatar 2, order button 3. _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener orderButtonClickCallback;
    @Nullable
    private final android.view.View.OnClickListener containerClickCallback;

    /**
     * mapBindings walks root and returns an array of six views, indexed 0 to 5 in the order the
     * private constructor casts them.
     */
    public ItemAccomOrderBeforeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Passing 0 local fields means no observable members are watched. invalidateAll must run last
     * because it requests a rebind that touches the view and listener fields, so every one of them
     * has to be assigned first.
     */
    private ItemAccomOrderBeforeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.avatar = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1];
        this.avatar.setTag(null);
        this.nameText = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2];
        this.nameText.setTag(null);
        this.levelText = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
        this.levelText.setTag(null);
        this.chatText = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4];
        this.chatText.setTag(null);
        this.orderButton = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5];
        this.orderButton.setTag(null);
        setRootTag(root);
        // listeners
        avatarClickCallback = new ClickDispatcher(this, 2);
        orderButtonClickCallback = new ClickDispatcher(this, 3);
        containerClickCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is replaced rather than ORed. 0x8 matches both the 0x9 and 0x8 masks in
                // executeBindings, so the next pass refreshes every view and re-attaches every
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This also reports true when only the handler bit 0x2 or the rank bit 0x4 is set,
            // even though executeBindings updates no view for those bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Numeric variable ids map to setters: 127 is item, 51 is handler, 184 is rank. Any other
        // id changes nothing and returns false.
        boolean variableSet = true;
        if (127 == variableId) {
            setItem((com.tencent.jaltalor.data.entity.AccomOrder) variable);
        }
        else if (51 == variableId) {
            setHandler((AccomOrderExtra) variable);
        }
        else if (184 == variableId) {
            setRank((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tencent.jaltalor.data.entity.AccomOrder Item) {
        this.item = Item;
        synchronized(this) {
            // The bit is ORed so several setter calls accumulate until the next executeBindings
            // consumes them all at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable AccomOrderExtra Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setRank(int Rank) {
        this.rank = Rank;
        synchronized(this) {
            // Rank only sets bit 0x4, which neither executeBindings mask tests. The new value is
            // seen only by the next click, through onItemClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setter running during the bind sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.data.entity.AccomOrder item = this.item;
        AccomOrderExtra handler = this.handler;
        int rank = this.rank;
        java.lang.String itemToString = null;
        int itemLevelInt0 = 0;
        java.lang.String itemAvatarString2 = null;
        java.lang.String javaLangStringItemLevelJavaLangString3 = null;
        java.lang.String viewSkillChatJavaUtilLocaleEmptyFormatItemGetNickNameViewGetContextOrderChatUnit = null;
        java.lang.String itemGetNickName = null;

        // Mask 0x9 is the item bit 0x1 plus the full-refresh bit 0x8. For example, after setItem
        // alone the flags are 0x1: 0x1 & 0x9 is nonzero, so the texts and image are recomputed,
        // while 0x1 & 0x8 is 0, so the listeners are not re-attached.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null item leaves the defaults in place: the unit, image URL and nickname stay
                // null and the level stays 0. The level text then becomes "0", and the chat string
                // is still formatted, with a null unit.
                if (item != null) {
                    // read item.unit
                    itemToString = item.getUnit();
                    // read item.level
                    itemLevelInt0 = item.getLevel();
                    // read item.imageUrl
                    itemAvatarString2 = item.getImageUrl();
                    // read item.nickName
                    itemGetNickName = item.getNickName();
                }

                // read accom_order_chat_unit formatted with item.unit
                viewSkillChatJavaUtilLocaleEmptyFormatItemGetNickNameViewGetContextOrderChatUnit = java.lang.String.format(this.chatText.getResources().getString(R.string.accom_order_chat_unit), itemToString);
                // read String.valueOf(item.level)
                javaLangStringItemLevelJavaLangString3 = java.lang.String.valueOf(itemLevelInt0);
        }
        // The listeners are fixed objects, so they are attached only on a full refresh, at
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(containerClickCallback);
            this.avatar.setOnClickListener(avatarClickCallback);
            this.orderButton.setOnClickListener(orderButtonClickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The avatar URL may be null here when no item is set, and it is still handed to
            // loadImage.
            DraweeBindingAdapter.loadImage(this.avatar, itemAvatarString2, 0, 0, 0.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemGetNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, javaLangStringItemLevelJavaLangString3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chatText, viewSkillChatJavaUtilLocaleEmptyFormatItemGetNickNameViewGetContextOrderChatUnit);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tencent.jaltalor.data.entity.AccomOrder item = this.item;
        // position
        int rank = this.rank;
        com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler.AccomOrderExtra handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // Container (1) and avatar (2) both call onItemClick with the current item and rank, and
        // the order button (3) calls onPlaceOrderClick. A null handler turns the click into a
        // no-op, but a null item is passed straight through.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onItemClick(item, rank);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onItemClick(item, rank);
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                    handler.onPlaceOrderClick(item);
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered, so changes arrive only through the setters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): handler
        flag 2 (0x4L): rank
        flag 3 (0x8L): null
    flag mapping end*/
}
