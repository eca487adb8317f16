/*
 * Response struct whose only field is a string at tag 0, skipped on write when null and read back
 * with readString.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateGameIsoInfoRsp extends JceStruct {
   public String empty = "";

   public SUpdateGameIsoInfoRsp() {
   }

   public SUpdateGameIsoInfoRsp(String empty) {
      this.empty = empty;
   }

   public void writeTo(JceOutputStream _os) {
      if(this.empty != null) {
         _os.write(this.empty, 0);
      }

   }

   /**
    * No fallback value is passed here, in contrast to the numeric reads.
    */
   public void readFrom(JceInputStream _is) {
      this.empty = _is.readString(0, false);
   }
}
