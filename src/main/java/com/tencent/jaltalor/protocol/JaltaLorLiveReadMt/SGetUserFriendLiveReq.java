/*
 * Paged request for friends' live streams: appid under tag 0, skipped when null, then start and
 * num under tags 1 and 2. readFrom reads them back in the same ascending order.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserFriendLiveReq extends JceStruct {
  public String appid="";

  public int start=0;

  public int num=0;

  public SGetUserFriendLiveReq() {

  }

  public SGetUserFriendLiveReq(String appid,int start,int num) {
    this.appid=appid;
    this.start=start;
    this.num=num;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    if (null != this.appid) {
      _os.write(this.appid, 0);
    }
    _os.write(this.start, 1);
    _os.write(this.num, 2);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    this.appid = _is.readString(0, false);
    this.start = _is.read(this.start, 1, false);
    // start and num both default to 0, so a request missing tags 1 and 2 decodes as position 0
    // with a count of 0.
    this.num = _is.read(this.num, 2, false);
  }
}
