/*
 * Gift record with a long at tag 0 and ints at tags 1 and 2, all written on every call and all
 * optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorHighlightMoment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHighlightGift extends JceStruct {
   public long gift_id = 0L;
   public int send_gift_num = 0;
   public int broadcast_gift_num = 0;

   public SHighlightGift() {
   }

   public SHighlightGift(long gift_id, int send_gift_num, int broadcast_gift_num) {
      this.gift_id = gift_id;
      this.send_gift_num = send_gift_num;
      this.broadcast_gift_num = broadcast_gift_num;
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      stream.write(this.gift_id, 0);
      stream.write(this.send_gift_num, 1);
      stream.write(this.broadcast_gift_num, 2);
   }

   @Override
   public void readFrom(JceInputStream stream) {
      // Each read passes the field's current value as the fallback, so a missing tag keeps the 0
      // default; the tags must stay in step with writeTo.
      this.gift_id = stream.read(this.gift_id, 0, false);
      this.send_gift_num = stream.read(this.send_gift_num, 1, false);
      this.broadcast_gift_num = stream.read(this.broadcast_gift_num, 2, false);
   }
}
