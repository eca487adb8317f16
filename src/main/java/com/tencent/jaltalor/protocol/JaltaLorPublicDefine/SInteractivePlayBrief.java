/*
 * Carries an int type and a detail string, serialised with JCE under tags 1 and 2. Neither method
 * uses tag 0, so a peer must not expect a field there.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SInteractivePlayBrief extends JceStruct {
   public String detail = "";
   public int type = 0;

   public SInteractivePlayBrief() {
   }

   public SInteractivePlayBrief(int type, String detail) {
      this.type = type;
      this.detail = detail;
   }

   public void readFrom(JceInputStream jceinputstream) {
      this.type = jceinputstream.read(this.type, 1, false);
      this.detail = jceinputstream.readString(2, false);
   }

   /**
    * When detail is null, only tag 1 reaches the stream.
    */
   public void writeTo(JceOutputStream jceoutputstream) {
      jceoutputstream.write(this.type, 1);
      if(this.detail != null) {
         jceoutputstream.write(this.detail, 2);
      }

   }
}
