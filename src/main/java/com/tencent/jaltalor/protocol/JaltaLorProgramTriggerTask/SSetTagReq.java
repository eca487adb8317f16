/*
 * Single-anchor form of the tag request: a long anchor id, an int tag type and an STagInfo at JCE
 * tags 0 to 2. Both primitives are always written and the tag only when non-null. On read, the
 * static cache_tag supplies the struct type for tag 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramTriggerTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSetTagReq extends JceStruct {
   /**
    * Shared template instance, built once when the class loads, used only as a type hint in
    * readFrom.
    */
   static STagInfo cache_tag = new STagInfo();
   public long anchor_id = 0L;
   public int tag_type = 0;
   public STagInfo tag = null;

   public SSetTagReq() {
   }

   public SSetTagReq(long anchor_id, int tag_type, STagInfo tag) {
      this.anchor_id = anchor_id;
      this.tag_type = tag_type;
      this.tag = tag;
   }

   public void readFrom(JceInputStream stream) {
      this.anchor_id = stream.read(this.anchor_id, 0, false);
      this.tag_type = stream.read(this.tag_type, 1, false);
      this.tag = (STagInfo)stream.read(cache_tag, 2, false);
   }

   public void writeTo(JceOutputStream stream) {
      stream.write(this.anchor_id, 0);
      stream.write(this.tag_type, 1);
      if(this.tag != null) {
         stream.write(this.tag, 2);
      }

   }
}
