/*
 * A RecyclerView adapter whose rows are empty FrameLayouts. setItems copies the caller's list;
 * binding casts each item to BaseViewModel, lets it bind, and moves the root of its binding into
 * the row, detaching it from any earlier parent first. Every row shares the single click listener
 * given to the constructor.
 */
package com.tencent.jaltalor.presentation.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.presentation.viewmodels.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * List of item view models: each row holds the view its BaseViewModel makes and binds; a click on a
 * row goes to the listener given, if any.
 */
public class ListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final View.OnClickListener itemClickListener;
    /**
     * Typed as Object, but every entry must be a BaseViewModel, or onBindViewHolder throws
     * ClassCastException.
     */
    private final ArrayList<Object> items = new ArrayList<>();

    public ListItemAdapter(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Replaces the items; changedFrom is the first position that changed, or -1 for a new list.
     */
    public void setItems(List<Object> items, int changedFrom) {
        this.items.clear();
        this.items.addAll(items);
        if (changedFrom < 0) {
            notifyDataSetChanged();
        } else {
            // Only positions from changedFrom to the new end are notified: with 10 items and
            // changedFrom 7, positions 7, 8 and 9 are notified.
            notifyItemRangeChanged(changedFrom, this.items.size() - changedFrom);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (itemClickListener != null) {
            row.setOnClickListener(itemClickListener);
        }
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FrameLayout row = (FrameLayout) holder.itemView;
        BaseViewModel item = (BaseViewModel) items.get(position);
        item.bindView(row);
        View view = item.getBinding().getRoot();
        // The row is emptied and the view detached from any other parent because addView throws if
        // the view already has a parent; the same binding root may already sit in another row.
        row.removeAllViews();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        row.addView(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
