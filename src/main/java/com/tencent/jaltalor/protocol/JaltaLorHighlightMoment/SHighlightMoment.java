/*
 * Highlight moment: three strings, a timestamp, an int, an optional nested SHighlightGift and a
 * second timestamp at tags 0 to 6. writeTo omits whichever of the three strings or the gift is
 * null and always writes the numeric fields. readFrom reads every tag as optional, in ascending
 * tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorHighlightMoment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SHighlightMoment extends JceStruct {
   /**
    * Static type template for tag 5, shared by all instances; it gives readFrom the struct type to
    * decode for gift.
    */
   static SHighlightGift cache_gift = new SHighlightGift();
   public String moment_id = "";
   public String moment_name = "";
   public String moment_content = "";
   public long moment_ts = 0L;
   public int effective_time = 0;
   public SHighlightGift gift = null;
   public long moment_late_start_ts = 0L;

   public SHighlightMoment() {
   }

   public SHighlightMoment(String moment_id, String moment_name, String moment_content, long moment_ts, int effective_time, SHighlightGift gift, long moment_late_start_ts) {
      this.moment_id = moment_id;
      this.moment_name = moment_name;
      this.moment_content = moment_content;
      this.moment_ts = moment_ts;
      this.effective_time = effective_time;
      this.gift = gift;
      this.moment_late_start_ts = moment_late_start_ts;
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      // A null string is skipped rather than written, so the reader sees that tag as absent; the
      // "" defaults are encoded like any other string.
      if(this.moment_id != null) {
         stream.write(this.moment_id, 0);
      }

      if(this.moment_name != null) {
         stream.write(this.moment_name, 1);
      }

      if(this.moment_content != null) {
         stream.write(this.moment_content, 2);
      }

      // Primitive fields need no null check and always go on the wire, e.g. moment_ts 0 is still
      // written under tag 3.
      stream.write(this.moment_ts, 3);
      stream.write(this.effective_time, 4);
      if(this.gift != null) {
         stream.write(this.gift, 5);
      }

      stream.write(this.moment_late_start_ts, 6);
   }

   @Override
   public void readFrom(JceInputStream stream) {
      // Strings are read by tag alone, with no current value passed in as a fallback, unlike the
      // numeric reads below.
      this.moment_id = stream.readString(0, false);
      this.moment_name = stream.readString(1, false);
      this.moment_content = stream.readString(2, false);
      this.moment_ts = stream.read(this.moment_ts, 3, false);
      this.effective_time = stream.read(this.effective_time, 4, false);
      // Decodes tag 5 as a nested SHighlightGift, using cache_gift to know which type to build.
      this.gift = (SHighlightGift)stream.read(cache_gift, 5, false);
      this.moment_late_start_ts = stream.read(this.moment_late_start_ts, 6, false);
   }
}
