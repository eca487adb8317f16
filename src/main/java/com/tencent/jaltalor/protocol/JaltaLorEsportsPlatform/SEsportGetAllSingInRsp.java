/*
 * A response holds a map from string keys to SEsportGetAllSingInItem counts as JCE tag 0. It has
 * the same key type as the request's map_appid but carries one num per key.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SEsportGetAllSingInRsp
  extends JceStruct
{
  static Map<String, SEsportGetAllSingInItem> cache_map_appid = new HashMap();
  public Map<String, SEsportGetAllSingInItem> map_appid = null;
  
  static
  {
    // The placeholder entry only fixes the key and value types for decoding. map_appid itself
    // stays null on a new object.
    cache_map_appid.put("", new SEsportGetAllSingInItem());
  }
  
  public SEsportGetAllSingInRsp() {}
  
  public SEsportGetAllSingInRsp(Map<String, SEsportGetAllSingInItem> map_appid)
  {
    this.map_appid = map_appid;
  }
  
  public void readFrom(JceInputStream stream)
  {
    this.map_appid = ((Map)stream.read(cache_map_appid, 0, false));
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.map_appid != null) {
      stream.write(this.map_appid, 0);
    }
  }
}
