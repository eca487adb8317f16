/*
 * Wraps one source video file for preview and for cutting and transcoding into a new file.
 * setVideoPath reads the file's info, sets the preview end to the file's duration and starts the
 * preview player. startPlayFromTime then plays a span while a handler polls the position once a
 * second, reporting progress and pausing about 100 ms before the end. setCutFromTime records the
 * span to keep, and generateVideo checks the platform level and audio format, picks the output
 * size and bitrate, and builds a MediaComposer that reads the source, applies the cut and writes
 * to the target path. initWithPreview should come before setVideoPath, whose preview start uses
 * the parameters it stores, and setVideoPath before generateVideo, which reads the file info it
 * loads.
 */
package com.tencent.rtmp.videoedit;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.tencent.liteav.data_report.DataReportConstants;
import com.tencent.liteav.data_report.TXDRApi;
import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.TXRtmpApi;
import com.tencent.rtmp.videoedit.composer.TrackInfo;
import com.tencent.rtmp.videoedit.composer.MediaComposer;
import com.tencent.rtmp.videoedit.composer.MediaSource;
import com.tencent.rtmp.videoedit.composer.MediaTrack;
import com.tencent.rtmp.videoedit.composer.FileSource;
import com.tencent.rtmp.videoedit.composer.codec.AudioEncodeConfig;
import com.tencent.rtmp.videoedit.composer.codec.MediaFactory;
import com.tencent.rtmp.videoedit.composer.codec.VideoEncodeConfig;
import com.tencent.rtmp.videoedit.composer.common.TimeRange;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class TXVideoEditer {

    private static final String TAG = TXVideoEditer.class.getSimpleName();

    private static final int MSG_UPDATE_TIME      = 0;
    private static final int TIME_REFRESH_INTERVAL = 1000;

    private static final int OPERATION_TYPE_CUT   = 0;

    /**
     * Holds the editor through a weak reference so pending refresh messages do not keep it alive;
     * once the editor has been collected, arriving messages are dropped. A Handler built with no
     * arguments binds to the Looper of the thread that creates it, so refresh runs on the thread
     * that built the editor.
     */
    static final class RefreshHandler extends Handler {
        private WeakReference<TXVideoEditer> editerRef;

        public RefreshHandler(TXVideoEditer videoEditer) {
            editerRef = new WeakReference<TXVideoEditer>(videoEditer);
        }

        @Override
        public final void handleMessage(Message msg) {
            TXVideoEditer videoEditer = editerRef.get();
            if (videoEditer != null) {
                videoEditer.refresh();
            }
        }
    }

    private Handler                          mHandler       = null;
    private TXVideoPreviewPlayer             mTXVideoPreviewPlayer;
    private String                           mVideoPath;    // 素材源文件路径
    private String                           mVideoOutputPath;
    private Context                          mContext;
    private TXVideoPreviewListener           mTXVideoPreviewListener;
    private TXVideoGenerateListener          mVideoGenerateListener;
    private MediaSource                      mMediaInfo;
    private MediaComposer                    mMediaComposer;
    private MediaFactory                     mFactory ;
    private TXVideoEditConstants.TXPreviewParam      mTXPreviewParam;
    /**
     * Preview position in milliseconds at which refresh stops playback; 0 turns that check off, so
     * polling then continues until stopPlay or a new start.
     */
    private int                              mEndTime;
    private OperationParam                   mTXOperationParam;

    // 视频输出配置
    private String videoMimeType = "video/avc";             /* 默认输出视频格式      */
    private String audioMimeType = "audio/mp4a-latm";       /* 默认输出音频格式      */
    /**
     * 98304 is 96 × 1024.
     */
    private int audioBitRate     = 98304;                   /* 默认输出音频码率      */

    private int videoWidthOut;                              /* 视频输出宽度          */
    private int videoHeightOut;                             /* 视频输出高度          */
    private int videoFrameRate   = 20;                      /* 默认输出视频帧率      */
    private int videoIFrameInterval = 3;                    /* 默认输出视频GOP值     */
    /**
     * Overwritten by setVideoCompressed for each of the three known presets; any other preset
     * value leaves the previous width, height and bitrate in place.
     */
    private int videoBitRateInKBytes = 2400;                /* 默认输出平均视频码率  */

    private TXVideoInfoReader.VideoFileInfo mVideoInfo;
    private TXVideoInfoReader mVideoInfoReader;

    public TXVideoEditer(Context context) {
        mContext         = context;
        mHandler         = new RefreshHandler(this);
        mTXVideoPreviewPlayer = new TXVideoPreviewPlayer(mContext);
        mMediaInfo       = new MediaSource(new MediaFactory(mContext));
        mTXOperationParam = new OperationParam();
        mVideoInfoReader = new TXVideoInfoReader();
    }

    /**
     * Runs on each poll. With mEndTime 5000, a position of 4950 meets 4950 >= 4900, so it pauses
     * the player, drops queued polls and reports finished. At a position of 4800 it schedules the
     * next poll one second later and reports the position.
     */
    private void refresh(){
        int position = mTXVideoPreviewPlayer.getCurrentPosition();

        if (position >= mEndTime - 100 && mEndTime != 0) {   /* 提前0.1秒停止播放  */
            mTXVideoPreviewPlayer.pause();
            mHandler.removeMessages(MSG_UPDATE_TIME);
            if(mTXVideoPreviewListener != null)
                mTXVideoPreviewListener.onPreviewFinished();
        } else {
            mHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, TIME_REFRESH_INTERVAL);
            if(mTXVideoPreviewListener != null) {
                mTXVideoPreviewListener.onPreviewProgress(position);
            }
        }
    }

    /**
     * 视频编辑预览播放回调
     */
    public interface TXVideoPreviewListener {
        /**
         * 预览播放完成
         */
        void onPreviewFinished();

        /**
         * 预览播放进度实时回调
         *
         * @param time 当前预览进度
         */
        void onPreviewProgress(int time);
    }

    /**
     * 设置视频编辑预览播放回调
     *
     * @param listener 具体请参考 TXVideoPreviewListener
     */
    public void setTXVideoPreviewListener(TXVideoPreviewListener listener) {
        mTXVideoPreviewListener = listener;
    }

    /**
     * 初始化预览播放器
     * @param param 视频预览参数，具体字段请参考 TXVideoEditConstants.TXPreviewParam
     */
    public void initWithPreview(TXVideoEditConstants.TXPreviewParam param) {
        // Kept for setVideoPath, which passes it to the preview player, so this must be called
        // first.
        mTXPreviewParam = param;

        // The version string is filled only when the SDK reports at least four numbers; otherwise
        // the usage report carries an empty version.
        int[] sdkVer = TXRtmpApi.getSDKVersion();
        String SDKVer = "";
        if (sdkVer != null && sdkVer.length >= 4) {
            SDKVer = String.format("%d.%d.%d.%d", sdkVer[0], sdkVer[1], sdkVer[2], sdkVer[3]);
        }
        TXDRApi.txReportDAU(mContext, DataReportConstants.DAU_EVENT_VIDEO_EDIT, 0, "", DataReportConstants.DAU_MODULE_VIDEO_EDIT, SDKVer);
    }

    /**
     * 开始或继续从time位置开始播放
     * @param startMs 毫秒，开始播放位置
     * @param endMs 毫秒，停止播放位置，小于0表示素材文件终点
     */
    public void startPlayFromTime(int startMs, int endMs) {
        if (mTXVideoPreviewPlayer != null) {
            // Clearing queued polls before scheduling a new one keeps a single poll chain running
            // when playback is restarted.
            mHandler.removeMessages(MSG_UPDATE_TIME);
            mTXVideoPreviewPlayer.previewAtTime(startMs);
            // A negative end re-reads the file duration, but only if a path has been set; with no
            // path, mEndTime keeps its previous value.
            if (endMs >= 0)
                mEndTime = endMs;
            else if (mVideoPath != null && ! mVideoPath.isEmpty()) {
                mVideoInfo = mVideoInfoReader.getVideoFileInfoInternal(mContext, mVideoPath);
                mEndTime = (int) mVideoInfo.duration;
            }
            mHandler.sendEmptyMessageDelayed(MSG_UPDATE_TIME, TIME_REFRESH_INTERVAL);
            mTXVideoPreviewPlayer.start();
        }
    }

    /**
     * 设置裁剪的起始位置
     * @param startMs 毫秒，设置裁剪起始位置
     * @param endMs   毫秒，设置裁剪截断位置
     */
    public void setCutFromTime(int startMs, int endMs) {
        // Both bounds are stored multiplied by 1000, so a cut of 1500 to 4000 becomes 1500000 to
        // 4000000 in the TimeRange built by setTranscodeParameters. Calling this again replaces
        // the previous cut.
        mTXOperationParam.operationType = OPERATION_TYPE_CUT;
        mTXOperationParam.startTimeMs = startMs * 1000L;
        mTXOperationParam.endTimeMs = endMs * 1000L;
    }

    /**
     * 暂停播放
     */
    public void pausePlay() {
        // Polling is not stopped here, so refresh keeps reporting the unchanged position once a
        // second until stopPlay, a new start or the end check.
        mTXVideoPreviewPlayer.pause();
    }

    /**
     * 继续播放
     */
    public void resumePlay() {
        mTXVideoPreviewPlayer.start();
    }

    /**
     * 结束播放
     */
    public void stopPlay() {
        mHandler.removeMessages(MSG_UPDATE_TIME);
        mTXVideoPreviewPlayer.stopVideoPreview();
    }

    /**
     * 设置视频源文件路径
     * @param videoPath 视频源文件路径
     */
    public void setVideoPath(String videoPath) {
        mVideoPath = videoPath;
        // Loads the width, height, rotation, duration and audio track info that verify,
        // setVideoCompressed and configureAudioEncoder later read.
        mVideoInfo = mVideoInfoReader.getVideoFileInfoInternal(mContext, mVideoPath);
        mEndTime = (int) mVideoInfo.duration;
        // A failed preview start is only logged; the file source below is still set.
        int retCode = mTXVideoPreviewPlayer.startVideoPreview(mTXPreviewParam, videoPath);
        if (retCode != 0) {
            TXLog.e(TAG, "startVideoPreview fail:" + retCode);
        }
        try {
            mMediaInfo.setFileSource(new FileSource(mVideoPath));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 视频编辑生成回调
     */
    public interface TXVideoGenerateListener {
        /**
         * 视频编辑生成结果回调
         * @param result 视频编辑生成结果
         */
        void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result);

        /**
         * 视频编辑生成进度回调
         * @param progress 生成进度
         */
        void onGenerateProgress(float progress);
    }

    /**
     * 设置视频编辑生成回调
     * @param listener 请参考 TXVideoGenerateListener
     */
    public void setVideoGenerateListener(TXVideoGenerateListener listener) {
        mVideoGenerateListener = listener;
    }

    /**
     * 开始生成视频
     * @param videoCompressed 视频压缩码率，参考 TXVideoEditConstants.VIDEO_COMPRESSED_xxx
     * @param videoPath 视频保存路径
     */
    public void generateVideo(int videoCompressed, String videoPath) {
        /** 以下情况不执行生成操作
         * 1) Android 版本低于 4.3 2) 音频格式不支持
         */
        String errorMsg = verify();

        if (errorMsg != null) {
            TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
            result.retCode = TXVideoEditConstants.GENERATE_RESULT_FAILED;
            result.descMsg = errorMsg;
            // The error is reported only when a generate listener has been set.
            if (mVideoGenerateListener != null) {
                mVideoGenerateListener.onGenerateComplete(result);
            }
            return;
        }
        // Size and bitrate must be chosen before startTranscode, because setTranscodeParameters
        // reads them when it configures the video encoder.
        setVideoCompressed(videoCompressed);
        setVideoOutputPath(videoPath);
        startTranscode();
        // Stops the preview progress polling once transcoding has been started.
        mHandler.removeMessages(MSG_UPDATE_TIME);
    }

    private String verify() {

        String errorMsg = null;

        // Verify the sdk level
        if (Build.VERSION.SDK_INT < 18) {
            errorMsg = new String("暂不支持Android 4.3以下的系统");
        }
        // Verify the audio format
        else if (! mVideoInfo.audioInfo.getMimeType().equals(audioMimeType)) {
            errorMsg = new String("音频格式不支持");
        }

        return errorMsg;
    }

    /**
     * 取消视频后期合成
     */
    public void cancel() {
        // Does nothing before generateVideo has built a composer, or after a failed setup has
        // cleared it.
        if (mMediaComposer != null) {
            mMediaComposer.stop();
        }
    }

    private void setVideoCompressed(int videoCompressed) {
        // The source counts as portrait when its stored width is less than its height, flipped for
        // a 90 or 270 degree rotation. A 1920×1080 source rotated 90 counts as portrait, so the
        // 720P preset yields 720×1280 at 2400. A square source counts as landscape, and with no
        // file info the source is treated as portrait.
        boolean bIsPortraintSource = true;
        if (mVideoInfo != null) {
            bIsPortraintSource = ((mVideoInfo.width < mVideoInfo.height) ? true : false);

            if (mVideoInfo.rotation == 90 || mVideoInfo.rotation == 270)
                bIsPortraintSource = !bIsPortraintSource;
        }
        if (videoCompressed == TXVideoEditConstants.VIDEO_COMPRESSED_480P) {
            if (bIsPortraintSource) {
                videoWidthOut = 480;
                videoHeightOut = 640;
            } else {
                videoWidthOut = 640;
                videoHeightOut = 480;
            }
            videoBitRateInKBytes = 800;
        } else if (videoCompressed == TXVideoEditConstants.VIDEO_COMPRESSED_540P) {
            if (bIsPortraintSource) {
                videoWidthOut = 544;
                videoHeightOut = 960;
            } else {
                videoWidthOut = 960;
                videoHeightOut = 544;
            }
            videoBitRateInKBytes = 1800;
        } else if (videoCompressed == TXVideoEditConstants.VIDEO_COMPRESSED_720P) {
            if (bIsPortraintSource) {
                videoWidthOut = 720;
                videoHeightOut = 1280;
            } else {
                videoWidthOut = 1280;
                videoHeightOut = 720;
            }
            videoBitRateInKBytes = 2400;
        }
    }

    private void setVideoOutputPath(String videoPath) {
        mVideoOutputPath = videoPath;
    }

    private void startTranscode() {
        // A new factory and composer are built on each call; the generate listener is passed to
        // the composer, which reports progress and completion through it.
        mFactory = new MediaFactory(mContext);
        mMediaComposer = new MediaComposer(mFactory, mVideoGenerateListener, null);
        setTranscodeParameters();
        // setTranscodeParameters sets mMediaComposer to null when the source or target cannot be
        // opened, so this check skips starting after a failure has been reported.
        if (mMediaComposer != null) {
            mMediaComposer.start();
        }
    }

    private void setTranscodeParameters() {

        try {
            // An IOException here is logged and reported as a failed generation, and configuration stops.
            mMediaComposer.addSourceFile(new FileSource(mVideoPath));
            mMediaComposer.setTargetFile(mVideoOutputPath);
        } catch (IOException e) {
            e.printStackTrace();
            mMediaComposer = null;
            if (mVideoGenerateListener != null) {
                TXVideoEditConstants.TXGenerateResult result = new TXVideoEditConstants.TXGenerateResult();
                result.retCode = TXVideoEditConstants.GENERATE_RESULT_FAILED;
                result.descMsg = e.getMessage();
                mVideoGenerateListener.onGenerateComplete(result);
            }
            return;
        }

        // Configure the video encode parameter
        configureVideoEncoder(videoWidthOut, videoHeightOut);

        // Configure the audio encode parameter
        configureAudioEncoder();

        // The cut applies to the first source file, the one added above; if setCutFromTime was
        // never called, both bounds are 0.
        mMediaComposer.getSourceFiles().get(0).setTimeRange(
                new TimeRange(mTXOperationParam.startTimeMs, mTXOperationParam.endTimeMs));
    }

    private void configureAudioEncoder(){
        TrackInfo audioTrackInfo = mVideoInfo.audioInfo;
        // Sample rate and channel count come from the source audio track, so only the bitrate and
        // profile are set here.
        AudioEncodeConfig audioEncodeConfig =
                new AudioEncodeConfig(audioMimeType, audioTrackInfo.getSampleRate(), audioTrackInfo.getChannelCount());

        audioEncodeConfig.setAudioBitRate(audioBitRate);
        audioEncodeConfig.applyDefaultProfile();
        mMediaComposer.setTargetAudioFormat(audioEncodeConfig);
    }

    private void configureVideoEncoder(int width, int height) {
        // Frame rate 20 and a GOP of 3 are fixed defaults; only the size and bitrate vary with the
        // preset.
        VideoEncodeConfig videoEncodeConfig = new VideoEncodeConfig(videoMimeType, width, height);

        videoEncodeConfig.setVideoBitRateInKBytes(videoBitRateInKBytes);
        videoEncodeConfig.setFrameRate(videoFrameRate);
        videoEncodeConfig.setIFrameInterval(videoIFrameInterval);
        mMediaComposer.setTargetVideoFormat(videoEncodeConfig);
    }

    /**
     * Cut span recorded by setCutFromTime and read by setTranscodeParameters.
     */
    private static final class OperationParam {
        public int operationType;
        public long startTimeMs;
        public long endTimeMs;
    }
}
