/*
 * Draws the basic-info row of the video page: title, tag strip, course pay tip and a line with the
 * date and play count. Each bind builds a new DemandVideoBasicInfoViewModel from the item's tags
 * and sets it on the binding. A data-binding adapter then turns the tag list into clickable text
 * views. Constructing that view model also replaces a static room context, and every tag click
 * handler reads that context when it fires.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.video.DemandVideoBasicInfoItem;
import com.tencent.jaltalor.data.model.video.IDemandVideoItem;
import com.tencent.jaltalor.data.model.video.recomm.VideoTagItem;
import com.tencent.jaltalor.databinding.DemandVideoBasicInfoLayoutBinding;
import com.tencent.jaltalor.helper.util.CommentUtilsKt;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.StringFormatUtil;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.presentation.activity.VideoTagDetailActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DemandVideoBasicInfoAdapterDelegate extends BaseDemandVideoAdapterDelegate {

    public DemandVideoBasicInfoAdapterDelegate(@NonNull VideoRoomViewModel videoRoomViewModel) {
        super(videoRoomViewModel);
    }

    /**
     * Claims a row only by its class.
     */
    @Override
    protected boolean isForViewType(@NonNull List<IDemandVideoItem> items, int position) {
        return items.get(position) instanceof DemandVideoBasicInfoItem;
    }

    /**
     * Only inflates the layout; the view model is created later, on each bind.
     */
    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        DemandVideoBasicInfoLayoutBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(mVideoRoomViewModel.getContext()), R.layout.demand_video_basic_info_layout,
                        parent, false);
        BasicInfoViewHolder viewHolder = new BasicInfoViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        viewHolder.binding.executePendingBindings();
        return viewHolder;
    }

    /**
     * Casts the holder and item without checking, so it relies on isForViewType having chosen this
     * delegate for the row. Out-of-range positions are ignored.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<IDemandVideoItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull
            List<Object> payloads) {
        if (position >= 0 && position < items.size()) {
            BasicInfoViewHolder basicInfoViewHolder = (BasicInfoViewHolder) holder;
            DemandVideoBasicInfoItem item = (DemandVideoBasicInfoItem) items.get(position);
            // A new view model each bind also overwrites the static mVideoRoomContext, which tag
            // clicks read later.
            basicInfoViewHolder.viewModel = new DemandVideoBasicInfoViewModel(mVideoRoomViewModel.getVideoRoomContext(), item.videoTagItems);
            // binding variable id of the view model
            basicInfoViewHolder.binding.setVariable(54, basicInfoViewHolder.viewModel);

            // The tag strip and its divider are shown only for a non-empty tag list, so views left
            // from an earlier list stay hidden.
            if (item.videoTagItems != null && item.videoTagItems.size() > 0) {
                basicInfoViewHolder.binding.tagList.setVisibility(View.VISIBLE);
                basicInfoViewHolder.binding.basicInfoDivider.setVisibility(View.VISIBLE);
            } else {
                basicInfoViewHolder.binding.tagList.setVisibility(View.GONE);
                basicInfoViewHolder.binding.basicInfoDivider.setVisibility(View.GONE);
            }

            // The pay tip appears only when pay info exists and it is both a pay room and a
            // course; in any other case it is hidden.
            if (item.coursePayInfo != null
                    && item.coursePayInfo.isPayRoom()
                    && item.coursePayInfo.isCourse()) {

                basicInfoViewHolder.binding.coursePayTip.setVisibility(View.VISIBLE);
                // Amount still owed. For example, a total of 100 with 30 paid gives 70, shown in
                // the main colour with a diamond icon. 100 with 100 paid gives 0, which shows the
                // paid text with no icon.
                long payDiamonds = item.coursePayInfo.getToPayTotal() - item.coursePayInfo.getHasPayTotal();
                if (payDiamonds > 0) {
                    basicInfoViewHolder.binding.coursePayTip.setTextColor(basicInfoViewHolder.binding.coursePayTip.getContext().getResources().getColor(R.color.main_frame_color));
                    basicInfoViewHolder.binding.coursePayTip.setText(StringFormatUtil.formatQuantity(payDiamonds));
                    basicInfoViewHolder.binding.coursePayTip.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(basicInfoViewHolder.binding.coursePayTip.getContext(), R.drawable.diamond_with_inset), null, null, null);
                } else {
                    basicInfoViewHolder.binding.coursePayTip.setTextColor(basicInfoViewHolder.binding.coursePayTip.getContext().getResources().getColor(R.color.second_level_text_color));
                    basicInfoViewHolder.binding.coursePayTip.setText(basicInfoViewHolder.binding.coursePayTip.getContext().getResources().getText(R.string.has_payed));
                    basicInfoViewHolder.binding.coursePayTip.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            } else {
                basicInfoViewHolder.binding.coursePayTip.setVisibility(View.GONE);
            }

            // An empty title shows an empty string; any other title is formatted through
            // generateComment.
            basicInfoViewHolder.binding.videoTitle.setText(Checker.isEmpty(item.mVideoTitle) ? "" : CommentUtilsKt.generateComment(item.mVideoTitle, null));

            // A creation time of zero or less shows only the play count. Otherwise the time, read
            // as seconds, is turned into a day format and joined to the count with " / ".
            String videoInfo = item.mVideoCreateTime <= 0
                    ? String.format(mVideoRoomViewModel.getContext().getResources().getString(R.string.demand_video_basic_info_play_num),
                    StringFormatUtil.formatQuantity(item.mVideoPlayNum))
                    : TimeUtil.covertDayFormat(item.mVideoCreateTime, TimeUnit.SECONDS) + " / " +
                    String.format(mVideoRoomViewModel.getContext().getResources().getString(R.string.demand_video_basic_info_play_num),
                            StringFormatUtil.formatQuantity(item.mVideoPlayNum));
            basicInfoViewHolder.binding.videoInfo.setText(videoInfo);
        } else return;
    }

    private class BasicInfoViewHolder extends RecyclerView.ViewHolder {

        DemandVideoBasicInfoViewModel viewModel;

        DemandVideoBasicInfoLayoutBinding binding;

        public BasicInfoViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holds the tags for one basic-info row. The context field is static, so it is shared by every
     * instance.
     */
    public static class DemandVideoBasicInfoViewModel {

        /**
         * Last context given to any constructor; the tag click handlers read it when tapped, not
         * when built.
         */
        public static VideoRoomContext mVideoRoomContext;

        public ObservableArrayList<VideoTagItem> mVideoTagItems = new ObservableArrayList<>();

        /**
         * Tags are copied into the observable list; a null list leaves it empty.
         */
        public DemandVideoBasicInfoViewModel(VideoRoomContext context, List<VideoTagItem> tagItems) {
            mVideoRoomContext = context;
            if (null != tagItems) {
                mVideoTagItems.addAll(tagItems);
            }
        }

        /**
         * Binding adapter for demandVideoTagEntries that rebuilds the strip from the new list.
         */
        @BindingAdapter(value = "demandVideoTagEntries")
        public static void setEntries(LinearLayout linearLayout, List<VideoTagItem> oldList, List<VideoTagItem> newList) {
            // The same list instance means nothing changed, so the views are kept.
            if (oldList == newList) {
                return;
            }
            // A null or empty new list leaves the current child views in place; the row hides the
            // strip in that case.
            if (newList != null && newList.size() > 0) {
                linearLayout.removeAllViews();
                for (VideoTagItem tagItem : newList) {
                    TextView textView = generateTagView(linearLayout.getContext(), tagItem);
                    linearLayout.addView(textView);
                }
            }
        }

        /**
         * Builds one tag view: 12dip text with a 15dp right margin, showing "#" followed by the
         * tag name.
         */
        private static TextView generateTagView(Context context, VideoTagItem tagItem) {
            BaseTextView textView = new BaseTextView(context);
            ViewGroup.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((LinearLayout.LayoutParams) lp).rightMargin = DensityUtil.dp2pxInt(context, 15);
            textView.setLayoutParams(lp);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            textView.setTextColor(context.getResources().getColor(R.color.second_level_text_color));
            textView.setText(tagItem.tagName);
            textView.setTextColor(context.getResources().getColor(R.color.second_level_text_color));
            // The span covers only index 0, so just the leading "#" gets the highlight colour.
            SpannableString highlightStr = new SpannableString("#" + tagItem.tagName);
            highlightStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.white_bg_highlight_txt_color)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(highlightStr);
            // A tap sends a report event with the room context and tag data, then opens the tag
            // detail screen.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReportConfig.newBuilder("10030705")
                            .setAnchorId(mVideoRoomContext.anchorId)
                            .setVideoId(mVideoRoomContext.videoRequestId)
                            .setGameId(mVideoRoomContext.getGameId())
                            .setFlagType(mVideoRoomContext.channelSourceType)
                            .setProgramId(String.valueOf(tagItem.tagId))
                            .setOpertype("58")
                            .setAlgoFlagInfo(tagItem.algoData)
                            .setPosition("1")
                            .report();
                    // The context must be an Activity, or this cast throws when the tag is tapped.
                    VideoTagDetailActivity.startVideoTagDetailActivity(((Activity) context), tagItem.tagId, tagItem.tagName);
                }
            });
            return textView;
        }
    }
}
