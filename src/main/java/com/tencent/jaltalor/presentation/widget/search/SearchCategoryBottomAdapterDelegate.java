/*
 * Renders the footer row under a search category, either a see-more link or a title with a down
 * arrow, and forwards taps on it to a BottomClickListenter. Binding stores the SearchResultBottom
 * in the row's tag so the one shared onClick can find it. It also sends an exposure report whose
 * operation id is looked up from the item's searchResultType.
 */
package com.tencent.jaltalor.presentation.widget.search;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.search.ExposureRecorder;
import com.tencent.jaltalor.data.model.search.ISearchItem;
import com.tencent.jaltalor.data.model.search.SearchResultBottom;
import com.tencent.jaltalor.data.model.search.SearchTrace;
import com.tencent.jaltalor.data.model.search.SearchedSeriesItem;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchCategoryBottomAdapterDelegate extends AdapterDelegate<List<ISearchItem>> implements View.OnClickListener {

    private Activity mActivity;

    private BottomClickListenter mBottomClickListenter;

    private LayoutInflater mInflater;

    /**
     * Maps searchResultType to the operation id used for exposure reports; a type with no entry
     * gives null and sends no report.
     */
    private Map<Integer, String> operIdMap;

    public SearchCategoryBottomAdapterDelegate(Activity activity) {
        operIdMap = new HashMap<>();
        operIdMap.put(5, "25040504");
        operIdMap.put(6, "25040404");
        operIdMap.put(7, "25040804");
        operIdMap.put(8, "25040204");
        operIdMap.put(14, "25040704");
        operIdMap.put(3, "25010205");
        operIdMap.put(16, "25040904");
        mActivity = activity;
        mInflater = LayoutInflater.from(mActivity);
    }

    @Override
    protected boolean isForViewType(@NonNull List<ISearchItem> items, int position) {
        return items.get(position) instanceof SearchResultBottom;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        BottomViewHolder viewHolder = new BottomViewHolder(mInflater.inflate(R.layout.search_result_bottom, parent, false));
        // A single listener, this delegate, serves every holder; the clicked item is recovered
        // from the view tag set during bind.
        viewHolder.itemView.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<ISearchItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        if(position >= 0 && position < items.size()) {
            BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;
            SearchResultBottom bottom = (SearchResultBottom) items.get(position);
            // Show type 1 shows the divider, puts the see-more text before the title (with the
            // hot-feeds title swapped for the plain feeds title) and adds a right arrow. Type 2
            // hides the divider and shows the title alone with a down arrow. Any other value
            // changes neither the text nor the divider, so a recycled holder keeps what it showed
            // before.
            if (bottom.searchShowType == 1) {
                String temp = bottom.searchResultTitle;
                if (TextUtils.equals(temp, holder.itemView.getContext().getString(R.string.search_hot_feeds))) {
                    temp = holder.itemView.getContext().getString(R.string.search_feeds);
                }
                bottomViewHolder.topLine.setVisibility(View.VISIBLE);
                bottomViewHolder.watchMoreText.setText(mActivity.getString(R.string.see_more) + temp);
                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.common_arrow_right);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first; without bounds the arrow would have zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                bottomViewHolder.watchMoreText.setCompoundDrawables(null, null, drawable, null);
            } else if (bottom.searchShowType == 2) {
                bottomViewHolder.topLine.setVisibility(View.GONE);
                bottomViewHolder.watchMoreText.setText(bottom.searchResultTitle);
                Drawable drawable = mActivity.getResources().getDrawable(R.drawable.common_arrow_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                bottomViewHolder.watchMoreText.setCompoundDrawables(null, null, drawable, null);
            }
            bottomViewHolder.itemView.setTag(bottom);
            String operId = operIdMap.get(bottom.searchResultType);
            // The exposure check is keyed by operation id, not by item, so footers of the same
            // category share one exposure record.
            if (!TextUtils.isEmpty(operId) && !ExposureRecorder.hasExposure(operId)) {
                if(bottom.searchResultType == 16){
                    // For type 16 the url is the attached SearchedSeriesItem's seriesId appended
                    // to an empty string, so it stays empty when obj is null or of another class.
                    String url = "";
                    if(bottom.obj != null && bottom.obj instanceof SearchedSeriesItem){
                        SearchedSeriesItem seriesItem = (SearchedSeriesItem) bottom.obj;
                        url += seriesItem.seriesId;
                    }
                    ReportConfig.newBuilder(operId).setExtras(SearchTrace.id).setUrl(url).report();
                }else {
                    ReportConfig.newBuilder(operId).setExtras(SearchTrace.id).report();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A tap is forwarded only when a SearchResultBottom is in the tag, a listener has been set
        // and the tapped view's id is bottom_layout.
        if (v.getTag() instanceof SearchResultBottom && mBottomClickListenter != null) {
            if(v.getId() == R.id.bottom_layout) {
                mBottomClickListenter.onTotalBottomClick((SearchResultBottom) v.getTag());
            }
        }
    }

    public void setBottomClickListenter(BottomClickListenter listenter) {
        mBottomClickListenter = listenter;
    }

    public interface BottomClickListenter {
        void onTotalBottomClick(SearchResultBottom resultBottom);
    }

    /**
     * Holds the see-more text and the divider above it, both looked up once when the holder is
     * created.
     */
    private static class BottomViewHolder extends RecyclerView.ViewHolder {
        TextView watchMoreText;

        View topLine;

        BottomViewHolder(View itemView) {
            super(itemView);

            topLine = itemView.findViewById(R.id.top_line);
            watchMoreText = itemView.findViewById(R.id.search_watch_more);
        }
    }
}
