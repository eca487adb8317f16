/*
 * Page request with an int at tag 0 and an optional ads request struct at tag 1. writeTo always
 * writes the int and writes the struct only when it is non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorHomepage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorSpaAdsBase.SAdsReqInfo;

public final class SENTPageReq extends JceStruct {
   /**
    * Static type template that tells the stream to decode tag 1 as SAdsReqInfo; it is shared
    * across instances.
    */
   static SAdsReqInfo cache_ads_req = new SAdsReqInfo();
   public int stream_level_type = 0;
   public SAdsReqInfo ads_req = null;

   public SENTPageReq() {
   }

   public SENTPageReq(int stream_level_type, SAdsReqInfo ads_req) {
      this.stream_level_type = stream_level_type;
      this.ads_req = ads_req;
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      stream.write(this.stream_level_type, 0);
      // Skipping a null ads_req leaves tag 1 off the wire rather than failing on a null struct.
      if(this.ads_req != null) {
         stream.write(this.ads_req, 1);
      }

   }

   @Override
   public void readFrom(JceInputStream stream) {
      this.stream_level_type = stream.read(this.stream_level_type, 0, false);
      this.ads_req = (SAdsReqInfo)stream.read(cache_ads_req, 1, false);
   }
}
