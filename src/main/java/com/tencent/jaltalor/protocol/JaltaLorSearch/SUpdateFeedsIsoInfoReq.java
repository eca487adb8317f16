/*
 * Request struct that pairs a long feeds_id at tag 0 with an op string at tag 1, for JCE encoding
 * and decoding.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateFeedsIsoInfoReq extends JceStruct {
   public long feeds_id = 0L;
   public String op = "";

   public SUpdateFeedsIsoInfoReq() {
   }

   public SUpdateFeedsIsoInfoReq(long feeds_id, String op) {
      this.feeds_id = feeds_id;
      this.op = op;
   }

   public void writeTo(JceOutputStream _os) {
      _os.write(this.feeds_id, 0);
      // A null op is left out of the encoding, so a reader finds tag 1 missing.
      if(this.op != null) {
         _os.write(this.op, 1);
      }

   }

   public void readFrom(JceInputStream _is) {
      this.feeds_id = _is.read(this.feeds_id, 0, false);
      this.op = _is.readString(1, false);
   }
}
