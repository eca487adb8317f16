/*
 * Request for live-start reminder information keyed by a program id, written as JCE tag 0 only
 * when not null and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLiveStartRemindInfoReq extends JceStruct {
   public String program_id = "";

   public SGetLiveStartRemindInfoReq() {
   }

   public SGetLiveStartRemindInfoReq(String program_id) {
      this.program_id = program_id;
   }

   public void writeTo(JceOutputStream stream) {
      if(this.program_id != null) {
         stream.write(this.program_id, 0);
      }

   }

   public void readFrom(JceInputStream stream) {
      this.program_id = stream.readString(0, false);
   }
}
