/*
 * Shows a list of video-tab items by passing each RecyclerView callback, together with the
 * adapter's own item list and the position, to a delegates manager that holds a tag-video delegate
 * and a divider-line delegate. The manager picks which delegate handles each item, creates its
 * holder and binds it. refreshData replaces the list and loadMore appends to it, and both redraw
 * the whole list with notifyDataSetChanged.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.video.recomm.IVideoTabItem;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

public class TagVideoFragmentAdapter extends ListDelegationAdapter<List<IVideoTabItem>> {

    public static final String TAG = "TagDetailAdapter";

    private VideoTabTagVideoItemAdapterDelegate mTagVideoItemAdapterDelegate;
    VideoTabLineAdapterDelegate mLineAdapterDelegate;

    /**
     * The adapter's own list: addAll copies the callers' elements into it, so the list object a
     * caller passes is never kept.
     */
    private List<IVideoTabItem> mVideoTabItems = new ArrayList<>();

    public TagVideoFragmentAdapter(Activity context) {
        mTagVideoItemAdapterDelegate = new VideoTabTagVideoItemAdapterDelegate(context);
        mLineAdapterDelegate = new VideoTabLineAdapterDelegate(context);
        delegatesManager.addDelegate(mTagVideoItemAdapterDelegate);
        delegatesManager.addDelegate(mLineAdapterDelegate);
    }

    @Override
    public int getItemViewType(int position) {
        // The manager asks the registered delegates which one accepts the item at this position;
        // the int it returns is the viewType later handed back to onCreateViewHolder.
        return delegatesManager.getItemViewType(mVideoTabItems, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(mVideoTabItems, position, holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        delegatesManager.onBindViewHolder(mVideoTabItems, position, holder, payloads);
    }

    @Override
    public int getItemCount() {
        return mVideoTabItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void refreshData(List<IVideoTabItem> videoTabChannelItems) {
        // A null list is ignored and the current rows stay on screen, while an empty list clears
        // them.
        if (videoTabChannelItems != null) {
            mVideoTabItems.clear();
            mVideoTabItems.addAll(videoTabChannelItems);
            notifyDataSetChanged();
        }
    }

    /**
     * 加载更多
     */
    public void loadMore(List<IVideoTabItem> videoTabChannelItems) {
        if (videoTabChannelItems != null) {
            // Appends without clearing, so an item present in two pages shows twice, and the whole
            // list is still redrawn rather than only the added range.
            mVideoTabItems.addAll(videoTabChannelItems);
            notifyDataSetChanged();
        }
    }
}
