/*
 * Describes one distributed item: its type, ID and content type, nested basic, spa and
 * distribution structs, a JSON string and opaque live bytes, encoded as a JCE struct under tags 0
 * to 7. writeTo always writes the three ints and skips any reference field that is null. readFrom
 * reads every tag as optional, using the static cache objects as templates for the nested structs
 * and the byte array. flag and obj have no tag, so these methods never write or read them.
 */
package com.tencent.jaltalor.protocol.JaltaLorSpaDistribute;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSpaDistributeItem
  extends JceStruct
{
  public static final int FLAG_REPORT = 1;
  public static final int FLAG_REPORT_BTN = 2;
  static SBasicInfo cache_basic_info = new SBasicInfo();
  static SDistributeInfo cache_distribute_info = new SDistributeInfo();
  /**
   * A one-byte array whose role here is to make the decoder read tag 7 as a byte array.
   */
  static byte[] cache_live_data = new byte[1];
  static SSpaInfo cache_spa_info;
  public SBasicInfo basic_info = null;
  public int content_type = 0;
  public SDistributeInfo distribute_info = null;
  public int flag = 0;
  public String item_id = "";
  public int item_type = 0;
  public byte[] live_data = null;
  /**
   * Not part of the encoding, so whatever is stored here is lost on a writeTo/readFrom round trip.
   */
  public Object obj = null;
  public SSpaInfo spa_info = null;
  public String spa_rsp_json = "";
  
  static
  {
    cache_spa_info = new SSpaInfo();
    byte[] liveData = cache_live_data;
    liveData[0] = 0;
  }
  
  public SSpaDistributeItem() {}
  
  public SSpaDistributeItem(int itemType, String itemId, int contentType, SBasicInfo basicInfo, SSpaInfo spaInfo, SDistributeInfo distributeInfo, String spaRspJson, byte[] liveData)
  {
    this.item_type = itemType;
    this.item_id = itemId;
    this.content_type = contentType;
    this.basic_info = basicInfo;
    this.spa_info = spaInfo;
    this.distribute_info = distributeInfo;
    this.spa_rsp_json = spaRspJson;
    this.live_data = liveData;
  }
  
  public void writeTo(JceOutputStream out)
  {
    out.write(this.item_type, 0);
    if (this.item_id != null) {
      out.write(this.item_id, 1);
    }
    out.write(this.content_type, 2);
    if (this.basic_info != null) {
      out.write(this.basic_info, 3);
    }
    if (this.spa_info != null) {
      out.write(this.spa_info, 4);
    }
    if (this.distribute_info != null) {
      out.write(this.distribute_info, 5);
    }
    if (this.spa_rsp_json != null) {
      out.write(this.spa_rsp_json, 6);
    }
    if (this.live_data != null) {
      out.write(this.live_data, 7);
    }
  }
  
  public void readFrom(JceInputStream in)
  {
    this.item_type = in.read(this.item_type, 0, false);
    this.item_id = in.readString(1, false);
    this.content_type = in.read(this.content_type, 2, false);
    this.basic_info = ((SBasicInfo)in.read(cache_basic_info, 3, false));
    this.spa_info = ((SSpaInfo)in.read(cache_spa_info, 4, false));
    this.distribute_info = ((SDistributeInfo)in.read(cache_distribute_info, 5, false));
    this.spa_rsp_json = in.readString(6, false);
    this.live_data = in.read(cache_live_data, 7, false);
  }
}
