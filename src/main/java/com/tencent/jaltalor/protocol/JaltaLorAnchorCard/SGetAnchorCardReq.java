/*
 * Request message carrying two user ids, the anchor's at JCE tag 0 and the requesting user's at
 * tag 1. Both longs are always written, and readFrom keeps the current value for any missing tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAnchorCardReq extends JceStruct {
   public long anchor_uid = 0;
   public long user_uid = 0;

   public SGetAnchorCardReq() {
   }

   public SGetAnchorCardReq(long anchor_uid, long user_uid) {
      this.anchor_uid = anchor_uid;
      this.user_uid = user_uid;
   }

   public void writeTo(JceOutputStream _os) {
      _os.write(this.anchor_uid, 0);
      _os.write(this.user_uid, 1);
   }

   public void readFrom(JceInputStream _is) {
      this.anchor_uid = _is.read(this.anchor_uid, 0, false);
      this.user_uid = _is.read(this.user_uid, 1, false);
   }
}
