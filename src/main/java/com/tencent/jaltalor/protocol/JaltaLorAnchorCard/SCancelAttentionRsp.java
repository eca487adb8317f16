/*
 * Response message with a single optional string at JCE tag 0. A null value is not written, so the
 * encoding then holds no fields, and readFrom treats the tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCancelAttentionRsp extends JceStruct {
   public String empty = "";

   public SCancelAttentionRsp() {
   }

   public SCancelAttentionRsp(String empty) {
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
