/*
 * Response holding two maps keyed by string: at tag 0, lists of SGameBindInfo; at tag 1,
 * SGameBindInfoExt values. Each map is written only when non-null. readFrom decodes both through
 * static prototype maps built once when the class loads.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SGetBindInfoRsp
  extends JceStruct
{
  /**
   * Shared by all instances; the decoder needs each map's single entry to learn the key type and
   * value type, so removing the entries or changing their types would break readFrom.
   */
  static Map<String, ArrayList<SGameBindInfo>> cache_bind_info;
  static Map<String, SGameBindInfoExt> cache_bind_ext;
  public Map<String, SGameBindInfoExt> bind_ext = null;
  
  public Map<String, ArrayList<SGameBindInfo>> bind_info = null;
  
  /**
   * Each prototype map gets one entry whose value has the right shape, a list holding one
   * SGameBindInfo and a bare SGameBindInfoExt, so that nested element types can be resolved.
   */
  static
  {
    cache_bind_info = new HashMap();
    ArrayList<SGameBindInfo> list = new ArrayList();
    list.add(new SGameBindInfo());
    cache_bind_info.put("", list);
    cache_bind_ext = new HashMap();
    SGameBindInfoExt ext = new SGameBindInfoExt();
    cache_bind_ext.put("", ext);
  }
  
  public SGetBindInfoRsp() {}
  
  public SGetBindInfoRsp(Map<String, ArrayList<SGameBindInfo>> bind_info, Map<String, SGameBindInfoExt> bind_ext)
  {
    this.bind_info = bind_info;
    this.bind_ext = bind_ext;
  }
  
  public void readFrom(JceInputStream stream)
  {
    // Both maps are optional: a missing tag yields no map from the decoder rather than an
    // exception.
    this.bind_info = ((Map)stream.read(cache_bind_info, 0, false));
    this.bind_ext = ((Map)stream.read(cache_bind_ext, 1, false));
  }
  
  public void writeTo(JceOutputStream stream)
  {
    if (this.bind_info != null) {
      stream.write(this.bind_info, 0);
    }
    if (this.bind_ext != null) {
      stream.write(this.bind_ext, 1);
    }
  }
}
