/*
 * Exposes the live play-state codes 0 through 4 as public constants copied from private static
 * fields.
 */
package com.tencent.jaltalor.data.model.video;

public class LiveVideoPlayState {

    /**
     * These fields are not final, so the public constants below are assigned at class
     * initialization rather than being compile-time constants, and cannot serve as switch case
     * labels.
     */
    private static int EM_PLAY_STATE_DEFAULT = 0;
    private static int EM_PLAY_STATE_PLAY = 1;
    private static int EM_PLAY_STATE_END = 2;
    private static int EM_PLAY_STATE_LIVE_FORBID = 3;
    private static int EM_PLAY_STATE_LIVE_BROKEN = 4; // 断流的状态

    public static final int LIVE_VIDEO_PLAY_STATE_DEFAULT = EM_PLAY_STATE_DEFAULT; //默认状态
    public static final int LIVE_VIDEO_PLAY_STATE_PLAY = EM_PLAY_STATE_PLAY; //开播
    public static final int LIVE_VIDEO_PLAY_STATE_END = EM_PLAY_STATE_END; //直播结束
    public static final int LIVE_VIDEO_PLAY_STATE_FORBID = EM_PLAY_STATE_LIVE_FORBID; //主播被封了
    public static final int LIVE_VIDEO_PLAY_STATE_BROKEN = EM_PLAY_STATE_LIVE_BROKEN; // 断流
}
