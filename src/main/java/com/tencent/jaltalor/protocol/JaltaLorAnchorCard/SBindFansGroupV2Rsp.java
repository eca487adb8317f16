/*
 * Response message whose only content is an optional string at JCE tag 0. writeTo emits nothing
 * when that string is null, and readFrom reads tag 0 as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBindFansGroupV2Rsp extends JceStruct {
   public String empty = "";

   public SBindFansGroupV2Rsp() {
   }

   public SBindFansGroupV2Rsp(String empty) {
      this.empty = empty;
   }

   public void writeTo(JceOutputStream _os) {
      if (null != this.empty) {
         _os.write(this.empty, 0);
      }

   }

   public void readFrom(JceInputStream _is) {
      this.empty = _is.readString(0, false);
   }
}
