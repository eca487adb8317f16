/*
 * Requests one topic's detail by id and catergory, encoded as JCE tags 0 and 1; both ints are
 * always written, and on read an absent tag keeps the field's current value, which is 0 by
 * default.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * topic详情，接入层通过id，cat获得数据
 */
public final class SGetTopicDetailReq
  extends JceStruct
{
  public int catergory = 0;
  public int id = 0;
  
  public SGetTopicDetailReq() {}
  
  public SGetTopicDetailReq(int id, int catergory)
  {
    this.id = id;
    this.catergory = catergory;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.id = inputStream.read(this.id, 0, false);
    this.catergory = inputStream.read(this.catergory, 1, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.id, 0);
    outputStream.write(this.catergory, 1);
  }
}
