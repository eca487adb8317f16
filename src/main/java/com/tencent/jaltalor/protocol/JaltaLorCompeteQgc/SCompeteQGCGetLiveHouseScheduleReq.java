/*
 * Request naming one live house by its int id, sent as tag 0. readFrom passes the current id as
 * the fallback, so a fresh object decoded from a stream without tag 0 keeps id 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

public final class SCompeteQGCGetLiveHouseScheduleReq extends com.qq.taf.jce.JceStruct {

  public int live_house_id = 0;

  public SCompeteQGCGetLiveHouseScheduleReq() {
  }

  public SCompeteQGCGetLiveHouseScheduleReq(int live_house_id) {
    this.live_house_id = live_house_id;
  }

  @Override
  public void writeTo(com.qq.taf.jce.JceOutputStream _os) {
    _os.write(this.live_house_id, 0);
  }

  @Override
  public void readFrom(com.qq.taf.jce.JceInputStream _is) {
    this.live_house_id = _is.read(this.live_house_id, 0, false);
  }

}
