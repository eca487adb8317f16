/*
 * Records one user's wear choices as a JCE struct: the uid, the noble, gang and level flags as
 * ints, and lists of worn medals and worn guardian entries. writeTo emits them under tags 0 to 5
 * in tag order, leaving out tags 2 and 3 when their lists are null, and readFrom reads the same
 * tags back. Its fields and tags match the set-wear request struct one for one, so a change to
 * either layout should be mirrored in the other.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrageWall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorMedal.SWearMedalInfo;

import java.util.ArrayList;

public final class SBarrageWallWearInfo extends JceStruct {
   public long uid = 0L;
   public int is_wear_noble = 0;
   static ArrayList<SWearMedalInfo> cache_medal_wear_list;
   public ArrayList<SWearMedalInfo> medal_wear_list = null;
   static ArrayList<SBarrageWallGuardianWear> cache_guardian_wear_list;
   public ArrayList<SBarrageWallGuardianWear> guardian_wear_list = null;
   public int is_wear_gang = 0;
   public int is_wear_level = 0;

   public SBarrageWallWearInfo() {
   }

   public SBarrageWallWearInfo(long uid, int is_wear_noble, ArrayList<SWearMedalInfo> medal_wear_list, ArrayList<SBarrageWallGuardianWear> guardian_wear_list, int is_wear_gang, int is_wear_level) {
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
      if(null != this.medal_wear_list) {
         _os.write(this.medal_wear_list, 2);
      }

      if(null != this.guardian_wear_list) {
         _os.write(this.guardian_wear_list, 3);
      }

      // Tags 4 and 5 follow the lists but are always written, so a reader gets these flags even
      // when both lists are absent.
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
      // One default element per list gives the stream the element type to decode for tags 2 and 3.
      cache_medal_wear_list = new ArrayList();
      SWearMedalInfo medalWear = new SWearMedalInfo();
      cache_medal_wear_list.add(medalWear);
      cache_guardian_wear_list = new ArrayList();
      SBarrageWallGuardianWear guardianWear = new SBarrageWallGuardianWear();
      cache_guardian_wear_list.add(guardianWear);
   }
}
