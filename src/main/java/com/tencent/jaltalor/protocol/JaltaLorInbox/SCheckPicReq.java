/*
 * Request struct describing a picture by a URL string, an MD5 string and a posting timestamp.
 * These are written to tags 0, 1 and 2 in that order and read back from the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorInbox;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCheckPicReq extends JceStruct {
  public String pic_url="";
  
  public String pic_md5="";
  
  public long post_ts=0L;

  public SCheckPicReq() {}

  public SCheckPicReq(String picUrl, String picMd5, long postTs) {
    this.pic_url = picUrl;
    this.pic_md5 = picMd5;
    this.post_ts = postTs;
  }
  
  public void writeTo(JceOutputStream outputStream) {
    // Null strings are left out rather than written. readFrom reads every tag as optional, so a
    // missing one is tolerated.
    if (this.pic_url != null)
      outputStream.write(this.pic_url, 0); 
    if (this.pic_md5 != null)
      outputStream.write(this.pic_md5, 1); 
    outputStream.write(this.post_ts, 2);
  }
  
  public void readFrom(JceInputStream inputStream) {
    this.pic_url = inputStream.readString(0, false);
    this.pic_md5 = inputStream.readString(1, false);
    this.post_ts = inputStream.read(this.post_ts, 2, false);
  }
}
