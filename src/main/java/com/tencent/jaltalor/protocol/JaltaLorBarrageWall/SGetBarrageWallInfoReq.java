/*
 * Request carrying only a user id as a long under tag 0; readFrom treats the tag as optional, so
 * an empty stream leaves uid at 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrageWall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetBarrageWallInfoReq extends JceStruct {
   public long uid = 0L;

   public SGetBarrageWallInfoReq() {
   }

   public SGetBarrageWallInfoReq(long uid) {
      this.uid = uid;
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.uid, 0);
   }

   @Override
   public void readFrom(JceInputStream _is) {
      this.uid = _is.read(this.uid, 0, false);
   }
}
