/*
 * Holds the reply as two nested structs, follow info at JCE tag 0 and guardian info at tag 1. Both
 * start null and writeTo leaves out whichever one is null, so a default reply encodes no tags at
 * all.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAnchorLightInfoRsp extends JceStruct {
   public SAnchorFollowInfo follow_info;

   public SAnchorFansGuardianInfo guardian_info;

   static SAnchorFollowInfo cache_follow_info = new SAnchorFollowInfo();

   static SAnchorFansGuardianInfo cache_guardian_info = new SAnchorFansGuardianInfo();

   public SGetAnchorLightInfoRsp() {
      this.follow_info = null;
      this.guardian_info = null;
   }

   public SGetAnchorLightInfoRsp(SAnchorFollowInfo follow_info, SAnchorFansGuardianInfo guardian_info) {
      this.follow_info = null;
      this.guardian_info = null;
      this.follow_info = follow_info;
      this.guardian_info = guardian_info;
   }

   public void writeTo(JceOutputStream _os) {
      if(null != this.follow_info) {
         _os.write(this.follow_info, 0);
      }

      if(null != this.guardian_info) {
         _os.write(this.guardian_info, 1);
      }

   }

   /**
    * Each struct is decoded against its static prototype, which tells the decoder which type to
    * build; the result is cast to the field's type.
    */
   public void readFrom(JceInputStream _is) {
      this.follow_info = (SAnchorFollowInfo)_is.read(cache_follow_info, 0, false);
      this.guardian_info = (SAnchorFansGuardianInfo)_is.read(cache_guardian_info, 1, false);
   }
}
