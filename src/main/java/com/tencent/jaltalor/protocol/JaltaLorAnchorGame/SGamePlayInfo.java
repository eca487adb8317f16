/*
 * Struct pairing a string and two numbers with a nested SGameBindInfo at tag 2. writeTo skips the
 * nested struct when it is null, and readFrom decodes it through the shared prototype
 * cache_bind_item.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGamePlayInfo
  extends JceStruct
{
  /**
   * Shared empty SGameBindInfo used only to tell the decoder which struct type to build for tag 2.
   */
  static SGameBindInfo cache_bind_item = new SGameBindInfo();
  public SGameBindInfo bind_item = null;
  
  public String game_id = "";
  
  public int if_need_bind = 0;
  
  public long update_ts = 0L;
  
  public SGamePlayInfo() {}
  
  public SGamePlayInfo(String game_id, long update_ts, SGameBindInfo bind_item, int if_need_bind)
  {
    this.game_id = game_id;
    this.update_ts = update_ts;
    this.bind_item = bind_item;
    this.if_need_bind = if_need_bind;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.game_id = stream.readString(0, false);
    this.update_ts = stream.read(this.update_ts, 1, false);
    // When tag 2 is present, the decoder builds a new SGameBindInfo and the cast restores its
    // type.
    this.bind_item = ((SGameBindInfo)stream.read(cache_bind_item, 2, false));
    this.if_need_bind = stream.read(this.if_need_bind, 3, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.game_id != null) {
      stream.write(this.game_id, 0);
    }
    stream.write(this.update_ts, 1);
    // A null bind_item leaves tag 2 out, while the numbers at tags 1 and 3 are always written.
    if (this.bind_item != null) {
      stream.write(this.bind_item, 2);
    }
    stream.write(this.if_need_bind, 3);
  }
}
