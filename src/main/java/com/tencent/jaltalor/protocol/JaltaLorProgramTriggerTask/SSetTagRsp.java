/*
 * Reply carrying one string at JCE tag 0, which the default constructor sets to an empty string;
 * writeTo omits it whenever it has been set to null.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramTriggerTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetTagRsp extends JceStruct {
   public String empty = "";

   public SSetTagRsp() {
   }

   public SSetTagRsp(String empty) {
      this.empty = empty;
   }

   public void readFrom(JceInputStream stream) {
      this.empty = stream.readString(0, false);
   }

   public void writeTo(JceOutputStream stream) {
      if(this.empty != null) {
         stream.write(this.empty, 0);
      }

   }
}
