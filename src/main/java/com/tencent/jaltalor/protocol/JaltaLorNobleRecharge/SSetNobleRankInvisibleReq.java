/*
 * Request that sets a user's invisible flag for one anchor. It writes is_invisible, uid and
 * anchor_id under tags 0, 1 and 2, and readFrom reads them back in the same order. All three are
 * primitives, so each is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetNobleRankInvisibleReq extends JceStruct {
  // 0：非隐身  1：隐身
  public int is_invisible = 0;

  public long uid = 0;

  public long anchor_id = 0;

  public SSetNobleRankInvisibleReq() {
  }

  public SSetNobleRankInvisibleReq(int is_invisible, long uid, long anchor_id) {
    this.is_invisible = is_invisible;
    this.uid = uid;
    this.anchor_id = anchor_id;
  }

  @Override
  public void writeTo(JceOutputStream _os) {
    _os.write(is_invisible, 0);
    _os.write(uid, 1);
    _os.write(anchor_id, 2);
  }

  @Override
  public void readFrom(JceInputStream _is) {
    // The current value is the fallback, so on a new object a missing tag leaves the field at 0.
    is_invisible = _is.read(is_invisible, 0, false);
    uid = _is.read(uid, 1, false);
    anchor_id = _is.read(anchor_id, 2, false);
  }
}
