/*
 * Shows what a video room offers after a live stream stops: a horizontally paged list of
 * recommendation cards, each stored in one shared adapter under an integer type (1 ban tip, 2
 * anchor card, 3 replay/next-stream card, 4 anchor upload, 5 live recommendation).
 * showVideoRecommends rebuilds the adapter from a LiveStopRecommend, and refreshViewLayout sizes
 * and scales the pager. Every settled page change goes through onPageIndexChanged, which stops the
 * shared video controller and starts the selected card's video in that card's player view. Title
 * and tip strips above and below the pager scroll in step with it. Login, follow, timer and
 * data-refresh subscriptions all share mSubscriptions, which is cleared on detach together with
 * the player callback.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.data.model.remind.AnchorSwitchStatus;
import com.tencent.jaltalor.data.model.video.LiveStopRecommend;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;
import com.tencent.jaltalor.data.repository.AnchorCardRepositoryImpl;
import com.tencent.jaltalor.data.sp.VideoCanPlayInFlowSwitchKt;
import com.tencent.jaltalor.databinding.VideoRoomRecommendBinding;
import com.tencent.jaltalor.decorators.videoroom.utils.VideoRoomUtilKt;
import com.tencent.jaltalor.decorators.videoroom.view.ITPPlayerView;
import com.tencent.jaltalor.domain.interactor.anchorcard.GetAnchorCardData;
import com.tencent.jaltalor.domain.interactor.anchorcard.GetAnchorSwitchStatus;
import com.tencent.jaltalor.helper.rxevent.AnchorFollowEvent;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.DataBindingHelperKt;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.BaseVideoPlayCallback;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.video.chat.LiveStopRecommendDlg;
import com.tencent.jaltalor.presentation.widget.video.recommend.stop.VideoStopAdapter;
import com.tencent.jaltalor.presentation.widget.video.recommend.stop.data.VideoReplayInfo;
import com.tencent.jaltalor.presentation.widget.video.recommend.stop.data.VideoTipsInfo;
import com.tencent.jaltalor.presentation.widget.video.recommend.stop.delegates.VideoReplayDelegate;
import com.tencent.jaltalor.presentation.widget.viewpager.IViewPagerDelegate;
import com.tencent.qgplayer.rtmpsdk.QGPlayerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;

/**
 * Acts as its own click listener for back/share, page listener for the pager and dialog status
 * listener, so a recommendation dialog shown over it pauses playback and its dismissal resumes it.
 */
public class VideoRecommendView extends RelativeLayout
        implements View.OnClickListener, ViewPager.OnPageChangeListener, LiveStopRecommendDlg.IDlgStatusListener {

    private static final String TAG = "VideoRecommendView";

    /**
     * Direction codes computed in onPageScrolled: LR means the drag brings in the page after
     * mCurrentPageIndex, RL the page before it.
     */
    private static final int VIEW_SCROLL_DIRECTION_LR = 1;
    private static final int VIEW_SCROLL_DIRECTION_RL = 2;

    /**
     * Factor the pager is shrunk to so a full-width 16:9 frame fits the recommendation card width;
     * recomputed by each refreshViewLayout.
     */
    private float mScale;
    /**
     * True once the pager is scaled below 1, read from scaleX in showVideoRecommends; it decides
     * which cards are added, whether swiping is allowed and whether titles and tips show.
     */
    boolean scaleViewPager;

    VideoRoomRecommendBinding mRecommendBinding;
    VideoStopAdapter mVideoStopAdapter;
    /**
     * Last data passed to showVideoRecommends; getConfigData updates its anchor fields in place
     * and re-renders from it.
     */
    LiveStopRecommend mStopRecommend;

    private Context mContext;
    private OnVideoRecommendListener mRecommendListener;

    /**
     * Guard so the five-second auto-advance timer is scheduled at most once per view.
     */
    private boolean mStartScrollReplayTimer = false;
    /**
     * Guard so the shrink animation runs at most once; later calls to startScaleViewPager only
     * log.
     */
    private boolean mStartScaleViewTimer = false;
    /**
     * Holds every Rx subscription this view starts; the adapter receives the same container.
     */
    public CompositeDisposable mSubscriptions = new CompositeDisposable();

    /**
     * Index of the settled page. It is updated only when scrolling goes idle or when
     * showVideoRecommends rebuilds, so it lags the pager during a smooth scroll.
     */
    private int mCurrentPageIndex = 0;
    private BaseVideoPlayCallback mVideoPlayCb;
    /**
     * URL last started by onPageIndexChanged; onResume restarts playback only if the current page
     * still resolves to this URL.
     */
    private String mLastPlayUrl = "";
    /**
     * Set by any page selection or pause; once true, the replay auto-advance timer no longer moves
     * the pager.
     */
    private boolean mHasScrolled = false;

    /**
     * Mirrors the recommendation dialog; while it is SHOW, neither page changes nor onResume start
     * playback.
     */
    private LiveStopRecommendDlg.LiveStopRecommendDlgStatus dlgStatus = LiveStopRecommendDlg.LiveStopRecommendDlgStatus.STOP;

    /**
     * The XML constructors set no view model, so mVideoRoomModel and mRoomContext stay null,
     * initViews skips the touch forwarding and the background, and the adapter gets a null room
     * context.
     */
    public VideoRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public VideoRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private VideoRoomViewModel mVideoRoomModel;
    private VideoRoomContext mRoomContext;

    /**
     * setVideoRoomViewModel runs before initViews so the adapter, the touch forwarding and the
     * background check in initViews see the room model and context.
     */
    public VideoRecommendView(Context context, VideoRoomViewModel videoRoomViewModel) {
        super(context);
        setVideoRoomViewModel(videoRoomViewModel);
        initViews(context);
    }

    private void setVideoRoomViewModel(VideoRoomViewModel videoRoomViewModel) {
        mVideoRoomModel = videoRoomViewModel;
        mRoomContext = mVideoRoomModel.getVideoRoomContext();

        mVideoPlayCb = new BaseVideoPlayCallback() {

            @Override
            public void onVideoCompletion() {
                GLog.i(TAG, "onVideoCompletion mCurrentPageIndex=" + mCurrentPageIndex);
                // Advances on its own only when the finished page holds an anchor upload (type 4)
                // and is not the last page; e.g. with 5 pages and index 3, 3 < 4, so the pager
                // scrolls to page 4.
                if (mVideoStopAdapter != null && mRecommendBinding.recommendList != null && mCurrentPageIndex < mVideoStopAdapter.getCount() - 1) {
                    Pair<Integer, Object> pair = mVideoStopAdapter.getItem(mCurrentPageIndex);
                    if (pair != null && pair.getFirst() == 4) {
                        mRecommendBinding.recommendList.setCurrentItem(mCurrentPageIndex + 1, true);
                        if (pair.getSecond() instanceof VodDetailItem) {
                            VodDetailItem vodDetailItem = (VodDetailItem) pair.getSecond();
                            // mCurrentPageIndex still holds the finished page here, because it
                            // changes only when the scroll settles, so the report carries the
                            // index of the video that just completed.
                            reportVod("10020292", vodDetailItem);
                        }
                    }
                }
            }

            @Override
            public void onVideoError(int code) {
                GLog.e(TAG, "onVideoError code=" + code);
            }

            @Override
            public void onVideoStoped() {
                GLog.i(TAG, "onVideoStoped");
            }

            @Override
            public void onVideoSizeChanged(int width, int height) {
                GLog.i(TAG, "onVideoSizeChanged width=" + width + ",height=" + height);
                // Only portrait videos (height greater than width, with a positive width) get a
                // blurred cover image behind the current page.
                if (mVideoStopAdapter != null && mRecommendBinding.recommendList != null && width > 0 && height > width) {
                    Pair<Integer, Object> pair = mVideoStopAdapter.getItem(mCurrentPageIndex);
                    if (pair != null) {
                        int type = pair.getFirst();
                        Object data = pair.getSecond();
                        String videoUrl = "";
                        // Live recommendations use their cover URL and uploads their face image;
                        // any other type leaves the URL empty and nothing is loaded.
                        if (type == 5 && data instanceof VideoInfo) {
                            videoUrl = ((VideoInfo) data).videoCoverUrl;
                        } else if (type == 4 && data instanceof VodDetailItem) {
                            videoUrl = ((VodDetailItem) data).videoFace;
                        }
                        SimpleDraweeView draweeView = mVideoStopAdapter.getPageViewBg(mCurrentPageIndex);
                        if (!TextUtils.isEmpty(videoUrl) && draweeView != null) {
                            DataBindingHelperKt.loadBlurImage(draweeView, videoUrl, 7, 2);
                        }
                    }
                }
            }
        };

        // Registered on the shared controller so playback events reach this view; removed again in
        // onDetachedFromWindow.
        mVideoRoomModel.getVideoController().addPlayerCallback(mVideoPlayCb);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews(Context context) {
        mContext = context;
        // Inflates the layout and attaches it to this view in one step; every child view is
        // reached through this binding.
        mRecommendBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.video_room_recommend, this, true);
        mRecommendBinding.back.setOnClickListener(this);
        mRecommendBinding.share.setOnClickListener(this);

        // One adapter serves the whole life of the view; showVideoRecommends clears and refills it
        // rather than replacing it.
        mVideoStopAdapter = new VideoStopAdapter(mSubscriptions, mRoomContext);
        mRecommendBinding.recommendList.setAdapter(mVideoStopAdapter);
        // Keeps up to five pages on each side alive so their player views and cover images survive
        // paging.
        mRecommendBinding.recommendList.setOffscreenPageLimit(5);
        mRecommendBinding.recommendList.setPageMargin(DensityUtil.dp2pxInt(context, 50));
        mRecommendBinding.recommendList.addOnPageChangeListener(this);
        // Swiping stays off until showVideoRecommends finds the pager scaled down.
        mRecommendBinding.recommendList.setScrollEnable(false);

        // 兼容场景直播
        if (mVideoRoomModel != null && !mVideoRoomModel.isShowScene()) {
            // Forwards touches anywhere on this view to the pager, so a swipe beside the shrunk
            // pager still pages it; scene-mode rooms keep default touch handling.
            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return mRecommendBinding.recommendList.onTouchEvent(event);
                }
            });
        }
        // Lets children draw beyond their own bounds inside this view, which the scaled pager and
        // its neighbouring pages rely on.
        setClipChildren(false);

        if (mVideoRoomModel != null && mVideoRoomModel.roomBaseLayout.needNoProgramBg()) {
            setBackgroundColor(Color.parseColor("#f0252525"));
        }

        ReportConfig.newBuilder("10020231").report();

        // Both subscriptions live in mSubscriptions and so stop when the view detaches.
        registerLoginEvent();
        registerAnchorFollowEvent();
    }

    private void registerLoginEvent() {
        mSubscriptions.add(RxBus.getInstance().toObservable(LoginEvent.class)
                .subscribe((Consumer<LoginEvent>) event -> {
                    // Only a successful login (result 0) with a room context triggers a refresh,
                    // because the follow state on the card depends on the logged-in user.
                    if (TextUtils.equals(event.getEventType(), LoginEvent.EVENT_TYPE_LOGIN)
                            && event.getResult() == 0 && mRoomContext != null) {
                        // 登陆完成后获取当前主播对应的数据
                        getConfigData(mRoomContext.anchorId);
                    }
                }, (Consumer<Throwable>) e -> {
                    GLog.e(TAG, "login event exception:" + e.getMessage());
                }));
    }

    private void registerAnchorFollowEvent() {
        mSubscriptions.add(RxBus.getInstance().toObservable(AnchorFollowEvent.class)
                .subscribe((Consumer<AnchorFollowEvent>) event -> {
                    // Reacts only to follow changes for the anchor on the current card.
                    if (mStopRecommend != null && mStopRecommend.anchorData != null && mStopRecommend.anchorData.anchorId == event.anchorId) {
                        GLog.i(TAG, "receive anchor follow event:" + event.toString() + ",thread=" + Thread.currentThread().getName());
                        // Refetches by the room's anchor id, not the event's.
                        getConfigData(mRoomContext.anchorId);
                    }
                }, (Consumer<Throwable>) e -> {
                    GLog.e(TAG, "registerAnchorFollowEvent exception:" + e.getMessage());
                }));
    }

    /**
     * Fetches the anchor card and the anchor switch status in parallel and re-renders only when
     * the follow flag, or the "followed with both block switches off" state, differs from what
     * mStopRecommend holds. Does nothing before the first showVideoRecommends.
     */
    private void getConfigData(long anchorId) {
        if (mStopRecommend != null) {
            GetAnchorCardData getAnchorCardData =
                    new GetAnchorCardData(AnchorCardRepositoryImpl.getInstance(), anchorId, AccountUtil.getUid(), true);
            GetAnchorSwitchStatus getAnchorSwitchStatus =
                    new GetAnchorSwitchStatus(AccountUtil.getUid(), anchorId, AnchorCardRepositoryImpl.getInstance());

            mSubscriptions.add(Observable.zip(
                    getAnchorCardData.execute(),
                    getAnchorSwitchStatus.execute(), (cardData, statusData) -> {
                        // A plain Object means "no change"; the subscriber below re-renders only
                        // for a LiveStopRecommend.
                        Object result = new Object();
                        boolean cardDiff = false;
                        boolean switchDiff = false;

                        GLog.i(TAG, "getConfigData success");
                        if (mStopRecommend != null && mStopRecommend.anchorData != null && mStopRecommend.anchorData.isAttention != cardData.isAttention) {
                            cardDiff = true;
                        }

                        if (mStopRecommend != null && mStopRecommend.anchorSwitchStatus != null && mStopRecommend.anchorData != null && mStopRecommend.anchorData.isAttention == 1) {
                            // Holds the stored "followed with both block switches at 0" state; it
                            // stays false when the stored anchor is not followed.
                            switchDiff = mStopRecommend.anchorSwitchStatus.globalBlockSwitch == 0 && mStopRecommend.anchorSwitchStatus.blockSwitch == 0;
                        }

                        boolean localSwitchStatus = statusData != null && cardData != null && cardData.isAttention == 1 && statusData.blockSwitch == 0 && statusData.globalBlockSwitch == 0;

                        // Example: stored isAttention 1 with both switches 0 gives true; fresh
                        // data with blockSwitch 1 gives false, so the fields are replaced and the
                        // card redrawn even though isAttention did not change.
                        if (cardDiff || switchDiff != localSwitchStatus) {
                            // The stored recommendation is changed here, inside the zip function,
                            // before the result reaches the main thread.
                            mStopRecommend.anchorData = cardData;
                            mStopRecommend.anchorSwitchStatus = statusData;
                            result = mStopRecommend;
                        }

                        return result;
                    }).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Object>) result -> {
                // Rendering happens on the main thread and only when both new parts are non-null;
                // showVideoRecommends then rebuilds every page from mStopRecommend.
                if (result instanceof LiveStopRecommend) {
                    LiveStopRecommend liveStopRecommend = (LiveStopRecommend) result;
                    AnchorCardData cardData = liveStopRecommend.anchorData;
                    AnchorSwitchStatus statusData = liveStopRecommend.anchorSwitchStatus;
                    if (cardData != null && statusData != null) {
                        showVideoRecommends(mStopRecommend);
                    }
                }

            }, (Consumer<Throwable>) e -> {
                GLog.e(TAG, "getConfigData exception:" + e.toString());
            }));
        }
    }

    /**
     * Sizes the pager to the screen as a 16:9 frame and places the title strip below and the tip
     * strip above where the scaled pager will sit. When scaleView is true the scale is applied at
     * once rather than animated.
     */
    public void refreshViewLayout(boolean scaleView) {
        GLog.i(TAG, "refresh view layout mScale=" + mScale + ",scaleView=" + scaleView);
        int videoRecommendWidth = mContext.getResources().getDimensionPixelSize(R.dimen.video_recommend_width);

        int pageMargin = mContext.getResources().getDimensionPixelSize(R.dimen.video_recommend_page_margin);
        int maxWidth = videoRecommendWidth + pageMargin;

        // Integer division comes first: maxWidth 330 gives 330 / 16 = 20, then 180, so height is
        // rounded down to a multiple of 9.
        int height = maxWidth / 16 * 9;
        // e.g. maxWidth 330 on a 1080 px wide screen gives a scale of about 0.306.
        mScale = 1f * maxWidth / DeviceInfoUtil.getWidth(mContext);

        int state = mVideoRoomModel.getVideoRoomContext().roomStyle;

        // Room style 2 hides both the back and share buttons; any other style shows them, with
        // share pinned to the right edge.
        if (state == 2) {
            mRecommendBinding.share.setVisibility(View.GONE);
            mRecommendBinding.back.setVisibility(View.GONE);

        } else {
            mRecommendBinding.back.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mRecommendBinding.share.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            mRecommendBinding.share.setLayoutParams(layoutParams);
            mRecommendBinding.share.setVisibility(View.VISIBLE);
        }

        int vpWidth = (int) DeviceInfoUtil.getWidth(getContext());
        // Portrait uses the full screen width at 16:9; e.g. 1080 gives 1080 / 16 * 9 = 603 after
        // integer division.
        int vpHeight = vpWidth / 16 * 9;

        int orientation = DeviceInfoUtil.getCurrentScreenOrien(mContext);
        // In landscape the frame takes the full screen height and a matching 16:9 width, and the
        // scale is recomputed against that width so the scaled frame is still maxWidth wide.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            vpHeight = (int) DeviceInfoUtil.getHeight(mContext);
            vpWidth = vpHeight * 16 / 9;
            mScale = 1f * maxWidth / vpWidth;
        }

        ViewGroup.LayoutParams vpParams = mRecommendBinding.recommendList.getLayoutParams();
        vpParams.height = vpHeight;
        vpParams.width = vpWidth;
        mRecommendBinding.recommendList.setLayoutParams(vpParams);

        int minHeight = mContext.getResources().getDimensionPixelSize(R.dimen.video_recommend_title_height);
        LayoutParams mParams = new LayoutParams(videoRecommendWidth, minHeight);

        int topMargin = DensityUtil.dp2pxInt(mContext, 6);
        // With height 180 and scale 0.3056, 180 / 0.3056 - 180 is about 409.1; the cast gives 409,
        // and halving gives 204.
        int margin = (int) (height / mScale - height) / 2;
        // The title row sits height + margin + 6 dp below the top, e.g. 180 + 204 + topMargin.
        mParams.setMargins(0, height + margin + topMargin, 0, 0);
        mParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        mRecommendBinding.videoTitleLayout.setLayoutParams(mParams);
        mRecommendBinding.videoTitleLayout.setClipChildren(true);

        // 主播上传视频及全部主播推荐上方的提示
        RelativeLayout.LayoutParams mParams2 = (LayoutParams) mRecommendBinding.flTopTips.getLayoutParams();
        // The tips sit one title row plus the 6 dp gap above margin; e.g. margin 204 with a 40 px
        // row gives 204 - 40 - topMargin.
        mParams2.setMargins(0, margin - minHeight - topMargin, 0, 0);
        mRecommendBinding.flTopTips.setLayoutParams(mParams2);
        mRecommendBinding.flTopTips.setClipChildren(true);

        // In video room state 2 the earlier sizing is overridden: the pager becomes a centred
        // full-width 16:9 frame, and the title and tips are anchored to the parent_center view
        // instead of the top.
        if (mRoomContext.videoRoomState == 2) {
            vpHeight = (int) (9 * DeviceInfoUtil.getWidth(getContext()) / 16);
            // 重置recommendList的尺寸
            RelativeLayout.LayoutParams listParams = (RelativeLayout.LayoutParams) mRecommendBinding.recommendList.getLayoutParams();
            listParams.height = vpHeight;
            listParams.width = (int) DeviceInfoUtil.getWidth(getContext());
            listParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            mRecommendBinding.recommendList.setLayoutParams(listParams);
            GLog.i(TAG, "reset recommendList vpHeight=" + vpHeight);

            // 同步视频标题和提示的位置
            RelativeLayout.LayoutParams titleParams = (LayoutParams) mRecommendBinding.videoTitleLayout.getLayoutParams();
            titleParams.addRule(RelativeLayout.BELOW, R.id.parent_center);
            // Half the scaled pager height plus the 6 dp gap, so the title and tips sit just
            // outside the shrunk frame on either side of the centre line.
            margin = (int) (topMargin + (vpHeight * mScale) / 2);
            titleParams.setMargins(0, margin, 0, 0);
            titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            mRecommendBinding.videoTitleLayout.setLayoutParams(titleParams);

            RelativeLayout.LayoutParams topTipsParams = (LayoutParams) mRecommendBinding.flTopTips.getLayoutParams();
            topTipsParams.addRule(RelativeLayout.ABOVE, R.id.parent_center);
            topTipsParams.setMargins(0, 0, 0, margin);
            mRecommendBinding.flTopTips.setLayoutParams(topTipsParams);
        }

        GLog.i(TAG, "refreshViewLayout scaleView=" + scaleView + ",count="
                + (mVideoStopAdapter != null ? mVideoStopAdapter.getCount() : 0));

        // 播放主播推荐时要缩小显示
        if (scaleView && mVideoStopAdapter != null && mVideoStopAdapter.getCount() > 0 && mStopRecommend != null) {
            // Scaling applies only when there are pages and data to show; otherwise the pager
            // keeps its current scale.
            mRecommendBinding.recommendList.setScaleX(mScale);
            mRecommendBinding.recommendList.setScaleY(mScale);
        }
    }

    /**
     * Stops playback, shows the current page's cover image over the stopped player and marks the
     * pager as moved; any failure is only logged.
     */
    public void onPause() {
        try {
            GLog.i(TAG, "===onPause===");
            mVideoRoomModel.getVideoController().stopPlay(false);

            int currentIndex = mRecommendBinding.recommendList.getCurrentItem();
            Object currentObj = mVideoStopAdapter.getItemView(currentIndex);
            if (currentObj instanceof ViewGroup) {
                View imageView = ((ViewGroup) currentObj).findViewById(R.id.video_image);
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
            }

            // Also keeps the replay timer from moving the pager after the pause.
            mHasScrolled = true;

            mVideoStopAdapter.onPause();
        } catch (Exception e) {
            GLog.e(TAG, "onPause exception:" + e.toString());
        }
    }

    /**
     * Restarts playback only when the current page resolves to the URL last started, the network
     * allows playback (Wi-Fi or the mobile data switch) and no dialog is showing. Then it
     * refetches the anchor data so follow changes made elsewhere appear.
     */
    public void onResume() {
        try {
            int position = mRecommendBinding.recommendList.getCurrentItem();
            GLog.i(TAG, "position: " + position);
            Pair<Integer, Object> pair = mVideoStopAdapter.getItem(position);
            if (pair != null) {
                int type = pair.getFirst();
                Object data = pair.getSecond();
                String videoUrl = "";
                if (type == 5 && data instanceof VideoInfo) {
                    VideoInfo item = (VideoInfo) data;
                    videoUrl = item.getVideoPlayUrl(item.getVideoDefaultClarify());
                } else if (type == 4 && data instanceof VodDetailItem) {
                    VodDetailItem item = (VodDetailItem) data;
                    videoUrl = item.videoInfo.getVideoPlayUrl(item.videoInfo.getDefaultLevelType());
                }
                if (!TextUtils.isEmpty(videoUrl) && TextUtils.equals(videoUrl, mLastPlayUrl)
                        && (NetInfoUtil.isWifiConn(mContext) || VideoCanPlayInFlowSwitchKt.checkCanPlayFlow())
                        && dlgStatus != LiveStopRecommendDlg.LiveStopRecommendDlgStatus.SHOW) {
                    // Play type 4 renders into the page's QGPlayerView; any other type uses the
                    // page's ITPPlayerView, the same choice onPageIndexChanged makes.
                    if (mVideoRoomModel.getVideoController().getPlayType() == 4) {
                        QGPlayerView qgPlayerView = mVideoStopAdapter.getJaltalorVideoPlayerView(position);
                        if (qgPlayerView != null) {
                            qgPlayerView.setVisibility(View.VISIBLE);
                            mVideoRoomModel.getVideoController().setPlayerView(qgPlayerView);
                        } else {
                            GLog.e(TAG, "onPageIndexChanged qgPlayerView is null");
                        }
                    } else {
                        ITPPlayerView thumbPlayerView = mVideoStopAdapter.getThumbPlayerView(position);
                        if (thumbPlayerView != null) {
                            mVideoRoomModel.getVideoController().setPlayerView(thumbPlayerView.getView());
                        }
                    }
                    mVideoRoomModel.getVideoController().startPlay();
                }
            }

            // The refresh is keyed by the card's anchor id and runs even when playback was not
            // restarted.
            AnchorCardData anchorData = mStopRecommend != null ? mStopRecommend.anchorData : null;
            if (anchorData != null) {
                getConfigData(anchorData.anchorId);
            }

        } catch (Exception e) {
            GLog.e(TAG, "onResume livePlayer exception:" + e.getMessage());
        }
    }

    public void setRecommendViewListener(OnVideoRecommendListener recommendListener) {
        // A null listener is ignored, so an earlier listener cannot be cleared this way.
        if (recommendListener != null) {
            mRecommendListener = recommendListener;
        }
    }

    /**
     * Rebuilds every page from stopRecommend. On the first call the pager is unscaled, so swiping,
     * titles and tips stay off while a timer shrinks the pager and calls this again. The second
     * call sees scaleX below 1 and turns them on.
     */
    public void showVideoRecommends(LiveStopRecommend stopRecommend) {
        try {
            mStopRecommend = stopRecommend;
            float viewPagerScale = mRecommendBinding.recommendList.getScaleX();
            // The scaled state is read from the view, not stored, so it reflects a finished shrink
            // animation or an earlier refreshViewLayout scaling.
            scaleViewPager = viewPagerScale < 1.0f ? true : false;
            GLog.i(TAG, "showVideoRecommends " + stopRecommend + ",viewPagerScale=" + viewPagerScale + ",scaleViewPager=" + scaleViewPager);
            mVideoStopAdapter.clearItem();

            // A banned anchor gets a tip page (type 1) followed by live recommendations (type 5),
            // and the pager shrinks after 500 ms.
            if (mStopRecommend.isBanned) {
                mVideoStopAdapter.addItem(1, new VideoTipsInfo(mContext.getResources().getString(R.string.video_anchor_banned)));
                if (stopRecommend.liveRecommends != null) {
                    for (VideoInfo videoInfo : stopRecommend.liveRecommends) {
                        mVideoStopAdapter.addItem(5, videoInfo);
                    }
                }
                startScaleViewPager(500);

            } else {
                AnchorCardData anchorData = stopRecommend.anchorData;
                AnchorSwitchStatus anchorSwitchStatus = stopRecommend.anchorSwitchStatus;

                // 直播预告
                boolean isEmpty = Checker.isEmpty(stopRecommend.liveToVideos)
                        && (anchorData == null || Checker.isEmpty(anchorData.noticeNextDate));
                // A replay page (type 3) appears when there is at least one live-to-video replay
                // or a next-stream date, and both the anchor data and the switch status exist; it
                // carries the first replay if there is one.
                if (!isEmpty && anchorData != null && anchorSwitchStatus != null) {
                    VideoReplayInfo videoReplayInfo = new VideoReplayInfo(null, anchorData, anchorSwitchStatus);
                    if (!Checker.isEmpty(stopRecommend.liveToVideos)) {
                        videoReplayInfo.setReplayVod(stopRecommend.liveToVideos.get(0));
                    }
                    mVideoStopAdapter.addItem(3, videoReplayInfo);
                    // The replay layout is always treated as scaled, and after five seconds the
                    // pager moves to page 1 unless the user has paged.
                    if (!scaleViewPager) {
                        scaleViewPager = true;
                    }
                    startScrollReplayTimer();
                } else if (anchorData != null) {
                    // Without replay data, the anchor card (type 2) is shown while unscaled, and
                    // after scaling only if the user does not follow the anchor; e.g. a followed
                    // anchor's card is dropped on the second call.
                    if (!scaleViewPager || anchorData.isAttention != 1) {
                        mVideoStopAdapter.addItem(2, anchorData);
                        if (!scaleViewPager) {
                            // Waits one second before shrinking, so the full-width anchor card is
                            // seen first.
                            startScaleViewPager(1000);
                        }
                    }
                }

                // 主播上传推荐
                if (stopRecommend.anchorUploadVideos != null) {
                    for (VodDetailItem detailItem : stopRecommend.anchorUploadVideos) {
                        mVideoStopAdapter.addItem(4, detailItem);
                    }
                }

                if (stopRecommend.liveRecommends != null) {
                    for (VideoInfo videoInfo : stopRecommend.liveRecommends) {
                        mVideoStopAdapter.addItem(5, videoInfo);
                    }
                }
            }

            // 是否允许滑动给viewpager
            mRecommendBinding.recommendList.setScrollEnable(scaleViewPager);

            // 初始化推荐主播标题和简介
            initRecommendTitle(scaleViewPager);

            refreshViewLayout(scaleViewPager);
            mVideoStopAdapter.notifyDataSetChanged();
            // Keeps the previous page if the new list still has it, else falls back to the first
            // page; e.g. index 4 with only 3 pages becomes 0.
            int index = mCurrentPageIndex < mVideoStopAdapter.getCount() ? mCurrentPageIndex : 0;
            mRecommendBinding.recommendList.setCurrentItem(index, false);
            mCurrentPageIndex = index;
            // mCurrentPageIndex already equals index, so the idle scroll handler will not call
            // onPageIndexChanged again for this page; this direct call starts its playback.
            onPageIndexChanged(index);
        } catch (Exception e) {
            GLog.e(TAG, "showVideoRecommends exception:" + e.toString());
        }
    }

    /**
     * Rebuilds the tip and title strips as stacked rows, one row of title height per page, so
     * scrolling a strip to row height times an index shows that page's text. Rows are replaced
     * only when the adapter supplies exactly one view per page; otherwise the old rows stay.
     */
    private void initRecommendTitle(boolean headTipVisible) {
        ArrayList<View> arrayList = mVideoStopAdapter.getTipViews(mRecommendBinding.llTopTips);
        if (arrayList.size() > 0 && mVideoStopAdapter.getCount() == arrayList.size()) {
            // Resets the scroll to the first row before the rows are replaced.
            mRecommendBinding.llTopTips.scrollTo(0, 0);
            mRecommendBinding.llTopTips.removeAllViews();
            int minHeight = mContext.getResources().getDimensionPixelSize(R.dimen.video_recommend_title_height);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, minHeight);
            mParams.gravity = Gravity.CENTER;
            for (View view : arrayList) {
                mRecommendBinding.llTopTips.addView(view, mParams);
            }
        }
        mRecommendBinding.llTopTips.setVisibility(headTipVisible ? VISIBLE : GONE);

        arrayList = mVideoStopAdapter.getTitleViews(mRecommendBinding.videoTitle);
        if (arrayList.size() > 0 && mVideoStopAdapter.getCount() == arrayList.size()) {
            mRecommendBinding.videoTitle.scrollTo(0, 0);
            mRecommendBinding.videoTitle.removeAllViews();
            int minHeight = mContext.getResources().getDimensionPixelSize(R.dimen.video_recommend_title_height);
            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, minHeight);
            mParams.gravity = Gravity.CENTER;
            for (View view : arrayList) {
                mRecommendBinding.videoTitle.addView(view, mParams);
            }
        }
        mRecommendBinding.videoTitle.setVisibility(headTipVisible ? VISIBLE : GONE);
    }

    /**
     * After five seconds, moves from the first page to the second if there are at least two pages
     * and the user has neither selected a page nor paused; scheduled once per view.
     */
    private void startScrollReplayTimer() {
        if (!mStartScrollReplayTimer) {
            mStartScrollReplayTimer = true;
            mSubscriptions.add(Observable.timer(5000L,
                    TimeUnit.MILLISECONDS, RxSchedulers.heavyTask())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<Long>) aLong -> {
                        ViewPager viewPager = mRecommendBinding.recommendList;
                        GLog.i(TAG, "mHasScrolled: " + mHasScrolled + ", Count: " + mVideoStopAdapter.getCount() + ", CurrentItem: " + viewPager.getCurrentItem());
                        // Any page selection or pause sets mHasScrolled and cancels this move.
                        if (!mHasScrolled && mVideoStopAdapter.getCount() > 1 && viewPager.getCurrentItem() == 0) {
                            viewPager.setCurrentItem(1, true);
                        }
                    }, (Consumer<Throwable>) e -> {
                        GLog.e(TAG, "timer error: " + e.getMessage());
                    }));
        }
    }

    /**
     * After the given delay, animates the pager down to mScale over 300 ms and then rebuilds the
     * pages in the scaled layout; runs once per view.
     */
    private void startScaleViewPager(int time) {
        GLog.i(TAG, "startScaleViewPager time=" + time + ",mStartScaleViewTimer=" + mStartScaleViewTimer);
        if (!mStartScaleViewTimer) {
            mStartScaleViewTimer = true;
            mSubscriptions.add(Observable.timer(time,
                    TimeUnit.MILLISECONDS, RxSchedulers.heavyTask())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<Long>) aLong -> {
                        GLog.i(TAG, "startScaleViewPager mScale=" + mScale);
                        // mScale is already set at this point by the refreshViewLayout that
                        // showVideoRecommends calls right after scheduling this timer.
                        mRecommendBinding.recommendList.animate().scaleX(mScale).scaleY(mScale).setDuration(300)
                                .withLayer().withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                // Rebuilding after the animation makes showVideoRecommends read
                                // scaleX below 1, which turns on swiping and the titles.
                                showVideoRecommends(mStopRecommend);
                                AnchorCardData anchorData = mStopRecommend.anchorData;
                                // For an anchor the user does not follow, the anchor card stays
                                // first and the pager moves on to page 1 after the shrink.
                                if (anchorData != null && anchorData.isAttention != 1 && mVideoStopAdapter.getCount() > 1) {
                                    mRecommendBinding.recommendList.setCurrentItem(1, true);
                                }
                            }
                        }).start();
                    }, (Consumer<Throwable>) e -> {
                        GLog.e(TAG, "startScaleViewPager timer exception:" + e.toString());
                    }));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear disposes every subscription but keeps the container usable; the login and follow
        // listeners registered in initViews are not added again if the view is reattached.
        if (mSubscriptions != null) {
            mSubscriptions.clear();
        }
        // Removing the callback stops controller events from reaching this detached view.
        if (mVideoPlayCb != null && mVideoRoomModel != null) {
            mVideoRoomModel.getVideoController().removePlayerCallback(mVideoPlayCb);
        }
    }

    /**
     * Scrolls the title strip so it tracks the drag one row per page, and scrolls the tip strip
     * only when the neighbouring page has a different type.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        try {
            int minHeight = mContext.getResources().getDimensionPixelSize(R.dimen.video_recommend_title_height);
            // positionOffset runs from 0 to 1 across one page, so yOffset runs from 0 to one row
            // height.
            int yOffset = (int) (positionOffset * minHeight);
            int direct = -1;
            // ViewPager reports the left page of the visible pair. If it equals the current index,
            // the next page is coming in; otherwise position is the page before the current one.
            if (mCurrentPageIndex == position) {
                direct = VIEW_SCROLL_DIRECTION_LR;
            } else {
                direct = VIEW_SCROLL_DIRECTION_RL;
            }
            if (direct == VIEW_SCROLL_DIRECTION_LR) {
                // Example: 40 px rows, current page 2, dragged halfway forward gives 20 + 40 * 2 =
                // 100, midway between rows 2 and 3; dragging back from 2 reports position 1, and
                // offset 0.7 gives 28 + 40 = 68.
                mRecommendBinding.videoTitle.scrollTo(0, yOffset + minHeight * (mCurrentPageIndex));
            } else {
                mRecommendBinding.videoTitle.scrollTo(0, yOffset + minHeight * (position));
            }
            Pair<Integer, Object> currentPair = mVideoStopAdapter.getItem(mCurrentPageIndex);
            Pair<Integer, Object> nextPair = mVideoStopAdapter.getItem(direct == VIEW_SCROLL_DIRECTION_LR ? mCurrentPageIndex + 1 : position);
            // When both neighbouring pages have the same type, the tip strip stays where it is.
            if (nextPair != null && currentPair != null && !nextPair.getFirst().equals(currentPair.getFirst())) {
                // 需要同步滚动方向的页面
                if (direct == VIEW_SCROLL_DIRECTION_LR) {
                    mRecommendBinding.llTopTips.scrollTo(0, yOffset + minHeight * (mCurrentPageIndex));
                } else {
                    mRecommendBinding.llTopTips.scrollTo(0, yOffset + minHeight * (position));
                }
            }
        } catch (Exception e) {
            GLog.e(TAG, "onPageScrolled exception:" + e.toString());
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Any selection, by the user or by code, marks the pager as moved and so blocks the
        // auto-advance timer.
        mHasScrolled = true;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Acts only once scrolling settles, so a drag that returns to the same page neither stops
        // nor restarts playback.
        int currentItem = mRecommendBinding.recommendList.getCurrentItem();
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                if (mCurrentPageIndex != currentItem) {
                    // mCurrentPageIndex is updated before onPageIndexChanged runs, so reportVod
                    // inside it sees the selected index.
                    mCurrentPageIndex = currentItem;
                    onPageIndexChanged(currentItem);
                }
                break;
        }
    }

    /**
     * Stops whatever is playing. For a live recommendation (type 5) or an uploaded video (type 4)
     * it then builds a room context, reports the view, tints the background with the cover, points
     * the controller at the page's player view and starts playback if the network allows. Other
     * types only stop playback.
     */
    private void onPageIndexChanged(int position) {
        GLog.i(TAG, "onPageIndexChanged position=" + position);
        tryPlayMarquee(position);
        mVideoRoomModel.getVideoController().stopPlay(false);
        Pair<Integer, Object> currentPair = mVideoStopAdapter.getItem(position);

        if (currentPair != null) {
            int type = currentPair.getFirst();
            Object data = currentPair.getSecond();
            String videoUrl = "";
            VideoRoomContext newRoomContext = null;
            if (type == 5 && data instanceof VideoInfo) {
                VideoInfo videoInfo = (VideoInfo) data;
                videoUrl = videoInfo.getVideoPlayUrl(videoInfo.getVideoDefaultClarify());
                // This report sends a one-based page position.
                newRoomContext = VideoRoomContext.createVideoRoomContext(videoInfo, mVideoRoomModel.getIntent(), false);
                ReportConfig.newBuilder("10020236").setAnchorId(videoInfo.anchorId)
                        .setPosition(String.valueOf(position + 1)).setContent(getReportContent()).report();
                setSelectVideoImge(videoInfo.videoCoverUrl);
            } else if (type == 4 && data instanceof VodDetailItem) {
                VodDetailItem item = (VodDetailItem) data;
                setSelectVideoImge(item.videoFace);
                videoUrl = item.videoInfo.getVideoPlayUrl(item.videoInfo.getDefaultLevelType());
                // Uploaded videos get an external room context filled from the item.
                newRoomContext = VideoRoomContext.createExteranlVideoRoomContext();
                newRoomContext.updateRoomContext(item);
                reportVod("10020290", item);
            }

            try {
                // Nothing is configured or played while the dialog is shown; the dialog's
                // dismissal runs onResume instead.
                if (!TextUtils.isEmpty(videoUrl) && newRoomContext != null && dlgStatus != LiveStopRecommendDlg.LiveStopRecommendDlgStatus.SHOW) {
                    VideoRoomUtilKt.configParams(newRoomContext, mVideoRoomModel.getVideoController(), true);
                    if (mVideoRoomModel.getVideoController().getPlayType() == 4) {
                        QGPlayerView qgPlayerView = mVideoStopAdapter.getJaltalorVideoPlayerView(position);
                        if (qgPlayerView != null) {
                            qgPlayerView.setVisibility(VISIBLE);
                            mVideoRoomModel.getVideoController().setPlayerView(qgPlayerView);
                        } else {
                            GLog.e(TAG, "onPageIndexChanged qgPlayerView is null");
                        }
                    } else {
                        ITPPlayerView thumbPlayerView = mVideoStopAdapter.getThumbPlayerView(position);
                        if (thumbPlayerView != null) {
                            thumbPlayerView.getView().setVisibility(VISIBLE);
                            mVideoRoomModel.getVideoController().setPlayerView(thumbPlayerView.getView());
                        }
                    }

                    // The player view is already attached, but without Wi-Fi or the mobile data
                    // switch playback is skipped and mLastPlayUrl is left unchanged, so onResume
                    // will not start this URL either.
                    if (!NetInfoUtil.isWifiConn(mContext) && !VideoCanPlayInFlowSwitchKt.checkCanPlayFlow()) {
                        GLog.e(TAG, "can't auto play because of not wifi");
                        return;
                    }
                    // Recorded only when playback actually starts; onResume compares against it.
                    mLastPlayUrl = videoUrl;
                    mVideoRoomModel.getVideoController().setRenderMode(1);
                    mVideoRoomModel.getVideoController().startPlay();
                    if (type == 4) {
                        reportVod("10020293", (VodDetailItem) data);
                    }
                }
            } catch (Exception e) {
                GLog.e(TAG, e.toString());
            }
        }
    }

    /**
     * The replay marquee plays only while its page is selected; an unscaled pager leaves it
     * untouched.
     */
    private void tryPlayMarquee(int position) {
        if (scaleViewPager) {
            // Looks up the delegate registered for type 3 (replay) pages.
            IViewPagerDelegate<Object> iViewPagerDelegate = mVideoStopAdapter.getMDelegateManager().getDelegate(null, 3);
            if (iViewPagerDelegate != null && iViewPagerDelegate instanceof VideoReplayDelegate) {
                VideoReplayDelegate vodDelegate = (VideoReplayDelegate) iViewPagerDelegate;
                Pair<Integer, Object> pair = mVideoStopAdapter.getItem(position);
                int stype = pair.getFirst();
                if (stype == 3) {
                    vodDelegate.onStartPlayMarqueePlay();
                } else {
                    vodDelegate.onStopPlayMarquee();
                }
            }
        }
    }

    /**
     * The position is the zero-based mCurrentPageIndex at the time of the call, and the anchor id
     * is the room's, not the item's.
     */
    private void reportVod(String eventId, VodDetailItem item) {
        ReportConfig.newBuilder(eventId).setVideoId(item.videoInfo.vid).setAnchorId(mRoomContext.anchorId)
                .setGameId(item.appid).setPosition(String.valueOf(mCurrentPageIndex)).setContent(getReportContent()).report();
    }

    /**
     * Maps video room state 2 to "2", 0 to "0" and any other value to "1".
     */
    public String getReportContent() {
        if (mRoomContext.videoRoomState == 2) {
            return "2";
        } else if (mRoomContext.videoRoomState == 0) {
            return "0";
        } else {
            return "1";
        }
    }

    private void setSelectVideoImge(String url) {
        // The faint cover (6% opacity) is shown only when the room base layout does not take the
        // URL as its no-program background, i.e. setNoPragramBgUrl returns false.
        if (!TextUtils.isEmpty(url) && mVideoRoomModel != null && !mVideoRoomModel.roomBaseLayout.setNoPragramBgUrl(url)) {
            mRecommendBinding.selectVideoImage.setImageURI(url);
            mRecommendBinding.selectVideoImage.setAlpha(0.06f);
            mRecommendBinding.selectVideoImage.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Close and back both go to the listener; share is handed to the video room.
        int viewId = v.getId();
        switch (viewId) {
            case R.id.close:
            case R.id.back:
                if (mRecommendListener != null) {
                    mRecommendListener.onClickBack(v);
                }
                break;

            case R.id.share:
                if (mVideoRoomModel != null && mVideoRoomModel.getVideoRoom() != null) {
                    mVideoRoomModel.getVideoRoom().share();
                }
                break;
        }

    }

    /**
     * 重新展示推荐内容
     */
    public void selectVideoPage() {
        // Re-renders from the stored recommendation; if none is stored yet, showVideoRecommends
        // fails on the null data and only logs it.
        if (mRecommendBinding != null && mRecommendBinding.recommendList != null) {
            showVideoRecommends(mStopRecommend);
        }
    }

    @Override
    public void onDlgStatusChang(LiveStopRecommendDlg.LiveStopRecommendDlgStatus status) {
        // The status is stored before pausing or resuming, so the dialog check in onResume already
        // sees STOP.
        switch (status) {
            case SHOW:
                dlgStatus = LiveStopRecommendDlg.LiveStopRecommendDlgStatus.SHOW;
                onPause();
                break;
            case STOP:
                dlgStatus = LiveStopRecommendDlg.LiveStopRecommendDlgStatus.STOP;
                onResume();
                break;
        }
    }

    /**
     * Callbacks to the host; onClickBack receives the clicked back or close view.
     */
    public interface OnVideoRecommendListener {
        public void onViewDestroy(View v);

        public void onClickBack(View v);
    }
}
