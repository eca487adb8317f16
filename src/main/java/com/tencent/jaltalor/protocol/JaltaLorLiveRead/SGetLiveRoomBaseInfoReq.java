/*
 * Asks for the basic information of one live room, identified only by a 64-bit anchor id at JCE
 * tag 0. The id is always written, and when tag 0 is absent on decode the field keeps its current
 * value, which is zero for a new instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLiveRoomBaseInfoReq extends JceStruct {
   public long anchor_id = 0L;

   public SGetLiveRoomBaseInfoReq() {
   }

   public SGetLiveRoomBaseInfoReq(long anchor_id) {
      this.anchor_id = anchor_id;
   }

   public void writeTo(JceOutputStream stream) {
      stream.write(this.anchor_id, 0);
   }

   public void readFrom(JceInputStream stream) {
      this.anchor_id = stream.read(this.anchor_id, 0, false);
   }
}
