/*
 * Request struct with three strings, a long and a list of Integer at tags 0 to 4. writeTo skips
 * null strings and a null list but always writes the long. readFrom decodes the list through the
 * shared prototype cache_hide_attrs.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SChangeBindInfoReq
  extends JceStruct
{
  /**
   * Shared by all instances, this prototype holds one Integer added by the static block; its
   * element only tells the decoder to build Integer entries.
   */
  static ArrayList<Integer> cache_hide_attrs = new ArrayList();
  
  public long bind_uin = 0L;
  
  public String bind_wx_openid = "";
  
  public String game_id = "";
  
  public ArrayList<Integer> hide_attrs = null;
  
  public String pid = "";
  
  static
  {
    Integer attr = Integer.valueOf(0);
    cache_hide_attrs.add(attr);
  }
  
  public SChangeBindInfoReq() {}
  
  /**
   * The parameter order is tag order, so hide_attrs, the fourth argument, lands at tag 3.
   */
  public SChangeBindInfoReq(String game_id, long bind_uin, String pid, ArrayList<Integer> hide_attrs, String bind_wx_openid)
  {
    this.game_id = game_id;
    this.bind_uin = bind_uin;
    this.pid = pid;
    this.hide_attrs = hide_attrs;
    this.bind_wx_openid = bind_wx_openid;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.game_id = stream.readString(0, false);
    this.bind_uin = stream.read(this.bind_uin, 1, false);
    this.pid = stream.readString(2, false);
    // Returns a newly decoded list for tag 3; the cast is needed because the generic read returns
    // the prototype's raw type.
    this.hide_attrs = ((ArrayList)stream.read(cache_hide_attrs, 3, false));
    this.bind_wx_openid = stream.readString(4, false);
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.game_id != null) {
      stream.write(this.game_id, 0);
    }
    stream.write(this.bind_uin, 1);
    if (this.pid != null) {
      stream.write(this.pid, 2);
    }
    // A null list is left out, while an empty list is still written, so a reader can tell "absent"
    // from "empty".
    if (this.hide_attrs != null) {
      stream.write(this.hide_attrs, 3);
    }
    if (this.bind_wx_openid != null) {
      stream.write(this.bind_wx_openid, 4);
    }
  }
}
