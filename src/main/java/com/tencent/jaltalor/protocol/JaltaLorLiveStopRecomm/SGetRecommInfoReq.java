/*
 * Request message holding an anchor id, an appid and a hero id under tags 0, 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveStopRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetRecommInfoReq
  extends JceStruct
{
  //主播id
  public long anchor_id = 0L;
  public String appid = "";
  public long hero_id = 0L;
  
  public SGetRecommInfoReq() {}
  
  public SGetRecommInfoReq(long anchor_id, String appid, long hero_id)
  {
    this.anchor_id = anchor_id;
    this.appid = appid;
    this.hero_id = hero_id;
  }
  
  public void writeTo(JceOutputStream stream)
  {
    // 1 写入主播id
    stream.write(this.anchor_id, 0);
    // 2 写入appid
    if (this.appid != null) {
      stream.write(this.appid, 1);
    }
    // 3 写入hero_id
    stream.write(this.hero_id, 2);
  }
  
  public void readFrom(JceInputStream stream)
  {
    // 1 读出主播id
    this.anchor_id = stream.read(this.anchor_id, 0, false);
    // 2 读出appid
    this.appid = stream.readString(1, false);
    // 3 读出hero_id
    this.hero_id = stream.read(this.hero_id, 2, false);
  }
}
