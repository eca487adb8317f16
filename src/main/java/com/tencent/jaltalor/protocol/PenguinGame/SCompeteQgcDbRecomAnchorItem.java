/*
 * Encodes one recommended anchor as anchor_id at tag 0 plus the label and desc strings at tags 1
 * and 2. It is the element type decoded inside the anchor lists of SCompeteQgcDbRecomAnchor and
 * SCompeteQgcDbRecomAnchorAdv.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQgcDbRecomAnchorItem extends JceStruct {
   public long anchor_id = 0L;
   public String label = "";
   public String desc = "";

   public SCompeteQgcDbRecomAnchorItem() {
   }

   public SCompeteQgcDbRecomAnchorItem(long anchor_id, String label, String desc) {
      this.anchor_id = anchor_id;
      this.label = label;
      this.desc = desc;
   }

   @Override
   public void readFrom(JceInputStream stream) {
      this.anchor_id = stream.read(this.anchor_id, 0, false);
      this.label = stream.readString(1, false);
      this.desc = stream.readString(2, false);
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      stream.write(this.anchor_id, 0);
      // Null strings are skipped, so the tag is absent on the wire rather than encoded as an empty
      // string.
      if(this.label != null) {
         stream.write(this.label, 1);
      }

      if(this.desc != null) {
         stream.write(this.desc, 2);
      }

   }
}
