/*
 * Requests extra live page information for one app id and a source code as JCE tags 0 and 1. A
 * null appid is left out of the output. source is always written, and on decode it keeps its
 * current value when tag 1 is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLiveOtherInfoAppV3Req extends JceStruct {
   public String appid = "";
   public int source = 0;

   public SGetLiveOtherInfoAppV3Req() {
   }

   public SGetLiveOtherInfoAppV3Req(String appid, int source) {
      this.appid = appid;
      this.source = source;
   }

   public void writeTo(JceOutputStream stream) {
      if (this.appid != null) {
         stream.write(this.appid, 0);
      }

      stream.write(this.source, 1);
   }

   public void readFrom(JceInputStream stream) {
      this.appid = stream.readString(0, false);
      this.source = stream.read(this.source, 1, false);
   }
}
