/*
 * Request that carries one 64-bit anchor_id on the wire as JCE tag 0; writeTo and readFrom must
 * use the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorHighlightMoment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetHighlightMomentReq extends JceStruct {
   public long anchor_id;

   public SGetHighlightMomentReq() {
      this.anchor_id = 0L;
   }

   public SGetHighlightMomentReq(long anchor_id) {
      this.anchor_id = 0L;
      this.anchor_id = anchor_id;
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      stream.write(this.anchor_id, 0);
   }

   @Override
   public void readFrom(JceInputStream stream) {
      // Reading with isRequire false passes the current value as the fallback, so a missing tag 0
      // leaves anchor_id at 0 after default construction.
      this.anchor_id = stream.read(this.anchor_id, 0, false);
   }
}
