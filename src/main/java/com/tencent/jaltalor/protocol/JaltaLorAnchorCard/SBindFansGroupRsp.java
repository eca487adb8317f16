/*
 * Response message with one string field at JCE tag 0. A null string is left out on write, so the
 * encoded message is then empty.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBindFansGroupRsp extends JceStruct {
   public String empty = "";

   public SBindFansGroupRsp() {
   }

   public SBindFansGroupRsp(String empty) {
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
