/*
 * Describes one playable stream: bitrate, a plain and an h265 URL with their conf data, a
 * time-shift URL, level and decode types, file size and frame size. readFrom and writeTo map the
 * twelve fields to tags 0 to 11 in the same order as the constructor parameters. Strings set to
 * null are left out of the output, while all six numeric fields are always written, so a default
 * instance still emits tags 0, 4 and 8 to 11.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SStreamInfo extends JceStruct {
   static int cache_h265_decode_type;
   static int cache_level_type;
   public int bitrate = 0;
   public String play_url = "";
   public String desc = "";
   public String h265_play_url = "";
   public int level_type = 0;
   public String play_url_conf_data = "";
   public String h265_play_url_conf_data = "";
   public String play_time_shift_url = "";
   public int h265_decode_type = 0;
   public long file_size = 0L;
   public int height = 0;
   public int width = 0;


   public SStreamInfo() {
   }

   /**
    * Arguments are stored as given, with no null or range checks. Any string passed as null here
    * makes writeTo skip that tag.
    */
   public SStreamInfo(int bitrate, String play_url, String desc, String h265_play_url, int level_type,
		   String play_url_conf_data, String h265_play_url_conf_data, String play_time_shift_url, int h265_decode_type,
		   long file_size, int height, int width) {
      this.bitrate = bitrate;
      this.play_url = play_url;
      this.desc = desc;
      this.h265_play_url = h265_play_url;
      this.level_type = level_type;
      this.play_url_conf_data = play_url_conf_data;
      this.h265_play_url_conf_data = h265_play_url_conf_data;
      this.play_time_shift_url = play_time_shift_url;
      this.h265_decode_type = h265_decode_type;
      this.file_size = file_size;
      this.height = height;
      this.width = width;
   }

   /**
    * Each numeric read passes the field's current value as the fallback, so an absent tag keeps
    * the default or constructor value. file_size is read as a long under tag 9, and both methods
    * must keep it a long to stay in step.
    */
   public void readFrom(JceInputStream jceinputstream) {
      this.bitrate = jceinputstream.read(this.bitrate, 0, false);
      this.play_url = jceinputstream.readString(1, false);
      this.desc = jceinputstream.readString(2, false);
      this.h265_play_url = jceinputstream.readString(3, false);
      this.level_type = jceinputstream.read(this.level_type, 4, false);
      this.play_url_conf_data = jceinputstream.readString(5, false);
      this.h265_play_url_conf_data = jceinputstream.readString(6, false);
      this.play_time_shift_url = jceinputstream.readString(7, false);
      this.h265_decode_type = jceinputstream.read(this.h265_decode_type, 8, false);
      this.file_size = jceinputstream.read(this.file_size, 9, false);
      this.height = jceinputstream.read(this.height, 10, false);
      this.width = jceinputstream.read(this.width, 11, false);
   }

   public void writeTo(JceOutputStream jceoutputstream) {
      jceoutputstream.write(this.bitrate, 0);
      if(this.play_url != null) {
         jceoutputstream.write(this.play_url, 1);
      }

      if(this.desc != null) {
         jceoutputstream.write(this.desc, 2);
      }

      if(this.h265_play_url != null) {
         jceoutputstream.write(this.h265_play_url, 3);
      }

      // level_type is written even when it is 0, unlike the strings around it, which depend on
      // being non-null.
      jceoutputstream.write(this.level_type, 4);
      if(this.play_url_conf_data != null) {
         jceoutputstream.write(this.play_url_conf_data, 5);
      }

      if(this.h265_play_url_conf_data != null) {
         jceoutputstream.write(this.h265_play_url_conf_data, 6);
      }

      if(this.play_time_shift_url != null) {
         jceoutputstream.write(this.play_time_shift_url, 7);
      }

      jceoutputstream.write(this.h265_decode_type, 8);
      jceoutputstream.write(this.file_size, 9);
      jceoutputstream.write(this.height, 10);
      jceoutputstream.write(this.width, 11);
   }

}
