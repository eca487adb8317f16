/*
 * Request message carrying one user id at JCE tag 0. The id is always written, and readFrom keeps
 * the current value as the fallback if tag 0 is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCancelAttentionReq extends JceStruct {
   public long follow_uid = 0;

   public SCancelAttentionReq() {
   }

   public SCancelAttentionReq(long follow_uid) {
      this.follow_uid = follow_uid;
   }

   public void writeTo(JceOutputStream _os) {
      _os.write(this.follow_uid, 0);
   }

   public void readFrom(JceInputStream _is) {
      this.follow_uid = _is.read(this.follow_uid, 0, false);
   }
}
