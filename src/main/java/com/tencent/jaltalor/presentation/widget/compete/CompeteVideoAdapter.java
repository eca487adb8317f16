/*
 * Feeds a horizontal row of match videos. updateCompeteVideos copies the list in, and
 * onBindViewHolder binds each video with its position into a CompeteVideoItemViewModel. Tapping a
 * thumbnail opens that video and then sends a click report. The report uses the CompeteDetail set
 * by setLeagueDetail, so that detail should be set before any taps; without it the video still
 * opens but nothing is reported. Only the first item gets a left margin, and other positions reset
 * it because item views are reused.
 */
package com.tencent.jaltalor.presentation.widget.compete;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.compete.CompeteDetail;
import com.tencent.jaltalor.data.model.compete.CompeteVideo;
import com.tencent.jaltalor.databinding.CompeteVideoItemBinding;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.compete.CompeteVideoItemViewModel;

import java.util.ArrayList;

public class CompeteVideoAdapter extends RecyclerView.Adapter<CompeteVideoAdapter.ViewHolder> {

    public static final String TAG = "CompeteVideoAdapter";

    /**
     * May be null; read only when a thumbnail is clicked.
     */
    private CompeteDetail mCompeteDetail;

    /**
     * The adapter's own copy of the videos; updateCompeteVideos clears and refills it instead of
     * keeping the caller's list.
     */
    private ArrayList<CompeteVideo> mCompeteVideos = new ArrayList<>();

    public void setLeagueDetail(CompeteDetail detail) {
        this.mCompeteDetail = detail;
    }

    public void updateCompeteVideos(ArrayList<CompeteVideo> videos) {
        // A null list is ignored and the view is not refreshed; an empty list clears the row.
        if (videos != null) {
            GLog.i(TAG, "updateCompeteVideos and competeVideos size=" + videos.size());
            mCompeteVideos.clear();
            mCompeteVideos.addAll(videos);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CompeteVideoItemBinding videoItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.compete_video_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(videoItemBinding.getRoot());
        viewHolder.setBinding(videoItemBinding);
        return viewHolder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CompeteVideo video = mCompeteVideos.get(position);
        CompeteVideoItemBinding videoItemBinding = holder.getBinding();
        videoItemBinding.setVideo(new CompeteVideoItemViewModel(video, position));

        videoItemBinding.competeVideoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception while opening or reporting, such as a missing field or an index
                // that no longer exists, is caught and printed so it does not escape the click
                // handler.
                try {
                    // Looks the video up again by the position captured at bind time, so the click
                    // acts on whatever item sits at that index when it is tapped.
                    CompeteVideo competeVideo = mCompeteVideos.get(position);
                    if (competeVideo != null) {
                        // The numeric builder arguments are passed as they stand; the trace id
                        // comes from the video's algoData.
                        VideoActionBuilder
                                .createBuilder(view.getContext(), 3)
                                .setVideoId(competeVideo.vid)
                                .setAnchorId(competeVideo.anchorId)
                                .setFrom(13)
                                .setTraceId(competeVideo.algoData.traceId)
                                .build().action();
                    }

                    // Runs after the video action, and only when league detail is set. The league
                    // id is sent as the race id and the app id as the game id; the video title and
                    // video id fill the extras and position fields.
                    if (mCompeteDetail != null) {
                        String appid = String.valueOf(mCompeteDetail.appid);
                        String raceId = String.valueOf(mCompeteDetail.leagueId);
                        String content = mCompeteDetail.title;
                        String extras = "";
                        String position = "";
                        if (competeVideo != null) {
                            extras = competeVideo.title;
                            position = competeVideo.vid;
                        }
                        ReportConfig.newBuilder("20010502")
                                .setRaceId(raceId)
                                .setGameId(appid)
                                .setContent(content)
                                .setExtras(extras)
                                .setPosition(position)
                                .report();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //第一个item设置左边距
        if (position == 0) {
            // For position 0 the view's params are replaced by new ones: width wraps content,
            // height matches the parent, and only the left margin is set, from the
            // compete_video_margin_first dimension.
            Context context = BaseApplication.getBaseApplication().getApplication();
            int firstMarginLeft = (int) context.getResources().getDimension(R.dimen.compete_video_margin_first);
            ViewGroup.MarginLayoutParams rootViewParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            rootViewParams.setMargins(firstMarginLeft, 0, 0, 0);
            videoItemBinding.getRoot().setLayoutParams(rootViewParams);
        } else {
            // Views are reused across positions, so a view that once showed the first item would
            // keep its left margin. It is zeroed here, but only if the current params already
            // carry margins.
            ViewGroup.LayoutParams rootLayoutParams = videoItemBinding.getRoot().getLayoutParams();
            if (rootLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) rootLayoutParams).leftMargin = 0;
                videoItemBinding.getRoot().setLayoutParams(rootLayoutParams);
            }
        }
        // Applies the new view model at once, so a reused view does not show the previous video.
        videoItemBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mCompeteVideos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private CompeteVideoItemBinding mBinding;
        public View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }

        /**
         * Set right after construction in onCreateViewHolder; getBinding returns null before that.
         */
        public void setBinding(CompeteVideoItemBinding binding) {
            this.mBinding = binding;
        }

        public CompeteVideoItemBinding getBinding() {
            return mBinding;
        }
    }
}
