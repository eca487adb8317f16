/*
 * Plays PCM audio pulled from native code for one play URL through an Android AudioTrack. Polling,
 * writing and release all run on one HandlerThread started in the constructor. start begins a loop
 * that fills a direct buffer from native code and writes whatever arrives, polling again at once
 * after data and after 10 ms otherwise. configure must run before start for audio to play, since
 * it sets the format and allocates the buffer; without it the loop only reschedules itself. The
 * track is created on the first non-empty read, and stop ends the loop, releases the track and
 * quits the thread.
 */
package com.tencent.qgplayer.rtmpsdk.decoder;

import android.annotation.TargetApi;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.tencent.qgplayer.rtmpsdk.QGLog;
import com.tencent.qgplayer.rtmpsdk.QGPlayerNativeManager;
import com.tencent.qgplayer.rtmpsdk.util.C;
import com.tencent.qgplayer.rtmpsdk.util.Util;

import java.nio.ByteBuffer;

public class AudioPlayer {
    private static final String TAG = "QGPlayer.AudioPlayer";

    private AudioTrack mAudioTrack;
    private ByteBuffer mPcmByteBuffer;
    private Runnable mAudioUpdateRunnable;
    private String mPlayUrl;

    /**
     * Default only; configure overwrites it with the stream's rate.
     */
    private int mSampleRate = 44100;

    private int mChannelConfig;  //声道配置
    //采样精度，一般是16bit
    private int mOutputEncoding; //PCM格式
    /**
     * Minimum buffer size reported for the configured format, used as the AudioTrack buffer size.
     */
    private int mBufferSize;    //缓冲区长度

    private float mVolume = 1.f;

    /**
     * Set by the first configure call; later calls return early, so the format stays fixed for
     * this instance.
     */
    private boolean mConfigured = false;

    private HandlerThread mThread = new HandlerThread("AudioPlayer");
    private Handler mHandler;

    public AudioPlayer() {
        mThread.start();
        mHandler = new Handler(mThread.getLooper());
    }

    public void setVolume(float volume) {
        // Only a changed value is pushed; before a track exists the value is just stored, and
        // initialize applies it.
        if (mVolume != volume) {
            mVolume = volume;
            setVolumeInternal();
        }
    }

    public void configure(int sampleRate, int channelCount, int bitDepth)
            throws IllegalStateException {
        if (mConfigured) {
            return;
        }
        mSampleRate = sampleRate;
        mChannelConfig = getChannelConfig(channelCount);
        mOutputEncoding = bitDepth == 8 ? AudioFormat.ENCODING_PCM_8BIT : AudioFormat.ENCODING_PCM_16BIT;
        mBufferSize = AudioTrack.getMinBufferSize(sampleRate, mChannelConfig, mOutputEncoding);

        //创建指定长度的缓冲区
        mPcmByteBuffer = ByteBuffer.allocateDirect(mSampleRate * mChannelConfig * mOutputEncoding / 20);
        mConfigured = true;
    }

    // 开始从 native 层轮询音频数据
    public void start(String playUrl) {
        mPlayUrl = playUrl;
        frameUpdate();
    }

    private void frameUpdate() {
        // An empty URL ends the loop; stop sets it empty on this same thread, so a poll that runs
        // after it does not reschedule.
        if (TextUtils.isEmpty(mPlayUrl)) {
            return;
        }
        int delayTime = 10;
        if (mPcmByteBuffer != null) {
            mPcmByteBuffer.clear();
            // clear resets the position and limit before each read; the returned count is how many
            // bytes to play, and zero or less means nothing arrived.
            long byteSize = QGPlayerNativeManager.nativeGetAudioData(mPlayUrl, mPcmByteBuffer);
            if (byteSize > 0) {
                delayTime = 0;
                play((int)byteSize);
            }
        }
        // One Runnable is created on first use and reused for every later poll.
        if (mAudioUpdateRunnable == null) {
            mAudioUpdateRunnable = new Runnable() {
                @Override
                public void run() {
                    frameUpdate();
                }
            };
        }
        mHandler.postDelayed(mAudioUpdateRunnable, delayTime);
    }

    private void play(int byteSize) {
        try {
            // The track is built on the first data rather than in configure. If building fails,
            // the exception is logged below and the next chunk with data tries again.
            if (mAudioTrack == null) {
                initialize();
                mAudioTrack.play();
            }
            // A new array is used per chunk; a byte-array write in stream mode blocks until the
            // bytes are queued, so the loop's pace follows playback.
            byte[] bytes_pcm = new byte[byteSize];
            mPcmByteBuffer.get(bytes_pcm, 0, byteSize);
            mAudioTrack.write(bytes_pcm, 0, byteSize);
        } catch (Exception e) {
            QGLog.i(TAG, "play exception " + e.toString());
        }
    }

    private void initialize() throws AudioTrackInitException {
        mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, mSampleRate, mChannelConfig, mOutputEncoding,
                mBufferSize, AudioTrack.MODE_STREAM);
        int state = mAudioTrack.getState();
        // On failure the partly built track is released and cleared, so mAudioTrack is null again,
        // and the failing state is carried in the exception.
        if (state == AudioTrack.STATE_INITIALIZED) {
            setVolumeInternal();
        } else {
            try {
                mAudioTrack.release();
            } catch (Exception e) {
                QGLog.e(TAG, "initialize, AudioTrack release exception : " + e.toString());
            }
            mAudioTrack = null;
            throw new AudioTrackInitException(state, mSampleRate, mChannelConfig, mBufferSize);
        }
    }

    public void stop() {
        {
            // Pending polls are dropped, and the release runs on the audio thread, so it never
            // overlaps a write. Without a track, only the poll loop and the thread are ended.
            mHandler.removeCallbacksAndMessages(null);
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    QGLog.i(TAG, "release");
                    try {
                        mPlayUrl = "";
                        if (mAudioTrack != null) {
                            mAudioTrack.pause();
                            mAudioTrack.flush();
                            mAudioTrack.stop();
                            mAudioTrack.release();
                            mAudioTrack = null;
                        }
                    } catch (Exception e) {
                        QGLog.e(TAG, "release, AudioTrack exception : " + e.toString());
                    }
                    mThread.quit();
                }
            });
        }
    }

    private void setVolumeInternal() {
        if (mAudioTrack == null) {
            QGLog.e(TAG, "setVolumeInternal, AudioTrack not initialized");
        } else if (Util.SDK_INT >= 21) {
            setVolumeInternalV21(mAudioTrack, mVolume);
        } else {
            setVolumeInternalV3(mAudioTrack, mVolume);
        }
    }

    @TargetApi(21)
    private static void setVolumeInternalV21(AudioTrack audioTrack, float volume) {
        audioTrack.setVolume(volume);
    }

    private static void setVolumeInternalV3(AudioTrack audioTrack, float volume) {
        audioTrack.setStereoVolume(volume, volume);
    }

    private int getChannelConfig(int channelCount) {
        int channelConfig;
        // Counts 1 to 8 map to channel masks; any other count throws, and configure lets that
        // exception reach its caller.
        switch (channelCount) {
            case 1:
                channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
                break;
            case 2:
                channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
                break;
            case 3:
                channelConfig = AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
                break;
            case 4:
                channelConfig = AudioFormat.CHANNEL_OUT_QUAD;
                break;
            case 5:
                channelConfig = AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
                break;
            case 6:
                channelConfig = AudioFormat.CHANNEL_OUT_5POINT1;
                break;
            case 7:
                channelConfig = AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
                break;
            case 8:
                channelConfig = C.CHANNEL_OUT_7POINT1_SURROUND;
                break;
            default:
                throw new RuntimeException("Unsupported channel count: " + channelCount);
        }
        // For one device and manufacturer pair on API 23 and lower, 3 and 5 channels use the 5.1
        // mask and 7 channels use the 7.1 surround mask.
        if (Util.SDK_INT <= 23 && "foster".equals(Util.DEVICE) && "NVIDIA".equals(Util.MANUFACTURER)) {
            if (channelCount == 3) {
                channelConfig = AudioFormat.CHANNEL_OUT_5POINT1;
            } else if (channelCount == 5) {
                channelConfig = AudioFormat.CHANNEL_OUT_5POINT1;
            } else if (channelCount == 7) {
                channelConfig = C.CHANNEL_OUT_7POINT1_SURROUND;
            }
        }
        return channelConfig;
    }

    private static final class AudioTrackInitException extends Exception {
        private static final long serialVersionUID = -8505211107446172313L;
        /**
         * Holds the AudioTrack state that was not STATE_INITIALIZED.
         */
        final int errorCode;

        AudioTrackInitException(int state, int sampleRate, int channelConfig, int bufferSize) {
            super("AudioTrack init failed: " + state + ", Config(" + sampleRate + ", " + channelConfig + ", "
                    + bufferSize + ")");
            this.errorCode = state;
        }
    }
}
