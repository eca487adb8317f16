/*
 * Bundles a player type, a nested player attribute struct, a P2P flag and a nested P2P video
 * attribute struct into one JCE struct. The tags are 0, 1, 10 and 11. writeTo skips a null nested
 * struct and always writes the int and the boolean. readFrom decodes both nested structs from
 * shared static templates.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SP2PVideoAttribute;

public final class SLivePlayerInfo
  extends JceStruct
{
  static SP2PVideoAttribute cache_p2p_player_attr;
  static SLivePlayerAttribute cache_player_attr = new SLivePlayerAttribute();
  static int cache_player_type;
  public SP2PVideoAttribute p2p_player_attr = null;
  public SLivePlayerAttribute player_attr = null;
  public int player_type = 0;
  public boolean use_p2p = false;
  
  /**
   * Builds the P2P template at class load. It is then ready before any readFrom call passes it to
   * the stream for tag 11.
   */
  static
  {
    cache_p2p_player_attr = new SP2PVideoAttribute();
  }
  
  public SLivePlayerInfo() {}
  
  public SLivePlayerInfo(int playerType, SLivePlayerAttribute playerAttr, boolean useP2p, SP2PVideoAttribute p2pPlayerAttr)
  {
    player_type = playerType;
    player_attr = playerAttr;
    use_p2p = useP2p;
    p2p_player_attr = p2pPlayerAttr;
  }
  
  public void readFrom(JceInputStream stream)
  {
    player_type = stream.read(player_type, 0, false);
    player_attr = ((SLivePlayerAttribute)stream.read(cache_player_attr, 1, false));
    // The tags jump from 1 to 10. The gap is harmless, since reads and writes match fields by tag
    // number and not by position.
    use_p2p = stream.read(use_p2p, 10, false);
    p2p_player_attr = ((SP2PVideoAttribute)stream.read(cache_p2p_player_attr, 11, false));
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(player_type, 0);
    if (player_attr != null) {
      stream.write(player_attr, 1);
    }
    stream.write(use_p2p, 10);
    // Null nested structs are left out, so tag 1 or tag 11 is then absent while tags 0 and 10 are
    // always present.
    if (p2p_player_attr != null) {
      stream.write(p2p_player_attr, 11);
    }
  }
}
