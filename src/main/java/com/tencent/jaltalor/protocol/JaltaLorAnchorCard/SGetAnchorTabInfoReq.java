/*
 * Requests tab info for one anchor. anchor_id is its only field, written at JCE tag 0 and read
 * back from it, keeping the current value when that tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAnchorTabInfoReq extends JceStruct {
   public long anchor_id;

   public SGetAnchorTabInfoReq() {
      this.anchor_id = 0L;
   }

   public SGetAnchorTabInfoReq(long anchor_id) {
      this.anchor_id = 0L;
      this.anchor_id = anchor_id;
   }

   public void writeTo(JceOutputStream _os) {
      _os.write(this.anchor_id, 0);
   }

   public void readFrom(JceInputStream _is) {
      this.anchor_id = _is.read(this.anchor_id, 0, false);
   }
}
