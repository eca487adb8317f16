/*
 * Shows recommended game videos in a list, each drawn by a TopicVideoViewModel that generates its
 * own data binding. Items arrive through addItems, which skips videos already shown, or
 * refreshItems, which replaces everything. Every bound card gets the layout id and title given to
 * the constructor together with the fixed value 17.
 */
package com.tencent.jaltalor.presentation.widget.item.moredetail;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.presentation.viewmodels.video.TopicVideoViewModel;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewPositionHelper;

import java.util.ArrayList;
import java.util.Iterator;

public class MoreRecommendAdapter extends RecyclerView.Adapter {

    ArrayList<GameLiveData.GameLiveItem> mItems = new ArrayList<>();
    private RecyclerViewPositionHelper mPositionHelper;
    private RecyclerView mRecyclerView;
    private String mLayoutId;
    private String mLayoutTitle;

    public MoreRecommendAdapter(RecyclerView recyclerView, String layoutId, String layoutTitle) {
        mRecyclerView = recyclerView;
        mPositionHelper = RecyclerViewPositionHelper.createHelper(mRecyclerView);
        mLayoutId = layoutId;
        mLayoutTitle = layoutTitle;
    }

    /**
     * A new item is a duplicate when its videoCardInfo.vid equals that of an item already shown;
     * matches are removed from the caller's list, and the rest are inserted after the current last
     * row. For example, with vids a and b shown and items holding a and c, one row for c is
     * inserted at position 2. Null or empty input does nothing.
     */
    public void addItems(ArrayList<GameLiveData.GameLiveItem> items) {
        if (Checker.isEmpty(items)) {
            return;
        }
        // 查找重复的部分
        Iterator<GameLiveData.GameLiveItem> itemsIt = items.iterator();
        while (itemsIt.hasNext()) {
            GameLiveData.GameLiveItem item = itemsIt.next();
            for (GameLiveData.GameLiveItem gameLiveItem : mItems) {
                if (gameLiveItem.videoCardInfo.vid.equals(item.videoCardInfo.vid)) {
                    itemsIt.remove();
                    break;
                }
            }
        }
        int positionStart = getItemCount();
        mItems.addAll(items);
        notifyItemRangeInserted(positionStart, items.size());
    }

    /**
     * Replaces all rows and redraws the list; items must be non-null because it goes straight to
     * addAll.
     */
    public void refreshItems(ArrayList<GameLiveData.GameLiveItem> items) {
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TopicVideoViewModel recommendViewModel = new TopicVideoViewModel();
        if (recommendViewModel.generateDataBinding(parent) != null) {
            return new RecommendViewHolder(recommendViewModel);
        } else {
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof RecommendViewHolder)) {
            return;
        }

        // Placeholder holders made when binding fails are skipped above.
        RecommendViewHolder viewHolder = (RecommendViewHolder) holder;
        // The same layout id, title and fixed value 17 go to every card, and only the item changes
        // with position.
        viewHolder.topicViewModel.setData(mItems.get(position), mLayoutId, mLayoutTitle, 17);
        viewHolder.topicViewModel.bindView(null);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    class RecommendViewHolder extends RecyclerView.ViewHolder {
        public TopicVideoViewModel topicViewModel;

        public RecommendViewHolder(TopicVideoViewModel viewModel) {
            // The binding is non-null here because onCreateViewHolder builds this holder only
            // after generateDataBinding returned non-null.
            super(viewModel.getBinding().getRoot());
            topicViewModel = viewModel;
        }

    }

}
