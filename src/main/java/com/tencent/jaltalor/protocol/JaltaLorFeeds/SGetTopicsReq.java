/*
 * Requests the latest topics, carrying the ints dummy and catergory as JCE tags 0 and 1; both are
 * always written, and on read an absent tag leaves the current value, 0 after default
 * construction, in place.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 最新的多个toppic
 */
public final class SGetTopicsReq
  extends JceStruct
{
  public int catergory = 0;
  public int dummy = 0;
  
  public SGetTopicsReq() {}
  
  public SGetTopicsReq(int dummy, int catergory)
  {
    this.dummy = dummy;
    this.catergory = catergory;
  }
  
  public void readFrom(JceInputStream inputStream)
  {
    this.dummy = inputStream.read(this.dummy, 0, false);
    this.catergory = inputStream.read(this.catergory, 1, false);
  }
  
  public void writeTo(JceOutputStream outputStream)
  {
    outputStream.write(this.dummy, 0);
    outputStream.write(this.catergory, 1);
  }
}
