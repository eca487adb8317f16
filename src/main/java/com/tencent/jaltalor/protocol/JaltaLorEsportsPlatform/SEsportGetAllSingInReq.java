/*
 * A request carries an int tt and a map from string keys to SCompeteProtoStatItem counters,
 * encoded as JCE tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SEsportGetAllSingInReq
  extends JceStruct
{
  static Map<String, SCompeteProtoStatItem> cache_map_appid = new HashMap();
  public Map<String, SCompeteProtoStatItem> map_appid = null;
  public int tt = 0;
  
  static
  {
    // This placeholder entry tells the stream to decode tag 1 as a map from strings to
    // SCompeteProtoStatItem. It is static, shared state, separate from each instance's map_appid.
    cache_map_appid.put("", new SCompeteProtoStatItem());
  }
  
  public SEsportGetAllSingInReq() {}
  
  public SEsportGetAllSingInReq(int tt, Map<String, SCompeteProtoStatItem> map_appid)
  {
    this.tt = tt;
    this.map_appid = map_appid;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.tt = stream.read(this.tt, 0, false);
    this.map_appid = ((Map)stream.read(cache_map_appid, 1, false));
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // tt is always written as tag 0, while the map is written as tag 1 only when it is non-null.
    stream.write(this.tt, 0);
    if (this.map_appid != null) {
      stream.write(this.map_appid, 1);
    }
  }
}
