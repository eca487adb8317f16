/*
 * Request envelope for live-stream control: a session key, anchor id and pid wrapped around a
 * nested request body, serialized with JCE under tags 0 to 3. writeTo leaves out null strings, a
 * zero anchor id and a null body, and readFrom reads all four tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveStreamControl;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLiveStreamControlReq extends JceStruct {
   /**
    * Shared prototype handed to the reader so it knows which struct type to decode for tag 3; it
    * is created lazily on the first readFrom.
    */
   static SVCLiveStreamControlInfoReqBody cache_live_control_req;
   public long anchor_id = 0L;
   public SVCLiveStreamControlInfoReqBody live_control_req = null;
   public String pid = "";
   public String session_key = "";

   public SLiveStreamControlReq() {
   }

   public void writeTo(JceOutputStream stream) {
      if(this.session_key != null) {
         stream.write(this.session_key, 0);
      }

      // Zero is the unset value and is not written, so a fresh object reading the stream gets 0
      // back for the missing tag 1.
      if(this.anchor_id != 0L) {
         stream.write(this.anchor_id, 1);
      }

      if(this.pid != null) {
         stream.write(this.pid, 2);
      }

      if(this.live_control_req != null) {
         stream.write(this.live_control_req, 3);
      }

   }

   public void readFrom(JceInputStream stream) {
      this.session_key = stream.readString(0, false);
      this.anchor_id = stream.read(this.anchor_id, 1, false);
      this.pid = stream.readString(2, false);
      if(cache_live_control_req == null) {
         cache_live_control_req = new SVCLiveStreamControlInfoReqBody();
      }

      this.live_control_req = (SVCLiveStreamControlInfoReqBody)stream.read(cache_live_control_req, 3, false);
   }
}
