/*
 * Response that gathers the whole barrage wall view: a wear count under tag 0 and five sub-structs
 * for noble, medal, guardian, gang and level data under tags 1 to 5. writeTo always emits the
 * count and skips any sub-struct that is null, so a sender can fill only some sections. readFrom
 * decodes each section with a static default instance as its type template. These templates are
 * created once in the static block and shared by all instances.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrageWall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetBarrageWallInfoRsp extends JceStruct {
   public int wear_count = 0;
   static SBarrageWallNobleInfo cache_noble_info;
   public SBarrageWallNobleInfo noble_info = null;
   static SBarrageWallMedalInfo cache_medal_info;
   public SBarrageWallMedalInfo medal_info = null;
   static SBarrageWallGuardianInfo cache_guardian_info;
   public SBarrageWallGuardianInfo guardian_info = null;
   static SBarrageWallGangInfo cache_gang_info;
   public SBarrageWallGangInfo gang_info = null;
   static SBarrageWallLevelInfo cache_level_info;
   public SBarrageWallLevelInfo level_info = null;

   public SGetBarrageWallInfoRsp() {
   }

   public SGetBarrageWallInfoRsp(int wear_count, SBarrageWallNobleInfo noble_info, SBarrageWallMedalInfo medal_info, SBarrageWallGuardianInfo guardian_info, SBarrageWallGangInfo gang_info, SBarrageWallLevelInfo level_info) {
      this.wear_count = wear_count;
      this.noble_info = noble_info;
      this.medal_info = medal_info;
      this.guardian_info = guardian_info;
      this.gang_info = gang_info;
      this.level_info = level_info;
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // For example, a response with only gang_info set writes tags 0 and 4 and nothing else.
      _os.write(this.wear_count, 0);
      if(null != this.noble_info) {
         _os.write(this.noble_info, 1);
      }

      if(null != this.medal_info) {
         _os.write(this.medal_info, 2);
      }

      if(null != this.guardian_info) {
         _os.write(this.guardian_info, 3);
      }

      if(null != this.gang_info) {
         _os.write(this.gang_info, 4);
      }

      if(null != this.level_info) {
         _os.write(this.level_info, 5);
      }
   }

   @Override
   public void readFrom(JceInputStream _is) {
      this.wear_count = _is.read(this.wear_count, 0, false);
      // Each nested read runs the sub-struct's own readFrom, so tag numbers inside it are scoped
      // to that struct and can repeat the ones used at this level.
      this.noble_info = (SBarrageWallNobleInfo)_is.read(cache_noble_info, 1, false);
      this.medal_info = (SBarrageWallMedalInfo)_is.read(cache_medal_info, 2, false);
      this.guardian_info = (SBarrageWallGuardianInfo)_is.read(cache_guardian_info, 3, false);
      this.gang_info = (SBarrageWallGangInfo)_is.read(cache_gang_info, 4, false);
      this.level_info = (SBarrageWallLevelInfo)_is.read(cache_level_info, 5, false);
   }

   static {
      cache_noble_info = new SBarrageWallNobleInfo();
      cache_medal_info = new SBarrageWallMedalInfo();
      cache_guardian_info = new SBarrageWallGuardianInfo();
      cache_gang_info = new SBarrageWallGangInfo();
      cache_level_info = new SBarrageWallLevelInfo();
   }
}
