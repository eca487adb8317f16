/*
 * Binds one row of the unfinished-order list. Each of the six setters stores its value, sets its
 * own bit in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. Bit 0x40 marks a full refresh: invalidateAll
 * sets it from the constructor, so the first pass writes every view and attaches the four click
 * callbacks. Clicks on the root, cover, title and action views each go through a ClickDispatcher
 * that carries an id from 1 to 4. The dispatcher calls back into _internalCallbackOnClick, where
 * that id picks the OrderActionListener method that receives the current orderInfo.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

/**
 * Implements ClickDispatcher.Listener so the four dispatchers built in the constructor can hand
 * each click back here, tagged with their id.
 */
public class ItemAccomOrderUnfinishedContentBindingImpl extends ItemAccomOrderUnfinishedContentBinding implements com.tencent.jaltalor.binding.callback.ClickDispatcher.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the row's views are all located through binding tags, none through a separate
     * id table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // views
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView coverImage;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView nameText;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView sumText;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView earningText;
    /**
     * One dispatcher per clickable view; the number given to each is the sourceId that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback4;
    @Nullable
    private final android.view.View.OnClickListener clickCallback2;
    @Nullable
    private final android.view.View.OnClickListener clickCallback1;
    @Nullable
    private final android.view.View.OnClickListener clickCallback3;
    // Dirty Flag
    private  long dirtyFlags = -1;

    public ItemAccomOrderUnfinishedContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the inflated tree: slot 0 is the root and slots 1
        // to 6 are the tagged views, which the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAccomOrderUnfinishedContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false;
        // slots 5 and 6 are passed to the superclass constructor as views it holds.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag no
        // longer carries binding data.
        this.titleView.setTag(null);
        this.actionView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1];
        this.coverImage.setTag(null);
        this.nameText = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2];
        this.nameText.setTag(null);
        this.sumText = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
        this.sumText.setTag(null);
        this.earningText = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4];
        this.earningText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        this.clickCallback4 = new com.tencent.jaltalor.binding.callback.ClickDispatcher(this, 4);
        this.clickCallback2 = new com.tencent.jaltalor.binding.callback.ClickDispatcher(this, 2);
        this.clickCallback1 = new com.tencent.jaltalor.binding.callback.ClickDispatcher(this, 1);
        this.clickCallback3 = new com.tencent.jaltalor.binding.callback.ClickDispatcher(this, 3);
        // Runs last so that the dispatchers already exist when the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x40, and every mask in executeBindings (0x40, 0x41, 0x42, 0x44,
                // 0x50, 0x60) includes it, so this single bit forces every view to be rewritten.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet taken.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends a known variable id to its typed setter and returns false for any other id. A
        // wrong type throws ClassCastException, and a null for count or expanded throws
        // NullPointerException when unboxed.
        boolean variableSet = true;
        if (135 == variableId) {
            setTitleText((String) variable);
        }
        else if (127 == variableId) {
            setOrderInfo((com.tencent.jaltalor.data.model.accompany.AccomOrderInfo) variable);
        }
        else if (134 == variableId) {
            setCount((int) variable);
        }
        else if (174 == variableId) {
            setActionListener((com.tencent.jaltalor.decorators.fragment.accompany.listener.order.OrderActionListener) variable);
        }
        else if (171 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (194 == variableId) {
            setSubtitleText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers with the id setVariable uses, then request a rebind. The bits are: title 0x1,
     * orderInfo 0x2, count 0x4, listener 0x8, expanded 0x10, subtitle 0x20.
     */
    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Override
    public void setOrderInfo(@Nullable com.tencent.jaltalor.data.model.accompany.AccomOrderInfo OrderInfo) {
        this.orderInfo = OrderInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setCount(int Count) {
        this.count = Count;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setActionListener(@Nullable com.tencent.jaltalor.decorators.fragment.accompany.listener.order.OrderActionListener ActionListener) {
        this.actionListener = ActionListener;
        synchronized(this) {
            // No executeBindings mask includes 0x8, because the listener is read only when a click
            // arrives; changing it updates no view.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(@Nullable String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable fields whose changes could
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // a fresh rebind instead of being lost. The fields are then read once into locals.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String titleText = this.titleText;
        com.tencent.jaltalor.data.model.accompany.AccomOrderInfo orderInfo = this.orderInfo;
        int count = this.count;
        boolean expanded = this.expanded;
        java.lang.String subtitleText = this.subtitleText;
        int actionViewVISIBLEViewGONE = 0;
        java.lang.String orderInfoExName = null;
        java.lang.String orderInfoExGameName = null;
        int orderInfoExPrice = 0;
        String stringFormatOrderInfoExSumGameNameandroidResourcesGetStringRIdAccomItemGameSumJavaLangStringJavaLangIntegerValueOfOrderInfoExGet099216339orderInfoExGameNameAccomItemGameSumJavaLangStringFormat = null;
        int orderInfoExSum = 0;
        boolean booleanCountTESTandroid3 = false;
        String stringFormatOrderInfoExEarningandroidResourcesGetStringRIdAccomItemGameEarningJavaLangStringJavaLangIntegerValueOfOrderInfoExPriceJavaLangStringFormat = null;
        java.lang.String orderInfoExCover = null;
        android.graphics.drawable.Drawable titleViewBackground = null;

        // Runs when orderInfo changes (0x2) or on a full refresh. If orderInfo is null, the five
        // values keep their defaults of null and 0, and both format calls still run with those
        // values.
        if ((dirtyFlags & 0x42L) != 0) {
            if (orderInfo != null) {
                // read orderInfo.coverUrl
                orderInfoExCover = orderInfo.getCoverUrl();
                // read orderInfo.gameCount
                orderInfoExSum = orderInfo.getGameCount();
                // read orderInfo.gameName
                orderInfoExGameName = orderInfo.getGameName();
                // read orderInfo.name
                orderInfoExName = orderInfo.getName();
                // read orderInfo.earning
                orderInfoExPrice = orderInfo.getEarning();
            }

                android.content.res.Resources orderInfoExSumGameNameandroidResourcesGetString1 = this.sumText.getResources();
            // read @string/accom_item_game_sum
                stringFormatOrderInfoExSumGameNameandroidResourcesGetStringRIdAccomItemGameSumJavaLangStringJavaLangIntegerValueOfOrderInfoExGet099216339orderInfoExGameNameAccomItemGameSumJavaLangStringFormat = java.lang.String.format(orderInfoExSumGameNameandroidResourcesGetString1.getString(R.string.accom_item_game_sum), java.lang.Integer.valueOf(orderInfoExSum), orderInfoExGameName);


                android.content.res.Resources orderInfoExEarningandroidResourcesGetString1 = this.earningText.getResources();
            // read @string/accom_item_game_earning
                stringFormatOrderInfoExEarningandroidResourcesGetStringRIdAccomItemGameEarningJavaLangStringJavaLangIntegerValueOfOrderInfoExPriceJavaLangStringFormat = java.lang.String.format(orderInfoExEarningandroidResourcesGetString1.getString(R.string.accom_item_game_earning), java.lang.Integer.valueOf(orderInfoExPrice));
        }
        if ((dirtyFlags & 0x44L) != 0) {


                // read count == 3
                booleanCountTESTandroid3 = (count) == (3);
            if((dirtyFlags & 0x44L) != 0) {
                if(booleanCountTESTandroid3) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read count == 3 ? @drawable/shape_accom_skill_submit : @drawable/shape_accom_transparent_gray
                titleViewBackground = getDrawableFromResource(this.titleView, (booleanCountTESTandroid3) ? (R.drawable.shape_accom_skill_submit) : (R.drawable.shape_accom_transparent_gray));
        }

        if ((dirtyFlags & 0x44L) != 0) {
            // Applied under the same 0x44 mask as the computation above, so it always uses a
            // drawable resolved in this same pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleView, titleViewBackground);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // Runs for an expanded change (0x10) or a full refresh. true gives VISIBLE; false
                // gives GONE, so a collapsed row's action view takes no layout space.
                if(expanded) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read expanded ? View.VISIBLE : View.GONE
                actionViewVISIBLEViewGONE = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh, because the dispatcher fields are final
        // and never need replacing.
        if ((dirtyFlags & 0x40L) != 0) {
            this.titleView.setOnClickListener(clickCallback3);
            this.actionView.setOnClickListener(clickCallback4);
            this.rootLayout.setOnClickListener(clickCallback1);
            this.coverImage.setOnClickListener(clickCallback2);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The subtitle text goes to actionView, whose visibility the expanded flag controls
            // further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, subtitleText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.actionView.setVisibility(actionViewVISIBLEViewGONE);
        }
        // All four order-derived views are refreshed together whenever orderInfo changes; the
        // cover URL is passed to setImageUrl with zeros for its other arguments.
        if ((dirtyFlags & 0x42L) != 0) {
            com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter.setImageUrl(this.coverImage, orderInfoExCover, 0, 0, 0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, orderInfoExName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumText, stringFormatOrderInfoExSumGameNameandroidResourcesGetStringRIdAccomItemGameSumJavaLangStringJavaLangIntegerValueOfOrderInfoExGet099216339orderInfoExGameNameAccomItemGameSumJavaLangStringFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.earningText, stringFormatOrderInfoExEarningandroidResourcesGetStringRIdAccomItemGameEarningJavaLangStringJavaLangIntegerValueOfOrderInfoExPriceJavaLangStringFormat);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads orderInfo, expanded and the listener at click time, so a click uses the latest set
        // values even before a rebind has run.
        com.tencent.jaltalor.data.model.accompany.AccomOrderInfo orderInfo = this.orderInfo;
        boolean expanded = this.expanded;
        // actionListener != null
        boolean actionListenerJavaLangObjectNull = false;
        com.tencent.jaltalor.decorators.fragment.accompany.listener.order.OrderActionListener actionListener = this.actionListener;


        // Ids 1 (root) and 2 (cover) both call onDetailClick. Ids 3 (titleView) and 4 (actionView)
        // call the left and right button handlers with the expanded flag. With a null listener
        // every click does nothing, orderInfo may reach the listener as null, and an unknown id is
        // ignored.
        switch(sourceId) {
            case 1: {
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {



                    actionListener.onDetailClick(orderInfo);
                }
                break;
            }
            case 2: {
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {



                    actionListener.onDetailClick(orderInfo);
                }
                break;
            }
            case 3: {
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {



                    actionListener.onLeftButtonClick(orderInfo, expanded);
                }
                break;
            }
            case 4: {
                // actionListener != null
                actionListenerJavaLangObjectNull = (actionListener) != (null);
                if (actionListenerJavaLangObjectNull) {



                    actionListener.onRightButtonClick(orderInfo, expanded);
                }
                break;
            }
        }
    }
}
