/*
 * Renders a "more" row and forwards taps on it. Entries with viewType VIEW_TYPE_MORE_ITEM are
 * inflated from R.layout.more_item. onBindViewHolder copies a MoreItemData's title, top-line
 * visibility, top padding, background and text colors onto the row, and stores the data object as
 * the row's tag. The delegate itself is the click listener of every row, so onClick reads that tag
 * back and passes it to MoreItemClickListener. Every attach of a row to the window sends one
 * report event, and adapterType takes effect only if set before holders are created.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.MoreItemData;

import java.util.List;

/**
 * 更多 Item
 */

public class LiveIndexMoreItemAdapterDelegate extends AdapterDelegate<List<Object>> implements View.OnClickListener {

    /**
     * May be null, in which case onClick does nothing; setMoreItemClickListenter can replace it
     * later.
     */
    private MoreItemClickListener mMoreItemClickListener;
    /**
     * Read only in onCreateViewHolder; value 1 selects the content background.
     */
    public int adapterType;

    // 更多Item点击监听器
    public interface MoreItemClickListener {
        /**
         * Receives the MoreItemData bound to the tapped row.
         */
        void onMoreItemClick(MoreItemData currentData);

    }

    public LiveIndexMoreItemAdapterDelegate(MoreItemClickListener moreItemClickListener) {
        super();
        mMoreItemClickListener = moreItemClickListener;
    }

    /**
     * Looks up the title text and top line once per created view instead of on each bind.
     */
    private static class MoreItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        View topLineView;

        MoreItemViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.search_watch_more);
            topLineView = itemView.findViewById(R.id.top_line);
        }
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        Object obj = items.get(position);
        return (obj instanceof ItemViewConfig) && ((ItemViewConfig) obj).viewType == ItemViewConfig.VIEW_TYPE_MORE_ITEM;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_item, parent, false);
        if (adapterType == 1) {
            view.setBackgroundResource(R.color.common_content_bg_color);
        }
        MoreItemViewHolder viewHolder = new MoreItemViewHolder(view);
        // One shared listener serves all rows; onClick tells rows apart by the tag set during
        // bind.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Out-of-range positions leave the row untouched instead of throwing from items.get.
        if (position < 0 || position >= items.size()) {
            return;
        }
        // The holder is cast without a type check, so it must be one made by this delegate's
        // onCreateViewHolder.
        MoreItemViewHolder viewHolder = (MoreItemViewHolder) holder;
        Object obj = items.get(position);
        if (!(obj instanceof ItemViewConfig)) {
            return;
        }
        Object itemData = ((ItemViewConfig) obj).data;
        if (itemData instanceof MoreItemData) {
            MoreItemData currentData = (MoreItemData) itemData;
            // 设置文案标题和点击事件
            viewHolder.titleView.setText(currentData.title);
            viewHolder.topLineView.setVisibility(currentData.topLine ? View.VISIBLE : View.GONE);
            // The tag carries the data to onClick; a row whose data is not MoreItemData keeps its
            // previous tag.
            viewHolder.itemView.setTag(currentData);
            viewHolder.itemView.setPadding(0, currentData.paddingTop, 0, 0);
            // setBackgroundColor replaces the background resource set in onCreateViewHolder for
            // adapterType 1.
            viewHolder.itemView.setBackgroundColor(currentData.bgColor);
            viewHolder.titleView.setTextColor(currentData.txtColor);

            Drawable drawableUnEnable = ContextCompat.getDrawable(viewHolder.titleView.getContext(), R.drawable.more_grey);
            // Any background other than opaque white (0xFFFFFFFF) gets the white arrow, and an
            // opaque white background gets the grey one; for example, bgColor 0xFF000000 picks
            // more_white.
            Drawable drawableEnable = currentData.bgColor != 0xFFFFFFFF
                    ? ContextCompat.getDrawable(viewHolder.titleView.getContext(), R.drawable.more_white)
                    : drawableUnEnable;
            viewHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableEnable, null);
        }
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof MoreItemViewHolder) {
            // Fires on every attach, so a row scrolled off and back is reported again.
            ReportConfig.newBuilder("10010907")
                    .report();
        }
    }

    @Override
    public void onClick(View view) {
        // The tag is MoreItemData only for rows bound with such data, and a listener must be
        // present.
        if (view.getTag() instanceof MoreItemData && mMoreItemClickListener != null) {
            MoreItemData currentData = (MoreItemData) view.getTag();
            // The data is forwarded only when the clicked view's id equals R.id.bottom_layout; a
            // click on a view with any other id is ignored.
            if (view.getId() == R.id.bottom_layout) {
                mMoreItemClickListener.onMoreItemClick(currentData);
            }
        }
    }

    /**
     * Replaces the listener given to the constructor; passing null stops click forwarding.
     */
    public void setMoreItemClickListenter(MoreItemClickListener moreItemClickListenter) {
        this.mMoreItemClickListener = moreItemClickListenter;
    }
}
