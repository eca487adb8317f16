/*
 * Response struct whose one string field sits at tag 0; writeTo drops it when null and readFrom
 * reads it with readString.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUpdateTagsIsoInfoRsp extends JceStruct {
   public String empty = "";

   public SUpdateTagsIsoInfoRsp() {
   }

   public SUpdateTagsIsoInfoRsp(String empty) {
      this.empty = empty;
   }

   public void writeTo(JceOutputStream _os) {
      if(this.empty != null) {
         _os.write(this.empty, 0);
      }

   }

   public void readFrom(JceInputStream _is) {
      // This read passes no existing value as a fallback, unlike the long reads.
      this.empty = _is.readString(0, false);
   }
}
