/*
 * Response struct with a single string at tag 0, which writeTo omits when null and readFrom reads
 * back with readString.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateFeedsIsoInfoRsp extends JceStruct {
   public String empty = "";

   public SUpdateFeedsIsoInfoRsp() {
   }

   public SUpdateFeedsIsoInfoRsp(String empty) {
      this.empty = empty;
   }

   public void writeTo(JceOutputStream _os) {
      if(this.empty != null) {
         _os.write(this.empty, 0);
      }

   }

   public void readFrom(JceInputStream _is) {
      // Unlike the numeric reads, this read passes no current value as a fallback.
      this.empty = _is.readString(0, false);
   }
}
