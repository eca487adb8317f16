/*
 * Fills an order-history row of eleven views from an AccomOrder and routes two clicks back to
 * listeners. Each of the four setters stores its value, ORs one bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock and recomputes three
 * groups: the texts, drawables and visibilities derived from the order; the level icon from
 * position; and, on a full refresh, the click listeners. The item listener and action listener are
 * read only in _internalCallbackOnClick at click time, so setting either of them schedules a bind
 * that changes no view.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.binding.callback.ClickDispatcher;
import com.tencent.jaltalor.decorators.fragment.accompany.order.history.ItemClickListener;
import com.tencent.jaltalor.decorators.fragment.accompany.adapter.listener.AcceptListener;
import com.tencent.jaltalor.helper.util.OrderStatusUtil;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;

public class ItemAccomOrderHistoryBindingImpl extends ItemAccomOrderHistoryBinding implements ClickDispatcher.Listener {

    /**
     * Both are null because the layout has no includes and no id-only views; all eleven views come
     * from binding tags.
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
    private final com.tencent.jaltalor.component.common.ui.BaseTextView nameText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView statusIcon;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView sumText;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView earningText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView levelIcon;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView statusText;
    @NonNull
    private final android.widget.LinearLayout clickableContainer;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView avatar;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView nicknameText;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView actionButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener actionButtonClickCallback;
    /**
     * Source 1 is attached to clickableContainer, not to the outer container, and source 2 is
     * attached to actionButton.
     */
    @Nullable
    private final android.view.View.OnClickListener containerClickCallback;

    public ItemAccomOrderHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns eleven entries. statusIcon sits at index 10, while the other views
        // take 0 to 9 in field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * With zero local observable fields, changes arrive only through the setters. invalidateAll
     * comes last so the requested rebind finds every view and listener already assigned.
     */
    private ItemAccomOrderHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1];
        this.nameText.setTag(null);
        this.statusIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.statusIcon.setTag(null);
        this.sumText = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2];
        this.sumText.setTag(null);
        this.earningText = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
        this.earningText.setTag(null);
        this.levelIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.levelIcon.setTag(null);
        this.statusText = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5];
        this.statusText.setTag(null);
        this.clickableContainer = (android.widget.LinearLayout) bindings[6];
        this.clickableContainer.setTag(null);
        this.avatar = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[7];
        this.avatar.setTag(null);
        this.nicknameText = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8];
        this.nicknameText.setTag(null);
        this.actionButton = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9];
        this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        actionButtonClickCallback = new ClickDispatcher(this, 2);
        containerClickCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and it matches all three masks in executeBindings
                // (0x11, 0x14 and 0x10).
                mDirtyFlags = 0x10L;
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
        // Numeric ids map to setters: 127 is order, 147 is itemListener, 136 is position, 96 is
        // actionListener. Unknown ids return false and change nothing.
        boolean variableSet = true;
        if (127 == variableId) {
            setOrder((com.tencent.jaltalor.data.entity.AccomOrder) variable);
        }
        else if (147 == variableId) {
            setItemListener((ItemClickListener) variable);
        }
        else if (136 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (96 == variableId) {
            setActionListener((AcceptListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.tencent.jaltalor.data.entity.AccomOrder Order) {
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setItemListener(@Nullable ItemClickListener ItemListener) {
        this.itemListener = ItemListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized(this) {
            // Position feeds only levelIcon, through the 0x14 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setActionListener(@Nullable AcceptListener ActionListener) {
        this.actionListener = ActionListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed atomically, so a setter racing with this pass sets a new
        // bit and triggers another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.data.entity.AccomOrder order = this.order;
        ItemClickListener itemListener = this.itemListener;
        int position = this.position;
        AcceptListener actionListener = this.actionListener;
        java.lang.String orderGetNickName = null;
        java.lang.String orderGetUserName = null;
        java.lang.String orderGetAvatarUrl = null;
        java.lang.String orderGetUnit = null;
        int orderGetSatisfaction = 0;
        int orderGetEarning = 0;
        int orderGetGameCount = 0;
        int orderGetStatus = 0;
        boolean orderIsCommented = false;
        boolean orderSatisfied = false;
        boolean orderWaitingComment = false;
        java.lang.String sumTextValue = null;
        java.lang.String earningTextValue = null;
        java.lang.String statusTextValue = null;
        java.lang.String actionButtonText = null;
        android.graphics.drawable.Drawable statusIconBackground = null;
        android.graphics.drawable.Drawable actionButtonBackground = null;
        int statusIconVisibility = 0;
        int actionButtonVisibility = 0;

        // Mask 0x11 is the order bit or a full refresh. A null order leaves the defaults:
        // isCommented false, satisfaction, earning, game count and status all 0, and every string
        // null.
        if ((dirtyFlags & 0x11L) != 0) {

                if (order != null) {
                    // read order.satisfaction
                    orderGetSatisfaction = order.getSatisfaction();
                    // read order.userName
                    orderGetUserName = order.getUserName();
                    // read order.earning
                    orderGetEarning = order.getEarning();
                    // read order.unit
                    orderGetUnit = order.getUnit();
                    // read order.gameCount
                    orderGetGameCount = order.getGameCount();
                    // read order.status
                    orderGetStatus = order.getStatus();
                    // read order.avatarUrl
                    orderGetAvatarUrl = order.getAvatarUrl();
                    // read order.nickName
                    orderGetNickName = order.getNickName();
                    // read order.isCommented()
                    orderIsCommented = order.isCommented();
                }
                // Bits 0x20 to 0x4000 are ORed only into the local copy and record which branch
                // each condition took. mDirtyFlags is untouched, and the view updates below test
                // only 0x11, 0x14 and 0x10.
                if ((dirtyFlags & 0x11L) != 0) {
                    if(orderIsCommented) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read order.satisfaction == 1
                orderSatisfied = orderGetSatisfaction == 1;
                // read accom_item_game_earning formatted with order.earning
                earningTextValue = java.lang.String.format(this.earningText.getResources().getString(R.string.accom_item_game_earning), java.lang.Integer.valueOf(orderGetEarning));
                // read accom_item_game_sum formatted with order.gameCount and order.unit
                sumTextValue = java.lang.String.format(this.sumText.getResources().getString(R.string.accom_item_game_sum), java.lang.Integer.valueOf(orderGetGameCount), orderGetUnit);
                // status 3 offers the comment action
                orderWaitingComment = orderGetStatus == 3;
                // read status text of order.status
                statusTextValue = OrderStatusUtil.getStatusText(orderGetStatus);
                // read VISIBLE : GONE
                statusIconVisibility = ((orderIsCommented) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read GONE : VISIBLE
                actionButtonVisibility = ((orderIsCommented) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Only a satisfaction of exactly 1 picks the satisfied drawable. Any other value,
                // including 0 from a null order, picks the dissatisfied one.
                if ((dirtyFlags & 0x11L) != 0) {
                    if(orderSatisfied) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Only status 3 selects the comment label and the submit background. Every other
                // status, including 0 from a null order, gets the chat label and the transparent
                // gray shape.
                if ((dirtyFlags & 0x11L) != 0) {
                    if(orderWaitingComment) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read satisfied ? accompany_satisfied : accompany_dissatisfied
                statusIconBackground = getDrawableFromResource(this.statusIcon, ((orderSatisfied) ? (R.drawable.accompany_satisfied) : (R.drawable.accompany_dissatisfied)));
                // read waitingComment ? shape_accom_skill_submit : shape_accom_transparent_gray
                actionButtonBackground = getDrawableFromResource(this.actionButton, ((orderWaitingComment) ? (R.drawable.shape_accom_skill_submit) : (R.drawable.shape_accom_transparent_gray)));
                // read waitingComment ? accom_center_order_comment : accom_center_item_chat
                actionButtonText = this.actionButton.getResources().getString(((orderWaitingComment) ? (R.string.accom_center_order_comment) : (R.string.accom_center_item_chat)));
        }
        // Example: a commented order with satisfaction 1 and status 3 shows statusIcon VISIBLE on
        // accompany_satisfied and hides actionButton, though the button's text and background are
        // still set to the comment label and submit shape. An uncommented order with satisfaction
        // 0 and status 2 shows the chat button on gray and hides statusIcon.
        if ((dirtyFlags & 0x11L) != 0) {

            // nameText receives the nickname while nicknameText receives userName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, orderGetNickName);
            this.statusIcon.setVisibility(statusIconVisibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusIcon, statusIconBackground);
            // Game count and earning are formatted through resource strings as Integer values, so
            // a null order shows them as 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumText, sumTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earningText, earningTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            DraweeBindingAdapter.loadImage(this.avatar, orderGetAvatarUrl, 0, 0, 0.0F);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, orderGetUserName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionButton, actionButtonBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, actionButtonText);
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        // Mask 0x14 is position or a full refresh, so the level icon is reselected by index only
        // when position changes, never on an order change.
        if ((dirtyFlags & 0x14L) != 0) {

            DraweeBindingAdapter.setImageByIndex(this.levelIcon, position);
        }
        // The dispatchers are fixed objects, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clickableContainer.setOnClickListener(containerClickCallback);
            this.actionButton.setOnClickListener(actionButtonClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tencent.jaltalor.data.entity.AccomOrder order = this.order;
        ItemClickListener itemListener = this.itemListener;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;
        AcceptListener actionListener = this.actionListener;
        // order != null
        boolean orderJavaLangObjectNull = false;
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;

        // Source 1 passes the current order, possibly null, to itemListener.itemClick. Source 2
        // requires both actionListener and order to be non-null.
        switch(sourceId) {
            case 1: {

                itemListenerJavaLangObjectNull = (itemListener) != (null);
                if (itemListenerJavaLangObjectNull) {

                    itemListener.itemClick(order);
                }
                break;
            }
            case 2: {

                // listener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                // order != null
                orderJavaLangObjectNull = (order) != (null);
                // listener != null && order != null
                actionListenerJavaLangObjectNull = (actionListenerJavaLangObjectNull) && (orderJavaLangObjectNull);
                // listener != null && order != null
                if (actionListenerJavaLangObjectNull) {

                    // Every argument is read from this.order when the click happens. The action
                    // therefore uses the most recently set order even if its bind is still
                    // pending.
                    actionListener.onAccept(order.getOrderId(), order.getStatus(), order.getUserId(), order.getUserName(), order.getAvatarUrl());
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): itemListener
        flag 2 (0x4L): position
        flag 3 (0x8L): actionListener
        flag 4 (0x10L): null
    flag mapping end*/
}
