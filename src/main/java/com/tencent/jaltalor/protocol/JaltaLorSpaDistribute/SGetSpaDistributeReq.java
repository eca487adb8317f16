/*
 * Request for distribution content, serialized as a JCE struct with six tagged fields: a scene map
 * (tag 0), ad request info (1), platform (2), a filter list (3) and two further ints (4, 5).
 * writeTo skips the three reference fields when they are null but always writes the ints. readFrom
 * reads every tag as optional and uses the static templates to learn the map, struct and list
 * element types.
 */
package com.tencent.jaltalor.protocol.JaltaLorSpaDistribute;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsReqInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SGetSpaDistributeReq
  extends JceStruct
{
  static Map<String, Integer> cache_scene_id_list = new HashMap();
  static SAdsReqInfo cache_ads_req;
  static ArrayList<String> cache_filter_list;
  public SAdsReqInfo ads_req = null;
  public int all_rsp_json = 0;
  public ArrayList<String> filter_list = null;
  public int need_content_detail = 0;
  public int platform = 0;
  public Map<String, Integer> scene_id_list = null;
  
  static
  {
    // One map entry here, and one list element below, let the decoder learn the String key,
    // Integer value and String element types; only their types matter to the reader.
    Integer zero = Integer.valueOf(0);
    cache_scene_id_list.put("", zero);
    cache_ads_req = new SAdsReqInfo();
    cache_filter_list = new ArrayList();
    cache_filter_list.add("");
  }
  
  public SGetSpaDistributeReq() {}
  
  public SGetSpaDistributeReq(Map<String, Integer> sceneIdList, SAdsReqInfo adsReq, int platformId, ArrayList<String> filterList, int allRspJson, int needContentDetail)
  {
    this.scene_id_list = sceneIdList;
    this.ads_req = adsReq;
    this.platform = platformId;
    this.filter_list = filterList;
    this.all_rsp_json = allRspJson;
    this.need_content_detail = needContentDetail;
  }
  
  public void writeTo(JceOutputStream out)
  {
    if (this.scene_id_list != null) {
      out.write(this.scene_id_list, 0);
    }
    if (this.ads_req != null) {
      out.write(this.ads_req, 1);
    }
    out.write(this.platform, 2);
    if (this.filter_list != null) {
      out.write(this.filter_list, 3);
    }
    out.write(this.all_rsp_json, 4);
    out.write(this.need_content_detail, 5);
  }
  
  public void readFrom(JceInputStream in)
  {
    this.scene_id_list = ((Map)in.read(cache_scene_id_list, 0, false));
    this.ads_req = ((SAdsReqInfo)in.read(cache_ads_req, 1, false));
    // Primitive reads pass the current field value, 0 on a fresh instance, as the fallback for an
    // absent tag.
    this.platform = in.read(this.platform, 2, false);
    this.filter_list = ((ArrayList)in.read(cache_filter_list, 3, false));
    this.all_rsp_json = in.read(this.all_rsp_json, 4, false);
    this.need_content_detail = in.read(this.need_content_detail, 5, false);
  }
}
