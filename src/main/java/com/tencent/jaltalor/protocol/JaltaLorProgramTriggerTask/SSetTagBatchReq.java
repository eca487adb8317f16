/*
 * Wire message carrying a list of anchor ids, a tag type and one STagInfo, encoded as JCE tags 0,
 * 1 and 2. writeTo emits the fields in tag order and skips the list and the tag when they are
 * null, while tag_type is always written. readFrom reads every tag as optional and passes the
 * static cache instances so the decoder knows the list element type and the nested struct type.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramTriggerTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SSetTagBatchReq extends JceStruct {
   /**
    * One-element template list filled in the static block; the single Long it holds gives the
    * decoder the list's element type.
    */
   static ArrayList<Long> cache_anchor_ids;
   static STagInfo cache_tag;
   public ArrayList<Long> anchor_ids = null;
   public int tag_type = 0;
   public STagInfo tag = null;

   static {
      cache_anchor_ids = new ArrayList<>();
      cache_anchor_ids.add(Long.valueOf(0L));
      cache_tag = new STagInfo();
   }

   public SSetTagBatchReq() {
   }

   public SSetTagBatchReq(ArrayList<Long> anchor_ids, int tag_type, STagInfo tag) {
      this.anchor_ids = anchor_ids;
      this.tag_type = tag_type;
      this.tag = tag;
   }

   public void readFrom(JceInputStream stream) {
      this.anchor_ids = (ArrayList)stream.read(cache_anchor_ids, 0, false);
      this.tag_type = stream.read(this.tag_type, 1, false);
      this.tag = (STagInfo)stream.read(cache_tag, 2, false);
   }

   public void writeTo(JceOutputStream stream) {
      if(this.anchor_ids != null) {
         stream.write(this.anchor_ids, 0);
      }

      stream.write(this.tag_type, 1);
      if(this.tag != null) {
         stream.write(this.tag, 2);
      }

   }
}
