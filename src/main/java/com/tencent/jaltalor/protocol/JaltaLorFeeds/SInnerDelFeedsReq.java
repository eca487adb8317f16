/*
 * Requests an internal feed delete, identifying the target by type together with pid, news_id, vid
 * and game_review_id at JCE tags 0 to 4.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 接口删除
 */
public final class SInnerDelFeedsReq
  extends JceStruct
{
  public String game_review_id = "";
  public int news_id = 0;
  public String pid = "";
  public int type = 0;
  public String vid = "";
  
  public SInnerDelFeedsReq() {}
  
  /**
   * Arguments follow tag order, from type at tag 0 to game_review_id at tag 4, which differs from
   * the field declaration order.
   */
  public SInnerDelFeedsReq(int type, String pid, int news_id, String vid, String game_review_id)
  {
    this.type = type;
    this.pid = pid;
    this.news_id = news_id;
    this.vid = vid;
    this.game_review_id = game_review_id;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.type = inputStream.read(this.type, 0, false);
    this.pid = inputStream.readString(1, false);
    this.news_id = inputStream.read(this.news_id, 2, false);
    this.vid = inputStream.readString(3, false);
    this.game_review_id = inputStream.readString(4, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    // type and news_id are always written; the three strings are skipped when null, so the reader
    // sees those tags as absent.
    outputStream.write(this.type, 0);
    if (this.pid != null) {
      outputStream.write(this.pid, 1);
    }
    outputStream.write(this.news_id, 2);
    if (this.vid != null) {
      outputStream.write(this.vid, 3);
    }
    if (this.game_review_id != null) {
      outputStream.write(this.game_review_id, 4);
    }
  }
}
