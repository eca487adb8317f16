/*
 * Describes an external stream rendition: bitrate, frame size, format and level types, a
 * description, duration, file size and a URL, serialised with JCE under tags 0 to 8 in declaration
 * order. The seven numeric fields are written unconditionally, and the two strings only when
 * non-null. SStreamInfo uses different tags for fields with the same names; play_url, for example,
 * is tag 8 here but tag 1 there, so the two are not interchangeable on the wire.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVodExternStreamInfo extends JceStruct {
   static int cache_format_type;
   static int cache_level_type;
   public int bitrate = 0;
   public int width = 0;
   public int height = 0;
   public int format_type = 0;
   public int level_type = 0;
   public String desc = "";
   public long duration = 0L;
   public long file_size = 0L;
   public String play_url = "";


   public SVodExternStreamInfo() {
   }

   public SVodExternStreamInfo(int bitrate, int width, int height, int format_type, int level_type, String desc, long duration, long file_size, String play_url) {
      this.bitrate = bitrate;
      this.width = width;
      this.height = height;
      this.format_type = format_type;
      this.level_type = level_type;
      this.desc = desc;
      this.duration = duration;
      this.file_size = file_size;
      this.play_url = play_url;
   }

   public void readFrom(JceInputStream jceinputstream) {
      this.bitrate = jceinputstream.read(this.bitrate, 0, false);
      this.width = jceinputstream.read(this.width, 1, false);
      this.height = jceinputstream.read(this.height, 2, false);
      this.format_type = jceinputstream.read(this.format_type, 3, false);
      this.level_type = jceinputstream.read(this.level_type, 4, false);
      this.desc = jceinputstream.readString(5, false);
      // duration and file_size are longs on tags 6 and 7, and each passes its current value as the
      // fallback when its tag is absent.
      this.duration = jceinputstream.read(this.duration, 6, false);
      this.file_size = jceinputstream.read(this.file_size, 7, false);
      this.play_url = jceinputstream.readString(8, false);
   }

   public void writeTo(JceOutputStream jceoutputstream) {
      jceoutputstream.write(this.bitrate, 0);
      jceoutputstream.write(this.width, 1);
      jceoutputstream.write(this.height, 2);
      jceoutputstream.write(this.format_type, 3);
      jceoutputstream.write(this.level_type, 4);
      if(this.desc != null) {
         jceoutputstream.write(this.desc, 5);
      }

      jceoutputstream.write(this.duration, 6);
      jceoutputstream.write(this.file_size, 7);
      // play_url takes the last tag, 8, and is skipped when null.
      if(this.play_url != null) {
         jceoutputstream.write(this.play_url, 8);
      }

   }
}
