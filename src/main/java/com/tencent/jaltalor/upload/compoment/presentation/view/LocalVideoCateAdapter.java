/*
 * Shows media categories in a RecyclerView, one row each with a thumbnail from its first item, its
 * title and a count. The selection is a pair of row position and title, and only the row at that
 * position shows the right arrow. Tapping a row replaces the pair, passes it with the category to
 * the listener given to setListener, and redraws all rows. Until refreshList supplies a list, the
 * adapter reports zero rows.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.upload.compoment.R;
import com.tencent.jaltalor.upload.compoment.UploadContext;
import com.tencent.jaltalor.upload.compoment.data.CategoryLocalVideo;
import com.tencent.jaltalor.upload.compoment.data.LocalVideo;
import com.tencent.jaltalor.upload.compoment.data.MediaDataInterface;
import com.tencent.jaltalor.upload.compoment.databinding.FragmentLocalVideoCateItemBinding;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.LocalVideoCateItemViewModel;

import java.util.List;

import kotlin.Pair;

public class LocalVideoCateAdapter extends RecyclerView.Adapter<LocalVideoCateAdapter.LocalVideoCateViewHolder> {

	public interface OnCategorySelectListener {
		void onSelect(Pair<Integer, String> selectPair, CategoryLocalVideo selectCategory);
	}

	private List<CategoryLocalVideo> mList;
	/**
	 * Starts as the pair given to the constructor; its first element is compared with each bound
	 * position.
	 */
	private Pair<Integer, String>                        mCategorySelectPair;
	private OnCategorySelectListener                     mListener;

	public LocalVideoCateAdapter(Pair<Integer, String> selectPair) {
		mCategorySelectPair = selectPair;
	}

	public void refreshList(List<CategoryLocalVideo> list) {
		mList = list;
		notifyDataSetChanged();
	}

	public void setListener(OnCategorySelectListener callback) {
		mListener = callback;
	}

	@NonNull
	@Override
	public LocalVideoCateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Inflated with attachToRoot false because the RecyclerView attaches item views itself;
		// the binding is kept on the holder for setViewModel and rightArrow.
		FragmentLocalVideoCateItemBinding viewBinding = DataBindingUtil.inflate(
				LayoutInflater.from(parent.getContext()), R.layout.fragment_local_video_cate_item, parent, false);
		LocalVideoCateViewHolder holder = new LocalVideoCateViewHolder(viewBinding.getRoot());
		holder.binding = viewBinding;
		return holder;
	}

	@Override
	public void onBindViewHolder(@NonNull LocalVideoCateViewHolder holder, int position) {
		if (mList != null) {
			CategoryLocalVideo item = mList.get(position);
			// A new view model on every bind, so a recycled row keeps nothing from the category it
			// showed before.
			LocalVideoCateItemViewModel itemViewModel = new LocalVideoCateItemViewModel();

			List<MediaDataInterface> videos = item.getMedias();
			if (videos.size() > 0) {
				itemViewModel.thumbImgUrl.set("file://" + (videos.get(0) instanceof LocalVideo ? (((LocalVideo) videos.get(0)).getPath()) : videos.get(0).getDstUrl()));
			}
			itemViewModel.categoryTitle.set(item.getTitle());
			itemViewModel.videoCounts.set(UploadContext.applicationContext.getResources().getString(R.string.video_upload_local_cate_video_count, videos.size()));

			holder.binding.setViewModel(itemViewModel);
			if (position == mCategorySelectPair.getFirst()) {
				holder.binding.rightArrow.setVisibility(View.VISIBLE);
			} else {
				holder.binding.rightArrow.setVisibility(View.GONE);
			}
			// Sets the selection to this row, notifies the listener, then redraws every row so the
			// arrow moves to the tapped one.
			holder.binding.getRoot().setOnClickListener(v -> {
				mCategorySelectPair = new Pair<>(position, item.getTitle());
				mListener.onSelect(mCategorySelectPair, item);
				notifyDataSetChanged();
			});
		}
	}

	@Override
	public int getItemCount() {
		return mList != null ? mList.size() : 0;
	}

	public static class LocalVideoCateViewHolder extends RecyclerView.ViewHolder {
		FragmentLocalVideoCateItemBinding binding;

		public LocalVideoCateViewHolder(@NonNull View itemView) {
			super(itemView);
		}
	}

}
