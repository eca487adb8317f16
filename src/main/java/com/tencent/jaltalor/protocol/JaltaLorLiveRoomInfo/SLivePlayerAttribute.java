/*
 * Describes how a live player is configured, as seven int fields at tags 0 to 6 in a JCE struct.
 * Every field is a primitive, so writeTo emits all seven tags with no null checks. readFrom reads
 * each tag back with the field's current value as the fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLivePlayerAttribute
  extends JceStruct
{
  static int cache_hv_direction;
  static int cache_play_mode;
  static int cache_stream_decode_flag;
  /**
   * Despite the prefix, cache_tm_min and cache_tm_max are ordinary per-instance fields encoded at
   * tags 4 and 3. They differ from the static cache_ fields above.
   */
  public int cache_tm_max = 0;
  public int cache_tm_min = 0;
  public int height = 0;
  public int hv_direction = 0;
  public int play_mode = 0;
  public int stream_decode_flag = 0;
  public int width = 0;
  
  public SLivePlayerAttribute() {}
  
  public SLivePlayerAttribute(int hvDirection, int widthValue, int heightValue, int cacheTmMin, int cacheTmMax, int playMode, int streamDecodeFlag)
  {
    hv_direction = hvDirection;
    width = widthValue;
    height = heightValue;
    cache_tm_min = cacheTmMin;
    cache_tm_max = cacheTmMax;
    play_mode = playMode;
    stream_decode_flag = streamDecodeFlag;
  }
  
  /**
   * Reads follow ascending tag order 0 to 6, the same order writeTo uses. A missing tag leaves
   * that field at 0 or at its constructor value.
   */
  public void readFrom(JceInputStream stream)
  {
    hv_direction = stream.read(hv_direction, 0, false);
    width = stream.read(width, 1, false);
    height = stream.read(height, 2, false);
    cache_tm_min = stream.read(cache_tm_min, 3, false);
    cache_tm_max = stream.read(cache_tm_max, 4, false);
    play_mode = stream.read(play_mode, 5, false);
    stream_decode_flag = stream.read(stream_decode_flag, 6, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(hv_direction, 0);
    stream.write(width, 1);
    stream.write(height, 2);
    stream.write(cache_tm_min, 3);
    stream.write(cache_tm_max, 4);
    stream.write(play_mode, 5);
    stream.write(stream_decode_flag, 6);
  }
}
