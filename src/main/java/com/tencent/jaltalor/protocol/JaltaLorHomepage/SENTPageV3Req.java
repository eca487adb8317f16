/*
 * Page request with an int at tag 0, an optional ads request at tag 1 and an int index at tag 2.
 * It has the same layout as SENTPageReq plus the index field.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsReqInfo;

public final class SENTPageV3Req extends JceStruct {
   /**
    * Static SAdsReqInfo template, shared by all instances, that lets readFrom decode tag 1.
    */
   static SAdsReqInfo cache_ads_req = new SAdsReqInfo();
   public int stream_level_type = 0;
   public SAdsReqInfo ads_req = null;
   public int index = 0;

   public SENTPageV3Req() {
   }

   public SENTPageV3Req(int stream_level_type, SAdsReqInfo ads_req, int index) {
      this.stream_level_type = stream_level_type;
      this.ads_req = ads_req;
      this.index = index;
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      stream.write(this.stream_level_type, 0);
      if(this.ads_req != null) {
         stream.write(this.ads_req, 1);
      }

      // index is always written, even as 0, after the optional tag 1, so tags stay in ascending
      // order.
      stream.write(this.index, 2);
   }

   @Override
   public void readFrom(JceInputStream stream) {
      this.stream_level_type = stream.read(this.stream_level_type, 0, false);
      this.ads_req = (SAdsReqInfo)stream.read(cache_ads_req, 1, false);
      // A missing tag 2 keeps index at its current value, 0 for a fresh instance.
      this.index = stream.read(this.index, 2, false);
   }
}
