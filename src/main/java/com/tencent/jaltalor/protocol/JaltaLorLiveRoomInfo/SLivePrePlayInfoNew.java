/*
 * Carries pre-play settings for a live stream as a JCE struct with ten fields at tags 0 to 9. Tags
 * 0 to 5 hold the same fields and types as in SLivePrePlayInfo. From tag 6 on the layouts diverge.
 * Here tag 6 is the use_p2p boolean and tags 7 to 9 are the play mode, width and height. In
 * SLivePrePlayInfo, tag 6 is the source string and use_p2p sits at tag 8.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLivePrePlayInfoNew
  extends JceStruct
{
  static int cache_hv_direction;
  public String channel_id = "";
  public String h265_play_url = "";
  public int hv_direction = 0;
  public int player_type = 0;
  public String play_url = "";
  public int provider = 0;
  public int v_height = 0;
  public int v_play_mode = 0;
  public int v_width = 0;
  public boolean use_p2p = false;
  
  public SLivePrePlayInfoNew() {}
  
  public SLivePrePlayInfoNew(int hvDirection, int providerValue, int playerType, String playUrl, String h265PlayUrl, String channelId, boolean useP2p, int vPlayMode, int vWidth, int vHeight)
  {
    hv_direction = hvDirection;
    provider = providerValue;
    player_type = playerType;
    play_url = playUrl;
    h265_play_url = h265PlayUrl;
    channel_id = channelId;
    use_p2p = useP2p;
    v_play_mode = vPlayMode;
    v_width = vWidth;
    v_height = vHeight;
  }
  
  public void readFrom(JceInputStream stream)
  {
    hv_direction = stream.read(hv_direction, 0, false);
    provider = stream.read(provider, 1, false);
    player_type = stream.read(player_type, 2, false);
    play_url = stream.readString(3, false);
    h265_play_url = stream.readString(4, false);
    channel_id = stream.readString(5, false);
    // Tag 6 is a boolean here. A stream encoded by SLivePrePlayInfo puts a string at tag 6, so the
    // two layouts cannot be swapped past tag 5.
    use_p2p = stream.read(use_p2p, 6, false);
    v_play_mode = stream.read(v_play_mode, 7, false);
    // v_width travels at tag 8 and v_height at tag 9, although v_height is declared first.
    v_width = stream.read(v_width, 8, false);
    v_height = stream.read(v_height, 9, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(hv_direction, 0);
    stream.write(provider, 1);
    stream.write(player_type, 2);
    // Only the three strings are guarded. A null URL or channel id drops its tag, while the int
    // and boolean tags are always written.
    if (play_url != null) {
      stream.write(play_url, 3);
    }
    if (h265_play_url != null) {
      stream.write(h265_play_url, 4);
    }
    if (channel_id != null) {
      stream.write(channel_id, 5);
    }
    stream.write(use_p2p, 6);
    stream.write(v_play_mode, 7);
    stream.write(v_width, 8);
    stream.write(v_height, 9);
  }
}
