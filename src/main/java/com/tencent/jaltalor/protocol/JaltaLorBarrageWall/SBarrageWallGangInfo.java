/*
 * Describes one gang entry as a JCE struct of seven public fields. writeTo emits them under tags 0
 * through 6, and readFrom reads them back by the same tags. The tag numbers, not the order of the
 * fields, form the wire contract with the other side, so both methods must change together.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrageWall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBarrageWallGangInfo extends JceStruct {
   static int cache_is_wear;
   public int is_wear = 0;
   public int gang_id = 0;
   public String gang_name = "";
   public String flag_name = "";
   public int gang_level = 0;
   public int is_leader = 0;
   public long leader_id = 0L;

   public SBarrageWallGangInfo() {
   }

   public SBarrageWallGangInfo(int is_wear, int gang_id, String gang_name, String flag_name, int gang_level, int is_leader, long leader_id) {
      this.is_wear = is_wear;
      this.gang_id = gang_id;
      this.gang_name = gang_name;
      this.flag_name = flag_name;
      this.gang_level = gang_level;
      this.is_leader = is_leader;
      this.leader_id = leader_id;
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.is_wear, 0);
      _os.write(this.gang_id, 1);
      // A null name is skipped rather than written, so the reader sees tag 2 as absent.
      if(null != this.gang_name) {
         _os.write(this.gang_name, 2);
      }

      if(null != this.flag_name) {
         _os.write(this.flag_name, 3);
      }

      _os.write(this.gang_level, 4);
      _os.write(this.is_leader, 5);
      _os.write(this.leader_id, 6);
   }

   @Override
   public void readFrom(JceInputStream _is) {
      this.is_wear = _is.read(this.is_wear, 0, false);
      this.gang_id = _is.read(this.gang_id, 1, false);
      // Unlike the int reads, no default is passed here, so an absent tag does not fall back to
      // the field's prior value.
      this.gang_name = _is.readString(2, false);
      this.flag_name = _is.readString(3, false);
      this.gang_level = _is.read(this.gang_level, 4, false);
      this.is_leader = _is.read(this.is_leader, 5, false);
      this.leader_id = _is.read(this.leader_id, 6, false);
   }
}
