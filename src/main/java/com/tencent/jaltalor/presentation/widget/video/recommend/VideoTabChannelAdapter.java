/*
 * Shows the video-tab channel list by passing each RecyclerView callback, with the adapter's own
 * item list and the position, to a delegates manager. Four delegates are registered: game rows,
 * tag-video rows, program rows and divider lines. The manager picks the delegate that accepts the
 * item at each position, then creates and binds its holder. refreshData swaps in a new list and
 * redraws everything; unlike the tag-video fragment adapter, there is no way to append.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.video.recomm.IVideoTabItem;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频TAB列表页面adapter
 */
public class VideoTabChannelAdapter extends ListDelegationAdapter<List<IVideoTabItem>> {

    private static final String TAG = "VideoTabChannelAdapter";

    private VideoTabGameItemAdapterDelegate mGameItemAdapterDelegate;
    private VideoTabTagVideoItemAdapterDelegate mTagVideoItemAdapterDelegate;
    private VideoTabProgramItemAdapterDelegate mProgramItemAdapterDelegate;
    VideoTabLineAdapterDelegate mLineAdapterDelegate;

    /**
     * The adapter's own list: refreshData copies the caller's elements into it.
     */
    private List<IVideoTabItem> mVideoTabItems = new ArrayList<>();

    public VideoTabChannelAdapter(Activity context) {
        mGameItemAdapterDelegate = new VideoTabGameItemAdapterDelegate(context);
        mTagVideoItemAdapterDelegate = new VideoTabTagVideoItemAdapterDelegate(context);
        mProgramItemAdapterDelegate = new VideoTabProgramItemAdapterDelegate(context);
        mLineAdapterDelegate = new VideoTabLineAdapterDelegate(context);
        // Each delegate must be added here to be used, since view types are resolved only among
        // the delegates the manager holds.
        delegatesManager.addDelegate(mGameItemAdapterDelegate);
        delegatesManager.addDelegate(mTagVideoItemAdapterDelegate);
        delegatesManager.addDelegate(mProgramItemAdapterDelegate);
        delegatesManager.addDelegate(mLineAdapterDelegate);
    }

    @Override
    public int getItemViewType(int position) {
        // The manager returns the type of the registered delegate that accepts the item at this
        // position.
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
        // The payloads are forwarded to the manager, but the game, program and line delegates
        // shown here ignore them and rebind in full.
        delegatesManager.onBindViewHolder(mVideoTabItems, position, holder, payloads);
    }

    @Override
    public int getItemCount() {
        return mVideoTabItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position and does not follow an item when the list changes.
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
}
