/*
 * Request struct carrying one anchor_id long at tag 0. writeTo always emits it, and readFrom keeps
 * the current value when the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateIsoInfoReq extends JceStruct {
   public long anchor_id = 0L;

   public SUpdateIsoInfoReq() {
   }

   public SUpdateIsoInfoReq(long anchor_id) {
      this.anchor_id = anchor_id;
   }

   public void writeTo(JceOutputStream _os) {
      _os.write(this.anchor_id, 0);
   }

   public void readFrom(JceInputStream _is) {
      this.anchor_id = _is.read(this.anchor_id, 0, false);
   }
}
