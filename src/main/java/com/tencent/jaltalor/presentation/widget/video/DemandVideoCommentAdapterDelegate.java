/*
 * Renders comment rows in the video-room list: isForViewType claims CommentItem entries,
 * onCreateViewHolder inflates a data-bound comment layout with its own
 * DemandVideoCommentViewModel, and onBindViewHolder hands each bound CommentItem to that view
 * model. The resource id, resource type and both listeners are copied into each view model when
 * the holder is created. So setResource, setVideoCommentListenter and setClickCommentListener must
 * run before the list creates holders, and later calls do not reach holders that already exist.
 * Click subscriptions are registered in the CompositeDisposable passed to the constructor.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.comment.CommentItem;
import com.tencent.jaltalor.data.model.video.IDemandVideoItem;
import com.tencent.jaltalor.databinding.DemandVideoCommentLayoutBinding;
import com.tencent.jaltalor.helper.util.CommentOperationUtil;
import com.tencent.jaltalor.helper.util.RxJavaHelper;
import com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoCommentViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class DemandVideoCommentAdapterDelegate extends BaseDemandVideoAdapterDelegate {
    private String mResourceId;
    private String mResourceType;

    private CompositeDisposable mCompositeDisposable;

    private VideoCommentListenter mVideoCommentListenter;
    private CommentOperationUtil.OnClickCommentListener mClickCommentListener;

    public DemandVideoCommentAdapterDelegate(VideoRoomViewModel viewModel, CompositeDisposable compositeDisposable) {
        super(viewModel);
        mCompositeDisposable = compositeDisposable;
    }

    /**
     * These values are read only in onCreateViewHolder, so holders created before this call keep
     * the old id and type.
     */
    public void setResource(String resourceId, String resourceType) {
        mResourceId = resourceId;
        mResourceType = resourceType;
    }


    @Override
    protected boolean isForViewType(@NonNull List<IDemandVideoItem> data, int position) {
        return data.get(position) instanceof CommentItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        DemandVideoCommentLayoutBinding itemViewBinding = DataBindingUtil.inflate(LayoutInflater.from(mVideoRoomViewModel.getContext()),
                R.layout.demand_video_comment_layout, parent, false);
        CommentViewHolder viewHolder = new CommentViewHolder(itemViewBinding.getRoot());
        viewHolder.binding = itemViewBinding;
        // mClickCommentListener and the bound item are read when the click fires. One subscription
        // per holder goes into the shared composite, so disposing that composite removes it.
        RxJavaHelper.Companion.clickViewAvoidDebounce(mCompositeDisposable, viewHolder.binding.getRoot(),
                2000L, v -> mClickCommentListener.onClickComment(viewHolder.item));
        // The view model keeps the listener references current at creation, so swapping listeners
        // later does not change this holder's view model.
        viewHolder.viewModel = new DemandVideoCommentViewModel(mVideoRoomViewModel.getContext(), mResourceId, mResourceType,
                mSubscription, mVideoCommentListenter, mClickCommentListener);
        // executePendingBindings applies the new variable at once instead of on the next frame, so
        // the row is populated before its first layout.
        viewHolder.binding.setVariable(DemandVideoCommentViewModel.getBrId(), viewHolder.viewModel);
        viewHolder.binding.executePendingBindings();
        // LinkMovementMethod lets the comment text respond to taps on link spans inside it.
        viewHolder.binding.commentContent.setMovementMethod(LinkMovementMethod.getInstance());
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<IDemandVideoItem> data, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Out-of-range positions are ignored rather than throwing.
        if (position < 0 || position >= data.size()) {
            return;
        }

        IDemandVideoItem item = data.get(position);
        if (item instanceof CommentItem) {
            if (holder instanceof CommentViewHolder) {
                CommentItem commentItem = (CommentItem) item;
                CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
                // The item is stored on the holder so the click handler reports the item currently
                // bound, not the one bound when the holder was created. A recycled holder has this
                // field overwritten on each bind.
                commentViewHolder.item = commentItem;
                commentViewHolder.viewModel.setVideoCommentItem(commentItem);
            }
        }

    }

    /**
     * Keeps the binding, the per-holder view model and the last bound item together so that binds
     * and clicks reuse them.
     */
    private static class CommentViewHolder extends RecyclerView.ViewHolder {
        DemandVideoCommentLayoutBinding binding;
        DemandVideoCommentViewModel viewModel;
        CommentItem item;

        public CommentViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setClickCommentListener(CommentOperationUtil.OnClickCommentListener listener) {
        mClickCommentListener = listener;
    }

    public void setVideoCommentListenter(VideoCommentListenter listenter) {
        mVideoCommentListenter = listenter;
    }

    public interface VideoCommentListenter {
        void onCommentLike(boolean isLike);
    }
}
