/*
 * Response to the set-wear request holding only an int wear count under tag 0; a missing tag on
 * read leaves the count at its current value, which is 0 for a fresh instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrageWall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetBarrageWallWearInfoRsp extends JceStruct {
   public int wear_count = 0;

   public SSetBarrageWallWearInfoRsp() {
   }

   public SSetBarrageWallWearInfoRsp(int wear_count) {
      this.wear_count = wear_count;
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.wear_count, 0);
   }

   @Override
   public void readFrom(JceInputStream _is) {
      this.wear_count = _is.read(this.wear_count, 0, false);
   }
}
