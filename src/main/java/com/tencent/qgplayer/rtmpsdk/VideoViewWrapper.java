/*
 * Works out how large the video should appear inside a view and applies that size, rotation and
 * render mode to a player view delegate on the main thread. It keeps the last view size, video
 * size, derived shown size, rotation and mode. A new video size therefore replays the stored
 * rotation and mode, and a rotation change reapplies the mode. A rotation or mode set before any
 * size is known is only stored, and takes effect once a shown size exists.
 */
package com.tencent.qgplayer.rtmpsdk;

import android.os.Handler;

import com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate.IPlayerViewDelegate;

public class VideoViewWrapper {

    private static final String TAG = "QGPlayer.VideoViewWrapper";

    private IPlayerViewDelegate mVideoView;

    /**
     * Read once from the view at construction and changed only by a size update, so it is zero if
     * the view had not been laid out yet.
     */
    private int mViewWidth = 0;
    private int mViewHeight = 0;

    private int mVideoWidth = 0;
    private int mVideoHeight = 0;

    /**
     * Derived fitted size; zero until a size has been applied, and the rotation and mode steps
     * check for that before doing anything.
     */
    private int mVideoShowWidth = 0;
    private int mVideoShowHeight = 0;

    private int mCurrentRenderMode = 1;
    private int mRequestRotation = 0;

    private Handler mMainHandler;

    public VideoViewWrapper(IPlayerViewDelegate videoView) {
        mVideoView = videoView;
        mViewWidth = videoView.getRenderViewWidth();
        mViewHeight = videoView.getRenderViewHeight();
        // All view updates are posted to this handler, so they run on the view's main thread
        // whichever thread calls in.
        mMainHandler = new Handler(videoView.getRenderViewContext().getMainLooper());
    }

    public void setVideoViewSize(int videoWidth, int videoHeight) {
        setVideoViewSize(mViewWidth, mViewHeight, videoWidth, videoHeight);
    }

    public void setVideoViewSize(final int viewWidth, final int viewHeight, final int videoWidth, final int videoHeight) {
        // Any zero dimension drops the request, which also keeps the later divisions by these
        // sizes away from zero.
        if (viewWidth == 0 || viewHeight == 0 || videoWidth == 0 || videoHeight == 0) {
            return;
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                adjustVideoViewSizeInterval(viewWidth, viewHeight, videoWidth, videoHeight);
                // The size step replaces the view transform, so the stored rotation and then the
                // stored mode are applied again after it, in this order.
                setRenderRotationInterval(mRequestRotation);
                setRenderModeInterval(mCurrentRenderMode);
            }
        });
    }

    private void adjustVideoViewSizeInterval(int viewWidth, int viewHeight, int videoWidth, int videoHeight) {
        mViewWidth = viewWidth;
        mViewHeight = viewHeight;

        mVideoWidth = videoWidth;
        mVideoHeight = videoHeight;

        double vheight = mVideoHeight;
        double vwidth = mVideoWidth;

        // Height over width. For example, a 1280x720 video gives 0.5625; in a 1080x1920 view, 1080
        // * 0.5625 = 607 is below 1920, so the video shows as 1080x607.
        double aspectRatio = vheight / vwidth;
        int height = mViewHeight;
        int width = mViewWidth;

        if (height > (int) (width * aspectRatio)) {
            // view is taller than the video, fit to the view's width
            mVideoShowWidth = mViewWidth;
            mVideoShowHeight = (int) (mViewWidth * aspectRatio);
        } else {
            // view is wider than the video, fit to the view's height
            mVideoShowWidth = (int) (mViewHeight / aspectRatio);
            mVideoShowHeight = mViewHeight;
        }
        mVideoView.adjustVideoViewSize(mViewWidth, mViewHeight, mVideoShowWidth, mVideoShowHeight);
        mVideoView.requestViewLayout();
        QGLog.i(TAG, "adjustVideoSizeInternal, mVideoShowWidth : " + mVideoShowWidth + " , mVideoShowHeight : " + mVideoShowHeight);
    }

    public void setRenderRotation(final int rotation) {
        try {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    setRenderRotationInterval(rotation);
                    // This posts again, so the mode runs on a later turn of the main loop, after
                    // the rotation.
                    setRenderMode(mCurrentRenderMode);
                }
            });
        } catch (Exception e) {
            QGLog.e(TAG, "setRenderRotation, Exception : " + e.toString());
        }
    }

    private void setRenderRotationInterval(int rotation) {
        mRequestRotation = rotation;
        if (mVideoShowWidth == 0 || mVideoShowHeight == 0) {
            return;
        }
        mVideoView.setRenderRotation(rotation, mViewWidth, mViewHeight, mVideoShowWidth, mVideoShowHeight);
        mVideoView.requestViewLayout();
        QGLog.i(TAG, "setRenderRotationInterval, rotation : " + rotation);
    }

    public void setRenderMode(final int renderMode) {
        try {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    setRenderModeInterval(renderMode);
                }
            });
        } catch (Exception e) {
            QGLog.e(TAG, "setRenderMode, Exception : " + e.toString());
        }
    }

    private void setRenderModeInterval(final int renderMode) {
        mCurrentRenderMode = renderMode;
        // The mode is stored even before any size is known, so a later setVideoViewSize applies
        // it.
        if (mVideoShowWidth == 0 || mVideoShowHeight == 0) {
            return;
        }
        mVideoView.setRenderMode(renderMode, mViewWidth, mViewHeight, mVideoShowWidth, mVideoShowHeight);
        QGLog.i(TAG, "setRenderModeInterval, renderMode : " + renderMode);
    }
}
