package com.tencent.qgplayer.rtmpsdk;

/**
 * One stream of a video offered to the player: its URL, its bandwidth (bit rate) and its
 * definition level.
 */
public class QGMediaStream {
    public String url;
    public int bandWidth;
    public int levelType;
    /** The clarity this stream is listed under (the app sets it to the level type). */
    public int clarify;
}
