/*
 * Encodes a video block of three tags: a string at 0, a long duration at 1 and a nested
 * SPlayBaseAttr at 2. References are written only when non-null, and all three are read back as
 * optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorQuanziFeed;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPlayBaseStruct.SPlayBaseAttr;

public final class SVodInfo extends JceStruct {

   public String vid = "";

   public long duration = 0;

   public SPlayBaseAttr play_attr = null;

   public SVodInfo() {
   }

   public SVodInfo(String vid, long duration, SPlayBaseAttr play_attr) {
      this.vid = vid;
      this.duration = duration;
      this.play_attr = play_attr;
   }

   public void writeTo(JceOutputStream _os) {
      if (null != this.vid) {
         _os.write(this.vid, 0);
      }
      _os.write(this.duration, 1);
      if (null != this.play_attr) {
         _os.write(this.play_attr, 2);
      }
   }

   /**
    * Template that makes tag 2 decode as SPlayBaseAttr; one instance is shared by all reads.
    */
   static SPlayBaseAttr cache_play_attr = new SPlayBaseAttr();


   public void readFrom(JceInputStream _is) {
      this.vid = _is.readString(0, false);
      this.duration = _is.read(this.duration, 1, false);
      this.play_attr = (SPlayBaseAttr) _is.read(cache_play_attr, 2, false);
   }

}
