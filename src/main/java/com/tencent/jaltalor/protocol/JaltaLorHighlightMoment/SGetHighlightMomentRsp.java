/*
 * Response that pairs an optional highlight moment at tag 0 with an int at tag 1. writeTo leaves
 * out a null moment, and readFrom decodes tag 0 into the struct type given by cache_moment.
 */
package com.tencent.jaltalor.protocol.JaltaLorHighlightMoment;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetHighlightMomentRsp extends JceStruct {
   /**
    * Static and shared by every instance; readFrom passes it so the stream knows which struct type
    * tag 0 holds.
    */
   static SHighlightMoment cache_moment = new SHighlightMoment();
   public SHighlightMoment moment = null;
   /**
    * Starts at 10 and stays 10 when tag 1 is absent on read. It is always written, so a response
    * with a null moment still encodes tag 1.
    */
   public int check_stream_max_tm_diff = 10;

   public SGetHighlightMomentRsp() {
   }

   public SGetHighlightMomentRsp(SHighlightMoment moment, int check_stream_max_tm_diff) {
      this.moment = moment;
      this.check_stream_max_tm_diff = check_stream_max_tm_diff;
   }

   @Override
   public void writeTo(JceOutputStream stream) {
      if(this.moment != null) {
         stream.write(this.moment, 0);
      }

      stream.write(this.check_stream_max_tm_diff, 1);
   }

   @Override
   public void readFrom(JceInputStream stream) {
      this.moment = (SHighlightMoment)stream.read(cache_moment, 0, false);
      this.check_stream_max_tm_diff = stream.read(this.check_stream_max_tm_diff, 1, false);
   }
}
