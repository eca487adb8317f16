/*
 * Drives an Android MediaCodec hardware H.264 encoder and hands each encoded frame to
 * TXRtmpApi.sendVideoWithH264Data. The constructor picks a hardware AVC encoder and a YUV420
 * planar or semi-planar input color format. initEncoder must then configure and start the codec
 * before encode or the set operations of callMethod, because those use mEncoder directly. encode
 * queues one raw frame, drains the ready output, keeps the latest SPS buffer and puts it in front
 * of each IDR frame. It also tracks frame type, GOP count and frame index, which it passes along
 * with every frame.
 */
package com.tencent.rtmp.video;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;

import com.tencent.rtmp.TXLog;
import com.tencent.rtmp.TXRtmpApi;

import java.nio.ByteBuffer;

public class TXHWVideoEncoder {
    private final String mMimeType = "video/avc";
    private static final String TAG = "TXHWVideoEncoder";

    /**
     * Stays 0 when no encoder was found or it lists neither YUV420 format; the value is passed as
     * KEY_COLOR_FORMAT.
     */
    private int mColorFormat = 0;
    private static final int HWColorFormat_YUV420Planar = 19;
    private static final int HWColorFormat_YUV420SemiPlanar = 21;

    MediaCodecInfo.VideoCapabilities videoCapabilities = null;
    MediaCodecInfo.CodecCapabilities caps = null;
    MediaCodecInfo mInfo = null;


    private MediaCodec mEncoder = null;
    private MediaFormat mFormat = null;
    public static int TIMEOUT_US = 1000;
    /**
     * Holds the last output buffer whose NAL header marked an SPS; it is reused in place when the
     * next one has the same length.
     */
    byte[] mSpsPps = null;

    /**
     * 0 for a key frame and 1 otherwise; mGopIndex counts IDR frames seen, and mFrameIndex is 1 on
     * an IDR and grows with each output after it.
     */
    private int mFrameType = 0;
    private int mGopIndex = 0;
    private int mFrameIndex = 0;
    /**
     * Kept in kbps; it is shifted left by 10 (times 1024) before reaching the codec.
     */
    private int mBitRate = 0;
    private int mFPS = 0;

    private boolean fFirstIKeyFrame = false;

    public TXHWVideoEncoder() {
        // mInfo must be set first, since getSupportColorFomat reads it.
        mInfo = getEndoderInfo(mMimeType);
        mColorFormat = getSupportColorFomat();
    }

    public synchronized int initEncoder(int iWidth, int iHeight,
                                        int iFPS, int iBitRate, int iGopSize) {
        // An encoder that is already running is kept as it is, so new parameters take effect only
        // after stop.
        if (mEncoder != null) {
            return 0;
        }

        try {
            mFrameType = 0;
            mGopIndex = 0;
            mFrameIndex = 0;

            mBitRate = iBitRate;
            mFPS = iFPS;

            mEncoder = MediaCodec.createEncoderByType(mMimeType);
            // Rounds each side up to a multiple of 16, e.g. 540 gives (555 / 16) = 34, then 34 <<
            // 4 = 544.
            mFormat = MediaFormat.createVideoFormat(mMimeType, ((iWidth +  15) / 16 ) << 4, ((iHeight +  15) / 16 ) << 4);

            // Converts kbps to bits per second, e.g. 800 becomes 819200.
            mFormat.setInteger(MediaFormat.KEY_BIT_RATE, mBitRate << 10);
            mFormat.setInteger(MediaFormat.KEY_FRAME_RATE, mFPS);
            mFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT, mColorFormat);
            // Turns the GOP length in frames into seconds by integer division, e.g. a GOP of 30 at
            // 15 fps gives 2, and 20 at 15 fps gives 1.
            mFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, iGopSize / mFPS);
            // VBR mode is requested only on API levels above 21.
            if (Build.VERSION.SDK_INT > 21) {
                mFormat.setInteger(MediaFormat.KEY_BITRATE_MODE, MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR);
            }

            mEncoder.configure(mFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            mEncoder.start();
        } catch (Exception e) {
            TXLog.e(TAG, "initEncoder Exception: " + e.toString());
            // Clearing mEncoder lets a later initEncoder call try again.
            mEncoder = null;
            e.printStackTrace();

            return -1;
        }

        return 0;
    }

    public synchronized void stop() {
        try {
            TXLog.i(TAG, "TXHWVideoEncoder stop!");
            mEncoder.stop();
            mEncoder.release();
            // Clearing mEncoder lets initEncoder build a fresh codec.
            mEncoder = null;

        } catch (Exception e) {
            TXLog.e(TAG, "Stop HD264Encoder error" + e.toString());
            e.printStackTrace();
        }
    }

    /**
     * mlastEncodeOutputTick holds the time of the last sent frame in milliseconds and is 0 until
     * the first one; nFailedCount counts one-second gaps without output.
     */
    private long mlastEncodeOutputTick = 0;
    private int nFailedCount = 0;
    public synchronized boolean encode(final byte[] data, int timestamp) {
        boolean bExcpetion = false;

        try {
            ByteBuffer[] inputBuffers = mEncoder.getInputBuffers();
            ByteBuffer[] outputBuffers = mEncoder.getOutputBuffers();

            // A timeout of -1 blocks until an input buffer frees up; the presentation time comes
            // from System.nanoTime in microseconds, and the timestamp argument only goes to the
            // sender.
            int inputBufferIndex = mEncoder.dequeueInputBuffer(-1);
            if (inputBufferIndex >= 0) {
                inputBuffers[inputBufferIndex].put(data);
                mEncoder.queueInputBuffer(inputBufferIndex, 0, data.length, System.nanoTime() / 1000, 0);
            } else {
                TXLog.e(TAG, "dequeueInputBuffer failed " + inputBufferIndex);
            }

            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            // Waits up to TIMEOUT_US microseconds; the negative status codes below are only
            // logged, and the drain loop is then skipped.
            int outputBufferIndex = mEncoder.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
            if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                mFormat = mEncoder.getOutputFormat();
                if (mFormat != null) {
                    TXLog.d(TAG, "New format " + mFormat);
                }
            } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                TXLog.e(TAG, "MediaCodec INFO_OUTPUT_BUFFERS_CHANGED");
            } else if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                TXLog.i(TAG, "MediaCodec INFO_TRY_AGAIN_LATER");
            }


            // Drains every buffer that becomes ready within the timeout, so one call can send
            // zero, one or several frames.
            while (outputBufferIndex >= 0) {
                ByteBuffer outputBuffer = outputBuffers[outputBufferIndex];
                // Copies bufferInfo.size bytes starting at the buffer's current position.
                byte[] outData = new byte[bufferInfo.size];
                outputBuffer.get(outData);

                mFrameType = 1;
                mFrameIndex++;

                // NAL type 7: SPS; keep it to prepend to the next key frame
                if (outData[0] == 0 && outData[1] == 0 && outData[2] == 0 && outData[3] == 1 && (outData[4] & 0x0F) == 0x07) {
                    if (mSpsPps != null && mSpsPps.length == outData.length) {
                        System.arraycopy(outData, 0, mSpsPps, 0, outData.length);
                    } else {
                        mSpsPps = new byte[outData.length];
                        System.arraycopy(outData, 0, mSpsPps, 0, outData.length);
                    }

                    // The SPS buffer is released and never sent on its own; only its stored copy
                    // travels, in front of the next IDR.
                    mEncoder.releaseOutputBuffer(outputBufferIndex, false);
                    outputBufferIndex = mEncoder.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
                    TXLog.d(TAG, "sps check");
                    continue;
                }

                // NAL type 5: IDR key frame
                if (outData[0] == 0 && outData[1] == 0 && outData[2] == 0 && outData[3] == 1 && (outData[4] & 0x0F) == 0x05) {
                    // Resets the per-GOP numbering, so P frames after this IDR are sent as indexes
                    // 2, 3 and so on.
                    mFrameType = 0;
                    mGopIndex++;
                    mFrameIndex = 1;

                    // Requires that an SPS buffer was already stored by an earlier pass.
                    byte[] keyframe_TotalData = new byte[mSpsPps.length + outData.length];
                    System.arraycopy(mSpsPps, 0, keyframe_TotalData, 0, mSpsPps.length);
                    System.arraycopy(outData, 0, keyframe_TotalData, mSpsPps.length, outData.length);
                    outData = keyframe_TotalData;
                }

                mEncoder.releaseOutputBuffer(outputBufferIndex, false);
                outputBufferIndex = mEncoder.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);

                // Each sent frame records the time in milliseconds and clears the failure count.
                mlastEncodeOutputTick = System.nanoTime() / 1000 / 1000;
                nFailedCount = 0;
                TXRtmpApi.sendVideoWithH264Data(outData, mFrameType, mGopIndex, mFrameIndex, timestamp);
            }

        } catch (Throwable e) {
            // Any Throwable while feeding or draining makes this call return false.
            bExcpetion = true;
            e.printStackTrace();
        }

        // Counts one step for each full second that passes without output, e.g. about five seconds
        // of silence across calls brings nFailedCount to 5; nothing is counted before the first
        // output.
        if (mlastEncodeOutputTick != 0 && System.nanoTime() / 1000 / 1000 > mlastEncodeOutputTick + 1000) {
            nFailedCount++;
            mlastEncodeOutputTick  = System.nanoTime() / 1000 / 1000;
        }

        // Returns true even when no frame came out, as long as there was no exception and fewer
        // than five silent seconds.
        if (bExcpetion || nFailedCount >= 5) {
            TXLog.e(TAG, "ERROR: encode failed!!!!" + " nFailedCount:" + nFailedCount + "ms" +
                    " bExcpetion:" + bExcpetion);
            return false;
        }
        return true;
    }

    /**
     * Returns whichever of the two YUV420 formats comes first in the codec's list, or 0 when none
     * matches or mInfo is null.
     */
    public int getSupportColorFomat() {
        int supportedColorFormat = 0;
        if (mInfo != null) {
            int[] colorFormats = mInfo.getCapabilitiesForType(mMimeType).colorFormats;
            TXLog.d(TAG, "Supportted color format:");
            for (int i = 0; i < colorFormats.length; i++) {
                TXLog.d(TAG, ">>>> " + colorFormats[i]);
            }
            for (int i = 0; i < colorFormats.length; i++) {
                if (colorFormats[i] == HWColorFormat_YUV420Planar) {
                    supportedColorFormat = colorFormats[i];
                    break;
                }
                else if (colorFormats[i] == HWColorFormat_YUV420SemiPlanar) {
                    supportedColorFormat = colorFormats[i];
                    break;
                }
            }
        }
          return supportedColorFormat;
    }

    /**
     * callMethod matches ids 2, 3, 8 and 9 by their literal values; any other id returns 0.
     */
    public static final int         def_Method_SetFps        = 1;
    public static final int         def_Method_SetBitrate    = 2;
    public static final int         def_Method_SetFrameType  = 3;
    public static final int         def_Method_SetImageFormat= 4;
    public static final int         def_Method_SetIGop       = 5;
    public static final int         def_Method_GetEncFps     = 8;
    public static final int         def_Method_GetEncBitrate = 9;

    /**
     * Returns the value read for the getters, 0 on success, or -1 when the API level is below
     * KITKAT.
     */
    public int callMethod(int method, int param) {
        int result = 0;

        switch(method) {
            case 8:
                result = mFPS;
                break;
            case 9:
                result = mBitRate;
                break;
            case 2:
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                    Bundle bitrateBundle = new Bundle();
                    // The stored kbps value changes before setParameters runs, so id 9 then
                    // reports the new rate.
                    mBitRate = param;
                    bitrateBundle.putInt(MediaCodec.PARAMETER_KEY_VIDEO_BITRATE, mBitRate << 10);
                    mEncoder.setParameters(bitrateBundle);
                    TXLog.d(TAG, "set BitRate to " + mBitRate + "kbps");
                } else {
                    TXLog.e(TAG, "set BitRate failed, because current ANDROID API is less than 19");
                    result = -1;
                }
                break;
            case 3:
                // Only param 0 asks for a key frame; any other value does nothing and returns 0.
                if (param == 0) {
                    TXLog.d(TAG, "request KeyFrame");
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                        Bundle params = new Bundle();
                        params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
                        mEncoder.setParameters(params);
                    } else {
                        TXLog.e(TAG, "request KeyFrame failed, because current ANDROID API is less than 19");
                        result = -1;
                    }
                }
                break;
        }

        return result;
    }

    //========H264 编码相关=========begin
    public static MediaCodecInfo.CodecCapabilities getCodecCapabilities(MediaCodecInfo info, String mimeType)
    {
        return info.getCapabilitiesForType(mimeType);
    }

    /**
     * Walks the codec list in order, skips decoders and names containing .sw., .SW. or google in
     * three casings, and returns the first remaining codec that declares mimeType
     * (case-insensitive); returns null if none does.
     */
    public static MediaCodecInfo getEndoderInfo(String mimeType)
    {
        MediaCodecInfo mediaCodecInfo = null;
        int count = MediaCodecList.getCodecCount();
        for (int i = 0; i < count; i++)
        {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);

            if (!codecInfo.isEncoder() || codecInfo.getName().contains(".sw.") || codecInfo.getName().contains(".SW.")){   //使用硬编，所以要放过sw编码
                continue;
            }

            if(codecInfo.getName().contains("google") || codecInfo.getName().contains("Google") || codecInfo.getName().contains("GOOGLE")){   //放过google
                continue;
            }

            String[] types = codecInfo.getSupportedTypes();
            for (int j = 0; j < types.length; j++)
            {
                if (types[j].equalsIgnoreCase(mimeType))
                {
                    mediaCodecInfo = codecInfo;
                    break;
                }
            }

            // Stops at the first matching codec, so list order decides the choice.
            if (null != mediaCodecInfo)
            {
                break;
            }
        }

        return mediaCodecInfo;
    }
    //========H264 编码 end=======
}
