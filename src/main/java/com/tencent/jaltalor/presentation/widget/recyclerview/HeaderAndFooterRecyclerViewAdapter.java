/*
 * Positions run as headers first, then the inner adapter's items shifted down by the header count,
 * then footers, and every method maps between the two through that count. Change notices from the
 * inner adapter arrive through mDataObserver and are passed on with the shift, while adding or
 * removing a header or footer refreshes the whole list. Header and footer rows get holders of the
 * nested ViewHolder class, made straight from the stored views; only holders of other classes
 * reach the inner adapter's attach, detach and recycle callbacks.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an adapter and shows header views above its items and footer views below them. Header and
 * footer positions get view types of their own, so the inner adapter sees only its own positions.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** View type of the header (footer) at index i: TYPE_HEADER_VIEW (TYPE_FOOTER_VIEW) + i, below the inner types. */
    private static final int TYPE_HEADER_VIEW = Integer.MIN_VALUE;
    /**
     * Example: the third header has type TYPE_HEADER_VIEW + 2 and the first footer
     * TYPE_FOOTER_VIEW; header types stay below footer types while there are fewer than 2^30
     * headers.
     */
    private static final int TYPE_FOOTER_VIEW = Integer.MIN_VALUE / 2;

    private RecyclerView.Adapter<RecyclerView.ViewHolder> mInnerAdapter;
    /**
     * Display order of the headers; index 0 is the top row.
     */
    private final ArrayList<View> mHeaderViews = new ArrayList<>();
    /** Background colour of the header and footer rows once set; null leaves them as they are. */
    public Integer backgroundColor;
    private final ArrayList<View> mFooterViews = new ArrayList<>();

    /**
     * Keeps the wrapper in step with the inner adapter: with two headers, an insert at inner
     * position 0 becomes one at position 2.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyItemRangeChanged(positionStart + getHeaderViewsCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart + getHeaderViewsCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            int headers = getHeaderViewsCount();
            // notifyItemMoved reports an itemCount of 1, so only the single shifted move is passed
            // on.
            notifyItemMoved(fromPosition + headers, toPosition + headers);
        }
    };

    /**
     * Until setAdapter is called, the list holds only headers and footers.
     */
    public HeaderAndFooterRecyclerViewAdapter() {
    }

    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        setAdapter(innerAdapter);
    }

    /**
     * Replaces the wrapped adapter.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mInnerAdapter != null) {
            // Removal is announced while the old adapter's count is still current, and its
            // observer is dropped so its later changes stop arriving here.
            notifyItemRangeRemoved(getHeaderViewsCount(), mInnerAdapter.getItemCount());
            mInnerAdapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mInnerAdapter = adapter;
        // adapter must not be null: registering on it would throw a NullPointerException.
        mInnerAdapter.registerAdapterDataObserver(mDataObserver);
        notifyItemRangeInserted(getHeaderViewsCount(), mInnerAdapter.getItemCount());
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    public void addHeaderView(View header) {
        addHeaderView(mHeaderViews.size(), header);
    }

    public void addHeaderView(int index, View header) {
        if (header == null) {
            throw new RuntimeException("header is null");
        }
        // index runs from 0 to the header count, or ArrayList throws IndexOutOfBoundsException; a
        // full refresh follows because every later position and view type shifts.
        mHeaderViews.add(index, header);
        notifyDataSetChanged();
    }

    public boolean containHeaderView(View view) {
        return mHeaderViews.contains(view);
    }

    public void removeHeaderView(View view) {
        if (mHeaderViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    public void removeHeaderView(int index) {
        if (index >= 0 && index < mHeaderViews.size()) {
            mHeaderViews.remove(index);
            notifyDataSetChanged();
        }
    }

    /**
     * Footers are only appended, below any earlier ones.
     */
    public void addFooterView(View footer) {
        if (footer == null) {
            throw new RuntimeException("footer is null");
        }
        mFooterViews.add(footer);
        notifyDataSetChanged();
    }

    public boolean containFooterView(View view) {
        return mFooterViews.contains(view);
    }

    public void removeFooterView(View view) {
        if (mFooterViews.remove(view)) {
            notifyDataSetChanged();
        }
    }

    /**
     * @return the first footer view, or null without one
     */
    public View getFooterView() {
        return mFooterViews.isEmpty() ? null : mFooterViews.get(0);
    }

    public int getHeaderViewsCount() {
        return mHeaderViews.size();
    }

    public int getFooterViewsCount() {
        return mFooterViews.size();
    }

    public boolean isHeader(int position) {
        return position >= 0 && position < mHeaderViews.size();
    }

    public boolean isFooter(int position) {
        int lastPosition = getItemCount() - 1;
        // True for the last footer-count positions: 2 headers, 5 items and 1 footer give 8 rows,
        // and only position 7 qualifies.
        return !mFooterViews.isEmpty() && position > lastPosition - mFooterViews.size() && position <= lastPosition;
    }

    private int getInnerItemCount() {
        return mInnerAdapter == null ? 0 : mInnerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return mHeaderViews.size() + getInnerItemCount() + mFooterViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return TYPE_HEADER_VIEW + position;
        }
        int innerPosition = position - mHeaderViews.size();
        int innerCount = getInnerItemCount();
        if (innerPosition < innerCount) {
            return mInnerAdapter.getItemViewType(innerPosition);
        }
        // Footer index counted past the inner items: with 2 headers, 5 items and 2 footers,
        // position 8 gives 8 - 2 - 5 = 1, so TYPE_FOOTER_VIEW + 1.
        return TYPE_FOOTER_VIEW + innerPosition - innerCount;
    }

    @Override
    public long getItemId(int position) {
        int innerPosition = position - mHeaderViews.size();
        if (innerPosition >= 0 && innerPosition < getInnerItemCount()) {
            return mInnerAdapter.getItemId(innerPosition);
        }
        // Header and footer rows have no stable id.
        return RecyclerView.NO_ID;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header types start at Integer.MIN_VALUE, so any type below it plus the header count is a
        // header, and subtracting gives its index; headers get their background here, footers at
        // each bind.
        if (viewType < TYPE_HEADER_VIEW + mHeaderViews.size()) {
            return withBackground(new ViewHolder(mHeaderViews.get(viewType - TYPE_HEADER_VIEW)));
        }
        if (viewType >= TYPE_FOOTER_VIEW && viewType < TYPE_FOOTER_VIEW + mFooterViews.size()) {
            return new ViewHolder(mFooterViews.get(viewType - TYPE_FOOTER_VIEW));
        }
        // Every other type belongs to the inner adapter.
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    private RecyclerView.ViewHolder withBackground(RecyclerView.ViewHolder holder) {
        if (backgroundColor != null) {
            holder.itemView.setBackgroundColor(backgroundColor);
        }
        return holder;
    }

    private static View detached(View view) {
        // A holder's view cannot already have a parent when the list adds it, so the stored view
        // is first taken out of wherever it sits.
        RecyclerView list = view.getParent() instanceof RecyclerView ? (RecyclerView) view.getParent() : null;
        if (list != null && list.getLayoutManager() != null) {
            // Still the list's child under an earlier holder (a holder that is not recyclable stays after
            // its move-out animation): taken out through the list, so that it forgets that child too.
            list.getLayoutManager().removeView(view);
        } else if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Views without layout params get the full width and their own height.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (backgroundColor != null && isFooter(position)) {
            holder.itemView.setBackgroundColor(backgroundColor);
        }
        int innerPosition = position - mHeaderViews.size();
        // Header and footer views are fixed, so only inner positions need binding, at their
        // unshifted inner position.
        if (innerPosition >= 0 && innerPosition < getInnerItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, innerPosition);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        int innerPosition = position - mHeaderViews.size();
        if (backgroundColor != null && isFooter(position)) {
            holder.itemView.setBackgroundColor(backgroundColor);
        }
        if (innerPosition >= 0 && innerPosition < getInnerItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, innerPosition, payloads);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Only holders of the nested class are header or footer rows; every other holder came from
        // the inner adapter.
        if (!(holder instanceof ViewHolder)) {
            mInnerAdapter.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof ViewHolder)) {
            mInnerAdapter.onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof ViewHolder)) {
            mInnerAdapter.onViewRecycled(holder);
        }
    }

    /** Holder of a header or footer view. */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(detached(itemView));
            // Types follow the index of a header or footer, so a holder is never handed to
            // another header or footer after a removal.
            setIsRecyclable(false);
        }
    }
}
