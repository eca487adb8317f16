/*
 * Connects a player view's surface lifecycle to native player calls keyed by the play URL. A
 * surface is handed to native code only when a non-empty URL and an available view surface exist
 * together. startPlay, setPlayerView and onSurfaceCreated each check this, and onSurfaceCreated
 * retries on the player handler. Which native call is used depends on the hardware-decode,
 * native-decode and EOS-texture flags. View and video sizes are kept in fields and pushed to the
 * view wrapper and native code as they change, and releaseRender clears the URL, view and state
 * flags so a later start begins afresh.
 */
package com.tencent.qgplayer.rtmpsdk.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import com.tencent.qgplayer.rtmpsdk.IQGSurfaceListener;
import com.tencent.qgplayer.rtmpsdk.QGLog;
import com.tencent.qgplayer.rtmpsdk.QGPlayerNativeManager;
import com.tencent.qgplayer.rtmpsdk.VideoViewWrapper;
import com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate.BaseRenderDelegate;
import com.tencent.qgplayer.rtmpsdk.render.renderhub.delegate.IPlayerViewDelegate;
import com.tencent.qgplayer.rtmpsdk.util.Checker;
import com.tencent.qgplayer.rtmpsdk.util.Util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CommonRenderImpl implements BaseRenderDelegate {
    private static final String TAG = "QGPlayer.VideoRender";

    private Context mContext;

    /**
     * Surface binding, resizing and the native render toggle from surface callbacks are posted
     * here, so they run in order on its thread together with the binding retries.
     */
    private Handler mPlayerHandler;

    private String mPlayUrl;

    private IPlayerViewDelegate mVideoView;

    private VideoViewWrapper mVideoViewWrapper;

    private int mViewWidth = 0;
    private int mViewHeight = 0;
    private int mVideoWidth = 0;
    private int mVideoHeight = 0;

    /**
     * Told when a surface is handed to native code and when the view's current surface is
     * destroyed.
     */
    private IQGSurfaceListener mMeidaCodecSurfaceListener;

    private boolean mIsPaused               = false;
    /**
     * Set after setSurface binds a surface and required by renderFrameNativeSync. It is cleared on
     * destroy, on release, or when binding retries run out.
     */
    private boolean mSetSurface             = false;
    private boolean mEnableHwVideoDec;
    private boolean mEnableNativeVideoDec;
    private boolean mEnableHwAudioDec;
    private boolean mEnableEosTexture;

    /**
     * Identity of the last surface bound, so binding the same Surface object again returns early
     * instead of re-binding.
     */
    private Surface mSurfaceTextureInUse;

    /**
     * Computed once at class load from the device brand and model, then passed to
     * nativeSetSurfaceSize on every resize.
     */
    private static volatile boolean mIsSpecialModel = isSpecialModel();

    private int mAudioPlayerType;

    /**
     * The decode and EOS-texture flags are fixed for the instance's life and select the native
     * binding path in setSurface.
     */
    public CommonRenderImpl(Context context, Handler handler, boolean hwVideoDec, boolean nativeVideoDec, boolean hwAudioDec, int audioPlayerType, boolean eosTexture) {
        mContext = context;
        mPlayerHandler = handler;
        mEnableHwVideoDec = hwVideoDec;
        mEnableNativeVideoDec = nativeVideoDec;
        mEnableHwAudioDec = hwAudioDec;
        mEnableEosTexture = eosTexture;
        mAudioPlayerType = audioPlayerType;
    }

    @Override
    public void startPlay(@NotNull String url) {

        // The URL is stored first because isAvailableUrlAndTexture needs it non-empty. If the view
        // is not ready yet, binding happens later from onSurfaceCreated or setPlayerView.
        mPlayUrl = url;
        if (isAvailableUrlAndTexture()) {
            QGLog.i(TAG, "start, SetSurface");
            setSurface(mVideoView.getRenderSurface(), mViewWidth, mViewHeight);
        }
    }

    @Override
    public void setRenderMode(int renderMode) {
        // Does nothing until setPlayerView has created the wrapper; the same holds for rotation
        // below.
        if (mVideoViewWrapper != null)
            mVideoViewWrapper.setRenderMode(renderMode);
    }

    @Override
    public void setRenderRotation(int rotation) {
        if (mVideoViewWrapper != null)
            mVideoViewWrapper.setRenderRotation(rotation);
    }

    @Override
    public void setMediaCodecSurfaceDelegate(IQGSurfaceListener listener){
        mMeidaCodecSurfaceListener = listener;
    }

    /**
     * Latches the latest frame and, unless paused or without a surface, has native code render it.
     */
    @Override
    public void renderFrameNativeSync(@NotNull SurfaceTexture surfaceTexture) {
        try {
            if (!TextUtils.isEmpty(mPlayUrl)) {
                // The texture image is updated even while paused or unbound, so the SurfaceTexture
                // keeps latching the newest frame; only the native render call is skipped.
                surfaceTexture.updateTexImage();
                if (!mIsPaused && mSetSurface) {
                    QGPlayerNativeManager.nativeRenderEosTexture(mPlayUrl);
                }
            }
        } catch (Throwable e) {
            QGLog.e(TAG, "handleMessage, UpdateTexImage exception : " + e.toString());
            QGLog.e(TAG, e.getMessage());
        }
    }

    @Override
    public int doScroll(float distanceX, float distanceY) {
        return 0;
    }

    @Override
    public int doZoom(float zoom) {
        return 0;
    }

    @Override
    @Nullable
    public Surface getMediaCodecDecodeSurface() {
        return null;
    }

    @Override
    public int getRenderImplType() {
        return 0;
    }

    @Override
    public void markSeek() {
    }

    @Override
    public void onSurfaceCreated(@NotNull final Surface surface, final int width, final int height) {
        QGLog.i(TAG, "onSurfaceTextureAvailable, surface " + surface + " width : " + width + " , height : "
                + height + " , isAvailableUrlAndTexture : " + isAvailableUrlAndTexture());
        // Sizes are recorded and given to the wrapper at once on the caller's thread, while native
        // binding is deferred to the player handler.
        mViewWidth = width;
        mViewHeight = height;

        if (mVideoViewWrapper != null)
            mVideoViewWrapper.setVideoViewSize(mViewWidth, mViewHeight, mVideoWidth, mVideoHeight);

        mPlayerHandler.post(new Runnable() {
            @Override
            public void run() {
                // The URL may not be set yet, so setSurfaceDelay polls every 10 ms starting at
                // count 0.
                if (isAvailableUrlAndTexture()) {
                    setSurface(surface, width, height);
                } else {
                    setSurfaceDelay(surface, width, height, 10, 0);
                }
            }
        });
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
    }

    @Override
    public void onSurfaceSizeChanged(@NotNull final Surface surface, int width, int height) {
        QGLog.i(TAG, "onSurfaceTextureSizeChanged, oldTextureWidth : " + mViewWidth
                + ", oldTextureHeight : " + mViewHeight + ", newTextureWidth : " + width
                + ", newTextureHeight : " + height);
        mViewWidth = width;
        mViewHeight = height;

        if (mVideoViewWrapper != null)
            mVideoViewWrapper.setVideoViewSize(mViewWidth, mViewHeight, mVideoWidth, mVideoHeight);

        mPlayerHandler.post(new Runnable() {
            @Override
            public void run() {
                // The fields are read when the runnable runs, not when it is posted, so queued
                // resizes all apply the latest size.
                setSurfaceSize(mViewWidth, mViewHeight);
            }
        });
    }

    @Override
    public void onSurfaceDestroy(@NotNull final Surface surface) {
        QGLog.i(TAG, "onSurfaceTextureDestroyed, surface " + surface);
        // Only the surface the view currently reports counts as ours; destruction of any other
        // surface is ignored.
        if (mVideoView != null && mVideoView.getRenderSurface() == surface) {
            mSetSurface = false;
            // Clearing the identity lets the same Surface object be bound again later.
            mSurfaceTextureInUse = null;
            // Native rendering is switched off only on the path that bound a codec decode surface
            // (hardware plus native decode, no EOS texture). It is posted so it runs after any
            // pending binding.
            if (mEnableHwVideoDec && mEnableNativeVideoDec && !mEnableEosTexture) {
                mPlayerHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        QGPlayerNativeManager.nativeSetNeedRender(mPlayUrl, false);
                    }
                });
            }

            if (mMeidaCodecSurfaceListener != null) {
                mMeidaCodecSurfaceListener.onSurfaceTextureDestroyed(surface);
            }

        }
    }

    @Override
    public void updateMediaCodecSurfaceSize(int videoWidth, int videoHeight) {
        QGLog.i(TAG, "updateMediaCodecSurfaceSize, oldVideoWidth : " + mVideoWidth + " , oldVideoHeight : "
                + mVideoHeight + " , newVideoWidth : " + videoWidth + " , newVideoHeight : " + videoHeight);

        // Only a real change is acted on. Zero or negative sizes are still stored and given to the
        // wrapper, but are not sent to native code.
        if (mVideoWidth != videoWidth || mVideoHeight != videoHeight) {
            mVideoWidth = videoWidth;
            mVideoHeight = videoHeight;

            if (mVideoViewWrapper != null)
                mVideoViewWrapper.setVideoViewSize(mViewWidth, mViewHeight, mVideoWidth, mVideoHeight);

            if (!TextUtils.isEmpty(mPlayUrl)) {
                QGLog.i(TAG, "handleMessage, MESSAGE_SET_VIDEO_SIZE");
                if (videoWidth > 0 && videoHeight > 0) {
                    QGPlayerNativeManager.nativeSetVideoSize(mPlayUrl, videoWidth, videoHeight);
                }
            }
        }
    }

    @Override
    public void setPlayerView(IPlayerViewDelegate videoView) {
        // A null view or the same view is ignored, so re-setting it does not rebuild the wrapper
        // or reset the delegates.
        if (videoView == null || (mVideoView != null && mVideoView.equals(videoView))) return;
        if (mVideoView != null) {
            mVideoView.setSurfaceStateDelegate(null);
            mVideoView.setRenderDelegate(null);
        }
        mVideoView = videoView;

        mVideoView.setSurfaceStateDelegate(null);
        mVideoView.setRenderDelegate(null);
        mVideoView.setSurfaceStateDelegate(this);
        mVideoView.setRenderDelegate(this);

        mVideoViewWrapper = new VideoViewWrapper(mVideoView);
        // The size is read from the view itself, since its surface may have been created before it
        // was attached here.
        mViewWidth = mVideoView.getRenderViewWidth();
        mViewHeight = mVideoView.getRenderViewHeight();
        mVideoViewWrapper.setVideoViewSize(mViewWidth, mViewHeight, mVideoWidth, mVideoHeight);

        if (isAvailableUrlAndTexture()) {
            QGLog.i(TAG, "setTextureView, SetSurface");
            setSurface(mVideoView.getRenderSurface(), mViewWidth, mViewHeight);
        }
    }

    @Override
    public void readyRender(boolean isStuck) {
        QGLog.i(TAG, "readyRender $ready");
        // Paused is the inverse of isStuck: readyRender(true) lets renderFrameNativeSync render,
        // false suppresses it.
        mIsPaused = !isStuck;
    }

    @Override
    public void releaseRender() {
        QGLog.i(TAG, "stop");
        if (mVideoView != null) {
            mVideoView.setSurfaceStateDelegate(null);
            mVideoView.setRenderDelegate(null);
        }
        mVideoView = null;
        mMeidaCodecSurfaceListener = null;
        // The URL becomes empty rather than null. Any pending setSurfaceDelay retries therefore
        // keep failing the availability check until they give up. View sizes and the wrapper are
        // left untouched.
        mPlayUrl = "";
        mIsPaused = false;
        mSetSurface = false;
        mSurfaceTextureInUse = null;
        mVideoWidth = 0;
        mVideoHeight = 0;
    }

    /**
     * Without hardware decode, or with hardware decode and EOS texture, the surface goes to
     * nativeSetSurface with its hash code as an id. With hardware plus native decode and no EOS
     * texture, rendering is enabled and the surface becomes the codec decode surface, with the
     * last argument true below API 23. In every bound case the listener is told and mSetSurface
     * becomes true.
     */
    private void setSurface(final Surface surface, final int width, final int height) {
        if (!TextUtils.isEmpty(mPlayUrl) && surface != null) {

            // An identical surface returns before the listener is told or mSetSurface is touched.
            if (mSurfaceTextureInUse == surface) {
                QGLog.w(TAG, "handleMessage, same texture!");
                return;
            } else {
                QGLog.i(TAG, "surface: " + surface);
                mSurfaceTextureInUse = surface;
            }


            if (mEnableHwVideoDec) {
                if (mEnableEosTexture) {
                    QGPlayerNativeManager.nativeSetSurface(mPlayUrl, surface, String.valueOf(surface.hashCode()), width, height);
                } else if (mEnableNativeVideoDec) {
                    QGPlayerNativeManager.nativeSetNeedRender(mPlayUrl, true);
                    QGPlayerNativeManager.nativeSetCodecDecodeSurface(mPlayUrl, surface, Util.SDK_INT < 23);
                }
            } else {
                QGPlayerNativeManager.nativeSetSurface(mPlayUrl, surface, String.valueOf(surface.hashCode()), width, height);
            }

            if (mMeidaCodecSurfaceListener != null) {
                mMeidaCodecSurfaceListener.onSurfaceTextureAvailable(surface, width, height);
            }

            mSetSurface = true;
        } else {
            QGLog.i(TAG, "setSurface, Failure, mPlayUrl : " + mPlayUrl + ", mHandler : " + mPlayerHandler + ", surface : " + surface
                    + ", mSetSurface : " + mSetSurface);
        }
    }

    /**
     * Retries binding until URL and view surface are both available. Starting at count 0 with a 10
     * ms delay, checks run at counts 0 through 10, about 100 ms plus handler latency, after which
     * mSetSurface is cleared.
     */
    private void setSurfaceDelay(final Surface surface, final int width, final int height, final int delay, final int count) {
        // A null URL or handler stops retrying silently, without touching mSetSurface.
        if (mPlayUrl == null || mPlayerHandler == null) {
            return;
        }
        if (isAvailableUrlAndTexture()) {
            setSurface(surface, width, height);
            QGLog.i(TAG, "setSurfaceDelay, Success, try count : " + count);
        } else {
            if (count < 10) {
                mPlayerHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setSurfaceDelay(surface, width, height, delay, count + 1);
                    }
                }, delay);
            } else {
                mSetSurface = false;
                QGLog.i(TAG, "setSurfaceDelay, Failure");
            }
        }
    }

    private void setSurfaceSize(int width, int height) {
        if (!TextUtils.isEmpty(mPlayUrl)) {
            QGLog.i(TAG, "handleMessage, MESSAGE_CHANGE_SURFACE_SIZE , width : " + width
                    + " , height : " + height);
            // Resizing is skipped while no URL is set; the device-model flag goes to native code
            // with the size.
            QGPlayerNativeManager.nativeSetSurfaceSize(mPlayUrl, width, height, mIsSpecialModel);
        }

    }

    private boolean isAvailableUrlAndTexture() {
        QGLog.i(TAG, "isAvailableUrlAndTexture, mVideoView : " + mVideoView + ", available : "
                + (mVideoView == null ? "false" : mVideoView.isSurfaceAvailable())
                + ", url : " + mPlayUrl);
        // All three must hold: a non-empty URL, an attached view, and a surface the view reports
        // as available.
        return !TextUtils.isEmpty(mPlayUrl) && mVideoView != null
                && mVideoView.isSurfaceAvailable();
    }

    private static boolean isSpecialModel() {
        String brand = Build.BRAND;
        String model = Build.MODEL;
        // Null or empty build strings become "", and the checks below are exact, case-sensitive
        // matches of one brand name or one model name.
        brand = Checker.isEmpty(brand) ? "" : brand;
        model = Checker.isEmpty(model) ? "" : model;
        return "Meizu".equals(brand) || "Redmi Note 2".equals(model);
    }

}
