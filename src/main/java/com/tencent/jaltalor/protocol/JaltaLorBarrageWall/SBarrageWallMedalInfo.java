/*
 * Holds two medal lists as a JCE struct: medals being worn under tag 0 and achieved medal
 * summaries under tag 1. Like the guardian info struct, it skips null lists on write. It decodes
 * each list from the stream using a static single-element template list.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrageWall;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorMedal.SMedalSummaryInfo;
import com.tencent.jaltalor.protocol.JaltaLorMedal.SWearMedalInfo;

import java.util.ArrayList;

public final class SBarrageWallMedalInfo extends JceStruct {
   static ArrayList<SWearMedalInfo> cache_wear_list;
   public ArrayList<SWearMedalInfo> wear_list = null;
   static ArrayList<SMedalSummaryInfo> cache_achieve_medal_list;
   public ArrayList<SMedalSummaryInfo> achieve_medal_list = null;

   public SBarrageWallMedalInfo() {
   }

   public SBarrageWallMedalInfo(ArrayList<SWearMedalInfo> wear_list, ArrayList<SMedalSummaryInfo> achieve_medal_list) {
      this.wear_list = wear_list;
      this.achieve_medal_list = achieve_medal_list;
   }

   @Override
   public void writeTo(JceOutputStream _os) {
      // A null list means no tag 0 on the wire.
      if(null != this.wear_list) {
         _os.write(this.wear_list, 0);
      }

      if(null != this.achieve_medal_list) {
         _os.write(this.achieve_medal_list, 1);
      }
   }

   @Override
   public void readFrom(JceInputStream _is) {
      this.wear_list = (ArrayList)_is.read(cache_wear_list, 0, false);
      this.achieve_medal_list = (ArrayList)_is.read(cache_achieve_medal_list, 1, false);
   }

   static {
      // These templates are built once at class load and shared by every instance; readFrom passes
      // them to the stream on each read, so their contents should stay as they are.
      cache_wear_list = new ArrayList();
      SWearMedalInfo wearInfo = new SWearMedalInfo();
      cache_wear_list.add(wearInfo);
      cache_achieve_medal_list = new ArrayList();
      SMedalSummaryInfo summaryInfo = new SMedalSummaryInfo();
      cache_achieve_medal_list.add(summaryInfo);
   }
}
