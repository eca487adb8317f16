/*
 * Response with a single string field named empty at JCE tag 0; writeTo omits the tag when the
 * field is null, and readFrom reads it back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserGameCollection;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SModifyUserGameCollectionRsp extends JceStruct {

   public String empty = "";

   public SModifyUserGameCollectionRsp() {

   }

   public SModifyUserGameCollectionRsp(String empty) {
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
