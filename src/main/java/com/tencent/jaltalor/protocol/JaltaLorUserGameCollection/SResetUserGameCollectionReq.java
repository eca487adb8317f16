/*
 * Request whose only content is the string field empty at JCE tag 0, written only when non-null
 * and read as an optional tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserGameCollection;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SResetUserGameCollectionReq extends JceStruct {

   public String empty = "";

   public SResetUserGameCollectionReq() {

   }

   public SResetUserGameCollectionReq(String empty) {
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
