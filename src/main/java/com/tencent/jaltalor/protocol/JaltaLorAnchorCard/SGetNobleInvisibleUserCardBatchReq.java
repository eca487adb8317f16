/*
 * Batch request carrying user_uid at JCE tag 0 and a list of Long aids at tag 1. user_uid is
 * always written; aids is written only when it is not null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetNobleInvisibleUserCardBatchReq extends JceStruct {
   public long user_uid;

   public ArrayList<Long> aids;

   static ArrayList<Long> cache_aids = new ArrayList<>();

   public SGetNobleInvisibleUserCardBatchReq() {
      this.user_uid = 0L;
      this.aids = null;
   }

   public SGetNobleInvisibleUserCardBatchReq(long user_uid, ArrayList<Long> aids) {
      this.user_uid = 0L;
      this.aids = null;
      this.user_uid = user_uid;
      this.aids = aids;
   }

   public void writeTo(JceOutputStream _os) {
      _os.write(this.user_uid, 0);
      if(null != this.aids) {
         _os.write(this.aids, 1);
      }

   }

   public void readFrom(JceInputStream _is) {
      this.user_uid = _is.read(this.user_uid, 0, false);
      this.aids = (ArrayList)_is.read(cache_aids, 1, false);
   }

   static {
      // One 0L element so the decoder builds Long elements for tag 1; the prototype is shared by
      // all instances.
      cache_aids.add(0L);
   }
}
