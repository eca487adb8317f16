/*
 * Request for a barrage configuration by section and version, serialized with JCE as tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetBarrageConfReq extends JceStruct {
   public String section = "";
   public int version = 0;

   public SGetBarrageConfReq() {
   }

   public SGetBarrageConfReq(String section, int version) {
      this.section = section;
      this.version = version;
   }

   public void writeTo(JceOutputStream stream) {
      if(this.section != null) {
         stream.write(this.section, 0);
      }

      // The version is written even when 0, while a null section is left out.
      stream.write(this.version, 1);
   }

   public void readFrom(JceInputStream stream) {
      this.section = stream.readString(0, false);
      this.version = stream.read(this.version, 1, false);
   }
}
