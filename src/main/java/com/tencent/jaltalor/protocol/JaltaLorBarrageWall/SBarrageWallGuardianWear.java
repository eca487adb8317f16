/*
 * Carries one worn-guardian record of six long values, three timestamps and three ids, written
 * under tags 0 to 5 and read back in the same order. It is the element type of the guardian wear
 * lists in the guardian info, wear info and set-wear request structs.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrageWall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBarrageWallGuardianWear extends JceStruct {
   public long create_ts = 0L;
   public long modify_ts = 0L;
   public long expire_ts = 0L;
   public long anchor_id = 0L;
   public long uid = 0L;
   public long medal_id = 0L;

   public SBarrageWallGuardianWear() {
   }

   public SBarrageWallGuardianWear(long create_ts, long modify_ts, long expire_ts, long anchor_id, long uid, long medal_id) {
      this.create_ts = create_ts;
      this.modify_ts = modify_ts;
      this.expire_ts = expire_ts;
      this.anchor_id = anchor_id;
      this.uid = uid;
      this.medal_id = medal_id;
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.create_ts, 0);
      _os.write(this.modify_ts, 1);
      _os.write(this.expire_ts, 2);
      _os.write(this.anchor_id, 3);
      _os.write(this.uid, 4);
      _os.write(this.medal_id, 5);
   }

   @Override
   public void readFrom(JceInputStream _is) {
      // Every read is optional and takes the current field as its default, so a record missing a
      // tag keeps 0L, or whatever the constructor set.
      this.create_ts = _is.read(this.create_ts, 0, false);
      this.modify_ts = _is.read(this.modify_ts, 1, false);
      this.expire_ts = _is.read(this.expire_ts, 2, false);
      this.anchor_id = _is.read(this.anchor_id, 3, false);
      this.uid = _is.read(this.uid, 4, false);
      this.medal_id = _is.read(this.medal_id, 5, false);
   }
}
