/*
 * Barrage configuration reply holding the configuration text and its version as JCE tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetBarrageConfRsp extends JceStruct {
   public String configure = "";
   public int version = 0;

   public SGetBarrageConfRsp() {
   }

   public SGetBarrageConfRsp(String configure, int version) {
      this.configure = configure;
      this.version = version;
   }

   public void writeTo(JceOutputStream stream) {
      if(this.configure != null) {
         stream.write(this.configure, 0);
      }

      // Version 0 is still sent; only a null configuration string is dropped.
      stream.write(this.version, 1);
   }

   public void readFrom(JceInputStream stream) {
      this.configure = stream.readString(0, false);
      this.version = stream.read(this.version, 1, false);
   }
}
