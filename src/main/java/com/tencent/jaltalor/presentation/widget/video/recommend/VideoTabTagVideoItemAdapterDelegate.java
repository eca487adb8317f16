/*
 * Renders video-tab items of type VideoTabTagVideoItem in a RecyclerView and sends report events
 * for them. Each created holder is paired with its own VideoTabTagViewModel, whose view becomes
 * the holder's item view, so binding only pushes new data into the model held by the holder. A
 * report carrying the tag id is sent on every bind, and a separate report is sent the first time
 * each holder is attached to the window.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.video.recomm.IVideoTabItem;
import com.tencent.jaltalor.data.model.video.recomm.VideoTabTagVideoItem;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabTagViewModel;

import java.util.List;

public class VideoTabTagVideoItemAdapterDelegate extends VideoTabItemBaseAdapterDelegate {
	public VideoTabTagVideoItemAdapterDelegate(Activity context) {
		super(context);
	}

	@Override
	protected boolean isForViewType(@NonNull List<IVideoTabItem> items, int position) {
		return items.get(position) instanceof VideoTabTagVideoItem;
	}

	@NonNull
	@Override
	protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		// A new view model is made per holder rather than shared, because the holder's item view
		// is this model's own view and later binds reach the model through getViewModel.
		VideoTabTagViewModel viewModel = new VideoTabTagViewModel(mContext);
		VideoTabTagViewHolder holder = new VideoTabTagViewHolder(viewModel.getView());
		holder.setViewModel(viewModel);
		return holder;
	}

	@Override
	protected void onBindViewHolder(@NonNull List<IVideoTabItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
		// An out-of-range position returns without binding or reporting, so the holder keeps
		// whatever data it showed before.
		if (position < 0 || position >= items.size()) {
			return;
		}
		// Both casts rely on isForViewType having matched this position; any other holder or item
		// type would throw ClassCastException.
		VideoTabTagViewHolder viewHolder = (VideoTabTagViewHolder) holder;
		VideoTabTagVideoItem item = (VideoTabTagVideoItem) items.get(position);
		viewHolder.getViewModel().setData(item);

		// This runs on every bind, including rebinds of the same item after recycling or payload
		// updates, so it counts binds, not distinct items; mTagInfo must be non-null here.
		ReportConfig.newBuilder("200020304").setProgramId(String.valueOf(item.mTagInfo.tagId)).report();
	}

	@Override
	protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
		super.onViewAttachedToWindow(holder);
		if (holder instanceof VideoTabTagViewHolder) {
			VideoTabTagViewHolder viewHolder = (VideoTabTagViewHolder) holder;
			// The flag lives on the holder, not the item, so a recycled holder rebound to a
			// different item never reports again, while each newly created holder reports on its
			// first attach.
			if (!viewHolder.reported) {
				ReportConfig.newBuilder("200020301").report();
				viewHolder.reported = true;
			}
		}
	}

	private static class VideoTabTagViewHolder extends RecyclerView.ViewHolder {
		public boolean reported = false;
		private VideoTabTagViewModel viewModel;

		public VideoTabTagViewHolder(View view) {
			super(view);
		}

		public void setViewModel(VideoTabTagViewModel viewModel) {
			this.viewModel = viewModel;
		}

		public VideoTabTagViewModel getViewModel() {
			return viewModel;
		}
	}
}
