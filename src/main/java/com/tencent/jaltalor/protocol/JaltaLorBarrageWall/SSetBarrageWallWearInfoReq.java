/*
 * Request that sets a user's wear choices, using the same six fields and tags as the wear info
 * struct. The uid and noble flag go under tags 0 and 1, the worn medal and guardian lists under 2
 * and 3, and the gang and level flags under 4 and 5. Only the two lists can be absent on the wire,
 * since the four scalar fields are written every time. On reading, each missing tag leaves its
 * field at its current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrageWall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorMedal.SWearMedalInfo;

import java.util.ArrayList;

public final class SSetBarrageWallWearInfoReq extends JceStruct {
   public long uid = 0L;
   public int is_wear_noble = 0;
   static ArrayList<SWearMedalInfo> cache_medal_wear_list;
   public ArrayList<SWearMedalInfo> medal_wear_list = null;
   static ArrayList<SBarrageWallGuardianWear> cache_guardian_wear_list;
   public ArrayList<SBarrageWallGuardianWear> guardian_wear_list = null;
   public int is_wear_gang = 0;
   public int is_wear_level = 0;

   public SSetBarrageWallWearInfoReq() {
   }

   public SSetBarrageWallWearInfoReq(long uid, int is_wear_noble, ArrayList<SWearMedalInfo> medal_wear_list, ArrayList<SBarrageWallGuardianWear> guardian_wear_list, int is_wear_gang, int is_wear_level) {
      this.uid = uid;
      this.is_wear_noble = is_wear_noble;
      this.medal_wear_list = medal_wear_list;
      this.guardian_wear_list = guardian_wear_list;
      this.is_wear_gang = is_wear_gang;
      this.is_wear_level = is_wear_level;
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      _os.write(this.uid, 0);
      _os.write(this.is_wear_noble, 1);
      // Skipping a null list means that on the wire an unset list has no tag 2 at all, while an
      // empty list is still written under tag 2.
      if(null != this.medal_wear_list) {
         _os.write(this.medal_wear_list, 2);
      }

      if(null != this.guardian_wear_list) {
         _os.write(this.guardian_wear_list, 3);
      }

      _os.write(this.is_wear_gang, 4);
      _os.write(this.is_wear_level, 5);
   }

   @Override
   public void readFrom(JceInputStream _is) {
      this.uid = _is.read(this.uid, 0, false);
      this.is_wear_noble = _is.read(this.is_wear_noble, 1, false);
      this.medal_wear_list = (ArrayList)_is.read(cache_medal_wear_list, 2, false);
      this.guardian_wear_list = (ArrayList)_is.read(cache_guardian_wear_list, 3, false);
      this.is_wear_gang = _is.read(this.is_wear_gang, 4, false);
      this.is_wear_level = _is.read(this.is_wear_level, 5, false);
   }

   static {
      // Template lists for reading tags 2 and 3, each holding one default element of its type.
      cache_medal_wear_list = new ArrayList();
      SWearMedalInfo medalWear = new SWearMedalInfo();
      cache_medal_wear_list.add(medalWear);
      cache_guardian_wear_list = new ArrayList();
      SBarrageWallGuardianWear guardianWear = new SBarrageWallGuardianWear();
      cache_guardian_wear_list.add(guardianWear);
   }
}
