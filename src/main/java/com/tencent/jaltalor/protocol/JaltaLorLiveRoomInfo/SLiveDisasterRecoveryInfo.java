/*
 * Holds playback settings for a live stream as a JCE struct: three ints at tags 0 to 2, then four
 * strings at tags 3 to 6, including a play URL and an H.265 play URL. writeTo always emits the
 * ints and emits each string only when it is non-null. readFrom reads the fields back in the same
 * tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveDisasterRecoveryInfo
  extends JceStruct
{
  static int cache_hv_direction;
  static int cache_player_type;
  static int cache_provider;
  public String channel_id = "";
  public String h265_play_url = "";
  public int hv_direction = 0;
  public String pid = "";
  public int player_type = 0;
  public String play_url = "";
  public int provider = 0;
  
  public SLiveDisasterRecoveryInfo() {}
  
  public SLiveDisasterRecoveryInfo(int hvDirection, int providerValue, int playerType, String playUrl, String h265PlayUrl, String pidValue, String channelId)
  {
    hv_direction = hvDirection;
    provider = providerValue;
    player_type = playerType;
    play_url = playUrl;
    h265_play_url = h265PlayUrl;
    pid = pidValue;
    channel_id = channelId;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // The int reads pass the current field value as the fallback for a missing tag. The string
    // reads take no fallback argument.
    hv_direction = stream.read(hv_direction, 0, false);
    provider = stream.read(provider, 1, false);
    player_type = stream.read(player_type, 2, false);
    // pid is read at tag 5, after both URLs, even though it is declared among the other fields;
    // the calls set the tags, not the declaration order.
    play_url = stream.readString(3, false);
    h265_play_url = stream.readString(4, false);
    pid = stream.readString(5, false);
    channel_id = stream.readString(6, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(hv_direction, 0);
    stream.write(provider, 1);
    stream.write(player_type, 2);
    // Each string is written only when it is non-null. A null just leaves its tag out, so, for
    // example, setting h265_play_url to null drops tag 4 while tags 3, 5 and 6 still go out.
    if (play_url != null) {
      stream.write(play_url, 3);
    }
    if (h265_play_url != null) {
      stream.write(h265_play_url, 4);
    }
    if (pid != null) {
      stream.write(pid, 5);
    }
    if (channel_id != null) {
      stream.write(channel_id, 6);
    }
  }
}
