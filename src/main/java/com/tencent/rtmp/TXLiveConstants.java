package com.tencent.rtmp;

/**
 * The play events a TXLivePlayer sends to its ITXLivePlayListener, and the keys of their details.
 */
public class TXLiveConstants {
    /** Playback started: the first frame is on its way. */
    public static final int PLAY_EVT_PLAY_BEGIN = 1;
    /** Progress; the position in seconds is under EVT_PLAY_PROGRESS. */
    public static final int PLAY_EVT_PLAY_PROGRESS = 2;
    /** The video played to its end. */
    public static final int PLAY_EVT_PLAY_END = 3;
    /** Waiting for data. */
    public static final int PLAY_EVT_PLAY_LOADING = 4;
    /** The source can't be read or played. */
    public static final int PLAY_ERR_NET_DISCONNECT = -1;

    public static final String EVT_PLAY_PROGRESS = "EVT_PLAY_PROGRESS";
    public static final String EVT_PLAY_DURATION = "EVT_PLAY_DURATION";
}
