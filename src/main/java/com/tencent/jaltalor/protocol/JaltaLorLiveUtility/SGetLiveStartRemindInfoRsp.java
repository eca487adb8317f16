/*
 * Reminder reply with remind_remain, remind_last_time and remind_interval, serialized with JCE as
 * tags 0 to 2; all three numbers are always written, even when zero, and each is optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveUtility;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetLiveStartRemindInfoRsp extends JceStruct {
   public long remind_last_time = 0L;
   public int remind_remain = 0;
   public int remind_interval = 0;

   public SGetLiveStartRemindInfoRsp() {
   }

   /**
    * The parameter order follows the tags (remain, last time, interval), not the order in which
    * the fields are declared.
    */
   public SGetLiveStartRemindInfoRsp(int remind_remain, long remind_last_time, int remind_interval) {
      this.remind_remain = remind_remain;
      this.remind_last_time = remind_last_time;
      this.remind_interval = remind_interval;
   }

   public void writeTo(JceOutputStream stream) {
      stream.write(this.remind_remain, 0);
      stream.write(this.remind_last_time, 1);
      stream.write(this.remind_interval, 2);
   }

   public void readFrom(JceInputStream stream) {
      this.remind_remain = stream.read(this.remind_remain, 0, false);
      this.remind_last_time = stream.read(this.remind_last_time, 1, false);
      this.remind_interval = stream.read(this.remind_interval, 2, false);
   }
}
