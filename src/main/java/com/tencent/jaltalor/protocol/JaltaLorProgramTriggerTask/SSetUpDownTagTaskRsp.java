/*
 * Reply holding a single string at JCE tag 0. It starts out empty, is written only when non-null
 * and is read back as an optional field.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramTriggerTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetUpDownTagTaskRsp extends JceStruct {
   public String empty = "";

   public SSetUpDownTagTaskRsp() {
   }

   public SSetUpDownTagTaskRsp(String empty) {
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
