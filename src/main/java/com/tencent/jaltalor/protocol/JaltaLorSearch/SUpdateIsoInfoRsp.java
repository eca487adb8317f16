/*
 * Response struct with one string at tag 0, which writeTo leaves out when null and readFrom fills
 * through readString.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateIsoInfoRsp extends JceStruct {
   public String empty = "";

   public SUpdateIsoInfoRsp() {
   }

   public SUpdateIsoInfoRsp(String empty) {
      this.empty = empty;
   }

   public void writeTo(JceOutputStream _os) {
      if(this.empty != null) {
         _os.write(this.empty, 0);
      }

   }

   public void readFrom(JceInputStream _is) {
      // This read takes no current value as a fallback, unlike the long reads.
      this.empty = _is.readString(0, false);
   }
}
