/*
 * Plays global rank notices one at a time as a marquee banner. addGlobalRankDanmaku shows a notice
 * at once when the banner is idle and queues it while another is playing. updateRankInfo copies a
 * notice into the bound fields and jump state, sets the background and padding, and starts the
 * marquee; if the root has no width yet, it first waits for a global layout pass. The marquee view
 * calls onAnimEnter and onAnimEnd; onAnimEnd plays the next queued notice or, when the queue is
 * empty, clears isRunning and hides or removes the banner. onClick routes by notice type to a room
 * jump, an H5 or Weex page, a native jump or the gift panel.
 */
package com.tencent.jaltalor.presentation.viewmodels.gift;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.common.jump.RoomJumpInfo;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.ImageUtil;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.data.model.video.GlobalRankInfoDanmaku;
import com.tencent.jaltalor.data.model.video.OpenNobleGlobalDanmaku;
import com.tencent.jaltalor.databinding.GlobalGiftRankInformLayoutBinding;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.rxevent.OpenH5Event;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.extension.WebGiftPanelInterface;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.JumpActivity;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

public class GiftRankInformViewModel implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, ImageUtil.DecodeImageCallback, RankInformAnimationListener {

    private static final String TAG = "GiftRankInformViewModel";

    private GlobalGiftRankInformLayoutBinding mGlobalGiftRankInformLayoutBinding;
    private Context mContext;
    private GlobalRankInfoDanmaku mGlobalDanmaku;
    private VideoRoomContext mVideoRoomContext;
    private VideoRoomViewModel mVideoRoomViewModel;
    /**
     * A 20dp right padding converted to pixels. It is applied only to rankInformType 2 outside
     * like-show style.
     */
    private int GLOBAL_RANK_DANMALU_RIGHT_PADDING = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 20.0F);
    public ObservableField<String> anchorFace = new ObservableField<>();
    public ObservableField<CharSequence> informContent = new ObservableField<>();
    public ObservableField<Boolean> isSupportFace = new ObservableField<>(false);
    public ObservableField<Boolean> isSupportJump = new ObservableField<>(false);
    /**
     * Set to true by updateRankInfo. It stays true until onAnimEnd finds the queue empty or
     * stopBannerPlay runs, and while it is true new notices are queued rather than shown.
     */
    private boolean isRunning = false;
    /**
     * Holds the notice's rankInformType while the marquee start waits for onGlobalLayout.
     */
    private int rankInformType = 0;
    private RoomJumpInfo mRoomJumpInfo;
    private long mJumpId = 0;
    private String mJumpUrl = "";
    /**
     * Stays -1 until the first notice arrives; no branch in onClick matches -1, so clicks do
     * nothing until then.
     */
    private int mInformType = -1;
    private int mStp = 0;
    private int mGiftId = 0;
    private String mSource;
    /**
     * Notices waiting while one plays, in arrival order. The concurrent queue lets add and poll
     * proceed without extra locking.
     */
    private final ConcurrentLinkedQueue<GlobalRankInfoDanmaku> mRunningQueue = new ConcurrentLinkedQueue<>();
    private ClassicPatternRemoveBannerListener mClassicPatternRemoveBannerListener;


    public GlobalGiftRankInformLayoutBinding getmGlobalGiftRankInformLayoutBinding() {
        return mGlobalGiftRankInformLayoutBinding;
    }

    /**
     * Set by the host. It is called in stopBannerPlay, and in onAnimEnd when the screen type is 2,
     * in place of simply hiding the root.
     */
    public interface ClassicPatternRemoveBannerListener {
        void removeBanner();
    }

    public GiftRankInformViewModel(GlobalGiftRankInformLayoutBinding globalGiftRankInformLayoutBinding, VideoRoomViewModel videoRoomViewModel) {
        mGlobalGiftRankInformLayoutBinding = globalGiftRankInformLayoutBinding;
        mVideoRoomContext = videoRoomViewModel.getVideoRoomContext();
        mVideoRoomViewModel = videoRoomViewModel;
        mContext = globalGiftRankInformLayoutBinding.getRoot().getContext();
        // For room styles 2 and 100, the root height is fixed to the global_info_show_height
        // dimension.
        if (mVideoRoomContext.roomStyle == 2 || mVideoRoomContext.roomStyle == 100) {
            ViewGroup.LayoutParams params = mGlobalGiftRankInformLayoutBinding.root.getLayoutParams();
            params.height = BaseApplication.getDimension(R.dimen.global_info_show_height);
            mGlobalGiftRankInformLayoutBinding.root.setLayoutParams(params);
        }
    }

    public boolean getRankBannerIsPlaying() {
        return isRunning;
    }

    private void updateRankInfo(GlobalRankInfoDanmaku danmaku) {
        mGlobalDanmaku = danmaku;
        // A null notice is stored but otherwise ignored: the bound fields keep their old values
        // and no marquee starts.
        if (mGlobalDanmaku != null) {
            informContent.set(mGlobalDanmaku.rankContent);
            anchorFace.set(mGlobalDanmaku.anchorFaceUrl);
            mJumpId = danmaku.jumpId;
            mRoomJumpInfo = mGlobalDanmaku.roomJumpInfo;
            mJumpUrl = mGlobalDanmaku.jumpUrl;
            mSource = mGlobalDanmaku.source;
            mInformType = mGlobalDanmaku.type;
            mStp = mGlobalDanmaku.stp;
            mGiftId = mGlobalDanmaku.giftId;
            // The face is reset for every notice and shown only when the face URL is non-empty and
            // the type is 0, 5, 6 or 7.
            isSupportFace.set(false);
            if (!TextUtils.isEmpty(anchorFace.get())) {
                if (mInformType == 5 || mInformType == 0 ||
                        mInformType == 6 || mInformType == 7) {
                    isSupportFace.set(true);
                }
            }
            isSupportJump.set(false);
            // Jumps are enabled for types 0, 5, 6, 7 and 8 whether or not a face is shown; every
            // other type disables them.
            if (mInformType == 5 || mInformType == 0 ||
                    mInformType == 6 || mInformType == 7) {
                isSupportJump.set(true);
            } else if (mInformType == 8) {
                isSupportJump.set(true);
            }
            // An exposure report is sent for each notice displayed, before its marquee starts.
            exploreReport();
            startMarqueePlay(mGlobalDanmaku.rankInformType);
            isRunning = true;
        }
    }

    public void addGlobalRankDanmaku(GlobalRankInfoDanmaku danmaku) {
        if (danmaku != null) {
            // Null notices are ignored; the others go to the queue while one is playing and are
            // shown at once otherwise.
            if (isRunning) {
                mRunningQueue.add(danmaku);
            } else {
                updateRankInfo(danmaku);
            }
        }
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first so it fires only once for each deferred start.
        mGlobalGiftRankInformLayoutBinding.root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // If the root still has zero width after layout, the banner is hidden and onAnimEnd is
        // called directly. This lets the queue advance, or clears isRunning, instead of stalling.
        if (mGlobalGiftRankInformLayoutBinding.root.getWidth() != 0) {
            getAnimationParamAndMarquee(rankInformType);
        } else {
            mGlobalGiftRankInformLayoutBinding.root.setVisibility(View.GONE);
            onAnimEnd();
        }
    }

    private void startMarqueePlay(int rankInformType) {
        GLog.i(TAG, "globalInfo start Marquee play");
        if (mGlobalGiftRankInformLayoutBinding != null) {
            setBackground(mGlobalGiftRankInformLayoutBinding.root, rankInformType);
            mGlobalGiftRankInformLayoutBinding.globalRank.setAnimCallBack(this);
            // Zero width means the root has not been laid out, and the marquee needs the container
            // width. The start is deferred to onGlobalLayout, and the type is kept in a field for
            // it.
            if (mGlobalGiftRankInformLayoutBinding.root.getWidth() == 0) {
                this.rankInformType = rankInformType;
                mGlobalGiftRankInformLayoutBinding.root.getViewTreeObserver().addOnGlobalLayoutListener(this);
            } else {
                getAnimationParamAndMarquee(rankInformType);
            }
        }
    }

    public void setClassicPatternRemoveBannerListener(GiftRankInformViewModel.ClassicPatternRemoveBannerListener classicPatternRemoveBannerListener) {
        mClassicPatternRemoveBannerListener = classicPatternRemoveBannerListener;
    }

    private void getAnimationParamAndMarquee(int rankInformType) {
        // The marquee view receives the container width and the negated measured width of the
        // marquee text view. For example, a 1080px container and 600px text pass 1080 and -600.
        int marqueeTextWidth = mGlobalGiftRankInformLayoutBinding.globalRank.getMeasuredWidth();
        // No padding in like-show style. Type 2 gets the right padding; all other cases get none.
        if (mVideoRoomContext != null && mVideoRoomContext.isLikeShowStyle()) {
            mGlobalGiftRankInformLayoutBinding.root.setPadding(0,
                    0, 0, 0);
        } else if (rankInformType == 2) {
            mGlobalGiftRankInformLayoutBinding.root.setPadding(0,
                    0, GLOBAL_RANK_DANMALU_RIGHT_PADDING, 0);
        } else {
            mGlobalGiftRankInformLayoutBinding.root.setPadding(0, 0, 0, 0);
        }
        mGlobalGiftRankInformLayoutBinding.globalRank.startMarqueePlay(rankInformType,
                mGlobalGiftRankInformLayoutBinding.container.getWidth(), -marqueeTextWidth);
    }

    @Override
    public void onClick(View v) {
        // Types 0 and 5 jump to the notice's anchor room only when the jump id is positive and
        // differs from the current room's anchor; otherwise nothing happens and no click report is
        // sent.
        if (mInformType == 0 || mInformType == 5) {
            if (mJumpId > 0 && mJumpId != mVideoRoomContext.anchorId) {
                VideoActionBuilder.createBuilder(v.getContext(), 1)
                        .setAnchorId(mJumpId)
                        .setRoomJumpInfo(mRoomJumpInfo)
                        .build()
                        .action();
                clickReport();
                GLog.i(TAG, "global info click jumpId is " + mJumpId + " , current room anchorId is " + mVideoRoomContext.anchorId);
            }
        } else if (mInformType == 8 && mGlobalDanmaku instanceof OpenNobleGlobalDanmaku) {
            OpenNobleGlobalDanmaku openNobleGlobalDanmaku = (OpenNobleGlobalDanmaku) mGlobalDanmaku;
            ArrayList<WebViewHelper.MatcherPattern> patterns = new ArrayList<>();
            patterns.add(new WebViewHelper.MatcherPattern("{aid}", "" + mVideoRoomContext.anchorId));
            BrowserActivity.startWeex(mContext, WebViewHelper.getInstance().getWeexConfigByType("noble", patterns), "noble");
            ReportConfig.newBuilder("1000150303")
                    .setContent(String.valueOf(openNobleGlobalDanmaku.mNobleLevel))
                    .report();
        } else if (mInformType == 6) {
            if (mStp == 1) {
                RxBus.getInstance().post(new OpenH5Event(mVideoRoomContext.anchorId, mJumpUrl));
                clickReport();
            } else if (mStp == 2) {
                if (mJumpId > 0 && mJumpId != mVideoRoomContext.anchorId) {
                    VideoActionBuilder.createBuilder(v.getContext(), 1)
                            .setAnchorId(mJumpId)
                            .setH5Url(mJumpUrl)
                            .setRoomJumpInfo(mRoomJumpInfo)
                            .build()
                            .action();
                    GLog.i(TAG, "global info click jumpId is " + mJumpId + " , current room anchorId is " + mVideoRoomContext.anchorId);
                    clickReport();
                } else if (mJumpId == mVideoRoomContext.anchorId) {
                    RxBus.getInstance().post(new OpenH5Event(mVideoRoomContext.anchorId, mJumpUrl));
                    clickReport();
                }
            } else { // native 跳转方式
                // Any other stp uses the URL as a native jump; an empty URL does nothing.
                if (!TextUtils.isEmpty(mJumpUrl)) {
                    JumpActivity.doJumpAction(mContext, mJumpUrl, 0);
                    GLog.i(TAG, "global info click jumpId is " + mJumpId + " , current room anchorId is " + mVideoRoomContext.anchorId + ", jump url is  " + mJumpUrl);
                    clickReport();
                }
            }
        } else if (mInformType == 7) {
            GLog.i(TAG, "open gift panel.");
            if (mVideoRoomViewModel != null && mVideoRoomViewModel.getRoomDecorators() != null && mVideoRoomViewModel.getRoomDecorators().getWebGiftPanelInterface() != null) {
                mVideoRoomViewModel.getRoomDecorators().getWebGiftPanelInterface().openGiftPanel(mGiftId, "", true, WebGiftPanelInterface.Companion.getFROM_LUCKY_GIFT());
            }
        }
    }

    /**
     * Like-show style sets a drawable directly. Type 2 and screen types 0 and 1 decode a bitmap
     * through ImageUtil with this object as the callback, and other screen types use a plain
     * color. The left image margin is 15dp for type 2 and 10dp otherwise. With no room context,
     * the default path only sets the margin.
     */
    private void setBackground(View view, int rankInformType) {
        if (mVideoRoomContext != null && mVideoRoomContext.isLikeShowStyle()) {
            view.setBackground(ContextCompat.getDrawable(mContext, R.drawable.show_live_global_inform_background));
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)mGlobalGiftRankInformLayoutBinding.leftImg.getLayoutParams();
            layoutParams.leftMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10.0F);
            mGlobalGiftRankInformLayoutBinding.leftImg.setLayoutParams(layoutParams);
        } else if (rankInformType == 2) {
            ImageUtil.decodeImage(mContext.getResources(), R.drawable.global_rank_inform_background_honor, this, true);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)mGlobalGiftRankInformLayoutBinding.leftImg.getLayoutParams();
            layoutParams.leftMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 15.0F);
            mGlobalGiftRankInformLayoutBinding.leftImg.setLayoutParams(layoutParams);
        } else {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)mGlobalGiftRankInformLayoutBinding.leftImg.getLayoutParams();
            layoutParams.leftMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10.0F);
            mGlobalGiftRankInformLayoutBinding.leftImg.setLayoutParams(layoutParams);
            if (mVideoRoomContext != null) {
                switch (mVideoRoomContext.getVideoScreenType(mContext)) {
                    case 0:
                        ImageUtil.decodeImage(mContext.getResources(), R.drawable.global_rank_inform_land_background, this, true);
                        break;
                    case 1:
                        ImageUtil.decodeImage(mContext.getResources(), R.drawable.global_rank_inform_portrait_background, this, true);
                        break;
                    default:
                        view.setBackground(ContextCompat.getDrawable(mContext, R.color.global_rank_inform_background));
                }
            }
        }
    }

    @Override
    public void onAnimEnter() {
        if (mGlobalGiftRankInformLayoutBinding != null) {
            mGlobalGiftRankInformLayoutBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the marquee view when a scroll ends, and directly by onGlobalLayout when the width
     * is zero.
     */
    @Override
    public void onAnimEnd() {
        if (mGlobalGiftRankInformLayoutBinding != null) {
            GLog.i(TAG, "Marquee anim End and RunningQueue size is " + mRunningQueue.size());
            if (mRunningQueue.isEmpty()) {
                isRunning = false;
                if (mVideoRoomContext.getVideoScreenType(mContext) == 2
                        && mClassicPatternRemoveBannerListener != null) {
                    mClassicPatternRemoveBannerListener.removeBanner();
                } else {
                    mGlobalGiftRankInformLayoutBinding.getRoot().setVisibility(View.GONE);
                }
            } else {
                // The next queued notice starts at once, and isRunning stays true between notices.
                updateRankInfo(mRunningQueue.poll());
            }
        }
    }

    @Override
    public void onSuccess(final Bitmap bitmap) {
        // When the decode callback arrives off the main thread, the bitmap background is posted to
        // the UI handler, because views must be changed on the main thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadManager.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    mGlobalGiftRankInformLayoutBinding.root.setBackground(new BitmapDrawable(null, bitmap));
                }
            });
        }
    }

    @Override
    public void onError(Throwable e) {
        GLog.e(TAG, "Decode Global rank back ground error, " + e.getMessage());
        // If decoding fails, the background falls back to the plain color, posted to the UI
        // handler in the same way.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            ThreadManager.getUIHandler().post(new Runnable() {
                @Override
                public void run() {
                    mGlobalGiftRankInformLayoutBinding.root.setBackground(ContextCompat.getDrawable(mContext, R.color.global_rank_inform_background));
                }
            });
        }
    }

    private void exploreReport() {
        // Exposure and click reports both carry the current room's anchor id, the jump id as the
        // position and the notice source as the content.
        ReportConfig.newBuilder("100080401")
                .setAnchorId(mVideoRoomContext.anchorId)
                .setPosition(String.valueOf(mJumpId))
                .setContent(mSource)
                .report();
    }

    private void clickReport() {
        ReportConfig.newBuilder("100080402")
                .setAnchorId(mVideoRoomContext.anchorId)
                .setPosition(String.valueOf(mJumpId))
                .setContent(mSource)
                .report();
    }

    public void stopBannerPlay() {
        // The queue is cleared and the layout listener removed first, so neither a queued notice
        // nor a deferred start can play after the stop.
        mRunningQueue.clear();
        isRunning = false;
        mGlobalGiftRankInformLayoutBinding.root.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (mGlobalGiftRankInformLayoutBinding != null) {
            mGlobalGiftRankInformLayoutBinding.globalRank.stopMarqueePlay();
            mGlobalGiftRankInformLayoutBinding.getRoot().setVisibility(View.GONE);
        }
        // The host listener is notified on every stop, whatever the screen type.
        if (mClassicPatternRemoveBannerListener != null) {
            mClassicPatternRemoveBannerListener.removeBanner();
        }
    }

    public static int getBrId() {
        return 137;
    }
}
