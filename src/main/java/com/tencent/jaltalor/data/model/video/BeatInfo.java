/*
 * Describes the context of a stream request: program, game, anchor, scene, stream format, buffer
 * count and server IP. toString joins all fields as comma-separated key=value pairs.
 */
package com.tencent.jaltalor.data.model.video;

/**
 * 请求视频详情时自解释videoId相关结构
 */

public class BeatInfo {

  public String programId;
  public String gameId;
  public long anchorId;
  public long scene;
  public int streamFormat;

  public int bufferCnt;

  public String serverIp;
  /**
   * Named values for streamFormat; nothing here checks that the field holds one of them.
   */
  public static final int STREAM_FORMAT_HLS = 1;
  public static final int STREAM_FORMAT_FLV = 2;

  @Override
  public String toString() {
    return "programId=" + programId +
        ",gameId=" + gameId +
        ",anchorId=" + anchorId +
        ",scene=" + scene +
        ",streamFormat=" + streamFormat +
        ",bufferCnt=" + bufferCnt +
        ",serverIp=" + serverIp;
  }
}
