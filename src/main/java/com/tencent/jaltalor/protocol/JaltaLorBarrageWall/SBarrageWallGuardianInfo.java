/*
 * Bundles two lists, worn guardian entries and guardian medals, into a JCE struct under tags 0 and
 * 1. Either list may be null, and writeTo then omits its tag. readFrom fills each list from the
 * stream, using the static one-element cache lists as type templates.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrageWall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorFansGuardian.SFansGuardianMedal;

import java.util.ArrayList;

public final class SBarrageWallGuardianInfo extends JceStruct {
   static ArrayList<SBarrageWallGuardianWear> cache_wear_list;
   public ArrayList<SBarrageWallGuardianWear> wear_list = null;
   static ArrayList<SFansGuardianMedal> cache_guardian_list;
   public ArrayList<SFansGuardianMedal> guardian_list = null;

   public SBarrageWallGuardianInfo() {
   }

   public SBarrageWallGuardianInfo(ArrayList<SBarrageWallGuardianWear> wear_list, ArrayList<SFansGuardianMedal> guardian_list) {
      this.wear_list = wear_list;
      this.guardian_list = guardian_list;
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      if(null != this.wear_list) {
         _os.write(this.wear_list, 0);
      }

      if(null != this.guardian_list) {
         _os.write(this.guardian_list, 1);
      }
   }

   @Override
   public void readFrom(JceInputStream _is) {
      this.wear_list = (ArrayList)_is.read(cache_wear_list, 0, false);
      this.guardian_list = (ArrayList)_is.read(cache_guardian_list, 1, false);
   }

   static {
      // Each template list holds one default element because the reader takes the element type
      // from the list's first entry; an empty template would leave it no type to decode by.
      cache_wear_list = new ArrayList();
      SBarrageWallGuardianWear wear = new SBarrageWallGuardianWear();
      cache_wear_list.add(wear);
      cache_guardian_list = new ArrayList();
      SFansGuardianMedal medal = new SFansGuardianMedal();
      cache_guardian_list.add(medal);
   }
}
