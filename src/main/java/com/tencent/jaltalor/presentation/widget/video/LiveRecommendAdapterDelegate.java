/*
 * Adapter delegate that shows recommended live or on-demand videos as rows of up to two
 * side-by-side cards. Each RecommendLiveItem row holds LiveOrVodDataItem entries. Each holder is a
 * GameSmallView that wraps two VideoCardLayout cards, built once in onCreateViewHolder with fixed
 * dp margins and the parent width. Binding creates new VideoCardViewModel instances for both
 * cards, rescales the row height when asked, and sends exposure reports. The current room's anchor
 * id and the parent width are fixed at construction. The anchor id goes into every card view model
 * and into the algorithm info of non-type-3 reports.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.RoundingParams;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.basevideo.LiveOrVodDataItem;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.video.VideoCardViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.anko.VideoCardLayout;
import com.tencent.jaltalor.presentation.widget.layout.GameSmallView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.anko.AnkoContext;

public class LiveRecommendAdapterDelegate extends AdapterDelegate<List<Object>> {

    private final static String TAG = "LiveRecommendAdapterDelegate";

    /**
     * The anchor id of the room being watched. It is passed to every card and, as a string, to the
     * algorithm-flag reports.
     */
    private long mCurrentRoomAnchorId;

    /**
     * The width handed to each VideoCardLayout. The -1 initializer is always replaced in the
     * constructor.
     */
    private int mParentWidth = -1;

    /**
     * @param currentRoomAnchorId 当前直播间ID
     * @param parentWidth
     */
    public LiveRecommendAdapterDelegate(long currentRoomAnchorId, int parentWidth) {
        super();
        mCurrentRoomAnchorId = currentRoomAnchorId;
        mParentWidth = parentWidth;
    }


    @Override
    protected boolean isForViewType(@NonNull List<Object> items, int position) {
        GLog.i(TAG , "enter isForViewType");
        // Bounds are checked here as well, so a bad position returns false instead of throwing.
        return position >= 0 && position < items.size() && (items.get(position) instanceof RecommendLiveItem);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        GLog.i(TAG , "enter onCreateViewHolder");
        // Both sides get 15dp outer margins and the cards are 5dp apart, all converted with the
        // application context. The two card layouts below use the same values so the cards line up
        // with their container.
        GameSmallView gameSmallView = new GameSmallView(parent.getContext());
        gameSmallView.setMarginLeft(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15));
        gameSmallView.setMarginRight(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15));
        gameSmallView.setMargin(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 5));
        gameSmallView.setPaddingSmall(0);


        VideoCardLayout videoCardLayout1 = new VideoCardLayout(ScalingUtils.ScaleType.CENTER_CROP,
                VideoCardLayout.RationType.RATION_16_9, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15), DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15), DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 5), 0, mParentWidth);
        // createView must run before getView is called below. The false argument keeps the card
        // view from being attached to the parent at this point.
        videoCardLayout1.createView(AnkoContext.Companion.create(parent.getContext(), false));


        VideoCardLayout videoCardLayout2 = new VideoCardLayout(ScalingUtils.ScaleType.CENTER_CROP,
                VideoCardLayout.RationType.RATION_16_9, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15), DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15), DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 5), 0, mParentWidth);

        videoCardLayout2.createView(AnkoContext.Companion.create(parent.getContext(), false));

        gameSmallView.setDataView(videoCardLayout1.getView(), videoCardLayout2.getView());

        LiveRecommendViewHolder liveRecommendViewHolder = new LiveRecommendViewHolder(gameSmallView);
        liveRecommendViewHolder.setBinding(videoCardLayout1, videoCardLayout2);

        // The item view starts with a Boolean false tag.
        liveRecommendViewHolder.itemView.setTag(false);
        return liveRecommendViewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        Object item = items.get(position);
        if (item instanceof RecommendLiveItem && holder instanceof LiveRecommendViewHolder) {
            RecommendLiveItem recommendLiveItem = (RecommendLiveItem) item;
            LiveRecommendViewHolder liveRecommendViewHolder = (LiveRecommendViewHolder) holder;

            // A row with no entries returns after logging. A recycled holder then keeps the cards
            // and visibility from its previous bind.
            if(recommendLiveItem.items == null || recommendLiveItem.items.size() == 0){
                GLog.i(TAG , "enter recommendLiveItem.items == null || recommendLiveItem.items.size() == 0");
                return;
            }
            //复用刷新的时候需要把高度也处理一下
            if (recommendLiveItem.needScale) {
                float resRatio = recommendLiveItem.percentage;
                // The height is interpolated linearly between the adapter's minimum and maximum.
                // For example, with a minimum of 100 px and a maximum of 300 px, a percentage of
                // 0.25 gives 100 + 200 × 0.25 = 150 px. It is set on every bind, because a reused
                // holder would otherwise keep an older height.
                int viewHeight = (int) (LiveRoomVideoRecommendAdapter.minVideoHeight + (LiveRoomVideoRecommendAdapter.maxVideoHeight - LiveRoomVideoRecommendAdapter.minVideoHeight) * resRatio);
                holder.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight));
            }

            LiveOrVodDataItem vodDataItem1 = recommendLiveItem.items.get(0);
            LiveOrVodDataItem vodDataItem2 = null;
            // The second card is used only when there are exactly two entries. One entry, or three
            // or more, shows only the first card.
            if(recommendLiveItem.items.size() == 2){
                vodDataItem2 = recommendLiveItem.items.get(1);
            }

            // Fresh view models are built on every bind. Scene 21 is passed both to
            // setCurrentScene and to setData. Card type 3 is passed to setData as the boolean
            // flag.
            VideoCardViewModel viewModel1 = new VideoCardViewModel();
            viewModel1.setCurrentScene(21);
            viewModel1.setData(vodDataItem1, vodDataItem1.videoCardType == 3, mCurrentRoomAnchorId, 21);
            liveRecommendViewHolder.leftBinding.bind(viewModel1);
            liveRecommendViewHolder.leftBinding.getView().setVisibility(View.VISIBLE);
            reportExposure(vodDataItem1.videoCardType  , vodDataItem1);
            // An exact 0.0 percentage gives the left image a 0.5dp border in color -1. Any other
            // value clears the rounding params, so a border from an earlier bind on a reused
            // holder does not remain.
            if(recommendLiveItem.percentage == 0.0){
                RoundingParams hierarchy = new RoundingParams();
                hierarchy.setBorder(-1, DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 0.5f));
                liveRecommendViewHolder.leftBinding.videoCardImage.getHierarchy().setRoundingParams(hierarchy);
            }else{
                liveRecommendViewHolder.leftBinding.videoCardImage.getHierarchy().setRoundingParams((RoundingParams) null);
            }

            if(vodDataItem2 != null){
                liveRecommendViewHolder.rightBinding.getView().setVisibility(View.VISIBLE);
                reportExposure(vodDataItem2.videoCardType  , vodDataItem2);
            }else{
                liveRecommendViewHolder.rightBinding.getView().setVisibility(View.GONE);
                // The hidden right card is still bound, reusing the first entry so that it never
                // holds null data. That card is not reported again.
                vodDataItem2 = vodDataItem1;
            }

            VideoCardViewModel viewModel2 = new VideoCardViewModel();
            viewModel2.setCurrentScene(21);
            viewModel2.setData(vodDataItem2, vodDataItem2.videoCardType == 3, mCurrentRoomAnchorId, 21);
            liveRecommendViewHolder.rightBinding.bind(viewModel2);
        }
    }

    /**
     * Chooses a report id from the card type and, for most types, the screen orientation. It then
     * sends anchor and video ids taken from the live item when videoType is 1, or from the
     * on-demand item when it is 3. Any other videoType sends nothing. Because this runs from
     * onBindViewHolder, every rebind reports again.
     */
    private void reportExposure(int videoCardType  , LiveOrVodDataItem vodDataItem){
        String reportId;
        if (videoCardType == 3) {
            // Card type 3 uses one fixed id and sends no algorithm info. It reports only when the
            // live item and its anchor profile are both present.
            if (null != vodDataItem.liveItem && null != vodDataItem.liveItem.anchorProfileInfo) {
                if (vodDataItem.videoType == 1) {
                    ReportConfig.newBuilder("10020906")
                            .setAnchorId(vodDataItem.liveItem.anchorProfileInfo.anchorId)
                            .setVideoId(vodDataItem.liveItem.pid)
                            .report();
                } else if (vodDataItem.videoType == 3) {
                    ReportConfig.newBuilder("10020906")
                            .setAnchorId(vodDataItem.vodItem.anchorID)
                            .setVideoId(vodDataItem.vodItem.playInfo.vid)
                            .report();
                }
            }
        }else {
            // report id depends on screen orientation and card type
            if (DeviceInfoUtil.getCurrentScreenOrien(BaseApplication.getApplicationContext()) == Configuration.ORIENTATION_PORTRAIT) {
                // In portrait, card type 1 and all other types each get their own id. Landscape
                // uses a different pair, giving four possible ids.
                if (videoCardType == 1) {
                    reportId = "10020909";
                } else {
                    reportId = "10020903";
                }
            } else {
                if (videoCardType == 1) {
                    reportId = "10021205";
                } else {
                    reportId = "10021203";
                }
            }

            // In this branch the algorithm data is sent together with the current room anchor id
            // as a string.
            if (vodDataItem.videoType == 1) {
                ReportConfig.newBuilder(reportId)
                        .setAnchorId(vodDataItem.liveItem.anchorProfileInfo.anchorId)
                        .setVideoId(vodDataItem.liveItem.pid)
                        .setAlgoFlagInfo(vodDataItem.algoData, String.valueOf(mCurrentRoomAnchorId))
                        .report();
            }else if(vodDataItem.videoType == 3){
                ReportConfig.newBuilder(reportId)
                        .setAnchorId(vodDataItem.vodItem.anchorID)
                        .setVideoId(vodDataItem.vodItem.playInfo.vid)
                        .setAlgoFlagInfo(vodDataItem.algoData  ,  String.valueOf(mCurrentRoomAnchorId))
                        .report();
            }
        }
    }


    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Keeps the two card layouts created with the item view, so binds can push view models into
     * them and toggle their visibility.
     */
    public static class LiveRecommendViewHolder extends RecyclerView.ViewHolder {

        public GameSmallView gameSmallView;

        VideoCardLayout leftBinding;
        VideoCardLayout rightBinding;

        LiveRecommendViewHolder(GameSmallView itemView) {
            super(itemView);
            gameSmallView = itemView;
        }

        void setBinding(VideoCardLayout leftBinding, VideoCardLayout rightBinding) {
            this.leftBinding = leftBinding;
            this.rightBinding = rightBinding;
        }
    }


    /**
     * One row of the recommendation list. The percentage drives the height interpolation and the
     * border choice, but only when needScale is true does it resize the row. The list starts empty
     * and is appended through add.
     */
    public static class RecommendLiveItem {
        public float percentage;
        public boolean needScale;
        public List<LiveOrVodDataItem> items = new ArrayList<>();

        public void add(LiveOrVodDataItem item){
            items.add(item);
        }
    }

}
