/*
 * Carries a background image record (two URLs, an int colour scheme and three colour strings) that
 * the JCE library turns to and from tagged binary form. readFrom and writeTo bind the same tag
 * numbers, 0 to 5, to the same fields. Changing a tag in one method without the other would break
 * decoding of data written by the other.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBackgroundImage extends JceStruct {
   public int colour_scheme = 0;
   public String colour_hex = "";
   public String text_colour_normal = "";
   public String text_colour_press = "";
   public String url = "";
   public String url_big = "";

   public SBackgroundImage() {
   }

   public SBackgroundImage(String url, int colour_scheme, String colour_hex, String url_big, String text_colour_normal, String text_colour_press) {
      this.url = url;
      this.colour_scheme = colour_scheme;
      this.colour_hex = colour_hex;
      this.url_big = url_big;
      this.text_colour_normal = text_colour_normal;
      this.text_colour_press = text_colour_press;
   }

   /**
    * Every tag is read as optional. The int passes its current value as the fallback, while each
    * string is overwritten by whatever readString returns for its tag.
    */
   public void readFrom(JceInputStream jceinputstream) {
      this.url = jceinputstream.readString(0, false);
      this.colour_scheme = jceinputstream.read(this.colour_scheme, 1, false);
      this.colour_hex = jceinputstream.readString(2, false);
      this.url_big = jceinputstream.readString(3, false);
      this.text_colour_normal = jceinputstream.readString(4, false);
      this.text_colour_press = jceinputstream.readString(5, false);
   }

   /**
    * The int is written unconditionally, but any string set to null is skipped. The all-args
    * constructor allows null strings because it assigns its arguments without checks.
    */
   public void writeTo(JceOutputStream jceoutputstream) {
      if(this.url != null) {
         jceoutputstream.write(this.url, 0);
      }

      jceoutputstream.write(this.colour_scheme, 1);
      if(this.colour_hex != null) {
         jceoutputstream.write(this.colour_hex, 2);
      }

      if(this.url_big != null) {
         jceoutputstream.write(this.url_big, 3);
      }

      if(this.text_colour_normal != null) {
         jceoutputstream.write(this.text_colour_normal, 4);
      }

      if(this.text_colour_press != null) {
         jceoutputstream.write(this.text_colour_press, 5);
      }

   }
}
