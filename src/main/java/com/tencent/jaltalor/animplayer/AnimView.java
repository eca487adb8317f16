package com.tencent.jaltalor.animplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.tencent.jaltalor.animplayer.inter.IAnimListener;
import com.tencent.jaltalor.animplayer.inter.IFetchResource;
import com.tencent.jaltalor.animplayer.mask.MaskConfig;
import com.tencent.jaltalor.animplayer.util.ALog;

import java.io.File;

/**
 * Plays an mp4 animation through the platform's MediaPlayer on a TextureView and tells the
 * IAnimListener of its start, of every frame index, of its end and of failures. The players, their
 * callbacks and the frame ticks of all AnimViews run on one background thread. A MaskConfig, when
 * masks are supported, hides the animation where the mask is clear.
 */
public class AnimView extends FrameLayout implements TextureView.SurfaceTextureListener {
    private static final String TAG = "AnimView";
    private static final int DEFAULT_FPS = 25;
    private static final int ERROR_FILE = 1;
    private static final int ERROR_CONFIG = 2;
    private static final int ERROR_PLAYER = 3;

    private static Handler playerHandler;

    private final Handler handler = sharedHandler();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private volatile IAnimListener animListener;
    // Kept for mixed videos; this player reads no mix layout from the file, so config.isMix stays false.
    private volatile IFetchResource fetchResource;
    private volatile int fps;
    private volatile int videoMode;
    private volatile int loop;
    private volatile boolean version1Enabled;
    private volatile boolean maskSupported;
    private volatile MaskConfig maskConfig;
    private volatile boolean running;

    // Used on the player thread only.
    private Surface surface;
    private File pendingFile;
    private MediaPlayer player;
    private AnimConfig config;
    private int playsLeft;
    private int lastFrame;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (player == null) {
                return;
            }
            renderTo((int) ((long) player.getCurrentPosition() * config.getFps() / 1000));
            handler.postDelayed(this, Math.max(1000 / config.getFps(), 1));
        }
    };

    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        TextureView textureView = new TextureView(context);
        textureView.setOpaque(false);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private static synchronized Handler sharedHandler() {
        if (playerHandler == null) {
            HandlerThread thread = new HandlerThread("AnimPlayer");
            thread.start();
            playerHandler = new Handler(thread.getLooper());
        }
        return playerHandler;
    }

    /** Lets files play that carry no config of their own, the only kind this player reads. */
    public void enableVersion1(boolean enable) {
        version1Enabled = enable;
    }

    public IAnimListener getAnimListener() {
        return animListener;
    }

    public void setAnimListener(IAnimListener animListener) {
        this.animListener = animListener;
    }

    public void setFetchResource(IFetchResource fetchResource) {
        this.fetchResource = fetchResource;
    }

    public int getFps() {
        return fps;
    }

    /** Frames per second for numbering the frames; 0 or less takes the rate of the file. */
    public void setFps(int fps) {
        this.fps = fps;
    }

    public int getVideoMode() {
        return videoMode;
    }

    /** How the video's frame is laid out; this player shows the whole frame in every mode. */
    public void setVideoMode(int videoMode) {
        this.videoMode = videoMode;
    }

    /** How many times the video plays in a row; 0 or less plays it once. */
    public void setLoop(int loop) {
        this.loop = loop;
    }

    /** Turns masking on or off; edge blur smooths the mask's edges as it is scaled. */
    public void supportMask(boolean isSupport, boolean isEdgeBlur) {
        maskSupported = isSupport;
        maskPaint.setFilterBitmap(isEdgeBlur);
        postInvalidate();
    }

    public void updateMaskConfig(MaskConfig maskConfig) {
        this.maskConfig = maskConfig;
        postInvalidate();
    }

    public boolean isRunning() {
        return running;
    }

    /** Plays the file from its start in place of what plays now; may be called on any thread. */
    public void startPlay(final File file) {
        handler.post(() -> play(file));
    }

    /** Stops the playback; the listener gets onVideoDestroy when a video was playing. */
    public void stopPlay() {
        running = false;
        handler.post(() -> release(true));
    }

    private void play(File file) {
        release(false);
        if (!version1Enabled) {
            fail(ERROR_CONFIG, "the file has no config and version 1 is not enabled");
            return;
        }
        if (file == null || !file.canRead()) {
            fail(ERROR_FILE, "cannot read " + file);
            return;
        }
        if (surface == null) {
            // Starts once the view is attached and has its surface.
            pendingFile = file;
            return;
        }
        AnimConfig animConfig = new AnimConfig();
        animConfig.setFps(fps > 0 ? fps : readFps(file));
        IAnimListener listener = animListener;
        if (listener != null && !listener.onVideoConfigReady(animConfig)) {
            fail(ERROR_CONFIG, "config refused by the listener");
            return;
        }
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setSurface(surface);
            mp.setDataSource(file.getPath());
            mp.setOnCompletionListener(this::onPlayEnd);
            mp.setOnErrorListener((p, what, extra) -> {
                release(false);
                fail(ERROR_PLAYER, "player error what=" + what + " extra=" + extra);
                return true;
            });
            mp.prepare();
        } catch (Exception e) {
            mp.release();
            fail(ERROR_PLAYER, e.toString());
            return;
        }
        player = mp;
        config = animConfig;
        playsLeft = Math.max(loop, 1);
        lastFrame = -1;
        running = true;
        mp.start();
        if (listener != null) {
            listener.onVideoStart();
        }
        handler.post(ticker);
    }

    private void onPlayEnd(MediaPlayer mp) {
        if (mp != player) {
            return;
        }
        renderTo((int) ((long) mp.getDuration() * config.getFps() / 1000) - 1);
        if (--playsLeft > 0) {
            lastFrame = -1;
            mp.seekTo(0);
            mp.start();
            return;
        }
        release(false);
        IAnimListener listener = animListener;
        if (listener != null) {
            listener.onVideoComplete();
        }
    }

    /** Reports every frame index after the last one reported, up to the given one. */
    private void renderTo(int frame) {
        IAnimListener listener = animListener;
        for (int i = lastFrame + 1; i <= frame; i++) {
            if (listener != null) {
                listener.onVideoRender(i, config);
            }
        }
        lastFrame = Math.max(lastFrame, frame);
    }

    private void release(boolean notifyDestroy) {
        pendingFile = null;
        handler.removeCallbacks(ticker);
        boolean wasPlaying = player != null;
        if (wasPlaying) {
            player.release();
            player = null;
        }
        running = false;
        IAnimListener listener = animListener;
        if (notifyDestroy && wasPlaying && listener != null) {
            listener.onVideoDestroy();
        }
    }

    private void fail(int errorType, String msg) {
        ALog.e(TAG, msg);
        IAnimListener listener = animListener;
        if (listener != null) {
            listener.onFailed(errorType, msg);
        }
    }

    /** The file's frame rate from its frame count and duration. */
    private static int readFps(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String frames = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_FRAME_COUNT);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (frames != null && duration != null && Long.parseLong(duration) > 0) {
                return (int) Math.max(1, Math.round(Long.parseLong(frames) * 1000.0 / Long.parseLong(duration)));
            }
        } catch (RuntimeException e) {
            ALog.e(TAG, "no frame rate in " + file, e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
        return DEFAULT_FPS;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        handler.post(() -> {
            surface = new Surface(surfaceTexture);
            File file = pendingFile;
            if (file != null) {
                play(file);
            }
        });
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        running = false;
        handler.post(() -> {
            release(true);
            if (surface != null) {
                surface.release();
                surface = null;
            }
            surfaceTexture.release();
        });
        // Released on the player thread, once the player no longer draws into it.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        MaskConfig mask = maskConfig;
        Bitmap bitmap = mask == null ? null : mask.getBitmap();
        if (!maskSupported || bitmap == null || bitmap.isRecycled()
                || mask.getViewRect() == null || mask.getMaskRect() == null) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        super.dispatchDraw(canvas);
        PointRect v = mask.getViewRect().getFirst();
        RefVec2 viewRef = mask.getViewRect().getSecond();
        PointRect m = mask.getMaskRect().getFirst();
        RefVec2 maskRef = mask.getMaskRect().getSecond();
        if (viewRef.getW() > 0 && viewRef.getH() > 0 && maskRef.getW() > 0 && maskRef.getH() > 0) {
            float sx = getWidth() / (float) viewRef.getW();
            float sy = getHeight() / (float) viewRef.getH();
            float bx = bitmap.getWidth() / (float) maskRef.getW();
            float by = bitmap.getHeight() / (float) maskRef.getH();
            Rect src = new Rect(Math.round(m.getX() * bx), Math.round(m.getY() * by),
                    Math.round((m.getX() + m.getW()) * bx), Math.round((m.getY() + m.getH()) * by));
            RectF dst = new RectF(v.getX() * sx, v.getY() * sy, (v.getX() + v.getW()) * sx, (v.getY() + v.getH()) * sy);
            canvas.drawBitmap(bitmap, src, dst, maskPaint);
        }
        canvas.restoreToCount(save);
    }
}
