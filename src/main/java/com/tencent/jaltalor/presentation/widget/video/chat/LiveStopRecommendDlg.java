/*
 * Shows a centered dialog that loops an intro animation, copied from a raw resource to disk, while
 * it prepares the live video of a recommended anchor in an embedded player. showDialog loads the
 * recommendation on a background scheduler, or reuses the one already held, and makes sure the
 * animation file exists. It then stores the info and calls show on the main thread, and the first
 * show runs onCreate, which builds the views and reads that info. The static sClosed flag, set by
 * the close button, stops show for every instance until resetFlag, and mDestroied stops it for
 * this instance. Jumping to the recommended room or dismissing releases the player, animators and
 * subscriptions through destroy.
 */
package com.tencent.jaltalor.presentation.widget.video.chat;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppConstants;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.DeviceInfoUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.model.gift.LiveStopInfo;
import com.tencent.jaltalor.data.model.video.VideoInfo;
import com.tencent.jaltalor.decorators.videoroom.adapter.IDataHandleAdapter;
import com.tencent.jaltalor.decorators.videoroom.adapter.IDebugViewAdapter;
import com.tencent.jaltalor.decorators.videoroom.adapter.IVideoClarifyAdapter;
import com.tencent.jaltalor.decorators.videoroom.adapter.IVideoDiffAdapter;
import com.tencent.jaltalor.decorators.videoroom.adapter.IVideoPlayAdapter;
import com.tencent.jaltalor.decorators.videoroom.adapter.VideoProgressCallback;
import com.tencent.jaltalor.decorators.videoroom.controller.VideoController;
import com.tencent.jaltalor.decorators.videoroom.utils.VideoRoomUtilKt;
import com.tencent.jaltalor.domain.interactor.gift.GetLiveStopRecommendInfo;
import com.tencent.jaltalor.domain.interactor.gift.PutLiveStopRecommendBarrage;
import com.tencent.jaltalor.helper.jump.video.VideoActionBuilder;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.gift.RankVideoAnimationVM;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.QgAnimView;
import com.tencent.jaltalor.presentation.widget.dialog.BaseDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 播放停播推荐动画
 */
public class LiveStopRecommendDlg extends BaseDialog implements View.OnClickListener {

    static final String TAG = "VideoAnimationDlg";
    /**
     * Static, so one tap on close suppresses show() for every instance of this dialog until
     * resetFlag clears it.
     */
    private static boolean sClosed = false;
    /**
     * Set by destroy and never cleared in this class, so once destroyed this instance refuses to
     * show again.
     */
    private boolean mDestroied = false;

    Context mContext;
    QgAnimView mGiftView;
    View mLightView;
    ObjectAnimator mLightAnim;
    FrameLayout mVideoContainer;
    /**
     * Holds the load chain from showDialog. It is registered with SubscriptionEvictor in onCreate
     * and emptied with clear() by destroy and on dismiss, which cancels pending work but leaves
     * the container usable for later add calls.
     */
    public CompositeDisposable CompositeDisposable = new CompositeDisposable();
    RankVideoAnimationVM mVM;
    LiveStopInfo mLiveStopInfo;
    VideoRoomViewModel mCurrentVideoRoom;
    long mCurrentAnchorId;
    /**
     * Static, so the player is shared across instances: prepareVideoPlayer overwrites it, and
     * destroy on any instance releases and nulls it.
     */
    static VideoController mVideoController;
    private IDlgStatusListener mDlgStatusListener;

    public static void resetFlag() {
        sClosed = false;
    }
    /**
     * Reads the anchor id at once, so videoRoom and its room context must be non-null.
     * mCurrentAnchorId is the room being left and is sent in the reports and the barrage below.
     */
    public LiveStopRecommendDlg(Context context, VideoRoomViewModel videoRoom) {
        super(context, R.style.AnimationVideo);
        mContext = context;
        mCurrentVideoRoom = videoRoom;
        mCurrentAnchorId = mCurrentVideoRoom.getVideoRoomContext().anchorId;
    }

    public void setDlgStatusListenerListener(IDlgStatusListener listener){
        mDlgStatusListener = listener;
    }

    public enum LiveStopRecommendDlgStatus {
        SHOW, STOP
    }

    public interface IDlgStatusListener {
        void onDlgStatusChang(LiveStopRecommendDlgStatus status);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(mContext);
        SubscriptionEvictor.getInstance().register2Evictor(CompositeDisposable);
    }

    /**
     * Does nothing until a recommendation has been loaded. Stops the current room's player, then
     * destroys and dismisses this dialog; destroy sets mDestroied first, and the dismiss
     * listener's second destroy finds the controller already null.
     */
    public void jumpToRecommendAnchor(boolean isCountDown) {
        if (mLiveStopInfo != null) {
            if (mCurrentVideoRoom != null) {
                mCurrentVideoRoom.getVideoController().stopPlay(true);
            }
            destroy();
            dismiss();

            // isCountDown only selects which of the two event ids is reported; onClick passes
            // false.
            ReportConfig.newBuilder(isCountDown ? "100080503" : "100080502")
                    .setPosition("" + mLiveStopInfo.videoInfo.anchorId).setAnchorId(mCurrentAnchorId).report();
            VideoActionBuilder.createBuilder(getContext(), mLiveStopInfo.videoInfo.videoType)
                    .setAnchorId(mLiveStopInfo.videoInfo.anchorId)
                    .setChannelId(mLiveStopInfo.videoInfo.channelId)
                    .setProgramId(mLiveStopInfo.videoInfo.programId)
                    .setRoomJumpInfo(mLiveStopInfo.videoInfo.mRoomJumpInfo)
                    .build().action();
            // Success is ignored and failures are only logged. The subscription is not added to
            // CompositeDisposable, so the dismissal above does not cancel it.
            PutLiveStopRecommendBarrage barrage = new PutLiveStopRecommendBarrage(mCurrentAnchorId, mLiveStopInfo.videoInfo.anchorId);
            barrage.execute().subscribe((obj) -> {
            }, (error) -> {
                GLog.e(TAG, "Error:" + error.getMessage());
            });
        }
    }

    /**
     * No-op before onCreate has created mVM. Width stays 345dp; height is 431dp in portrait and
     * 315dp for any other orientation value.
     */
    public void updateUi(int currentScreenOrien) {
        if (mVM == null) {
            return;
        }
        boolean port = currentScreenOrien == Configuration.ORIENTATION_PORTRAIT;
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DensityUtil.dp2pxInt(mContext, 345f);
        lp.height = DensityUtil.dp2pxInt(mContext, port ? 431f : 315f);
        window.setAttributes(lp);
        mVM.updateUi(currentScreenOrien);
    }


    /**
     * Runs from onCreate, so mLiveStopInfo must already be set (showDlg does this before show).
     * Its videoInfo is dereferenced below and read again by startAnimation.
     */
    private void init(Context context) {
        boolean port = DeviceInfoUtil.getCurrentScreenOrien(context) == Configuration.ORIENTATION_PORTRAIT;
        View rootView = LayoutInflater.from(context).inflate(R.layout.video_animation, null, false);
        ViewDataBinding dataBinding = DataBindingUtil.bind(rootView);

        mVM = new RankVideoAnimationVM(this);
        mVM.setLiveStopInfo(mLiveStopInfo);
        // 绑定视图模型
        dataBinding.setVariable(109, mVM);
        mVM.updateUi(DeviceInfoUtil.getCurrentScreenOrien(context));

        setContentView(rootView);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // A fully transparent window background, so only the inflated layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setWindowAnimations(R.style.RankAnimationDlg);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = DensityUtil.dp2pxInt(context, 345f);
        lp.height = DensityUtil.dp2pxInt(context, port ? 431f : 315f);
        window.setAttributes(lp);
        mGiftView = window.findViewById(R.id.gift_view);
        // A loop count of Integer.MAX_VALUE keeps the intro running until stopPlay, which
        // onVideoPrepared calls once the recommended stream is ready and destroy calls on
        // teardown.
        mGiftView.setVideoMode(2);
        mGiftView.setLoop(Integer.MAX_VALUE);
        mLightView = window.findViewById(R.id.light);
        mVideoContainer = window.findViewById(R.id.container);
        findViewById(R.id.close).setOnClickListener(this);
        findViewById(R.id.countdown).setOnClickListener(this);

        // Must precede startAnimation, which schedules startPlay on the controller built here.
        prepareVideoPlayer(mLiveStopInfo.videoInfo);

        startAnimation();
        // Runs on every dismissal, so listeners get STOP even when close or jumpToRecommendAnchor
        // already called destroy.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mDlgStatusListener != null) {
                    mDlgStatusListener.onDlgStatusChang(LiveStopRecommendDlgStatus.STOP);
                }
                destroy();
                if (CompositeDisposable != null) {
                    CompositeDisposable.clear();
                }
            }
        });
    }

    /**
     * Pipeline: the game id moves to the heavy-task scheduler, the recommendation is taken from
     * cache or fetched, and the animation file is checked on that background thread; showDlg then
     * runs on the main thread. context is used only to copy the animation resource, and videoRoom
     * supplies the game id and the anchor id for the show report. If createAnimationFile returns
     * null, RxJava 2's Observable.just throws on the null item, so the chain ends in the error log
     * and no dialog is shown.
     */
    public void showDialog(Context context, VideoRoomViewModel videoRoom) {
        String gameId = videoRoom.getVideoRoomContext().getGameId();
        CompositeDisposable.add(Observable.just(gameId)
                .observeOn(RxSchedulers.heavyTask())
                .flatMap(mGameId -> {
                    if (mLiveStopInfo != null) {
                        return Observable.just(mLiveStopInfo);
                    }
                    // Fetched only on the first call; later calls reuse the info stored by
                    // showDlg.
                    return new GetLiveStopRecommendInfo(mGameId, mCurrentAnchorId).execute();
                })
                .flatMap((info) -> Observable.just(createAnimationFile(context, info)))
                .observeOn(AndroidSchedulers.mainThread())
                .map((info) -> {
                    showDlg(info, videoRoom);
                    return info;
                })
                .subscribe((obj) -> {
                    GLog.i("VideoAnimation", "done.");
                }, (error) -> {
                    GLog.e("VideoAnimation", "error:" + error.toString());
                }));
    }

    /**
     * Returns the info unchanged when it has videoInfo and the animation file is present or was
     * just copied, and null otherwise. An existing file is reused without a size check, while
     * startAnimation also requires it to be non-empty.
     */
    private static LiveStopInfo createAnimationFile(Context context, LiveStopInfo liveStopInfo) {
        File file = new File(AppConstants.LUX_GIFT_RES_PATH + "rank_live_stop_anim.mp4");
        if (liveStopInfo != null && liveStopInfo.videoInfo != null) {
            if (file.exists()) {
                return liveStopInfo;
            }
            return createAnimFile(context, file) ? liveStopInfo : null;
        }
        return null;
    }

    /**
     * mLiveStopInfo is set before show() because the first show runs onCreate, which reads it. The
     * show report goes out even when show() returned early because of sClosed or mDestroied. An
     * exception from show() skips the report and is only logged.
     */
    private void showDlg(LiveStopInfo liveStopInfo, VideoRoomViewModel mVideoRoom) {
        if (liveStopInfo != null) {
            try {
                mLiveStopInfo = liveStopInfo;
                show();

                ReportConfig.newBuilder("100080501")
                        .setPosition("" + liveStopInfo.videoInfo.anchorId)
                        .setAnchorId(mVideoRoom.getVideoRoomContext().anchorId).report();
            } catch (Exception e) {
                e.printStackTrace();
                GLog.e(TAG, "showDlg err:" + e.toString());
            }
        }
    }

    /**
     * Copies the raw animation into file through a buffer sized by available(), writing each chunk
     * until read returns -1. Returns true after flush. On an IO error it logs, deletes the partial
     * file and returns false. Both streams are closed in finally on either path, and errors while
     * closing are swallowed.
     */
    private static boolean createAnimFile(Context context, File file) {
        Resources resources = context.getResources();
        InputStream inputStream = resources.openRawResource(R.raw.rank_live_stop_anim);
        FileOutputStream fos = null;
        try {
            file.createNewFile();
            fos = new FileOutputStream(file);
            byte[] buf = new byte[inputStream.available()];
            for (int len = -1; (len = inputStream.read(buf)) != -1; ) {
                fos.write(buf, 0, len);
            }
            fos.flush();
            return true;
        } catch (FileNotFoundException e) {
            GLog.e(TAG, "io error:" + e.toString());
        } catch (IOException e) {
            GLog.e(TAG, "io error:" + e.toString());
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
                inputStream.close();
            } catch (Exception e) {
            }
        }
        // Reached only after a caught IOException, since the success path returns inside try.
        file.delete();
        return false;
    }

    /**
     * Builds a separate VideoRoomViewModel for the recommended room from the host activity's
     * intent and hosts its player view full-size in the container. When mContext is not a
     * FragmentActivity or videoInfo is null, nothing is built and the static mVideoController
     * keeps its previous value, which may be null.
     */
    private void prepareVideoPlayer(VideoInfo videoInfo) {
        if (mContext instanceof FragmentActivity && videoInfo != null) {
            VideoRoomContext context = VideoRoomContext
                    .createVideoRoomContext(videoInfo, ((FragmentActivity) mContext).getIntent(), true);
            VideoRoomViewModel videoRoom = new VideoRoomViewModel((FragmentActivity) mContext, context);
            mVideoController = videoRoom.getVideoController();
            VideoRoomUtilKt.configParams(context,mVideoController,true);
            // mAdapter receives the player callbacks, and its onVideoPrepared ends the intro
            // animation.
            mVideoController.setVideoAdapter(mAdapter);

            View player = mVideoController.newPlayerView(mContext);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            mVideoContainer.addView(player, lp);
            mVideoController.setPlayerView(player);
        }
    }

    /**
     * Starts playback one second later on the Looper of the calling thread, which is the one new
     * Handler() binds to. The controller is checked when the Runnable runs, so a destroy within
     * that second, which nulls it, cancels the start.
     */
    public void startPlayRecommendVideo(VideoInfo videoInfo) {
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        if (mContext != null && videoInfo != null && mVideoController != null) {
                            mVideoController.startPlay();
                        }
                    }
                },
                1000);
    }


    /**
     * Player callbacks for the embedded stream: only prepare, stop and error do anything, and
     * prepare stops the looping intro so the live picture takes over. Every optional sub-adapter
     * is returned as null.
     */
    private IVideoPlayAdapter mAdapter = new IVideoPlayAdapter() {
        @Override
        public void onVideoSizeChanged(int videoWidth, int videoHeight) {

        }

        @Override
        public void onVideoPlayProgress(int playerTime, int totalTime) {

        }

        @Override
        public void onVideoStop(int error) {
            GLog.i(TAG, "video stop:" + error);
        }

        @Override
        public void registerVideoProgressCallBack(@NotNull VideoProgressCallback callback) {

        }

        @Override
        public void onVideoReopen(int reason, @NotNull String reasonStr) {

        }

        @Override
        public void onVideoPrepared(int error) {
            if (mGiftView != null) {
                mGiftView.stopPlay();
            }
        }

        @Override
        public void onVideoPtsUpdate(long pts) {

        }

        @Override
        public void onVideoBufferStart(int bufferStartReason) {

        }

        @Override
        public void changeBufferingView(boolean show, int bufferStartReason) {

        }

        @Override
        public void onVideoBufferEnd(int bufferStartReason) {

        }

        @Override
        public void onVideoComplete(int error) {

        }

        @Override
        public void onVideoError(int ext, int error) {
            GLog.i(TAG, "video error:" + error);
        }

        @Override
        public int getScene() {
            return 8;
        }

        @Nullable
        @Override
        public IDataHandleAdapter getDataHandleAdapter() {
            return null;
        }

        @Nullable
        @Override
        public IVideoDiffAdapter getDiffAdapter() {
            return null;
        }

        @Override
        public void onSurfaceTextureAvailable() {

        }

        @Nullable
        @Override
        public IDebugViewAdapter getDebugViewAdapter() {
            return null;
        }

        @Nullable
        @Override
        public IVideoClarifyAdapter getClarifyAdapter() {
            return null;
        }
    };

    /**
     * Gate for the first and later shows; SHOW is reported only when super.show() actually ran.
     */
    @Override
    public void show() {
        if (!sClosed && !mDestroied) {
            super.show();
            if (mDlgStatusListener != null) {
                mDlgStatusListener.onDlgStatusChang(LiveStopRecommendDlgStatus.SHOW);
            }
        }
    }

    /**
     * Plays only when the copied file exists and is non-empty; otherwise neither the intro, the
     * light nor the recommended video starts. The light fades 0.6→0→0.6 in 250ms cycles that
     * repeat indefinitely, and the animator is created once and restarted on later calls.
     */
    private void startAnimation() {
        File file = new File(AppConstants.LUX_GIFT_RES_PATH + "rank_live_stop_anim.mp4");
        if (file.exists() && file.length() > 0) {
            mGiftView.startPlay(file);
            if (mLightAnim == null) {
                mLightAnim = ObjectAnimator.ofFloat(mLightView, "alpha", 0.6f, 0f, 0.6f);
                mLightAnim.setDuration(250);
                mLightAnim.setRepeatCount(ObjectAnimator.INFINITE);
                mLightAnim.setRepeatMode(ObjectAnimator.REVERSE);
            }
            mLightAnim.start();

            startPlayRecommendVideo(mLiveStopInfo.videoInfo);
        } else {
            GLog.i("VideoAnimation", "animation file not exists");
        }
    }

    /**
     * Teardown shared by close, jump and dismiss. Marking mDestroied first blocks any later
     * show(). Releasing the static controller also affects any other instance sharing it, and
     * clearing disposes a load still running from showDialog.
     */
    public void destroy() {
        mDestroied = true;
        if (mGiftView != null) {
            mGiftView.stopPlay();
        }
        if (mLightAnim != null && mLightAnim.isRunning()) {
            mLightAnim.cancel();
        }
        if (mVideoController != null) {
            mVideoController.onDestroy(true);
            mVideoController = null;
        }
        if (mVM != null) {
            mVM.stopTimer();
        }
        if (CompositeDisposable != null) {
            CompositeDisposable.clear();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                // Because sClosed is static, no instance shows again after this tap until
                // resetFlag. The recommendation must already be loaded, since its anchor id is
                // reported.
                sClosed = true;
                ReportConfig.newBuilder("100080504")
                        .setPosition("" + mLiveStopInfo.videoInfo.anchorId).setAnchorId(mCurrentAnchorId).report();
                destroy();
                dismiss();
                break;
            // The countdown view jumps at once and reports the non-countdown event id.
            case R.id.countdown:
                jumpToRecommendAnchor(false);
                break;
        }
    }

}
