/*
 * Carries the settings needed to start playing a live stream before the room is fully loaded, as a
 * JCE struct with ten fields at tags 0 to 9. Tags 0 to 2 are ints for direction, provider and
 * player type. Tags 3 to 6 are strings: two play URLs, a channel id and a source. Tags 7 to 9 are
 * an int decode type, a P2P boolean and an int room style. writeTo skips null strings and always
 * writes the primitives. readFrom reads every tag back in the same ascending order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLivePrePlayInfo
  extends JceStruct
{
  static int cache_h265_decode_type;
  static int cache_hv_direction;
  static int cache_live_room_style;
  public String channel_id = "";
  public int h265_decode_type = 0;
  public String h265_play_url = "";
  public int hv_direction = 0;
  public int live_room_style = 0;
  public int player_type = 0;
  public String play_url = "";
  public int provider = 0;
  public String source = "";
  public boolean use_p2p = false;
  
  public SLivePrePlayInfo() {}
  
  public SLivePrePlayInfo(int hvDirection, int providerValue, int playerType, String playUrl, String h265PlayUrl, String channelId, String sourceValue, int h265DecodeType, boolean useP2p, int liveRoomStyle)
  {
    hv_direction = hvDirection;
    provider = providerValue;
    player_type = playerType;
    play_url = playUrl;
    h265_play_url = h265PlayUrl;
    channel_id = channelId;
    source = sourceValue;
    h265_decode_type = h265DecodeType;
    use_p2p = useP2p;
    live_room_style = liveRoomStyle;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Each primitive read uses the field's current value as the fallback, so a sender that stops
    // at tag 6 leaves tags 7 to 9 at their defaults.
    hv_direction = stream.read(hv_direction, 0, false);
    provider = stream.read(provider, 1, false);
    player_type = stream.read(player_type, 2, false);
    play_url = stream.readString(3, false);
    h265_play_url = stream.readString(4, false);
    channel_id = stream.readString(5, false);
    source = stream.readString(6, false);
    // The primitive fields resume at tag 7 after the four strings, so the numbers are not grouped
    // by declaration.
    h265_decode_type = stream.read(h265_decode_type, 7, false);
    use_p2p = stream.read(use_p2p, 8, false);
    live_room_style = stream.read(live_room_style, 9, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(hv_direction, 0);
    stream.write(provider, 1);
    stream.write(player_type, 2);
    // A null string leaves its tag out. For example, with source null the output holds tags 0 to 5
    // and 7 to 9.
    if (play_url != null) {
      stream.write(play_url, 3);
    }
    if (h265_play_url != null) {
      stream.write(h265_play_url, 4);
    }
    if (channel_id != null) {
      stream.write(channel_id, 5);
    }
    if (source != null) {
      stream.write(source, 6);
    }
    // These three primitives are written even when they hold 0 or false, so tags 7 to 9 are always
    // present.
    stream.write(h265_decode_type, 7);
    stream.write(use_p2p, 8);
    stream.write(live_room_style, 9);
  }
}
