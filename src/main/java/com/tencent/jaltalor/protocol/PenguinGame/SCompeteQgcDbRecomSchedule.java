/*
 * Serializes a recommendation schedule entry of four scalars (type, target_id, start_time and
 * end_time) under tags 0 to 3. Every field is always written, and each read keeps the current
 * value when its tag is missing.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQgcDbRecomSchedule extends JceStruct {
   public int type = 0;
   public int target_id = 0;
   public long start_time = 0L;
   public long end_time = 0L;

   public SCompeteQgcDbRecomSchedule() {
   }

   public SCompeteQgcDbRecomSchedule(int type, int target_id, long start_time, long end_time) {
      this.type = type;
      this.target_id = target_id;
      this.start_time = start_time;
      this.end_time = end_time;
   }

   @Override
   public void readFrom(JceInputStream stream) {
      // The tag numbers here must match writeTo, because renumbering one side breaks decoding of
      // data written by the other.
      this.type = stream.read(this.type, 0, false);
      this.target_id = stream.read(this.target_id, 1, false);
      this.start_time = stream.read(this.start_time, 2, false);
      this.end_time = stream.read(this.end_time, 3, false);
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      stream.write(this.type, 0);
      stream.write(this.target_id, 1);
      stream.write(this.start_time, 2);
      stream.write(this.end_time, 3);
   }
}
