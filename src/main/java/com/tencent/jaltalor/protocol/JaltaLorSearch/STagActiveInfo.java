/*
 * Carries five long activity counters for a tag as a JCE struct. writeTo encodes them and readFrom
 * decodes them under tags 0 to 4, in field order. The two methods must keep the same tag for each
 * field, because the tag identifies a value in the encoded form, not the field name.
 */
package com.tencent.jaltalor.protocol.JaltaLorSearch;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STagActiveInfo extends JceStruct {
   public long new_video_num = 0L;
   public long new_video_watch_times = 0L;
   public long total_video_num = 0L;
   public long total_video_watch_times = 0L;
   public long active_value = 0L;

   public STagActiveInfo() {
   }

   public STagActiveInfo(long new_video_num, long new_video_watch_times, long total_video_num, long total_video_watch_times, long active_value) {
      this.new_video_num = new_video_num;
      this.new_video_watch_times = new_video_watch_times;
      this.total_video_num = total_video_num;
      this.total_video_watch_times = total_video_watch_times;
      this.active_value = active_value;
   }

   /**
    * Every counter is written, since primitives cannot be null, so zero values still appear in the
    * output.
    */
   public void writeTo(JceOutputStream _os) {
      _os.write(this.new_video_num, 0);
      _os.write(this.new_video_watch_times, 1);
      _os.write(this.total_video_num, 2);
      _os.write(this.total_video_watch_times, 3);
      _os.write(this.active_value, 4);
   }

   public void readFrom(JceInputStream _is) {
      // Each read passes the field's current value as the fallback, so an absent tag leaves that
      // counter unchanged.
      this.new_video_num = _is.read(this.new_video_num, 0, false);
      this.new_video_watch_times = _is.read(this.new_video_watch_times, 1, false);
      this.total_video_num = _is.read(this.total_video_num, 2, false);
      this.total_video_watch_times = _is.read(this.total_video_watch_times, 3, false);
      this.active_value = _is.read(this.active_value, 4, false);
   }
}
