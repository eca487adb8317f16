/*
 * Response struct holding a single string at tag 0, omitted on write when null and decoded by
 * readString.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateSeriesIsoInfoRsp extends JceStruct {
   public String empty = "";

   public SUpdateSeriesIsoInfoRsp() {
   }

   public SUpdateSeriesIsoInfoRsp(String empty) {
      this.empty = empty;
   }

   public void writeTo(JceOutputStream _os) {
      if(this.empty != null) {
         _os.write(this.empty, 0);
      }

   }

   public void readFrom(JceInputStream _is) {
      // Unlike the numeric reads, readString receives no current value to fall back on.
      this.empty = _is.readString(0, false);
   }
}
