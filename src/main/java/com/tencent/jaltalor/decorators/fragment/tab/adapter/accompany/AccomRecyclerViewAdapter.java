/*
 * Shows AccomOrder entries in a RecyclerView using one of six row layouts, picked by an integer
 * type code. In single-type mode each row uses the type passed to the constructor (0 when none is
 * given); in multi-type mode each order reports its own type through getItemType.
 * createItemViewHolder turns the code into a BaseViewHolder subclass with its data-binding layout.
 * bindViewHolder fills that holder from the order and then lets it attach callbacks for whichever
 * listener interfaces it recognises. updateOrders either replaces the list with a full refresh or
 * appends with a range insert.
 */
package com.tencent.jaltalor.decorators.fragment.tab.adapter.accompany;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.databinding.ItemAccomApproveInfoBinding;
import com.tencent.jaltalor.databinding.ItemAccomBalanceDetailBinding;
import com.tencent.jaltalor.databinding.ItemAccomFootNomoreBinding;
import com.tencent.jaltalor.databinding.ItemAccomMySkillBinding;
import com.tencent.jaltalor.databinding.ItemAccomOrderAcceptHistoryBinding;
import com.tencent.jaltalor.databinding.ItemAccomOrderHistoryBinding;
import com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler.AccomActionItem;
import com.tencent.jaltalor.decorators.fragment.accompany.callback.item.AccomItemClickHandler;
import com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler.AccomListItem;
import com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler.AccomSkillItem;
import com.tencent.jaltalor.decorators.fragment.accompany.adapter.listener.AcceptListener;
import com.tencent.jaltalor.presentation.viewmodels.accompany.AccomCenterViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * None multi type adapter is the default, which all item displays in the same style
 * Multi-type is implemented through multi-view-holder class
 * Please call adapter sets multi-type if need
 */
public class AccomRecyclerViewAdapter extends RecyclerView.Adapter {

    public static final String TAG = "";

    /**
     * Each code here must have a branch in createItemViewHolder; any other value, whether from the
     * constructor or from getItemType, makes it throw IllegalArgumentException.
     */
    public static final int TYPE_ORDER_HISTORY = 0; //陪玩订单
    public static final int TYPE_BALANCE_DETAIL = 1; //余额详情
    public static final int TYPE_APPROVE_INFO = 2; //审核信息
    public static final int TYPE_MY_SKILL = 3; //我的技能
    public static final int TYPE_FOOT = 4; //末尾空白
    public static final int TYPE_ORDER_ACCEPT_HISTORY = 5; //陪玩接单历史


    /**
     * Never reassigned; a replace clears and refills it, and an append adds to its end.
     */
    private List<AccomOrder> orders = new ArrayList<>();
    /**
     * Optional; when null, bindViewHolder skips setListItem, so no callbacks are attached through
     * it.
     */
    private AccomListItem listItem;
    private AccomCenterViewModel viewModel;
    /**
     * When true, getItemViewType asks each order for its type and the viewType field is not used.
     */
    private boolean multiType;
    /**
     * Defaults to 0, which is TYPE_ORDER_HISTORY, for constructors that take no type.
     */
    private int viewType;

    public AccomRecyclerViewAdapter() {
        // Stable ids come from getItemId, which returns the position, so an id belongs to an index
        // rather than to an order.
        setHasStableIds(true);
    }

    public AccomRecyclerViewAdapter(int type) {
        this();
        this.viewType = type;
    }


    /**
     * @param viewModel The view model of the accompany center
     * @param isMulti   Whether multi type
     */
    public AccomRecyclerViewAdapter(AccomCenterViewModel viewModel, boolean isMulti) {
        this();
        this.viewModel = viewModel;
        this.multiType = isMulti;
    }

    /**
     * @param listener listener register for the items in the list, so we can Respond to the events
     * @param isMulti  Whether multi type
     */
    public AccomRecyclerViewAdapter(AccomListItem listener, boolean isMulti) {
        // No type is set here, so in single-type mode every row is TYPE_ORDER_HISTORY.
        this();
        this.multiType = isMulti;
        this.listItem = listener;
    }

    public AccomRecyclerViewAdapter(AccomListItem listener, int type) {
        // Chaining through this(type) also runs the no-arg constructor, so stable ids are enabled
        // here too.
        this(type);
        this.listItem = listener;
    }

    public void updateOrders(List<AccomOrder> items, boolean append) {
        // Only null is rejected. An empty list with append false clears every row, and with append
        // true it inserts nothing.
        if (items == null) {
            Logger.e("Accom_CommonAdapter", "items is null");
            return;
        }
        // Appending skips the clear and the full refresh and reports only the new range.
        if (append) {
            appendOrders(items);
            return;
        }
        if (orders.size() > 0) {
            orders.clear();
        }
        orders.addAll(items);
        // A replacement may change any row, so everything is redrawn.
        notifyDataSetChanged();
    }

    /**
     * setItems and setData are plain aliases of updateOrders with the same append rule.
     */
    public void setItems(List<AccomOrder> items, boolean append) {
        updateOrders(items, append);
    }

    public void setData(List<AccomOrder> items, boolean append) {
        updateOrders(items, append);
    }

    private void appendOrders(List<AccomOrder> items) {
        // The count is read before adding, so it is the first new index: with 10 rows and 5 new
        // items, this notifies an insert of 5 starting at 10.
        int start = getItemCount();
        orders.addAll(items);
        int count = items.size();
        notifyItemRangeInserted(start, count);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder only returns BaseViewHolder subclasses.
        bindViewHolder((BaseViewHolder) holder, position);
    }

    public BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int type) {
        // Each branch inflates its layout with attachToParent false, since RecyclerView attaches
        // the row view itself.
        if (type == TYPE_ORDER_HISTORY) {
            ItemAccomOrderHistoryBinding binding
                    = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext())
                    , R.layout.item_accom_order_history, viewGroup, false);
            return new OrderHistoryViewHolder(binding);
        } else if (type == TYPE_ORDER_ACCEPT_HISTORY) {
            ItemAccomOrderAcceptHistoryBinding binding
                    = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext())
                    , R.layout.item_accom_order_accept_history, viewGroup, false);
            return new OrderAcceptHistoryViewHolder(binding);
        } else if (type == TYPE_BALANCE_DETAIL) {
            ItemAccomBalanceDetailBinding binding
                    = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext())
                    , R.layout.item_accom_balance_detail, viewGroup, false);
            return new BalanceDetailViewHolder(binding);
        } else if (type == TYPE_APPROVE_INFO) {
            ItemAccomApproveInfoBinding binding
                    = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext())
                    , R.layout.item_accom_approve_info, viewGroup, false);
            return new ApproveInfoViewHolder(binding);
        } else if (type == TYPE_MY_SKILL) {
            ItemAccomMySkillBinding binding
                    = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext())
                    , R.layout.item_accom_my_skill, viewGroup, false);
            return new MySkillViewHolder(binding);
        } else if (type == TYPE_FOOT) {
            ItemAccomFootNomoreBinding binding
                    = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext())
                    , R.layout.item_accom_foot_nomore, viewGroup, false);
            return new FootViewHolder(binding);
        }
        else {
            throw new IllegalArgumentException("AccomRecyclerViewAdapter unknow item type error !");
        }
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        // bind runs before setListItem, so the position a holder stores during bind is in place
        // for the callbacks wired next.
        holder.bind(orders.get(position), position);
        if (null != listItem) {
            holder.setListItem(listItem);
        }
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public int getItemViewType(int position) {
        // In multi-type mode, for example, an order whose getItemType returns 3 gets a
        // MySkillViewHolder.
        return multiType ? orders.get(position).getItemType() : viewType;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 陪玩历史记录
     */
    static class OrderHistoryViewHolder extends BaseViewHolder<ItemAccomOrderHistoryBinding> {

        public OrderHistoryViewHolder(ItemAccomOrderHistoryBinding binding) {
            super(binding);
        }

        @Override
        protected void bind(AccomOrder order, int position) {
            binding.setOrder(order);
            // Kept so dispatchItemClick can report which row was clicked.
            this.position = position;
            // The binding's position variable receives the status icon resource, not the row
            // index; the index is kept in the holder field.
            binding.setPosition(iconForStatus(order.getOrderStatus()));
        }

        @Override
        public void setListItem(AccomListItem listItem) {
            // Only an AccomItemClickHandler gets wired; any other listener gets no item or action
            // callbacks attached here.
            if (listItem instanceof AccomItemClickHandler) {
                final AccomItemClickHandler itemClickHandler = (AccomItemClickHandler) listItem;
                // The item callback passes the clicked AccomOrder, and the holder adds its stored
                // position.
                binding.setItemListener(v -> dispatchItemClick(itemClickHandler, v));
                binding.setActionListener(new AcceptListener() {
                    @Override
                    public void onAccept(String publicID, int status, long orderID, String url, String ticket) {
                        // Status 3 (the done icon) opens the order's details by public id; every
                        // other status opens chat with the order id, url and ticket.
                        if (status == 3) {
                            itemClickHandler.onOrderDetailClick(publicID);
                        } else {
                            itemClickHandler.onChatClick(orderID, url, ticket);
                        }
                    }

                    @Override
                    public void onAcceptFailed(String error) {
                        itemClickHandler.onAcceptFailed(error);
                    }
                });
            }
        }

        private void dispatchItemClick(AccomItemClickHandler handler, AccomOrder item) {
            // position is whatever the last bind stored, so a recycled holder reports its current
            // row.
            handler.onItemClick(item, position);
        }

        private
        @DrawableRes
        int iconForStatus(int status) {
            // Statuses outside the cases, such as 0 or 4, return 0, which is not a valid drawable
            // resource id.
            @DrawableRes int res = 0;
            switch (status) {
                // Here -2 and -1 share the cancel icon, unlike the accept-history rows, where -2
                // has its own idle icon.
                case -2:
                case -1:
                    res = R.drawable.accompany_state_cance;
                    break;
                case 1:
                    res = R.drawable.accompany_state_confirm;
                    break;
                case 2:
                    res = R.drawable.accompany_state_playing;
                    break;
                case 3:
                    res = R.drawable.accompany_state_done;
                    break;
            }
            return res;
        }
    }

    /**
     * Rows listing accepted orders. They work like order history but use different binding
     * variables and do not route the accept action by status.
     */
    static class OrderAcceptHistoryViewHolder extends BaseViewHolder<ItemAccomOrderAcceptHistoryBinding> {

        public OrderAcceptHistoryViewHolder(ItemAccomOrderAcceptHistoryBinding binding) {
            super(binding);
        }

        @Override
        protected void bind(AccomOrder order, int position) {
            binding.setItem(order);
            this.position = position;
            // The rank variable receives the status icon resource; the index is kept in the holder
            // field.
            binding.setRank(iconForStatus(order.getOrderStatus()));
        }

        @Override
        public void setListItem(AccomListItem listItem) {
            if (listItem instanceof AccomItemClickHandler) {
                final AccomItemClickHandler itemClickHandler = (AccomItemClickHandler) listItem;
                binding.setItemClickListener(v -> dispatchItemClick(itemClickHandler, v));
                binding.setAcceptListener(new AcceptListener() {
                    @Override
                    public void onAccept(String publicID, int status, long orderID, String url, String ticket) {
                        // Unlike order history, every status goes to chat; publicID and status are
                        // ignored.
                        itemClickHandler.onChatClick(orderID, url, ticket);
                    }

                    @Override
                    public void onAcceptFailed(String error) {
                        itemClickHandler.onAcceptFailed(error);
                    }
                });
            }
        }

        private void dispatchItemClick(AccomItemClickHandler handler, AccomOrder item) {
            handler.onItemClick(item, position);
        }

        private
        @DrawableRes
        int iconForStatus(int status) {
            @DrawableRes int res = 0;
            switch (status) {
                // Status -2 gets the idle icon here, while -1 keeps the cancel icon.
                case -2:
                    res = R.drawable.accompany_state_idle;
                    break;
                case -1:
                    res = R.drawable.accompany_state_cance;
                    break;
                case 1:
                    res = R.drawable.accompany_state_confirm;
                    break;
                case 2:
                    res = R.drawable.accompany_state_playing;
                    break;
                case 3:
                    res = R.drawable.accompany_state_done;
                    break;
            }
            return res;
        }
    }

    /**
     * 余额详情
     */
    static class BalanceDetailViewHolder extends BaseViewHolder<ItemAccomBalanceDetailBinding> {

        public BalanceDetailViewHolder(ItemAccomBalanceDetailBinding binding) {
            super(binding);
        }

        @Override
        protected void bind(AccomOrder order, int position) {
            // Only the order is bound. Position is not stored and the base no-op setListItem is
            // kept, so this row has no callbacks.
            binding.setAccomInfo(order);
        }
    }

    /**
     * 审核信息
     */
    static class ApproveInfoViewHolder extends BaseViewHolder<ItemAccomApproveInfoBinding> {

        public ApproveInfoViewHolder(ItemAccomApproveInfoBinding binding) {
            super(binding);
        }

        @Override
        protected void bind(AccomOrder order, int position) {
            binding.setAccomInfo(order);
            // Stored so the skill approve callback can report the row.
            this.position = position;
            if (order.getApproveStatus() == 1) {
                binding.setApproveText("");
            } else if (order.getApproveStatus() == 2) {
                binding.setApproveText("");
            }
            if (order.getApproveStatus() == -1) {
                binding.setApproveText("");
            } else {
                binding.setApproveText("");
            }
        }


        @Override
        public void setListItem(AccomListItem listItem) {
            // AccomSkillItem is tested first, so a listener implementing both interfaces takes the
            // skill path, which carries the row position.
            if (listItem instanceof AccomSkillItem) {
                final AccomSkillItem skillListItem = (AccomSkillItem) listItem;
                binding.setApproveHandler(v -> onSkillIndex(skillListItem, v));
            } else if (listItem instanceof AccomActionItem) {
                final AccomActionItem actionItem = (AccomActionItem) listItem;
                binding.setApproveHandler(v -> onActionIndex(actionItem, v));
            }
        }

        private void onSkillIndex(AccomSkillItem skillItem, int v) {
            skillItem.onApproveSkill(position, v);
        }

        /**
         * The action path passes only the value from the binding, without the row position, so it
         * needs no holder state and can be static.
         */
        private static void onActionIndex(AccomActionItem actionItem, int v) {
            actionItem.onApproveClick(v);
        }
    }

    /**
     * 我的技能
     */
    static class MySkillViewHolder extends BaseViewHolder<ItemAccomMySkillBinding> {

        public MySkillViewHolder(ItemAccomMySkillBinding binding) {
            super(binding);
        }

        @Override
        protected void bind(AccomOrder order, int position) {
            binding.setAccomInfo(order);
            this.position = position;
        }

        @Override
        public void setListItem(AccomListItem listItem) {
            if (listItem instanceof AccomSkillItem) {
                final AccomSkillItem skillListItem = (AccomSkillItem) listItem;
                // Three callbacks: editing and the on/off switch report the stored position, while
                // a price tap reports only its level.
                binding.setSkillItem(v -> onSkillIndexChanged(skillListItem, v));
                binding.setSkillStatus((buttonView, isChecked) -> onSkillChecked(skillListItem, buttonView, isChecked));
                binding.setSkillDetail(v -> onSkillPositionSelected(skillListItem, v));
            }
        }

        private void onSkillIndexChanged(AccomSkillItem skillListItem, int value) {
            // Passes the stored position with the value from the binding, so the listener knows
            // which skill row changed.
            skillListItem.onEditSkill(position, value);
        }

        private void onSkillChecked(AccomSkillItem skillListItem, CompoundButton buttonView, boolean isChecked) {
            // The CompoundButton itself is not forwarded, only the row and its new checked state.
            skillListItem.onSkillSwitchClick(position, isChecked);
        }

        private static void onSkillPositionSelected(AccomSkillItem skillListItem, int priceLevel) {
            skillListItem.onPriceClick(priceLevel);
        }
    }

    /**
     * 尾部空白
     */
    static class FootViewHolder extends BaseViewHolder<ItemAccomFootNomoreBinding> {
        public FootViewHolder(ItemAccomFootNomoreBinding binding) {
            super(binding);
        }

        /**
         * The footer row binds nothing and keeps the base no-op setListItem.
         */
        @Override
        protected void bind(AccomOrder order, int position) {

        }
    }

}
