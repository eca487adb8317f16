/*
 * Request message with two optional JCE fields: imei at tag 0, left out on write when null, and
 * the int flag at tag 1, which is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorColdStart;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetReCommendGameListReq extends JceStruct {

   public String imei = "";
   public int flag = 0;

   public SGetReCommendGameListReq() {
   }

   public SGetReCommendGameListReq(String imei, int flag) {
      this.imei = imei;
      this.flag = flag;
   }

   public void writeTo(JceOutputStream stream) {
      if(this.imei != null) {
         stream.write(this.imei, 0);
      }

      stream.write(this.flag, 1);
   }

   public void readFrom(JceInputStream stream) {
      this.imei = stream.readString(0, false);
      // The current flag value is passed as the default that is kept when tag 1 is absent.
      this.flag = stream.read(this.flag, 1, false);
   }
}
