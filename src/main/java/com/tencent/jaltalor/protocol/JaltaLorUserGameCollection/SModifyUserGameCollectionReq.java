/*
 * Request naming an appid and an operation_type to apply to it, encoded as JCE tag 0 for the
 * string and tag 1 for the int.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserGameCollection;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SModifyUserGameCollectionReq extends JceStruct {

   public String appid = "";
   public int operation_type = 0;

   public SModifyUserGameCollectionReq() {

   }

   public SModifyUserGameCollectionReq(String appid, int operation_type) {
      this.appid = appid;
      this.operation_type = operation_type;
   }

   public void writeTo(JceOutputStream stream) {
      // A null appid is skipped, but operation_type is always written because an int cannot be
      // null, so every encoded request carries tag 1.
      if(null != this.appid) {
         stream.write(this.appid, 0);
      }

      stream.write(this.operation_type, 1);
   }

   public void readFrom(JceInputStream stream) {
      this.appid = stream.readString(0, false);
      this.operation_type = stream.read(this.operation_type, 1, false);
   }
}
