/*
 * Shows a list of AccomOrder entries in a RecyclerView, with every row inflated from the
 * item_accom_order_before layout. Callers pass a new list through updateOrders or setData, which
 * replaces the contents and redraws everything. onCreateViewHolder always builds an
 * OrderBeforeViewHolder, whatever view type is reported. onBindViewHolder then fills that holder's
 * binding with the order, the listener as handler, and the row index.
 */
package com.tencent.jaltalor.decorators.fragment.tab.adapter.accompany;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.entity.AccomOrder;
import com.tencent.jaltalor.databinding.ItemAccomAppraiseBinding;
import com.tencent.jaltalor.databinding.ItemAccomOrderBeforeBinding;
import com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler.AccomListItem;
import com.tencent.jaltalor.decorators.fragment.accompany.adapter.handler.AccomOrderExtra;

import java.util.ArrayList;
import java.util.List;

/**
 * Display order in accompanying order list
 */
public class AccomOrderAdapter extends RecyclerView.Adapter {

    public static final String TAG = "Accom_OrderAdapter";

    public static final int TYPE_ORDER = 0;
    public static final int TYPE_APPRAISE = 1;

    /**
     * Never reassigned; updates clear and refill this same list, so it stays non-null.
     */
    private List<AccomOrder> orders = new ArrayList<>();
    /**
     * May be null; binding casts it to AccomOrderExtra, so a non-null listener must also implement
     * that interface.
     */
    private AccomListItem listener;
    /**
     * Reported for every row by getItemViewType. It stays 0 (TYPE_ORDER) with the constructors
     * that take no type, and it does not change which holder is built.
     */
    private int viewType;

    public AccomOrderAdapter() {
        // Ids come from getItemId, which returns the position, so a row's id follows its index
        // rather than its order.
        setHasStableIds(true);
    }

    public AccomOrderAdapter(int type) {
        this();
        viewType = type;
    }

    public AccomOrderAdapter(@Nullable AccomListItem listener) {
        this();
        this.listener = listener;
    }

    public AccomOrderAdapter(AccomListItem listener, int type) {
        this();
        this.listener = listener;
        this.viewType = type;
    }

    public void updateOrders(List<AccomOrder> items) {
        // Null or empty input is logged and ignored, so the previous rows stay on screen; this
        // method cannot clear the list.
        if (items == null || items.size() == 0) {
            Log.e(TAG, "items is null or size() = 0");
            return;
        }
        if (orders.size() > 0) {
            orders.clear();
        }
        orders.addAll(items);
        // A full refresh, since the replacement may change any row.
        notifyDataSetChanged();
    }

    public void setData(List<AccomOrder> items) {
        updateOrders(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createOrderViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createOrderViewHolder only produces OrderBeforeViewHolder.
        bindOrderViewHolder((OrderBeforeViewHolder) holder, position);
    }

    public OrderBeforeViewHolder createOrderViewHolder(ViewGroup viewGroup, int type) {
        ItemAccomOrderBeforeBinding binding
                = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext())
                , R.layout.item_accom_order_before, viewGroup, false);
        return new OrderBeforeViewHolder(binding);
    }

    public void bindOrderViewHolder(@NonNull OrderBeforeViewHolder holder, int position) {
        holder.setOrder(orders.get(position));
        holder.setHandler((AccomOrderExtra) listener);
        // The zero-based index becomes the binding's rank, so the first row gets rank 0.
        holder.setPosition(position);
        holder.binding.setItem(orders.get(position));
        holder.binding.setHandler((AccomOrderExtra) listener);
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * 订单开始前
     */
    static class OrderBeforeViewHolder extends RecyclerView.ViewHolder {

        final ItemAccomOrderBeforeBinding binding;

        public OrderBeforeViewHolder(ItemAccomOrderBeforeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void setOrder(AccomOrder order) {
            this.binding.setItem(order);
        }

        public void setHandler(AccomOrderExtra handler) {
            this.binding.setHandler(handler);
        }

        public void setPosition(int rank) {
            this.binding.setRank(rank);
        }
    }

    /**
     * 评价
     */
    static class AppraiseViewHolder extends RecyclerView.ViewHolder {
        final ItemAccomAppraiseBinding binding;

        public AppraiseViewHolder(ItemAccomAppraiseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
