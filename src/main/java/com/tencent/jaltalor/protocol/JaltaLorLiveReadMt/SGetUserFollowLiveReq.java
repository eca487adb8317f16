/*
 * Request for a page of followed live streams, with five tagged fields 0 through 4 written and
 * read back in ascending order. appid is left off the stream when null; the four int fields are
 * always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveReadMt;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUserFollowLiveReq extends JceStruct {
  public int count=4;

  public int from_app_home=1;

  public int start=0;

  public String appid="";

  public int need_supplement=0;

  public SGetUserFollowLiveReq() {

  }

  public SGetUserFollowLiveReq(int count,int from_app_home,int start,String appid,int need_supplement) {
    this.count=count;
    this.from_app_home=from_app_home;
    this.start=start;
    this.appid=appid;
    this.need_supplement=need_supplement;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(this.count, 0);
    _os.write(this.from_app_home, 1);
    _os.write(this.start, 2);
    if (null != this.appid) {
      _os.write(this.appid, 3);
    }
    _os.write(this.need_supplement, 4);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    // With required set to false, each int read returns the current value when its tag is missing,
    // so an absent tag 0 leaves count at its default of 4.
    this.count = _is.read(this.count, 0, false);
    this.from_app_home = _is.read(this.from_app_home, 1, false);
    this.start = _is.read(this.start, 2, false);
    this.appid = _is.readString(3, false);
    this.need_supplement = _is.read(this.need_supplement, 4, false);
  }
}
