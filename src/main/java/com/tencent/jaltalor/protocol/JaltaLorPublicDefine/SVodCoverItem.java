/*
 * Describes a cover image by URL and int width and height, serialised with JCE under tags 0 to 2.
 * The URL is written only when non-null and both sizes always. On read, the sizes keep their
 * current values when their tags are missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVodCoverItem extends JceStruct {
   public int height = 0;
   public String url = "";
   public int width = 0;


   public SVodCoverItem() {
   }

   public SVodCoverItem(String url, int width, int height) {
      this.url = url;
      this.width = width;
      this.height = height;
   }

   public void readFrom(JceInputStream jceinputstream) {
      this.url = jceinputstream.readString(0, false);
      this.width = jceinputstream.read(this.width, 1, false);
      this.height = jceinputstream.read(this.height, 2, false);
   }

   public void writeTo(JceOutputStream jceoutputstream) {
      if(this.url != null) {
         jceoutputstream.write(this.url, 0);
      }

      jceoutputstream.write(this.width, 1);
      jceoutputstream.write(this.height, 2);
   }
}
