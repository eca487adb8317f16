package com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.layout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.showtime.VideoAdView;
import com.tencent.jaltalor.presentation.viewmodels.video.CommonControllerViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.LayerRelativeLayout;
import com.tencent.jaltalor.presentation.widget.TouchProxyLayout;
import com.tencent.jaltalor.presentation.widget.video.VideoContainerLayout;
import com.tencent.jaltalor.presentation.widget.video.VideoRootLayout;
import com.tencent.jaltalor.presentation.widget.video.controller.DanmakuViewContainer;
import com.tencent.jaltalor.presentation.widget.video.controller.RoomGustureHandlerView;
import com.tencent.jaltalor.presentation.widget.video.controller.VideoBufferingView;

import org.jetbrains.anko.AnkoContext;

/**
 * The layout of a video room: from back to front the outer background, the video container (inner
 * background and the layered video layout with player, buffering, danmaku, replay flag and ad
 * layers), the inner foreground and the outer foreground that the decorators add their views to.
 * Subclasses build other forms of it in createView and fill the same fields through the setters.
 */
public class VideoRoomBaseLayout extends RoomLayout {
    public VideoRoomViewModel roomViewModel;
    public View rootView;
    public ViewGroup videoContainer;
    public VideoContainerLayout videoLayout;
    public FrameLayout innerBackgroundView;
    public FrameLayout innerForegroundView;
    public FrameLayout foregroundContainer;
    public RelativeLayout outerBackgroundView;
    public LayerRelativeLayout outerForegroundView;
    public ViewGroup danmakuViewContainer;
    public VideoBufferingView videoBufferingView;
    public VideoAdView videoAdView;
    /** Takes the seek and tap gestures that the room's touch handlers forward to it. */
    public RoomGustureHandlerView roomGuestureHandlerView;
    public TouchProxyLayout touchProxyView;
    /** A blurred cover over the player; null unless a layout supplies one. */
    public View videoCoverBlur;
    /** True while the room's main loading shows. */
    public final ObservableBoolean showMainLoading = new ObservableBoolean(false);
    private View noProgramRecommendView;

    public VideoRoomBaseLayout(VideoRoomViewModel roomViewModel) {
        this.roomViewModel = roomViewModel;
        this.roomGuestureHandlerView = new RoomGustureHandlerView(roomViewModel.getContext());
    }

    public View createView(AnkoContext<Context> ui) {
        Context ctx = ui.getCtx();
        FrameLayout root = new FrameLayout(ctx);
        root.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        setOuterBackgroundView(new RelativeLayout(ctx));
        root.addView(outerBackgroundView, new ViewGroup.LayoutParams(-1, -1));

        VideoRootLayout container = new VideoRootLayout(ctx);
        setInnerBackgroundView(new FrameLayout(ctx));
        container.addView(innerBackgroundView, new ViewGroup.LayoutParams(-1, -1));
        setVideoLayout(new VideoContainerLayout(ctx));
        container.addView(videoLayout, new ViewGroup.LayoutParams(-1, -1));
        setVideoContainer(container);
        root.addView(container, new ViewGroup.LayoutParams(-1, -1));

        FrameLayout foreground = new FrameLayout(ctx);
        setInnerForegroundView(new FrameLayout(ctx));
        foreground.addView(innerForegroundView, new ViewGroup.LayoutParams(-1, -1));
        setOuterForegroundView(new LayerRelativeLayout(ctx));
        foreground.addView(outerForegroundView, new ViewGroup.LayoutParams(-1, -1));
        setForegroundContainer(foreground);
        root.addView(foreground, new ViewGroup.LayoutParams(-1, -1));

        bindReplayFlag(ctx);
        addDanmakuContainer(ctx);
        bindBufferingView(ctx);
        addVideoAdView(ctx);

        ui.addView(root, new ViewGroup.LayoutParams(-1, -1));
        setRootView(ui.getView());
        return rootView;
    }

    @Override
    public View getRoomRootView() {
        return rootView;
    }

    /** The replay flag in layer 3: hidden until the room plays a replay. */
    public void bindReplayFlag(Context ctx) {
        TextView flag = new TextView(ctx);
        flag.setText(R.string.video_room_replay_flag);
        flag.setTextColor(0xFFFFFFFF);
        flag.setVisibility(View.GONE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.START);
        videoLayout.addLayerView(flag, VideoContainerLayout.LAYER_REPLAY_FLAG, params);
    }

    /**
     * The danmaku layer over the video: a DanmakuViewContainer, which hands each touch to all it holds, the danmaku
     * view and the gesture view, whose tap shows or hides the video's controls.
     */
    public void addDanmakuContainer(Context ctx) {
        danmakuViewContainer = new DanmakuViewContainer(ctx);
        if (roomGuestureHandlerView.getParent() != null) {
            ((ViewGroup) roomGuestureHandlerView.getParent()).removeView(roomGuestureHandlerView);
        }
        danmakuViewContainer.addView(roomGuestureHandlerView, new ViewGroup.LayoutParams(-1, -1));
        videoLayout.addLayerView(danmakuViewContainer, VideoContainerLayout.LAYER_DANMAKU_CONTAINER,
                new ViewGroup.LayoutParams(-1, -1));
    }

    public void bindBufferingView(Context ctx) {
        videoBufferingView = new VideoBufferingView(ctx);
        videoLayout.addLayerView(videoBufferingView, VideoContainerLayout.LAYER_VIDEO_BUFFER,
                new ViewGroup.LayoutParams(-1, -1));
    }

    public void addVideoAdView(Context ctx) {
        setVideoAdView(new VideoAdView(ctx));
        videoAdView.setVisibility(View.GONE);
        videoLayout.addLayerView(videoAdView, VideoContainerLayout.LAYER_VIDEO_AD, new ViewGroup.LayoutParams(-1, -1));
    }

    /** The ad's full-screen button shows in portrait (orientation 1) only. */
    public void updateVideoAdView(int orientation, int width, int height) {
        if (videoAdView != null) {
            videoAdView.setFullScreenBtn(orientation == 1);
        }
    }

    /** Only layouts that place the ad player themselves use the ad's size. */
    public void updateVideoAdLayout(int videoAdWidth, int videoAdHeight) {
    }

    /**
     * Sizes the video container: full size in landscape (orientation 0), else the given height. The inner
     * foreground, which holds the views over the video (its controller, danmaku, tips), takes the same size.
     */
    public void adjustVideoContainer(int orientation, int width, int height) {
        ViewGroup.LayoutParams params = videoContainer.getLayoutParams();
        params.width = width;
        params.height = orientation == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : height;
        videoContainer.setLayoutParams(params);
        ViewGroup.LayoutParams over = innerForegroundView.getLayoutParams();
        over.width = params.width;
        over.height = params.height;
        innerForegroundView.setLayoutParams(over);
    }

    /** Only layouts that move their outer foreground use the margins. */
    public void updateOuterForegroundMargin(int danmakuMargin, int outerContainerMargin) {
    }

    /**
     * @return false: this layout has no place for the net tips, so the controller adds them itself.
     */
    public boolean addNetTipsLayout(View netTipsView, View freeFlowView, CommonControllerViewModel commonControllerViewModel) {
        return false;
    }

    /** The stop recommendation over the video, in place of any shown before. */
    public void addNoProgramRecommendView(View view, ViewGroup.LayoutParams params) {
        removeExistNoProgramRecommendView();
        noProgramRecommendView = view;
        videoLayout.addLayerView(view, VideoContainerLayout.LAYER_STOP_RECOMMEND, params);
        onNoProgramRecViewVisible();
    }

    public void removeExistNoProgramRecommendView() {
        if (noProgramRecommendView != null && noProgramRecommendView.getParent() instanceof ViewGroup) {
            ((ViewGroup) noProgramRecommendView.getParent()).removeView(noProgramRecommendView);
        }
        noProgramRecommendView = null;
    }

    public void onNoProgramRecViewVisible() {
    }

    public void onNonNetworkViewVisibilityChange(boolean visible) {
    }

    /** @return false: the stop recommendation shows the picture itself. */
    public boolean setNoPragramBgUrl(String url) {
        return false;
    }

    public boolean needNoProgramBg() {
        return true;
    }

    /** Whether the room view gets the status bar's height as top padding. */
    public boolean needPadding() {
        return true;
    }

    public void handleRequestError() {
    }

    /** Clears the video layout's layers for the next room. */
    public void reset() {
        if (videoLayout != null) {
            videoLayout.reset();
        }
    }

    public void destroy() {
        if (videoBufferingView != null) {
            videoBufferingView.stop();
        }
    }

    public VideoRoomViewModel getRoomViewModel() {
        return roomViewModel;
    }

    public void setRoomViewModel(VideoRoomViewModel roomViewModel) {
        this.roomViewModel = roomViewModel;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public ViewGroup getVideoContainer() {
        return videoContainer;
    }

    public void setVideoContainer(ViewGroup videoContainer) {
        this.videoContainer = videoContainer;
    }

    public VideoContainerLayout getVideoLayout() {
        return videoLayout;
    }

    public void setVideoLayout(VideoContainerLayout videoLayout) {
        this.videoLayout = videoLayout;
    }

    public void setInnerBackgroundView(FrameLayout innerBackgroundView) {
        this.innerBackgroundView = innerBackgroundView;
    }

    public FrameLayout getInnerForegroundView() {
        return innerForegroundView;
    }

    public void setInnerForegroundView(FrameLayout innerForegroundView) {
        this.innerForegroundView = innerForegroundView;
    }

    public FrameLayout getForegroundContainer() {
        return foregroundContainer;
    }

    public void setForegroundContainer(FrameLayout foregroundContainer) {
        this.foregroundContainer = foregroundContainer;
    }

    public RelativeLayout getOuterBackgroundView() {
        return outerBackgroundView;
    }

    public void setOuterBackgroundView(RelativeLayout outerBackgroundView) {
        this.outerBackgroundView = outerBackgroundView;
    }

    public LayerRelativeLayout getOuterForegroundView() {
        return outerForegroundView;
    }

    public void setOuterForegroundView(LayerRelativeLayout outerForegroundView) {
        this.outerForegroundView = outerForegroundView;
    }

    public VideoAdView getVideoAdView() {
        return videoAdView;
    }

    public void setVideoAdView(VideoAdView videoAdView) {
        this.videoAdView = videoAdView;
    }

    public TouchProxyLayout getTouchProxyView() {
        return touchProxyView;
    }

    public void setTouchProxyView(TouchProxyLayout touchProxyView) {
        this.touchProxyView = touchProxyView;
    }

    public View getVideoCoverBlur() {
        return videoCoverBlur;
    }
}
