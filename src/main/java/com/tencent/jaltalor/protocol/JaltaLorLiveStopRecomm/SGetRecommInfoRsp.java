/*
 * Recommendation info response with a type code at tag 0 and five optional parts at tags 1 to 5: a
 * replay item, a VOD item, a list of live anchor items and two lists of video details. writeTo
 * always writes the type code and writes each part only when it is non-null. readFrom reads every
 * tag as optional and uses the static caches as type templates for each nested struct and list.
 * The caches are built once per class load and shared by all instances.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveStopRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;

import java.util.ArrayList;

public final class SGetRecommInfoRsp
  extends JceStruct
{
  static int cache_recomm_type;
  static SRecommReplayItem cache_replay_item = new SRecommReplayItem();
  static SRecommVodItem cache_vod_item = new SRecommVodItem();
  static ArrayList<SRecommLiveItem> cache_anchor_items;
  static ArrayList<SVodDetailItem> cache_up_vod_list;
  static ArrayList<SVodDetailItem> cache_ltv_vod_list;
  public int recomm_type = 0;
  public SRecommReplayItem replay_item = null;
  public SRecommVodItem vod_item = null;
  public ArrayList<SRecommLiveItem> anchor_items = null;
  public ArrayList<SVodDetailItem> up_vod_list = null;
  public ArrayList<SVodDetailItem> ltv_vod_list = null;
  
  /**
   * Each list template gets one default element so the stream knows what kind of item to decode;
   * the vodDetailItem variable is reused, but it points to a separate new object for the ltv list.
   */
  static
  {
    cache_anchor_items = new ArrayList();
    SRecommLiveItem liveItem = new SRecommLiveItem();
    cache_anchor_items.add(liveItem);
    cache_up_vod_list = new ArrayList();
    SVodDetailItem vodDetailItem = new SVodDetailItem();
    cache_up_vod_list.add(vodDetailItem);
    cache_ltv_vod_list = new ArrayList();
    vodDetailItem = new SVodDetailItem();
    cache_ltv_vod_list.add(vodDetailItem);
  }
  
  public SGetRecommInfoRsp() {}
  
  public SGetRecommInfoRsp(int recomm_type, SRecommReplayItem replay_item, SRecommVodItem vod_item, ArrayList<SRecommLiveItem> anchor_items, ArrayList<SVodDetailItem> up_vod_list, ArrayList<SVodDetailItem> ltv_vod_list)
  {
    this.recomm_type = recomm_type;
    this.replay_item = replay_item;
    this.vod_item = vod_item;
    this.anchor_items = anchor_items;
    this.up_vod_list = up_vod_list;
    this.ltv_vod_list = ltv_vod_list;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    stream.write(this.recomm_type, 0);
    if (this.replay_item != null) {
      stream.write(this.replay_item, 1);
    }
    if (this.vod_item != null) {
      stream.write(this.vod_item, 2);
    }
    if (this.anchor_items != null) {
      stream.write(this.anchor_items, 3);
    }
    if (this.up_vod_list != null) {
      stream.write(this.up_vod_list, 4);
    }
    if (this.ltv_vod_list != null) {
      stream.write(this.ltv_vod_list, 5);
    }
  }
  
  public void readFrom(JceInputStream stream)
  {
    // recomm_type passes its current value, so it stays at 0 for a freshly built object when tag 0
    // is missing.
    this.recomm_type = stream.read(this.recomm_type, 0, false);
    this.replay_item = ((SRecommReplayItem)stream.read(cache_replay_item, 1, false));
    this.vod_item = ((SRecommVodItem)stream.read(cache_vod_item, 2, false));
    this.anchor_items = ((ArrayList)stream.read(cache_anchor_items, 3, false));
    this.up_vod_list = ((ArrayList)stream.read(cache_up_vod_list, 4, false));
    this.ltv_vod_list = ((ArrayList)stream.read(cache_ltv_vod_list, 5, false));
  }
}
