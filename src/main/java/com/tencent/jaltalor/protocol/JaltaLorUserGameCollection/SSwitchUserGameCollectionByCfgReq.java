/*
 * Request holding only the string field empty at JCE tag 0, which is skipped on write when null
 * and read back as an optional tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserGameCollection;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSwitchUserGameCollectionByCfgReq extends JceStruct {

   public String empty = "";

   public SSwitchUserGameCollectionByCfgReq() {

   }

   public SSwitchUserGameCollectionByCfgReq(String empty) {
      this.empty = empty;
   }

   public void writeTo(JceOutputStream stream) {
      if(null != this.empty) {
         stream.write(this.empty, 0);
      }

   }

   public void readFrom(JceInputStream stream) {
      this.empty = stream.readString(0, false);
   }
}
