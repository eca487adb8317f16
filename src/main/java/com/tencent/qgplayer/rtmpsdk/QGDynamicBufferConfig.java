package com.tencent.qgplayer.rtmpsdk;

/**
 * How the player sizes its buffer: a fixed size, or a dynamic one between a minimum and a maximum
 * that moves by the up/down units every adjust interval; the live catch-up speed (rate, begin and
 * end times); the connect timeout; the force-report and force-switch limits; and the largest audio
 * and video buffers.
 */
public class QGDynamicBufferConfig {
    public boolean mIsUseDynamicBuffer;
    public float mInitDynamicBufferSize;
    public float mFixBufferSize;
    public float mAdjustInterval;
    public float mUpAdjustUnit;
    public float mDownAdjustUnit;
    public float mMaxDynamicBufferSize;
    public float mMinDynamicBufferSize;
    public boolean mSpeedLivePlay;
    public float mSpeedLiveBeginTime;
    public float mSpeedLiveEndTime;
    public float mSpeedLiveRate;
    public float mConnectTimeOut;
    public int mLiveForceReportGopTime;
    public int mLiveForceSwitchLoadingTimeOut;
    public int mMaxAudioBufferSize;
    public int mMaxVideoBufferSize;
}
