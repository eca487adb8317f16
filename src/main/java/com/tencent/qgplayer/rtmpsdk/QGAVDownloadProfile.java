package com.tencent.qgplayer.rtmpsdk;

/**
 * The engine's view of an on-demand download, chunk by chunk: whether it has ended, buffer and
 * download time, throughput and reward, the next chunks' sizes and durations, chunk counts, play
 * times, bit rates, rebuffer time, the reason of the report (clientEventType) and the stream's bit
 * rate and played duration.
 */
public class QGAVDownloadProfile {
    public boolean terminal;
    public float bufferSize;
    public float downloadTime;
    public float[] nextChunkSize;
    public float reward;
    public float throughput;
    public int nextChunkDuration;
    public int videoTotalChunkNums;
    public float playBufferMaxchunkNums;
    public float playBufferCurChunkNums;
    public int totalPlayTime;
    public int curPlayTime;
    public int curChunkBitrate;
    public int lastChunkBitrate;
    public int rebufferTime;
    public float remainChunks;
    public float[] nextChunkDurations;
    public float[][] nextChunkSizes;
    public int clientEventType;
    public long streamBitrate;
    public float duration;
}
