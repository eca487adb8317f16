/*
 * Request for the game list whose only field is a placeholder string named empty, sent as JCE tag
 * 0 when not null and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetGameListReq extends JceStruct {
   public String empty = "";

   public SGetGameListReq() {
   }

   public SGetGameListReq(String empty) {
      this.empty = empty;
   }

   public void writeTo(JceOutputStream stream) {
      if(this.empty != null) {
         stream.write(this.empty, 0);
      }

   }

   public void readFrom(JceInputStream stream) {
      this.empty = stream.readString(0, false);
   }
}
