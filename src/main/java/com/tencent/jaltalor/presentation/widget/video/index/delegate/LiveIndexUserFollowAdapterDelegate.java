/*
 * Supplies the follow row: each ItemViewConfig of the user-follow type is shown by a
 * UserFollowView. The view is given the host RecyclerView and the pull-to-refresh listener from
 * the constructor. It is bound with the follow item list from LiveFollowData. Rows whose data is
 * of any other type are left without binding.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.follow.UserFollowView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.LiveFollowData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 关注
 */
public class LiveIndexUserFollowAdapterDelegate extends AdapterDelegate<List<Object>> {
    /**
     * Read only when a view is created; the value 1 gives new follow views the common content
     * background.
     */
    public int adapterType;

    /**
     * Passed to every UserFollowView created, together with the recycler; neither is reassigned
     * after construction.
     */
    private PtrRefreshHeader.RefreshListener mRefreshListener;
    private final RecyclerView mRecycler;

    public LiveIndexUserFollowAdapterDelegate(@NotNull RecyclerView recycler, PtrRefreshHeader.RefreshListener refreshListener) {
        mRecycler = recycler;
        mRefreshListener = refreshListener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        Object item = items.get(position);

        return item instanceof ItemViewConfig && ((ItemViewConfig) item).viewType == ItemViewConfig.VIEW_TYPE_USER_FOLLOW;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        UserFollowView userFollowView = new UserFollowView(parent, mRecycler, mRefreshListener);
        if (adapterType == 1) {
            userFollowView.getRootView().setBackgroundResource(R.color.common_content_bg_color);
        }
        return new UserFollowViewHolder(userFollowView);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        if (!(holder instanceof UserFollowViewHolder)) {
            return;
        }

        UserFollowViewHolder viewHolder = (UserFollowViewHolder) holder;
        // A missing view, an empty list or a stale position all just skip binding.
        if (viewHolder.followView == null || Checker.isEmpty(items) || position < 0 || position >= items.size()) {
            return;
        }

        Object item = items.get(position);
        if (item instanceof ItemViewConfig) {
            ItemViewConfig config = (ItemViewConfig) item;
            Object data = config.data;
            if (data instanceof LiveFollowData) {
                // Only LiveFollowData is bound; any other data leaves the view showing its
                // previous content.
                viewHolder.followView.bindData(((LiveFollowData) data).mFollowItemList);
            }
        }
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Only defers to the base class; this row has no visibility or report handling.
        super.onViewAttachedToWindow(holder);
    }

    /**
     * The item view is the follow view's root view, while the wrapper object is kept for binding.
     */
    private static class UserFollowViewHolder extends RecyclerView.ViewHolder {
        UserFollowView followView;
        UserFollowViewHolder(@NotNull UserFollowView v) {
            super(v.getRootView());
            followView = v;
        }
    }
}
