/*
 * Requests more show lives around one anchor, with two 64-bit counts and a list of anchor ids
 * already read, under JCE tags 0 to 3. The three longs are always written and the id list only
 * when it is non-null. readFrom decodes tag 3 against a static one-element template.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMoreShowLiveInfoReq extends JceStruct {
   static ArrayList cache_readed_anchor_ids;
   public long anchor_id = 0L;
   public long be_num = 0L;
   public long pre_num = 0L;
   public ArrayList readed_anchor_ids = null;

   public SGetMoreShowLiveInfoReq() {
   }

   public SGetMoreShowLiveInfoReq(long anchor_id, long pre_num, long be_num, ArrayList readed_anchor_ids) {
      this.anchor_id = anchor_id;
      this.pre_num = pre_num;
      this.be_num = be_num;
      this.readed_anchor_ids = readed_anchor_ids;
   }

   public void writeTo(JceOutputStream stream) {
      stream.write(this.anchor_id, 0);
      stream.write(this.pre_num, 1);
      stream.write(this.be_num, 2);
      if (this.readed_anchor_ids != null) {
         stream.write(this.readed_anchor_ids, 3);
      }

   }

   public void readFrom(JceInputStream stream) {
      this.anchor_id = stream.read(this.anchor_id, 0, false);
      this.pre_num = stream.read(this.pre_num, 1, false);
      this.be_num = stream.read(this.be_num, 2, false);
      this.readed_anchor_ids = (ArrayList)stream.read(cache_readed_anchor_ids, 3, false);
   }

   static {
      // A boxed Long sample makes tag 3 decode as a list of 64-bit ids; its zero value serves only
      // as a type marker.
      Long anchorId = Long.valueOf(0L);
      cache_readed_anchor_ids = new ArrayList();
      cache_readed_anchor_ids.add(anchorId);
   }
}
