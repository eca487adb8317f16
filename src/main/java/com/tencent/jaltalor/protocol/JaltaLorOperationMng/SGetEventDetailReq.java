/*
 * Request for event details, with a video type, anchor id, dual id and live house id under tags 0
 * to 3. Every field is a primitive, so writeTo always emits all four. readFrom reads them back
 * using each field's current value as the fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorOperationMng;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetEventDetailReq extends JceStruct {
  static int cache_video_type;

  public int video_type = 0;

  public long anchor_id = 0;

  public long dual_id = 0;

  public long live_house_id = 0;

  public SGetEventDetailReq() {
  }

  public SGetEventDetailReq(int video_type, long anchor_id, long dual_id, long live_house_id) {
    this.video_type = video_type;
    this.anchor_id = anchor_id;
    this.dual_id = dual_id;
    this.live_house_id = live_house_id;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    // video_type is written as a plain int under tag 0.
    _os.write(video_type, 0);
    _os.write(anchor_id, 1);
    _os.write(dual_id, 2);
    _os.write(live_house_id, 3);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    // A peer that leaves out a tag leaves the field at its current value, which is 0 on a new
    // object.
    video_type = _is.read(video_type, 0, false);
    anchor_id = _is.read(anchor_id, 1, false);
    dual_id = _is.read(dual_id, 2, false);
    live_house_id = _is.read(live_house_id, 3, false);
  }
}
