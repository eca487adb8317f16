/*
 * Binds an accept-history row to an AccomOrder, a rank, an ItemClickListener and an
 * AcceptListener. From the order it builds the game title, a formatted game count and earning, a
 * status text, the avatar and the nickname, and it decides whether the evaluation icon, the
 * unevaluated marker and the accept button are shown. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock
 * and updates only the matching views. Taps on the row and on the accept button go through two
 * ClickDispatchers into handleClick, which reads the current listeners and order.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.decorators.fragment.accompany.adapter.listener.AcceptListener;
import com.tencent.jaltalor.decorators.fragment.accompany.order.history.ItemClickListener;
import com.tencent.jaltalor.generated.callback.ClickDispatcher;
import com.tencent.jaltalor.helper.util.OrderStatusUtil;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class ItemAccomOrderAcceptHistoryBindingImpl extends ItemAccomOrderAcceptHistoryBinding implements ClickDispatcher.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits of pending work: 0x1 item, 0x2 itemClickListener, 0x4 rank, 0x8 acceptListener, 0x10
     * full rebind. The constructor's invalidateAll replaces the all-ones start value with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final BaseTextView mboundView1;
    @NonNull
    private final BaseTextView mboundView10;
    @NonNull
    private final AppCompatImageView mboundView11;
    @NonNull
    private final BaseTextView mboundView2;
    @NonNull
    private final BaseTextView mboundView3;
    @NonNull
    private final AppCompatImageView mboundView4;
    @NonNull
    private final BaseTextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final JaltaLorDraweeView mboundView7;
    @NonNull
    private final BaseTextView mboundView8;
    @NonNull
    private final BaseTextView mboundView9;
    /**
     * Dispatches id 2 to handleClick; it is attached to the accept button mboundView9.
     */
    @Nullable
    private final View.OnClickListener mAcceptCallback;
    /**
     * Dispatches id 1 to handleClick; it is attached to the row container mboundView6.
     */
    @Nullable
    private final View.OnClickListener mItemCallback;

    public ItemAccomOrderAcceptHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 12 tagged views into an array, and each slot index
        // matches the suffix of the mboundView field it is stored in below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemAccomOrderAcceptHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing observable is tracked; that is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (BaseTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (BaseTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (BaseTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (BaseTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (BaseTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (JaltaLorDraweeView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (BaseTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (BaseTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        this.mAcceptCallback = new ClickDispatcher(this, 2);
        this.mItemCallback = new ClickDispatcher(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 marks a full rebind, which also attaches the click listeners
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
        boolean variableSet = true;
        // An id not listed here returns false. The rank branch unboxes, so the value must be a
        // non-null Integer: null throws NullPointerException and any other type throws
        // ClassCastException.
        if (127 == variableId) {
            setItem((AccomOrder) variable);
        }
        else if (147 == variableId) {
            setItemClickListener((ItemClickListener) variable);
        }
        else if (136 == variableId) {
            setRank((int) variable);
        }
        else if (96 == variableId) {
            setAcceptListener((AcceptListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AccomOrder Item) {
        // The 0x1 bit refreshes every text, image and visibility that comes from the order.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(127);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable ItemClickListener ItemClickListener) {
        // 0x2 is never tested in executeBindings; the listener is used only by handleClick, which
        // reads it on each tap.
        this.itemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setRank(int Rank) {
        // 0x4 redraws only the rank icon.
        this.rank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    @Override
    public void setAcceptListener(@Nullable AcceptListener AcceptListener) {
        // 0x8 causes no view work; the accept tap reads the listener when it happens.
        this.acceptListener = AcceptListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock lets a setter called during this bind
        // schedule another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccomOrder item = this.item;
        ItemClickListener itemClickListener = this.itemClickListener;
        int rank = this.rank;
        AcceptListener acceptListener = this.acceptListener;

        String earningText = null;
        String gameSumText = null;
        String statusText = null;
        String itemNickName = null;
        String itemAvatarUrl = null;
        String itemGameName = null;
        boolean itemEvaluated = false;
        Drawable evaluationDrawable = null;
        int evaluationVisibility = 0;
        int acceptVisibility = 0;
        int unevaluatedVisibility = 0;

        // 0x11: the item changed or a full rebind is pending
        if ((dirtyFlags & 0x11L) != 0) {
            // If item is null these defaults are used: satisfaction, earning, count and status 0,
            // unit null, not evaluated. Status 0 is below 3, so a null item still shows the accept
            // button, and satisfaction 0 picks the dissatisfied drawable.
            int itemSatisfaction = 0;
            int itemEarning = 0;
            String itemCountUnit = null;
            int itemGameCount = 0;
            int itemStatus = 0;

                if (item != null) {
                    itemSatisfaction = item.getSatisfaction();
                    itemNickName = item.getNickName();
                    itemEarning = item.getEarning();
                    itemCountUnit = item.getCountUnit();
                    itemGameCount = item.getGameCount();
                    itemStatus = item.getStatus();
                    itemAvatarUrl = item.getAvatarUrl();
                    itemGameName = item.getGameName();
                    itemEvaluated = item.isEvaluated();
                }

                // The format strings are loaded through each target view's resources. Earning is
                // passed as an int; the count is passed as an int, followed by the unit string.
                earningText = String.format(mboundView3.getResources().getString(R.string.accom_item_game_earning), itemEarning);
                gameSumText = String.format(mboundView2.getResources().getString(R.string.accom_item_game_sum), itemGameCount, itemCountUnit);
                // Example: status 3 and not evaluated shows the unevaluated marker and hides the
                // accept button. Status 3 and evaluated hides the marker and shows the evaluation
                // icon. Status 2 shows the accept button and hides the marker, and the evaluation
                // icon still follows the evaluated flag.
                boolean itemStatusDone = itemStatus == 3;
                statusText = OrderStatusUtil.getStatusText(itemStatus);
                evaluationVisibility = itemEvaluated ? View.VISIBLE : View.GONE;
                // Only satisfaction 1 selects the satisfied drawable; any other value, including
                // the 0 default, selects the dissatisfied one. The drawable is loaded even when
                // the icon stays hidden.
                evaluationDrawable = getDrawableFromResource(mboundView11, itemSatisfaction == 1 ? R.drawable.accompany_satisfied : R.drawable.accompany_dissatisfied);
                // the accept button is only shown while the order is not finished yet
                acceptVisibility = itemStatus < 3 ? View.VISIBLE : View.GONE;
                unevaluatedVisibility = (itemStatusDone && !itemEvaluated) ? View.VISIBLE : View.GONE;
        }
        // Uses the same mask as the block above, so the values computed there are always applied
        // to their views in the same pass.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemGameName);
            this.mboundView10.setVisibility(unevaluatedVisibility);
            this.mboundView11.setVisibility(evaluationVisibility);
            ViewBindingAdapter.setBackground(this.mboundView11, evaluationDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, gameSumText);
            TextViewBindingAdapter.setText(this.mboundView3, earningText);
            TextViewBindingAdapter.setText(this.mboundView5, statusText);
            DraweeBindingAdapter.setImageUrl(this.mboundView7, itemAvatarUrl, 0, 0, 0f);
            TextViewBindingAdapter.setText(this.mboundView8, itemNickName);
            // The accept button's visibility is set here on every item change, but its click
            // listener is attached only on a full rebind below.
            this.mboundView9.setVisibility(acceptVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 covers a rank change or a full rebind; setRankIcon receives the raw int rank.
            DraweeBindingAdapter.setRankIcon(this.mboundView4, rank);
        }
        // The listeners are attached once; they need no refresh, because the dispatchers read the
        // current fields when tapped.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView6.setOnClickListener(mItemCallback);
            this.mboundView9.setOnClickListener(mAcceptCallback);
        }
    }

    @Override
    public final void handleClick(int id, View clickView) {
        // localize variables for thread safety
        switch(id) {
            case 1: {
                // Id 1 fires for row taps and requires only the listener. The order is passed as
                // it is, so itemClick receives null when no item is bound.
                ItemClickListener itemClickListener1 = this.itemClickListener;
                AccomOrder item1 = this.item;
                if (itemClickListener1 != null) {
                    itemClickListener1.itemClick(item1);
                }
                break;
            }
            case 2: {
                // Id 2 requires both the listener and the order. All five arguments are read from
                // the currently bound order at tap time.
                AccomOrder item1 = this.item;
                AcceptListener acceptListener1 = this.acceptListener;
                if (acceptListener1 != null && item1 != null) {
                    acceptListener1.onAccept(item1.getOrderId(), item1.getStatus(), item1.getUserId(), item1.getNickName(), item1.getAvatarUrl());
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered with this binding.
        return false;
    }
}
