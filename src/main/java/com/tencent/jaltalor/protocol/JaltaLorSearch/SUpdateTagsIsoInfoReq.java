/*
 * Request struct that pairs a long tagid at tag 0 with an op string at tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateTagsIsoInfoReq extends JceStruct {
   public long tagid = 0L;
   public String op = "";

   public SUpdateTagsIsoInfoReq() {
   }

   public SUpdateTagsIsoInfoReq(long tagid, String op) {
      this.tagid = tagid;
      this.op = op;
   }

   public void writeTo(JceOutputStream _os) {
      _os.write(this.tagid, 0);
      if(this.op != null) {
         _os.write(this.op, 1);
      }

   }

   public void readFrom(JceInputStream _is) {
      // The tagid read falls back to its current value when tag 0 is missing, but op gets no such
      // fallback.
      this.tagid = _is.read(this.tagid, 0, false);
      this.op = _is.readString(1, false);
   }
}
