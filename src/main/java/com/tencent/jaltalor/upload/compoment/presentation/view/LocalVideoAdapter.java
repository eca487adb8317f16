/*
 * Shows local videos in a RecyclerView grid and lets the user hold at most one selected video.
 * setVideos swaps the list and clears the selection. bindViewHolder builds a new item view model
 * on each bind, picks a thumbnail source, and wires the item's click handlers. Clicks either go to
 * the listener or toggle the selection fields, which the LocalVideoSelectionInfo getters then
 * read. When scrolling stops, missing thumbnails are requested, and a one-shot callback on each
 * video's hasRefreshThumb flag rebinds that item. setListener must be called before any click,
 * because the handlers call the listener directly.
 */
package com.tencent.jaltalor.upload.compoment.presentation.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.component.utils.thread.MainThreadExecutor;
import com.tencent.jaltalor.upload.compoment.AppResources;
import com.tencent.jaltalor.upload.compoment.UploadContext;
import com.tencent.jaltalor.upload.compoment.data.LocalVideo;
import com.tencent.jaltalor.upload.compoment.databinding.FragmentLocalVideoItemBinding;
import com.tencent.jaltalor.upload.compoment.helper.DataCleanManager;
import com.tencent.jaltalor.upload.compoment.helper.LocalVideoHelper;
import com.tencent.jaltalor.upload.compoment.helper.VideoDurationFormatter;
import com.tencent.jaltalor.upload.compoment.presentation.activity.VideoSelectActivity;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.LocalVideoItemViewModel;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Single-selection adapter that also answers selection queries through LocalVideoSelectionInfo,
 * using the same fields that the click handlers update.
 */
public class LocalVideoAdapter extends RecyclerView.Adapter implements LocalVideoSelectionInfo {

    private static final String TAG = "LocalVideoAdapter";

    /**
     * Sentinel held by selectedPosition when nothing is selected, so it never collides with a real
     * adapter index.
     */
    private static final int NO_POSITION = -1;
    private List<LocalVideo> videos;

    /**
     * The three selection fields are set together in onItemSelected and cleared together in
     * setVideos and on deselection.
     */
    private int selectedPosition = NO_POSITION;
    private int itemWidth;
    private int itemHeight;

    private LocalVideo selectedVideo;
    /**
     * View model of the selected item's current binding, kept so a new selection can untick the
     * old item without rebinding it.
     */
    private LocalVideoItemViewModel selectedViewModel;

    private LocalVideoActionListener listener;

    public LocalVideoAdapter() {
        // Four columns share the screen width minus 8dp of spacing, and integer division
        // truncates: a 1080px screen at density 3 gives (1080 - 24) / 4 = 264px.
        itemWidth = (UploadContext.INSTANCE.getApplicationContext().getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2pxInt(UploadContext.INSTANCE.getApplicationContext(), 8f)) / 4;
        // Fixed height of 90dp, which is 270px at density 3.
        itemHeight = DensityUtil.dp2pxInt(UploadContext.INSTANCE.getApplicationContext(), 90f);
        Logger.log(TAG, "itemWidth:" + itemWidth + " ,itemHeight:" + itemHeight);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((LocalVideoViewHolder) holder, position);
    }

    public void setListener(LocalVideoActionListener listener) {
        this.listener = listener;
    }

    /**
     * A null list is ignored and keeps the current list and selection; any non-null list, even an
     * empty one, clears the selection.
     */
    public void setVideos(List<LocalVideo> videos) {
        if (videos != null) {
            selectedPosition = NO_POSITION;
            selectedVideo = null;
            selectedViewModel = null;
            // The old size must be read before the field is reassigned, or RecyclerView would be
            // told to remove the wrong range.
            if (!CollectionUtils.isEmpty(this.videos)) {
                notifyItemRangeRemoved(0, this.videos.size());
            }
            this.videos = videos;
            if (!CollectionUtils.isEmpty(this.videos)) {
                notifyItemRangeInserted(0, this.videos.size());
            }
        }
    }

    public LocalVideoViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        FragmentLocalVideoItemBinding itemBinding = DataBindingUtil.inflate(layoutInflater, AppResources.LayoutResources.fragment_local_video_item, parent, false);
        LocalVideoViewHolder holder = new LocalVideoViewHolder(itemBinding.getRoot());
        holder.binding = itemBinding;
        return holder;
    }

    /**
     * Does nothing while no list has been set; otherwise position must be within the list.
     */
    public void bindViewHolder(LocalVideoViewHolder holder, int position) {
        if (videos == null) {
            return;
        }
        LocalVideo video = videos.get(position);
        FragmentLocalVideoItemBinding viewBinding = holder.binding;
        // A fresh view model per bind, so selection state lives in the adapter fields, not in a
        // reused holder.
        final LocalVideoItemViewModel itemViewModel = new LocalVideoItemViewModel();
        // A newly added video uses its thumbnail directly if it is ready, or else requests it. The
        // flag is then cleared, so later binds take the other branch.
        if (video.isNewAddVideo()) {
            if (video.getHasRefreshThumb().get()) {
                itemViewModel.thumbUrl.set("file://" + video.getDstUrl());
            } else {
                requestThumbRefresh(position, video);
            }
            video.setNewAddVideo(false);
        } else {
            // If the thumbnail is not ready, thumbUrl stays unset; the scroll listener requests it
            // once scrolling stops.
            if (video.getHasRefreshThumb().get()) {
                String thumbPath = video.getDstUrl();
                // Falls back to the video file itself when the thumbnail path is empty or no
                // longer exists on disk.
                if (TextUtils.isEmpty(thumbPath) || !new File(thumbPath).exists()) {
                    itemViewModel.thumbUrl.set("file://" + video.getPath());
                } else {
                    itemViewModel.thumbUrl.set("file://" + thumbPath);
                }
            }
        }
        // Scale is applied at bind time, so a 264px base width at scale 0.5 becomes 132px.
        itemViewModel.width.set((int) (itemWidth * UploadContext.INSTANCE.getScale()));
        itemViewModel.height.set((int) (itemHeight * UploadContext.INSTANCE.getScale()));

        itemViewModel.durationText.set(VideoDurationFormatter.format(video.getDuration(), video.getDuration()));
        itemViewModel.selected.set(selectedPosition == position);
        // On rebind of the selected row, selectedViewModel moves to the new view model so a later
        // untick reaches the visible item.
        if (selectedPosition == position) {
            selectedViewModel = itemViewModel;
        }

        viewBinding.setViewModel(itemViewModel);
        viewBinding.executePendingBindings();

        // Every handler captures the position from this bind, so it stays valid only until the
        // list changes and items are rebound.
        viewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onVideoClicked(position, videos.get(position));
            }
        });
        viewBinding.checkSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelected(holder.itemView, position, itemViewModel);
            }
        });
        viewBinding.select.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("HardcodedStringDetector")
            @Override
            public void onClick(View v) {
                onItemSelected(holder.itemView, position, itemViewModel);
            }
        });
    }

    /**
     * Clicking the selected item deselects it; clicking any other item reports an event, moves the
     * selection there, and notifies the listener.
     */
    private void onItemSelected(View itemView, int position, LocalVideoItemViewModel itemViewModel) {
        if (selectedPosition == position) {
            selectedPosition = NO_POSITION;
            selectedVideo = null;
            selectedViewModel = null;
            itemViewModel.selected.set(false);
            listener.onVideoUnselected(position, videos.get(position));
        } else {
            // Which event is reported depends on whether the host is VideoSelectActivity and on
            // whether it was opened from a community.
            if (itemView.getContext() instanceof VideoSelectActivity) {
                if (((VideoSelectActivity) itemView.getContext()).isFromCommunity()) {
                    ((VideoSelectActivity) itemView.getContext()).reportEvent("34050203", 11);
                } else {
                    UploadContext.delegate.report("200040205", null);
                }
            } else {
                UploadContext.delegate.report("200040205", null);
            }
            //第一次选择，或者后续选择，都先清楚上一次选择
            if (selectedViewModel != null) {
                selectedViewModel.selected.set(false);
            }
            // Position, video and view model are replaced together so hasSelection and the getters
            // stay consistent.
            selectedPosition = position;
            selectedVideo = videos.get(position);
            selectedViewModel = itemViewModel;
            itemViewModel.selected.set(true);

            listener.onVideoSelected(position, videos.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return videos != null ? videos.size() : 0;
    }

    public interface LocalVideoActionListener {
        void onVideoClicked(int position, LocalVideo video);

        void onVideoSelected(int position, LocalVideo video);

        void onVideoUnselected(int position, LocalVideo video);
    }

    /**
     * Returns null when no list is set or position is at or past its end.
     */
    public LocalVideo getVideoAt(int position) {
        if (videos != null && videos.size() > position) {
            return videos.get(position);
        }
        return null;
    }

    public static class LocalVideoViewHolder extends RecyclerView.ViewHolder {

        public FragmentLocalVideoItemBinding binding;

        public LocalVideoViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Each call returns a new listener that does work only when scrolling settles to idle, not on
     * every scroll step.
     */
    public RecyclerView.OnScrollListener getScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateVisibleItems(recyclerView);
                }
            }

            private void updateVisibleItems(RecyclerView recyclerView) {
                // Requires the RecyclerView to use a GridLayoutManager, because the cast fails for
                // any other layout manager.
                GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int startPosition = gridLayoutManager.findFirstVisibleItemPosition();
                int endPosition = gridLayoutManager.findLastVisibleItemPosition();
                // Returns without work when no position is visible, or when the last is before
                // the first.
                if (startPosition < 0 || endPosition < 0 || endPosition < startPosition) {
                    return;
                }
                for (int i = startPosition; i <= endPosition; i++) {
                    LocalVideo video = getVideoAt(i);
                    if (video == null) {
                        // Stops the whole pass at the first position with no video.
                        return;
                    } else {
                        // Reads rotation only once per video, guarded by its hasRefreshRotation
                        // flag.
                        if (!video.getHasRefreshRotation().get()) {
                            LocalVideoHelper.INSTANCE.getRotationAtOnce(video);
                        }
                    }
                    // Has no effect for videos whose thumbnail is already refreshed.
                    requestThumbRefresh(i, video);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        };
    }

    /**
     * Registers a one-shot observer on the thumbnail flag and then starts the fetch. If this runs
     * twice before the flag changes, two observers are added, and each triggers one notify.
     */
    private void requestThumbRefresh(int position, LocalVideo video) {
        if (!video.getHasRefreshThumb().get()) {
            //如果未刷新,则异步去请求缩略图
            video.getHasRefreshThumb().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Removing itself first keeps later changes to the flag from re-notifying this
                    // position.
                    video.getHasRefreshThumb().removeOnPropertyChangedCallback(this);
                    // Posted to the main-thread handler so notifyItemChanged runs there whichever
                    // thread changes the flag; the rebind then shows the new thumbnail.
                    MainThreadExecutor.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            notifyItemChanged(position);
                        }
                    });
                }
            });
            LocalVideoHelper.INSTANCE.getThumbnailAtOnce(video);
        }
    }

    @Override
    public boolean hasSelection() {
        // True only when both a position and a video are recorded.
        return selectedPosition != NO_POSITION && selectedVideo != null;
    }

    @NonNull
    @Override
    public String getCountText() {
        // The count is always formatted as 1, matching the single-selection model.
        return getString(AppResources.StringResources.video_upload_local_video_count, 1);
    }

    @NonNull
    @Override
    public String getDurationText() {
        // Shows "00:00" when nothing is selected.
        return selectedVideo != null ? VideoDurationFormatter.format(selectedVideo.getDuration(), selectedVideo.getDuration()) : "00:00";
    }


    @NonNull
    @Override
    public String getSizeText() {
        // Shows "0MB" when nothing is selected; otherwise the size is formatted with one decimal
        // argument.
        return selectedVideo != null ? DataCleanManager.getFormatSize(selectedVideo.getSize(), 1) : "0MB";
    }

    @NotNull
    @Override
    public List<SelectedItem> getSelectedItems() {
        // Always returns one element, which is null when nothing is selected.
        List<SelectedItem> selectedItems = new ArrayList<>();
        selectedItems.add(selectedVideo);
        return selectedItems;
    }

    /**
     * Resolves strings from the application context, so it does not depend on any bound view.
     */
    private String getString(int resId, Object... formatArgs) {
        return UploadContext.INSTANCE.getApplicationContext().getString(resId, formatArgs);
    }
}
