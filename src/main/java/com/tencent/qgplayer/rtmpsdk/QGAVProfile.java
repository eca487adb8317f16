package com.tencent.qgplayer.rtmpsdk;

/**
 * The player's periodic profile of a stream: server, resolution, frame rate, bit rates (Kbps),
 * download speed (Kbps), decoder, codec, buffers and the CPU usage ("process/total").
 */
public class QGAVProfile {
    public String serverIp;
    public int resolution_x;
    public int resolution_y;
    public int fps;
    public int videoBitrate;
    public int audioBitrate;
    public int downloadSpeed;
    public long videoDatalen;
    public long audioDatalen;
    public boolean isVideoHwDecoder;
    public boolean isH265;
    public int videoBufferSize;
    public int audioBufferSize;
    public int audioBufferTime;
    public String cpuUsage;
}
